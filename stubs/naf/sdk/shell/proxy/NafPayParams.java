/*
 * Stand-in for the DaQian game SDK (naf.sdk): only what DaQianSDK calls.
 * The order the game pays: each setter keeps its value in the field of that name.
 */
package naf.sdk.shell.proxy;

public class NafPayParams {
    public int buyNum, per_price, ratio, remainCoinNum, roleLevel, serverId, totalPrice;
    public long time;
    public String callBackUrl, extension, orderId, partyName, productDesc, productId, productName,
            roleId, roleName, serverName, vip;

    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public void setCallBackUrl(String callBackUrl) { this.callBackUrl = callBackUrl; }
    public void setExtension(String extension) { this.extension = extension; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPer_price(int per_price) { this.per_price = per_price; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setRatio(int ratio) { this.ratio = ratio; }
    public void setRemainCoinNum(int remainCoinNum) { this.remainCoinNum = remainCoinNum; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerId(int serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setTime(long time) { this.time = time; }
    public void setTotalPrice(int totalPrice) { this.totalPrice = totalPrice; }
    public void setVip(String vip) { this.vip = vip; }
}

/*
 * Stand-in for the MCH game SDK (com.mchsdk.open): only what C7sdk calls.
 * The order the game pays.
 */
package com.mchsdk.open;

public class OrderInfo {
    public String productName;
    public String productDesc;
    public int amount;
    public String extendInfo;
    public String serverName;
    public String roleName;
    public String gameServerId;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setGameServerId(String gameServerId) {
        this.gameServerId = gameServerId;
    }
}

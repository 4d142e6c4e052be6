/*
 * Stand-in for the Haiwan game SDK (UgameSDK, package anonymised as unnamed): only what HaiwanSDK
 * calls.
 * The order the player pays.
 */
package unnamed;

public class PayParams {
    public String orderId, serverId, goodsDesc, price, roleName, productId, productName, extension;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}

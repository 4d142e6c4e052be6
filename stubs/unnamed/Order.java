/*
 * Stand-in for the HuoUnion game SDK (HuoUnionHelper, package anonymised as unnamed): only what
 * ShouYouLYSDK calls.
 * The order the player pays.
 */
package unnamed;

public class Order {
    public String amount, serverId, extension;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}

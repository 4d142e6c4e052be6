/*
 * Stand-in for the HuoUnion game SDK (HuoUnionHelper, package anonymised as unnamed): only what
 * ShouYouLYSDK calls.
 * The signed-in account.
 */
package unnamed;

public class UserToken {
    private final String account;

    public UserToken(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}

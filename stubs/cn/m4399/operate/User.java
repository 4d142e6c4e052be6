/*
 * Stand-in for the 4399 operate SDK (cn.m4399.operate): only what M4399SDK calls.
 * A signed-in player: name, uid and nick are the account, state is a token made from it.
 */
package cn.m4399.operate;

public class User {
    private final String account;

    User(String account) {
        this.account = account;
    }

    public String getName() {
        return account;
    }

    public String getUid() {
        return account;
    }

    public String getNick() {
        return account;
    }

    public String getState() {
        return "token-" + account;
    }
}

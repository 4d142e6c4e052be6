/*
 * Stand-in for the DaQian game SDK (naf.sdk): only what DaQianSDK calls.
 * The one listener of init, login, logout, pay and exit.
 */
package naf.sdk.shell.callback;

public interface INafsdkListener {
    void initSuc(String msg);

    void initFailed(String msg);

    void onLoginSuc(String msg);

    void onLoginFailed(String msg);

    void onLogout(boolean success);

    void onPaySuc(String msg);

    void onPayFail(String msg);

    void onResult(int code, String msg);

    void onExit();
}

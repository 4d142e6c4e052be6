/*
 * Stand-in for the HanFen game SDK (HfCommonSdk, package anonymised as unnamed): only what HanFenSDK
 * calls.
 */
package unnamed;

public interface IHfSdkListener {
    void onResult(int type, String message);

    void onPaySuc(String message);

    void onPayFail(String message);

    void onLogout(boolean success);

    void onLoginSuc(String message);

    void onLoginFailed(String message);

    void onExit();

    void initSuc(String message);

    void initFailed(String message);
}

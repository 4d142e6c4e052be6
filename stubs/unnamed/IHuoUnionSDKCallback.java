/*
 * Stand-in for the HuoUnion game SDK (HuoUnionHelper, package anonymised as unnamed): only what
 * ShouYouLYSDK calls.
 * The SDK's answers; a caller overrides the ones it wants.
 */
package unnamed;

public class IHuoUnionSDKCallback {
    public void onInitResult(int resultCode, String resultDesc) {
    }

    public void onLoginSuccess(UserToken userToken) {
    }

    public void onLoginFail(int code, String message) {
    }

    public void onLogoutFinished(int resultCode) {
    }

    public void onPaySuccess() {
    }

    public void onPayFail(int resultCode, String resultDesc) {
    }
}

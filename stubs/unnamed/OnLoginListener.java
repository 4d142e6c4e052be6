/*
 * Stand-in for the Haiwan game SDK (UgameSDK, package anonymised as unnamed): only what HaiwanSDK
 * calls.
 */
package unnamed;

public interface OnLoginListener {
    void onLoginSuccessful(String uid);

    void onLoginFailed(String message);
}

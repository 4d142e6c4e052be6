/*
 * Stand-in for the vivo union SDK (com.vivo.unionsdk.open): only what VivoSDK220 calls.
 */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String token, String openId, String userName);

    void onVivoAccountLoginCancel();

    void onVivoAccountLogout(int code);
}

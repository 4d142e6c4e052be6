/*
 * Stand-in for the Samsung pay and notice SDK (com.samsung.sdk, com.samsung.interfaces): only what
 * Samsung4SDK calls.
 */
package com.samsung.interfaces;

import java.util.Map;

public interface ILoginResultCallback {
    void onSuccess(String token, Map<String, String> user);

    void onFaild(String errorCode, String errorMsg);

    void onCanceled();
}

/*
 * Stand-in for the bilibili game SDK (com.bsgamesdk.android, com.android.data.sdk.domain.model):
 * only what BilbilSDK and its helpers call.
 */
package com.bsgamesdk.android.callbacklistener;

public interface OrderCallbackListener {
    void onSuccess(String orderId, String message);

    void onFailed(String orderId, BSGameSdkError error);

    void onError(String orderId, BSGameSdkError error);
}

/*
 * Stand-in for the bilibili game SDK (com.bsgamesdk.android, com.android.data.sdk.domain.model):
 * only what BilbilSDK and its helpers call.
 */
package com.bsgamesdk.android.callbacklistener;

public interface AccountCallBackListener {
    void onAccountInvalid();
}

/*
 * Stand-in for the bilibili game SDK (com.bsgamesdk.android, com.android.data.sdk.domain.model):
 * only what BilbilSDK and its helpers call.
 */
package com.bsgamesdk.android.callbacklistener;

import android.os.Bundle;

public interface CallbackListener {
    void onSuccess(Bundle result);

    void onFailed(BSGameSdkError error);

    void onError(BSGameSdkError error);
}

/*
 * Stand-in for the bilibili game SDK (com.bsgamesdk.android, com.android.data.sdk.domain.model):
 * only what BilbilSDK and its helpers call.
 */
package com.bsgamesdk.android.callbacklistener;

public class BSGameSdkError {
    private final int code;
    private final String message;

    public BSGameSdkError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}

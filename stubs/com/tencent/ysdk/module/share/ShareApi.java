/*
 * Stand-in for Tencent's YSDK (com.tencent.ysdk): only what QQSDK2, QQZGSDK2 and QQzgSDK call.
 */
package com.tencent.ysdk.module.share;

public class ShareApi {
    private static final ShareApi INSTANCE = new ShareApi();

    public static ShareApi getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the callback; the real YSDK keeps it for share results.
     */
    public void regShareCallBack(ShareCallBack callBack) {
    }
}

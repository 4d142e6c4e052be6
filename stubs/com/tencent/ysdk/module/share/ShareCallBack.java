/*
 * Stand-in for Tencent's YSDK (com.tencent.ysdk): only what QQSDK2, QQZGSDK2 and QQzgSDK call.
 */
package com.tencent.ysdk.module.share;

import com.tencent.ysdk.module.share.impl.ShareRet;

public interface ShareCallBack {
    void onSuccess(ShareRet ret);

    void onError(ShareRet ret);

    void onCancel(ShareRet ret);
}

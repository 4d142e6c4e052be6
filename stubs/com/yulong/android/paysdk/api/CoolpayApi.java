/*
 * Stand-in for the Coolpad pay SDK (com.yulong.android.paysdk): only what KUPADSDK212 calls.
 * Pay answers unpaid (status -1, cancelled) unless a test sets "paid"; the last order and the
 * account it was paid with are kept.
 */
package com.yulong.android.paysdk.api;

import android.app.Activity;
import android.content.Intent;

import com.yulong.android.paysdk.base.IPayResult;
import com.yulong.android.paysdk.base.common.CoolPayResult;
import com.yulong.android.paysdk.base.common.CoolYunAccessInfo;
import com.yulong.android.paysdk.base.common.PayInfo;

public class CoolpayApi {
    public static boolean paid;
    public static PayInfo lastPay;
    public static CoolYunAccessInfo lastAccess;

    public static CoolpayApi createCoolpayApi(Activity activity, String appId) {
        return new CoolpayApi();
    }

    public void startPay(Activity activity, PayInfo payInfo, CoolYunAccessInfo access, IPayResult result,
            int payType, int screenOrientation) {
        lastPay = payInfo;
        lastAccess = access;
        result.onResult(new CoolPayResult(paid ? 0 : -1));
    }

    public void onPayResult(int requestCode, int resultCode, Intent data) {
    }
}

/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 * Billing answers unpaid (code -1) unless a test sets "paid"; the price, purchase id and notify
 * URL of the last pay are kept.
 */
package com.huawei.util;

import android.app.Activity;

import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.pay.PayResultInfo;

public class GameBoxUtil {
    public static boolean paid;
    public static String price;
    public static String purchaseId;
    public static String notifyUrl;

    public static void startPay(Activity activity, String price, String description, String merchantName,
            String purchaseId, PayHandler handler, String cpId, String appId, String payRsaPrivate,
            String notifyUrl, boolean landscape) {
        GameBoxUtil.price = price;
        GameBoxUtil.purchaseId = purchaseId;
        GameBoxUtil.notifyUrl = notifyUrl;
        // The handler is called before startPay returns, whereas the real pay flow answers only
        // after the player leaves its payment screen, so code placed after this call runs after
        // the result here but before it in the real SDK.
        if (paid) {
            handler.onResult(0, new PayResultInfo());
        } else {
            handler.onResult(-1, null);
        }
    }
}

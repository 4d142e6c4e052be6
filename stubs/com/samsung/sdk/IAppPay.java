/*
 * Stand-in for the Samsung pay and notice SDK (com.samsung.sdk, com.samsung.interfaces): only what
 * Samsung4SDK calls. Sign-in signs in "account" (null: the player cancels) and keeps it where the
 * SDK leaves its signed-in user, the preferences "samsung" under "Samsung", then answers a token
 * made from it; pay answers unpaid (PAY_CANCEL) unless a test sets "paid". Calls are recorded in
 * "calls", the last order in "lastOrderInfo", the last init's environment in "environment".
 */
package com.samsung.sdk;

import android.app.Activity;

import com.samsung.interfaces.ILoginResultCallback;
import com.samsung.interfaces.IPayResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IAppPay {
    public static final int PORTRAIT = 1;
    public static final int ENVIRONMENT_RELEASE = 0;
    public static final int ENVIRONMENT_DEBUG = 2;
    public static final int LOGIN = 1;
    public static final int CENTER_PAY = 2;
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_CANCEL = 1;
    public static final int PAY_CONNECT_ERROR = 2;
    public static final int PAY_FAILED = 3;

    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static String lastOrderInfo;
    public static int environment;

    public static class InitParam {
        int screen;
        String appId, publicKey, privateKey, reservedInfo;

        public InitParam setScreen(int screen) {
            this.screen = screen;
            return this;
        }

        public InitParam setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public InitParam setPublicKey(String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        public InitParam setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
            return this;
        }

        public InitParam setReservedInfo(String reservedInfo) {
            this.reservedInfo = reservedInfo;
            return this;
        }
    }

    public static void init(Activity activity, int environment, InitParam param) {
        calls.add("init");
        IAppPay.environment = environment;
    }

    public static void startAct(Activity activity, int type, ILoginResultCallback callback) {
        calls.add("login");
        // Both outcomes are reported before startAct returns, whereas the real SDK answers only
        // after its login screen, so code after this call runs after the callback here.
        if (account == null) {
            callback.onCanceled();
            return;
        }
        activity.getSharedPreferences("samsung", Activity.MODE_PRIVATE).edit().putString("Samsung", account).commit();
        Map<String, String> user = new HashMap<String, String>();
        user.put("uid", account);
        callback.onSuccess("token-" + account, user);
    }

    public static void startAct(Activity activity, int type, String orderInfo, IPayResultCallback callback) {
        calls.add("pay");
        lastOrderInfo = orderInfo;
        callback.onPayResult(paid ? PAY_SUCCESS : PAY_CANCEL, null, paid ? "paid" : "pay cancelled");
    }
}

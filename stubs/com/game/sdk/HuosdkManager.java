/*
 * Stand-in for the Huo game SDK (com.game.sdk): only what JXSDSDK, ShouYouSDK, ShouYouRYTTSDK,
 * XSNDSDK and YiQiWanSDK call.
 * Init succeeds, answering later on the main thread as the SDK's own start-up does. showLogin
 * signs in "account" (null: the player refuses) with mem_id = account and user_token
 * "token-" + account; showPay answers unpaid (paymentError) unless a test sets "paid". loggedOut
 * plays the SDK's own logout (types 1 and 2) or account switch (type 3). The last role and
 * payment are kept in lastRole and lastPay.
 */
package com.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

public class HuosdkManager {
    public static String account = "player1";
    public static boolean paid;
    public static RoleInfo lastRole;
    public static CustomPayParam lastPay;
    private static HuosdkManager instance;
    private OnLoginListener loginListener;
    private OnLogoutListener logoutListener;

    public static HuosdkManager getInstance() {
        if (instance == null) {
            instance = new HuosdkManager();
        }
        return instance;
    }

    public void initSdk(Activity activity, final OnInitSdkListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.initSuccess("0", "init ok");
            }
        });
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void showLogin(boolean quickLogin) {
        if (account == null) {
            loginListener.loginError(new LoginErrorMsg(-1, "login cancelled"));
        } else {
            loginListener.loginSuccess(new LogincallBack(account, "token-" + account));
        }
    }

    public void logout() {
        loggedOut(1);
    }

    /** The player logged out (type 1 or 2) or switched account (type 3) in the SDK's own window. */
    public static void loggedOut(int type) {
        instance.logoutListener.logoutSuccess(type, "0", "logout");
    }

    public void showFloatView() {
    }

    public void removeFloatView() {
    }

    public void recycle() {
    }

    public void setRoleInfo(RoleInfo role, SubmitRoleInfoCallBack callBack) {
        lastRole = role;
        callBack.submitSuccess();
    }

    public void showPay(CustomPayParam param, OnPaymentListener listener) {
        lastPay = param;
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg(-2, "pay cancelled"));
        }
    }
}

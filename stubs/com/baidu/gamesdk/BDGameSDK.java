/*
 * Stand-in for the Baidu game SDK (com.baidu.gamesdk, com.baidu.platformsdk): only what BDSDK calls.
 * Sign-in signs in "account" (null: the player refuses) with uid = account and a token made from
 * it; pay answers unpaid (code -31, cancelled) unless a test sets "paid". sessionInvalid and
 * changeAccount play the SDK's own events. Every call is recorded in "calls".
 */
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class BDGameSDK {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static PayOrderInfo lastOrder;
    private static String loggedIn;
    private static IResponse<Void> sessionInvalidListener;
    private static IResponse<Void> changeAccountListener;

    public static void initApplication(Application app) {
        calls.add("initApplication");
    }

    /**
     * The setting is ignored and init always answers code 0, while the real SDK starts up with the
     * app id and key in it.
     */
    public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
        calls.add("init");
        response.onResponse(0, "init ok", null);
    }

    public static void login(Activity activity, IResponse<Void> response) {
        calls.add("login");
        loggedIn = account;
        if (loggedIn == null) {
            response.onResponse(-20, "login cancelled", null);
        } else {
            response.onResponse(0, "login ok", null);
        }
    }

    public static String getLoginUid() {
        return loggedIn;
    }

    public static String getLoginAccessToken() {
        return loggedIn == null ? null : "token-" + loggedIn;
    }

    public static void setSessionInvalidListener(IResponse<Void> response) {
        sessionInvalidListener = response;
    }

    public static void setSuspendWindowChangeAccountListener(Activity activity, IResponse<Void> response) {
        changeAccountListener = response;
    }

    /** The SDK's session ran out. */
    public static void sessionInvalid() {
        loggedIn = null;
        sessionInvalidListener.onResponse(0, "session invalid", null);
    }

    /** The player switched to newAccount from the floating window. */
    public static void changeAccount(String newAccount) {
        loggedIn = newAccount;
        changeAccountListener.onResponse(0, "account changed", null);
    }

    public static void pay(Activity activity, PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
        calls.add("pay");
        lastOrder = order;
        if (paid) {
            response.onResponse(0, "paid", order);
        } else {
            response.onResponse(-31, "pay cancelled", order);
        }
    }

    public static void gameExit(Activity activity, OnGameExitListener listener) {
        calls.add("gameExit");
        listener.onGameExit();
    }

    /**
     * The call is only recorded and no floating window appears, unlike the real SDK.
     */
    public static void showFloatView(Activity activity) {
        calls.add("showFloatView");
    }

    public static void closeFloatView(Activity activity) {
        calls.add("closeFloatView");
    }

    public static void getAnnouncementInfo(Activity activity) {
        calls.add("getAnnouncementInfo");
    }

    public static void onPause(Activity activity) {
        calls.add("onPause");
    }

    public static void onResume(Activity activity) {
        calls.add("onResume");
    }
}

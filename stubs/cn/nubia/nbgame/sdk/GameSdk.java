/*
 * Stand-in for the nubia game SDK (cn.nubia.nbgame.sdk): only what NubiaSDK calls.
 * Sign-in signs in "account" (null: the player cancels, code 1) with uid = account and a
 * session made from it; the login's game id is the app id of the init. Pay answers unpaid
 * (code 1, cancelled) unless a test sets "paid"; the last pay's parameters are kept.
 */
package cn.nubia.nbgame.sdk;

import android.app.Activity;
import android.os.Bundle;

import cn.nubia.nbgame.sdk.entities.AppInfo;
import cn.nubia.nbgame.sdk.interfaces.CallbackListener;

import java.util.Map;

public class GameSdk {
    public static String account = "player1";
    public static boolean paid;
    public static Map<String, String> lastPay;
    private static AppInfo appInfo;
    private static String loggedIn;

    /**
     * The activity is ignored, and the app info is kept only for getLoginGameId; the real SDK
     * initialises itself with the app id and key.
     */
    public static void initSdk(Activity activity, AppInfo info, CallbackListener<Bundle> listener) {
        appInfo = info;
        listener.callback(0, new Bundle());
    }

    public static void openLoginActivity(Activity activity, CallbackListener<Bundle> listener) {
        loggedIn = account;
        if (loggedIn == null) {
            listener.callback(1, new Bundle());
        } else {
            listener.callback(0, new Bundle());
        }
    }

    public static String getLoginUid() {
        return loggedIn;
    }

    public static String getSessionId() {
        return loggedIn == null ? null : "token-" + loggedIn;
    }

    public static String getLoginGameId() {
        return String.valueOf(appInfo.appId);
    }

    public static void doPay(Activity activity, Map<String, String> params, CallbackListener<String> listener) {
        lastPay = params;
        if (paid) {
            listener.callback(0, "paid");
        } else {
            listener.callback(1, "pay cancelled");
        }
    }
}

/*
 * Stand-in for the PaPa game SDK (com.papa91.pay): only what PaPaGameSDK calls.
 * Sign-in signs in "account", a PaPa open uid (null: the player cancels, code 1003), and answers
 * 1001 with that uid and a token made from it; pay answers 5002 (cancelled) unless a test sets
 * "paid" (5000); the exit dialog answers 1001 (quit). Every call is recorded in "calls", with
 * the role data it carries; the last order is lastPay.
 */
package com.papa91.pay.pa.business;

import android.app.Activity;

import com.papa91.pay.callback.PPLoginCallBack;
import com.papa91.pay.callback.PPayCallback;
import com.papa91.pay.callback.PpaLogoutCallback;
import com.papa91.pay.pa.dto.LogoutResult;

import java.util.ArrayList;
import java.util.List;

public class PPayCenter {
    public static Integer account = 10001;
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static PaayArg lastPay;

    public static void init(Activity activity) {
        calls.add("init");
    }

    public static void login(Activity activity, PPLoginCallBack callBack) {
        calls.add("login");
        // The callback runs before login returns, whereas the real SDK answers only after its
        // login screen, so code after this call sees the result already handled here.
        if (account == null) {
            callBack.onLoginFinish(new LoginResult(1003, 0, null, "login cancelled"));
        } else {
            callBack.onLoginFinish(new LoginResult(1001, account, "token-" + account, "login ok"));
        }
    }

    public static void loginFinish(Activity activity) {
        calls.add("loginFinish");
    }

    public static void pay(PaayArg arg, PPayCallback callBack) {
        calls.add("pay");
        lastPay = arg;
        callBack.onPayFinished(paid ? 5000 : 5002);
    }

    public static void createRole(String roleName, String serverName) {
        calls.add("createRole " + roleName + " " + serverName);
    }

    public static void enterGame(String roleName, String serverName, String roleId, String roleLevel) {
        calls.add("enterGame " + roleName + " " + serverName + " " + roleId + " " + roleLevel);
    }

    public static void loginOut(Activity activity, int openUid, PpaLogoutCallback callBack) {
        calls.add("loginOut " + openUid);
        callBack.onLoginOut(new LogoutResult(1001));
    }

    public static void onResume(Activity activity) {
        calls.add("onResume");
    }

    public static void onPause(Activity activity) {
        calls.add("onPause");
    }

    public static void destroy() {
        calls.add("destroy");
    }
}

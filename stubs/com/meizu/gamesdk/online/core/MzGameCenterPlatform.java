/*
 * Stand-in for the Meizu game SDK (com.meizu.gamesdk): only what MeiZuSDK2 calls.
 * Sign-in signs in "account" (null: the player refuses, answered with code "refusal") with
 * uid = account and a session made from it; pay answers unpaid (code 2) unless a test sets
 * "paid". The exit dialog is always confirmed (code 1). Role data and pay orders are kept for
 * the tests; every call is recorded in "calls".
 */
package com.meizu.gamesdk.online.core;

import android.app.Activity;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzExitListener;
import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;
import com.meizu.gamesdk.online.common.exception.ParamsException;

import java.util.ArrayList;
import java.util.List;

public class MzGameCenterPlatform {
    public static String account = "player1";
    public static int refusal = 2;
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static Bundle lastPay;
    public static Bundle roleInfo;

    public static void init(Activity activity, String appId, String appKey) {
        calls.add("init");
    }

    public static void login(Activity activity, MzLoginListener listener) {
        calls.add("login");
        // The listener is called before login returns, whereas the real SDK answers only after its
        // login screen, so code after this call runs after the result here.
        if (account == null) {
            listener.onLoginResult(refusal, null, "login refused");
        } else {
            listener.onLoginResult(0, new MzAccountInfo(account, "token-" + account), "");
        }
    }

    public static void payOnline(Activity activity, Bundle order, MzPayListener listener) {
        calls.add("payOnline");
        lastPay = order;
        if (paid) {
            listener.onPayResult(0, order, "");
        } else {
            listener.onPayResult(2, order, "pay cancelled");
        }
    }

    public static void submitRoleInfo(Activity activity, Bundle role) throws ParamsException {
        calls.add("submitRoleInfo");
        roleInfo = role;
    }

    public static void exitSDK(Activity activity, MzExitListener listener) {
        calls.add("exitSDK");
        listener.callback(1, "exit");
    }

    public static void logout(Activity activity, MzLoginListener listener) {
        calls.add("logout");
    }
}

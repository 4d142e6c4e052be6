/*
 * Stand-in for the Yxg game SDK (com.yxgsdk): only what YxgSDK calls.
 * Sign-in signs in "account" (null: the player cancels, a null answer) with uid = account and a
 * game token made from it; pay answers null (not paid) unless a test sets "paid"; exit answers
 * ExitSuccess. Every call is recorded in "calls", setExtData with the role data it carries; the
 * last order is lastPay.
 */
package com.yxgsdk.common;

import android.app.Activity;
import android.content.Intent;

import com.yxgsdk.model.LoginMessageinfo;
import com.yxgsdk.model.PaymentInfo;

import java.util.ArrayList;
import java.util.List;

public class YXGSDK {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static PaymentInfo lastPay;

    public static void initInterface(Activity activity, int appid, String appkey, InitListener listener) {
        calls.add("initInterface");
        listener.Success("init ok");
    }

    public static void login(Activity activity, int appid, String appkey, ApiListenerInfo listener) {
        calls.add("login");
        if (account == null) {
            listener.onSuccess(null);
        } else {
            listener.onSuccess(new LoginMessageinfo(account, "token-" + account,
                    String.valueOf(System.currentTimeMillis() / 1000), "sess-" + account));
        }
    }

    public static void payment(Activity activity, PaymentInfo info, ApiListenerInfo listener) {
        calls.add("payment");
        lastPay = info;
        listener.onSuccess(paid ? "paid" : null);
    }

    public static void setExtData(Activity activity, String type, String roleId, String roleName, String roleLevel,
            String serverId, String serverName, String balance, String vip, String partyName, String roleCTime,
            String timestamp) {
        calls.add("setExtData " + type + " " + roleId + " " + roleName + " " + roleLevel + " " + serverId + " "
                + serverName + " " + balance + " " + vip + " " + partyName);
    }

    public static void exit(Activity activity, ExitListener listener) {
        calls.add("exit");
        listener.ExitSuccess("exit");
    }

    public static void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public static void onNewIntent(Intent intent) {
        calls.add("onNewIntent");
    }

    public static void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public static void onResume(Activity activity) {
        calls.add("onResume");
    }

    public static void onPause(Activity activity) {
        calls.add("onPause");
    }

    public static void onStop(Activity activity) {
        calls.add("onStop");
    }

    public static void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }
}

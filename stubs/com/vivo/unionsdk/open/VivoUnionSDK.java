/*
 * Stand-in for the vivo union SDK (com.vivo.unionsdk.open): only what VivoSDK220 calls.
 * Sign-in signs in "account" (null: the player cancels) with openId and user name = account and a
 * token made from it; logout plays the SDK's logout event. Pay and order queries answer unpaid
 * (code -1, cancelled) unless a test sets "paid"; the last pay is kept in "lastPay" and the role
 * reported in "roleInfo". The exit dialog is confirmed. Every call is recorded in "calls".
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VivoUnionSDK {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static VivoPayInfo lastPay;
    public static VivoRoleInfo roleInfo;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug) {
        // The appId and debug flag are ignored here; the real SDK initializes with them.
        calls.add("initSdk");
    }

    public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
        // The handler is dropped here, so no order event ever reaches it, unlike the real SDK,
        // which hands it orders paid but not yet completed.
        calls.add("registerOrderResultEventHandler");
    }

    public static void sendCompleteOrderNotification(OrderResultInfo result) {
        calls.add("sendCompleteOrderNotification");
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        calls.add("login");
        if (account == null) {
            accountCallback.onVivoAccountLoginCancel();
        } else {
            accountCallback.onVivoAccountLogin("token-" + account, account, account);
        }
    }

    /** The player logged out in the SDK. */
    public static void logout() {
        accountCallback.onVivoAccountLogout(0);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        calls.add("exit");
        callback.onExitConfirm();
    }

    public static void payV2(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        calls.add("payV2");
        lastPay = info;
        if (paid) {
            callback.onVivoPayResult(0, new OrderResultInfo(info.cpOrderNo, "vivo-" + info.cpOrderNo, info.orderAmount));
        } else {
            callback.onVivoPayResult(-1, null);
        }
    }

    public static void queryOrderResult(VivoQueryOrderInfo info, QueryOrderCallback callback) {
        calls.add("queryOrderResult");
        if (paid) {
            callback.onResult(0, new OrderResultInfo(info.cpOrderNumber, info.orderNumber, info.orderAmount));
        } else {
            callback.onResult(-1, null);
        }
    }

    public static void reportRoleInfo(VivoRoleInfo info) {
        calls.add("reportRoleInfo");
        roleInfo = info;
    }

    public static void jumpTo(VivoConstants.JumpType type) {
        calls.add("jumpTo " + type);
    }
}

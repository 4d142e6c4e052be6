/*
 * Stand-in for the bilibili game SDK (com.bsgamesdk.android, com.android.data.sdk.domain.model):
 * only what BilbilSDK and its helpers call.
 * initialize succeeds; sign-in signs in "account" (null: the player refuses) and hands the
 * wrapper the account's numeric uid (uid(account), the same for the same account), username =
 * account and access_token = "token-" + account; pay answers unpaid
 * (onFailed) unless a test sets "paid"; exit is confirmed by the player. accountInvalid plays the
 * SDK's own event. Calls are recorded in "calls", with their values.
 */
package com.bsgamesdk.android;

import android.app.Activity;
import android.os.Bundle;

import com.bsgamesdk.android.callbacklistener.AccountCallBackListener;
import com.bsgamesdk.android.callbacklistener.BSGameSdkError;
import com.bsgamesdk.android.callbacklistener.CallbackListener;
import com.bsgamesdk.android.callbacklistener.ExitCallbackListener;
import com.bsgamesdk.android.callbacklistener.InitCallbackListener;
import com.bsgamesdk.android.callbacklistener.OrderCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BSGameSdk {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    private static final BSGameSdk instance = new BSGameSdk();
    private static final Map<String, Long> uids = new HashMap<String, Long>();
    private AccountCallBackListener accountListener;

    /**
     * The debug flag, ids and key are ignored and init always succeeds, while the real SDK starts
     * up with the merchant, app and server ids and the app key.
     */
    public static void initialize(boolean debug, Activity activity, String merchantId, String appId, String serverId,
            String appKey, InitCallbackListener initListener, ExitCallbackListener exitListener) {
        calls.add("initialize");
        initListener.onSuccess();
    }

    public static BSGameSdk getInstance() {
        return instance;
    }

    public void setAccountListener(AccountCallBackListener listener) {
        accountListener = listener;
    }

    public void login(CallbackListener listener) {
        calls.add("login");
        if (account == null) {
            listener.onFailed(new BSGameSdkError(-1, "login cancelled"));
        } else {
            Bundle user = new Bundle();
            user.putString("uid", String.valueOf(uid(account)));
            user.putString("username", account);
            user.putString("access_token", "token-" + account);
            listener.onSuccess(user);
        }
    }

    public void logout(CallbackListener listener) {
        calls.add("logout");
        listener.onSuccess(new Bundle());
    }

    /**
     * The call is only recorded with its values and nothing is sent, while the real SDK reports
     * the server and role to its service.
     */
    public void notifyZone(String serverId, String serverName, String roleId, String roleName) {
        calls.add("notifyZone " + serverId + " " + serverName + " " + roleId + " " + roleName);
    }

    public void createRole(String roleName, String roleId) {
        calls.add("createRole " + roleName + " " + roleId);
    }

    public void pay(Long uid, String userName, String roleName, String serverId, int totalFee, int gameMoney,
            String orderId, String subject, String body, String extensionInfo, String notifyUrl, String orderSign,
            OrderCallbackListener listener) {
        calls.add("pay " + uid + " " + userName + " " + roleName + " " + totalFee + " " + orderId + " " + notifyUrl
                + " " + orderSign);
        if (paid) {
            listener.onSuccess(orderId, "paid");
        } else {
            listener.onFailed(orderId, new BSGameSdkError(-2, "pay cancelled"));
        }
    }

    public void exit(ExitCallbackListener listener) {
        calls.add("exit");
        listener.onExit();
    }

    /** The numeric uid of an account: each account its own, given at its first sign-in. */
    public static long uid(String account) {
        Long uid = uids.get(account);
        if (uid == null) {
            uid = 20000001L + uids.size();
            uids.put(account, uid);
        }
        return uid;
    }

    /** The SDK found the signed-in account invalid. */
    public static void accountInvalid() {
        instance.accountListener.onAccountInvalid();
    }
}

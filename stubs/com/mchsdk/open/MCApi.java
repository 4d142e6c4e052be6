/*
 * Stand-in for the MCH game SDK (com.mchsdk.open): only what C7sdk calls.
 * The SDK's one object. Sign-in signs in "account" (null: the player refuses, code -1) with
 * accountNo = account and a token made from it (code 1); pay answers unpaid ("-1") unless a test
 * sets "paid" ("0"); the exit dialog is confirmed by the player (-2). logout plays the SDK's own
 * logout from its floating window. Calls are recorded in "calls", with their values.
 */
package com.mchsdk.open;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MCApi {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static OrderInfo lastOrder;
    private static LogoutCallback logoutCallback;

    MCApi() {
    }

    public void setParams(String promoteId, String promoteName, String gameId, String gameName, String gameAppid,
            String sdkAddress) {
        calls.add("setParams");
    }

    public void init(Activity activity, String reyunKey, String channel, boolean debug) {
        calls.add("init");
    }

    public void initLogoutCallback(LogoutCallback callback) {
        logoutCallback = callback;
    }

    public void sdkLogout(Activity activity) {
        calls.add("sdkLogout");
        logoutCallback.logoutResult("1");
    }

    public void startlogin(Activity activity, IGPUserObsv observer) {
        calls.add("startlogin");
        // The observer is called before startlogin returns, whereas the real sign-in answers only
        // after the player leaves the SDK's login screen, so any state the caller sets after this
        // call is not yet set when the result arrives here.
        observer.onFinish(account == null ? new GPUserResult(-1, null, null)
                : new GPUserResult(1, account, "token-" + account));
    }

    public void initAnnounceTimeCallBack(AnnounceTimeCallBack callback) {
        calls.add("initAnnounceTimeCallBack");
    }

    public void onResume(Activity activity) {
        calls.add("onResume");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onDestory(Activity activity) {
        calls.add("onDestory");
    }

    public void startFloating(Activity activity) {
        calls.add("startFloating");
    }

    public void stopFloating(Activity activity) {
        calls.add("stopFloating");
    }

    public void exitDialog(Activity activity, IGPExitObsv observer) {
        calls.add("exitDialog");
        GPExitResult result = new GPExitResult();
        result.mResultCode = -2;
        observer.onExitFinish(result);
    }

    public void pay(Activity activity, OrderInfo order, PayCallback callback) {
        calls.add("pay");
        lastOrder = order;
        callback.callback(paid ? "0" : "-1");
    }

    public void uploadRole(Activity activity, String gameId, String serverId, String serverName, String roleName,
            String roleLevel, UploadRoleCallBack callback) {
        calls.add("uploadRole " + serverId + " " + serverName + " " + roleName + " " + roleLevel);
        callback.onUploadComplete("1");
    }

    /** The player logged out from the SDK's floating window. */
    public static void logout() {
        logoutCallback.logoutResult("1");
    }
}

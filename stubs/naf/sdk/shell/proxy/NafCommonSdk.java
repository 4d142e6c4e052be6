/*
 * Stand-in for the DaQian game SDK (naf.sdk): only what DaQianSDK calls.
 * Sign-in signs in "account" (null: the player cancels) and hands the listener its login JSON,
 * with userId = account and new_sign made from it; pay answers onPayFail unless a test sets
 * "paid"; exit answers onExit. logout plays the SDK's own logout. Every call is recorded in
 * "calls", the last order and role data in lastPay and lastData.
 */
package naf.sdk.shell.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import naf.sdk.shell.callback.INafsdkListener;

public class NafCommonSdk {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static NafPayParams lastPay;
    public static NafUserExtraData lastData;
    private static final NafCommonSdk instance = new NafCommonSdk();
    private static INafsdkListener listener;

    public static NafCommonSdk getInstance() {
        return instance;
    }

    /** The player logged out from the SDK's own window. */
    public static void logout() {
        listener.onLogout(true);
    }

    public void onApplicationAttachBaseContextInApplication(Application app, Context context) {
        calls.add("onApplicationAttachBaseContextInApplication");
    }

    public void onApplicationCreate(Application app) {
        calls.add("onApplicationCreate");
    }

    public void onApplicationConfigurationChanged(Application app, Configuration configuration) {
        calls.add("onApplicationConfigurationChanged");
    }

    public void onApplicationTerminate(Application app) {
        calls.add("onApplicationTerminate");
    }

    public void nafInit(Activity activity, INafsdkListener sdkListener) {
        calls.add("nafInit");
        listener = sdkListener;
        listener.initSuc("init ok");
    }

    public void nafLogin(Activity activity) {
        calls.add("nafLogin");
        if (account == null) {
            listener.onLoginFailed("login cancelled");
        } else {
            listener.onLoginSuc("{\"userId\":\"" + account + "\",\"new_sign\":\"token-" + account
                    + "\",\"timestamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"cp_ext\":\"ext\","
                    + "\"guid\":\"g-" + account + "\",\"channelId\":\"1\",\"channelVersion\":\"1.0\",\"packageId\":\"1\"}");
        }
    }

    public void nafPay(Activity activity, NafPayParams params) {
        calls.add("nafPay");
        lastPay = params;
        if (paid) {
            listener.onPaySuc("paid");
        } else {
            listener.onPayFail("pay cancelled");
        }
    }

    public void nafSubmitData(Activity activity, NafUserExtraData data) {
        calls.add("nafSubmitData");
        lastData = data;
    }

    public void nafExit(Activity activity) {
        calls.add("nafExit");
        listener.onExit();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public void onBackPressed(Activity activity) {
        calls.add("onBackPressed");
    }

    public void onConfigurationChanged(Activity activity, Configuration configuration) {
        calls.add("onConfigurationChanged");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        calls.add("onNewIntent");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        calls.add("onRequestPermissionsResult");
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        calls.add("onWindowFocusChanged");
    }

    public void onStart(Activity activity) {
        calls.add("onStart");
    }

    public void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public void onResume(Activity activity) {
        calls.add("onResume");
    }

    public void onPause(Activity activity) {
        calls.add("onPause");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }
}

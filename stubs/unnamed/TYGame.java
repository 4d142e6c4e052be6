/*
 * Stand-in for the TianYu game SDK (TYGame, package anonymised as unnamed): only what GZ_TianYuSDK
 * calls. Sign-in signs in "account" (null: the player refuses) with uid = account and a token made
 * from it; pay answers unpaid (TY_PAY_FAILED) unless a test sets "paid"; logout plays the SDK's own
 * logout event. Every call is recorded in "calls".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TYGame {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static Bundle lastPay;
    public static Bundle lastRole;
    private static TYEventSdkListener loginListener;

    public static void splash(Activity activity, TYSplashListener listener) {
        calls.add("splash");
        listener.finish();
    }

    public static void init(Activity activity, String appKey, String appId, int gameId, TYInitParams params) {
        calls.add("init");
    }

    public static void login(Activity activity, TYEventSdkListener listener) {
        calls.add("login");
        loginListener = listener;
        Bundle extra = new Bundle();
        if (account == null) {
            listener.event(TYEventSdkListener.TY_LOGIN_FAILED, extra);
        } else {
            extra.putString(TYEventExtraConstant.LOGIN_UID, account);
            extra.putString(TYEventExtraConstant.LOGIN_TOKEN, "token-" + account);
            extra.putString(TYEventExtraConstant.LOGIN_USERNAME, account);
            listener.event(TYEventSdkListener.TY_LOGIN_SUCCESS, extra);
        }
    }

    /** The player logged out in the SDK's own window. */
    public static void logout() {
        loginListener.event(TYEventSdkListener.TY_LOGOUT, new Bundle());
    }

    public static void pay(Activity activity, Bundle payInfo, TYEventSdkListener listener) {
        calls.add("pay");
        lastPay = payInfo;
        listener.event(paid ? TYEventSdkListener.TY_PAY_SUCCESS : TYEventSdkListener.TY_PAY_FAILED, new Bundle());
    }

    public static void exit(Activity activity, TYEventSdkListener listener) {
        calls.add("exit");
    }

    public static void setRoleInfo(Activity activity, Bundle roleInfo, JSONArray events) {
        calls.add("setRoleInfo " + events);
        lastRole = roleInfo;
    }

    public static void levelUpload(Bundle roleInfo) {
        calls.add("levelUpload");
    }

    public static void loginEvent(int type) {
        calls.add("loginEvent " + type);
    }

    public static void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public static void onStart(Activity activity) {
        calls.add("onStart");
    }

    public static void onPause(Activity activity) {
        calls.add("onPause");
    }

    public static void onStop(Activity activity) {
        calls.add("onStop");
    }

    public static void onResume(Activity activity) {
        calls.add("onResume");
    }

    public static void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    public static void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        calls.add("onNewIntent");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        calls.add("onConfigurationChanged");
    }
}

/*
 * Stand-in for the HanFen game SDK (HfCommonSdk, package anonymised as unnamed): only what HanFenSDK
 * calls. Init succeeds; sign-in signs in "account" (null: the player refuses) and answers its
 * userid = account and a token made from it; pay answers unpaid (onPayFail) unless a test sets
 * "paid"; logout() plays the SDK's own logout event. Every call is recorded in "calls".
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class HfCommonSdk {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static HfPayParams lastPay;
    public static HfUserExtraData lastRole;
    private static final HfCommonSdk instance = new HfCommonSdk();
    private static IHfSdkListener listener;

    public static HfCommonSdk getInstance() {
        return instance;
    }

    /** The player logged out in the SDK's own window. */
    public static void logout() {
        listener.onLogout(true);
    }

    public void attachBaseContext(Context context, Application app) {
        calls.add("attachBaseContext");
    }

    public void initApplication(Application app) {
        calls.add("initApplication");
    }

    public void initSdk(Activity activity, IHfSdkListener sdkListener) {
        calls.add("initSdk");
        listener = sdkListener;
        listener.initSuc("init ok");
    }

    public void onCreate() {
        calls.add("onCreate");
    }

    public void login(Activity activity) {
        calls.add("login");
        if (account == null) {
            listener.onLoginFailed("login cancelled");
        } else {
            listener.onLoginSuc("{\"userid\":\"" + account + "\",\"token\":\"token-" + account + "\"}");
        }
    }

    public void logout(Activity activity) {
        calls.add("logout");
    }

    public void pay(Activity activity, HfPayParams params) {
        calls.add("pay");
        lastPay = params;
        if (paid) {
            listener.onPaySuc("{\"provider_order_id\":\"HF-" + params.mExtrasParams + "\"}");
        } else {
            listener.onPayFail("pay cancelled");
        }
    }

    public void exitGame(Activity activity) {
        calls.add("exitGame");
    }

    public void setUserExtraData(Activity activity, HfUserExtraData data) {
        calls.add("setUserExtraData");
        lastRole = data;
    }

    public void onConfigurationChanged_application(Application app, Configuration newConfig) {
        calls.add("onConfigurationChanged_application");
    }

    public void onTerminate(Application app) {
        calls.add("onTerminate");
    }

    public void onNewIntent(Intent intent) {
        calls.add("onNewIntent");
    }

    public void onStart() {
        calls.add("onStart");
    }

    public void onResume() {
        calls.add("onResume");
    }

    public void onPause() {
        calls.add("onPause");
    }

    public void onStop() {
        calls.add("onStop");
    }

    public void onRestart() {
        calls.add("onRestart");
    }

    public void onBackPressed() {
        calls.add("onBackPressed");
    }

    public void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        calls.add("onConfigurationChanged");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }
}

/*
 * Stand-in for Tencent's YSDK (com.tencent.ysdk): only what QQSDK2, QQZGSDK2 and QQzgSDK call.
 * login signs in "account" (null: the player cancels, flag 2002) and tells the user listener,
 * with open_id = account and tokens made from it; getLoginRecord fills in that login.
 * recharge answers OnPayNotify at once (the wrappers do not read the result; the server's
 * confirmation decides). Every call is recorded in "calls".
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.ArrayList;
import java.util.List;

public class YSDKApi {
    public static String account = "player1";
    public static final List<String> calls = new ArrayList<String>();
    private static UserListener userListener;
    private static String loggedIn;
    private static ePlatform platform;

    public static void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
        calls.add("setBuglyListener");
    }

    public static void handleIntent(Intent intent) {
        calls.add("handleIntent");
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

    public static void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public static void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public static void login(ePlatform platform) {
        calls.add("login " + platform);
        loggedIn = account;
        YSDKApi.platform = platform;
        UserLoginRet ret = new UserLoginRet();
        getLoginRecord(ret);
        if (loggedIn == null) {
            ret.flag = 2002;
            ret.msg = "login cancelled";
        }
        // The listener hears at once, within login; the real YSDK reports the login later, after
        // the QQ or WeChat sign-in.
        userListener.OnLoginNotify(ret);
    }

    public static void logout() {
        calls.add("logout");
        loggedIn = null;
    }

    /**
     * Fills ret with the current login. QQSDK2 reads the answer as a String and QQZGSDK2 as an
     * ePlatform, and both only log it: it is null, which serves both.
     */
    public static <T> T getLoginRecord(UserLoginRet ret) {
        ret.flag = loggedIn == null ? 3100 : 0;
        ret.open_id = loggedIn;
        ret.pf = loggedIn == null ? null : "pf-" + platform;
        ret.pf_key = loggedIn == null ? null : "pfkey-" + loggedIn;
        return null;
    }

    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] resData,
            String ysdkExtInfo, PayListener listener) {
        calls.add("recharge " + zoneId + " " + saveValue + " " + ysdkExtInfo);
        listener.OnPayNotify(new PayRet());
    }
}

/*
 * Stand-in for the Samsung pay and notice SDK (com.samsung.sdk, com.samsung.interfaces): only what
 * Samsung4SDK calls.
 * The notice SDK's exit: the player confirms (type 0). Calls are recorded in IAppPay.calls.
 */
package com.samsung.sdk;

import android.app.Activity;

import com.samsung.interfaces.SamsungNoticeQuitCallback;

public class SamsungNoticeSdk {
    public static void pause(Activity activity) {
        IAppPay.calls.add("notice pause");
    }

    public static void exit(Activity activity, SamsungNoticeQuitCallback callback) {
        IAppPay.calls.add("notice exit");
        callback.noticeQuitCallBack(0, "quit");
    }

    public static void onDestroy(Activity activity) {
        IAppPay.calls.add("notice onDestroy");
    }
}

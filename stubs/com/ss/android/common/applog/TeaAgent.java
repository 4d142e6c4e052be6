/*
 * Stand-in for the Toutiao analytics SDK (com.ss.android.common): only what ShouYouRYTTSDK and
 * YiQiWanSDK call.
 * Records what it is given in "calls".
 */
package com.ss.android.common.applog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TeaAgent {
    public static final List<String> calls = new ArrayList<String>();

    public static void init(TeaConfig config) {
        calls.add("init " + config.appName + " " + config.channel + " " + config.aid);
    }

    public static void setDebug(boolean debug) {
        calls.add("setDebug " + debug);
    }

    public static void onResume(Context context) {
        calls.add("onResume");
    }

    public static void onPause(Context context) {
        calls.add("onPause");
    }

    public static void setUserUniqueID(String id) {
        calls.add("setUserUniqueID " + id);
    }
}

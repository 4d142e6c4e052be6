/*
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): only what TouTiaoSDK calls.
 * Records init and the user id it is given in "calls".
 */
package com.bytedance.applog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLog {
    public static final List<String> calls = new ArrayList<String>();

    /**
     * Empty here; in AppLog it switches the SDK's own logging.
     */
    public static void setEnableLog(boolean enableLog) {
    }

    public static void init(Context context, InitConfig config) {
        calls.add("init " + config.aid + " " + config.channel);
    }

    public static void setUserUniqueID(String id) {
        calls.add("setUserUniqueID " + id);
    }
}

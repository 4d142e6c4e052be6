/*
 * Stand-in for the Toutiao analytics SDK (com.ss.android.common): only what ShouYouRYTTSDK and
 * YiQiWanSDK call.
 * Records the events it is given in "calls".
 */
package com.ss.android.common.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventUtils {
    public static final List<String> calls = new ArrayList<String>();

    public static void setRegister(String method, boolean success) {
        calls.add("setRegister " + method + " " + success);
    }

    public static void setUpdateLevel(int level) {
        calls.add("setUpdateLevel " + level);
    }

    public static void setPurchase(String type, String name, String id, int number, String channel, String currency,
            boolean success, int amount) {
        calls.add("setPurchase " + Arrays.asList(type, name, id, number, channel, currency, success, amount));
    }
}

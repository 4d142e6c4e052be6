/*
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): only what TouTiaoSDK calls.
 * Records each game event and its arguments in "calls".
 */
package com.bytedance.applog;

import java.util.ArrayList;
import java.util.List;

public class GameReportHelper {
    /**
     * Each event is only appended here as one space-joined line, unlike AppLog, which reports it
     * to its analytics.
     */
    public static final List<String> calls = new ArrayList<String>();

    public static void onEventRegister(String method, boolean isSuccess) {
        calls.add("onEventRegister " + method + " " + isSuccess);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
            String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        calls.add("onEventPurchase " + contentType + " " + contentName + " " + contentId + " " + contentNumber + " "
                + paymentChannel + " " + currency + " " + isSuccess + " " + currencyAmount);
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        calls.add("onEventLogin " + method + " " + isSuccess);
    }

    public static void onEventCreateGameRole(String roleId) {
        calls.add("onEventCreateGameRole " + roleId);
    }

    public static void onEventUpdateLevel(int level) {
        calls.add("onEventUpdateLevel " + level);
    }
}

/*
 * Stand-in for the Baidu game SDK (com.baidu.gamesdk, com.baidu.platformsdk): only what BDSDK calls.
 * Analytics: does nothing.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAnalytics {
    public ActivityAnalytics(Activity activity) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

/*
 * Stand-in for the Baidu game SDK (com.baidu.gamesdk, com.baidu.platformsdk): only what BDSDK calls.
 * The ad page: shows nothing.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAdPage {
    public interface Listener {
        void onClose();
    }

    public ActivityAdPage(Activity activity, Listener listener) {
    }

    public void onDestroy() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

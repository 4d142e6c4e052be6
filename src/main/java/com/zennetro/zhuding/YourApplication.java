/*
 * Application class that adds nothing to its MyApplication base.
 */
package com.zennetro.zhuding;

import fly.fish.asdk.MyApplication;

public class YourApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

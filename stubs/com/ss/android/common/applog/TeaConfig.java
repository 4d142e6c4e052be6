/*
 * Stand-in for the Toutiao analytics SDK (com.ss.android.common): only what ShouYouRYTTSDK and
 * YiQiWanSDK call.
 * The settings TeaConfigBuilder makes for TeaAgent.init.
 */
package com.ss.android.common.applog;

public class TeaConfig {
    String appName;
    String channel;
    int aid;
}

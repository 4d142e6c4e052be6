/*
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): only what TouTiaoSDK calls.
 * The app id and channel AppLog.init is given.
 */
package com.bytedance.applog;

public class InitConfig {
    final String aid;
    final String channel;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    /**
     * Ignored here; AppLog uses it to pick report servers.
     */
    public void setUriConfig(int uriConfig) {
    }

    public void setEnablePlay(boolean enablePlay) {
    }
}

/*
 * Stand-in for the nubia game SDK (cn.nubia.nbgame.sdk): only what NubiaSDK calls.
 */
package cn.nubia.nbgame.sdk.entities;

public class AppInfo {
    public int appId;
    String appKey;
    int channelId;
    boolean canUseAdjunct;
    int orientation;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCanUseAdjunct(boolean canUseAdjunct) {
        this.canUseAdjunct = canUseAdjunct;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}

/*
 * Stand-in for the Huo game SDK (com.game.sdk): only what JXSDSDK, ShouYouSDK, ShouYouRYTTSDK,
 * XSNDSDK and YiQiWanSDK call.
 */
package com.game.sdk.domain;

public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String msg);
}

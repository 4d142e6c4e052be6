/*
 * Stand-in for the Huo game SDK (com.game.sdk): only what JXSDSDK, ShouYouSDK, ShouYouRYTTSDK,
 * XSNDSDK and YiQiWanSDK call.
 * A signed-in account.
 */
package com.game.sdk.domain;

public class LogincallBack {
    public String mem_id;
    public String user_token;

    public LogincallBack(String memId, String userToken) {
        mem_id = memId;
        user_token = userToken;
    }
}

/*
 * Stand-in for the Huo game SDK (com.game.sdk): only what JXSDSDK, ShouYouSDK, ShouYouRYTTSDK,
 * XSNDSDK and YiQiWanSDK call.
 * Why a login failed.
 */
package com.game.sdk.domain;

public class LoginErrorMsg {
    public int code;
    public String msg;

    public LoginErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

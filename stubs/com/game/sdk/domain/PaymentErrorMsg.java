/*
 * Stand-in for the Huo game SDK (com.game.sdk): only what JXSDSDK, ShouYouSDK, ShouYouRYTTSDK,
 * XSNDSDK and YiQiWanSDK call.
 * Why a payment failed.
 */
package com.game.sdk.domain;

public class PaymentErrorMsg {
    public int code;
    public String msg;

    public PaymentErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

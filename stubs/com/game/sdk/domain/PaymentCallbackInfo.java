/*
 * Stand-in for the Huo game SDK (com.game.sdk): only what JXSDSDK, ShouYouSDK, ShouYouRYTTSDK,
 * XSNDSDK and YiQiWanSDK call.
 * What a payment success hands over; the wrappers read none of it.
 */
package com.game.sdk.domain;

public class PaymentCallbackInfo {
}

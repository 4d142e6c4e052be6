/*
 * Stand-in for the Huo game SDK (com.game.sdk): only what JXSDSDK, ShouYouSDK, ShouYouRYTTSDK,
 * XSNDSDK and YiQiWanSDK call.
 * A marker the wrappers put on methods.
 */
package com.game.sdk.domain;

public @interface NotProguard {
}

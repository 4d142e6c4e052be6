/*
 * Stand-in for the MCH game SDK (com.mchsdk.open): only what C7sdk calls.
 */
package com.mchsdk.open;

public interface AnnounceTimeCallBack {
    void callback(String result);
}

/*
 * Stand-in for the MCH game SDK (com.mchsdk.open): only what C7sdk calls.
 */
package com.mchsdk.open;

public interface PayCallback {
    void callback(String result);
}

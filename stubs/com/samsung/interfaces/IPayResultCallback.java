/*
 * Stand-in for the Samsung pay and notice SDK (com.samsung.sdk, com.samsung.interfaces): only what
 * Samsung4SDK calls.
 */
package com.samsung.interfaces;

public interface IPayResultCallback {
    void onPayResult(int resultCode, String signValue, String resultInfo);
}

/*
 * Stand-in for the PaPa game SDK (com.papa91.pay): only what PaPaGameSDK calls.
 */
package com.papa91.pay.callback;

public interface PPayCallback {
    void onPayFinished(int code);
}

/*
 * Stand-in for the MCH game SDK (com.mchsdk.open): only what C7sdk calls.
 * The outcome of the exit dialog: -2 is a confirmed exit.
 */
package com.mchsdk.open;

public class GPExitResult {
    public int mResultCode;
}

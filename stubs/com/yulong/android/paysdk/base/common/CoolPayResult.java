/*
 * Stand-in for the Coolpad pay SDK (com.yulong.android.paysdk): only what KUPADSDK212 calls.
 */
package com.yulong.android.paysdk.base.common;

public class CoolPayResult {
    private final int resultStatus;

    public CoolPayResult(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public int getResultStatus() {
        return resultStatus;
    }
}

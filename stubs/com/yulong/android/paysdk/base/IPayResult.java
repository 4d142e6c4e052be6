/*
 * Stand-in for the Coolpad pay SDK (com.yulong.android.paysdk): only what KUPADSDK212 calls.
 */
package com.yulong.android.paysdk.base;

import com.yulong.android.paysdk.base.common.CoolPayResult;

public interface IPayResult {
    void onResult(CoolPayResult result);
}

/*
 * Stand-in for the QQ wallet pay API (com.tencent.mobileqq.openpay): only what QGSDK and
 * QGpayCallbackActivity call.
 */
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

/** A pay's answer: retCode 0 is paid. */
public class PayResponse extends BaseResponse {
    public int retCode;

    public boolean isSuccess() {
        return retCode == 0;
    }
}

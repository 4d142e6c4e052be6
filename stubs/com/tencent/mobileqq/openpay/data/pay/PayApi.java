/*
 * Stand-in for the QQ wallet pay API (com.tencent.mobileqq.openpay): only what QGSDK and
 * QGpayCallbackActivity call.
 */
package com.tencent.mobileqq.openpay.data.pay;

/** A pay request; checkParams holds when every field but the public account ones is given. */
public class PayApi {
    public String appId;
    public String serialNumber;
    public String callbackScheme;
    public String tokenId;
    public String pubAcc;
    public String pubAccHint;
    public String nonce;
    public long timeStamp;
    public String bargainorId;
    public String sig;
    public String sigType;

    public boolean checkParams() {
        return given(appId) && given(serialNumber) && given(callbackScheme) && given(tokenId) && given(nonce)
                && timeStamp > 0 && given(bargainorId) && given(sig) && given(sigType);
    }

    private static boolean given(String value) {
        return value != null && value.length() > 0;
    }
}

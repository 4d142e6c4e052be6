/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 */
package com.huawei.hms.support.api.game;

import android.content.Intent;

import com.huawei.hms.support.api.client.Status;

public class CertificateIntentResult {
    private final Status status;
    private final Intent intent;

    public CertificateIntentResult(int statusCode, Intent intent) {
        this.status = new Status(statusCode);
        this.intent = intent;
    }

    public Status getStatus() {
        return status;
    }

    public Intent getCertificationIntent() {
        return intent;
    }
}

/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 */
package com.huawei.hms.support.api.game;

import com.huawei.hms.support.api.client.Status;

public class PlayerCertificationInfo {
    private final Status status;
    private final int adult;

    public PlayerCertificationInfo(int statusCode, int adult) {
        this.status = new Status(statusCode);
        this.adult = adult;
    }

    public Status getStatus() {
        return status;
    }

    public int hasAdault() {
        return adult;
    }
}

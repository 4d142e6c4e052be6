/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 */
package com.huawei.android.hms.agent.pay.handler;

import com.huawei.hms.support.api.pay.PayResultInfo;

public interface PayHandler {
    void onResult(int retCode, PayResultInfo info);
}

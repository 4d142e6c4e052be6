/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 */
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}

/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 */
package com.huawei.android.hms.agent.game.handler;

import com.huawei.hms.support.api.entity.game.GameUserData;

public interface LoginHandler {
    void onChange();

    void onResult(int rst, GameUserData userData);
}

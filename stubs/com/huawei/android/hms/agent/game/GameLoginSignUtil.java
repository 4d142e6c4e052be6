/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 * The sign check passes; it is recorded in HMSAgent.calls with the app id and cp id it got.
 */
package com.huawei.android.hms.agent.game;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.ICheckLoginSignHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;

public class GameLoginSignUtil {
    /**
     * Keys and userData are ignored, so no signature is verified, unlike HMS.
     */
    public static void checkLoginSign(String appId, String cpId, String privateKey, String publicKey,
            GameUserData userData, ICheckLoginSignHandler handler) {
        HMSAgent.calls.add("checkLoginSign " + appId + " " + cpId);
        handler.onCheckResult("checkLoginSign", "0", true);
    }
}

/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 * The signed-in player: id and name are the account, and the player is authenticated.
 */
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
    private final String playerId;

    public GameUserData(String playerId) {
        this.playerId = playerId;
    }

    public String getDisplayName() {
        return playerId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getIsAuth() {
        return 1;
    }

    public int getPlayerLevel() {
        return 1;
    }
}

/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 * The role data the game saves.
 */
package com.huawei.hms.support.api.entity.game;

public class GamePlayerInfo {
    public String area;
    public String rank;
    public String role;
}

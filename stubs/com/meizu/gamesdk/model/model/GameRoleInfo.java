/*
 * Stand-in for the Meizu game SDK (com.meizu.gamesdk): only what MeiZuSDK2 calls.
 * The role data, handed over as a Bundle.
 */
package com.meizu.gamesdk.model.model;

import android.os.Bundle;

public class GameRoleInfo {
    private final Bundle bundle = new Bundle();

    public GameRoleInfo setRoleId(String roleId) {
        bundle.putString("role_id", roleId);
        return this;
    }

    public GameRoleInfo setRoleName(String roleName) {
        bundle.putString("role_name", roleName);
        return this;
    }

    public GameRoleInfo setRoleZone(String roleZone) {
        bundle.putString("role_zone", roleZone);
        return this;
    }

    public GameRoleInfo setRoleLevel(int roleLevel) {
        bundle.putInt("role_level", roleLevel);
        return this;
    }

    public GameRoleInfo setRoleVip(int roleVip) {
        bundle.putInt("role_vip", roleVip);
        return this;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}

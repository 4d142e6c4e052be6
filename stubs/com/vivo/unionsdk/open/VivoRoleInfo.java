/*
 * Stand-in for the vivo union SDK (com.vivo.unionsdk.open): only what VivoSDK220 calls.
 * The role data the game reports.
 */
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
    public final String roleId;
    public final String roleLevel;
    public final String roleName;
    public final String serverId;
    public final String serverName;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serverId, String serverName) {
        this.roleId = roleId;
        this.roleLevel = roleLevel;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
    }
}

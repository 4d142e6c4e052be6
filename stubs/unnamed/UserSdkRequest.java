/*
 * Stand-in for the Haiwan game SDK (UgameSDK, package anonymised as unnamed): only what HaiwanSDK
 * calls.
 * The role data the game reports, kept by name in "values".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class UserSdkRequest {
    public final Map<String, Object> values = new HashMap<String, Object>();

    public void setServerName(String v) { values.put("serverName", v); }
    public void setRoleName(String v) { values.put("roleName", v); }
    public void setRoleId(String v) { values.put("roleId", v); }
    public void setRoleLevel(String v) { values.put("roleLevel", v); }
    public void setRoleCTime(String v) { values.put("roleCTime", v); }
    public void setRoleLevelMTime(String v) { values.put("roleLevelMTime", v); }
    public void setGameRoleGender(String v) { values.put("gameRoleGender", v); }
    public void setGameRolePower(String v) { values.put("gameRolePower", v); }
    public void setPartyName(String v) { values.put("partyName", v); }
    public void setGameRoleBalance(String v) { values.put("gameRoleBalance", v); }
    public void setVipLevel(String v) { values.put("vipLevel", v); }
    public void setSceneName(String v) { values.put("sceneName", v); }
    public void setIsCreateRole(boolean v) { values.put("isCreateRole", v); }
}

/*
 * Stand-in for the HuoUnion game SDK (HuoUnionHelper, package anonymised as unnamed): only what
 * ShouYouLYSDK calls.
 * The role data the game reports, kept by name in "values".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HuoUnionUserInfo {
    public final Map<String, String> values = new HashMap<String, String>();

    public void setGameServerId(String v) { values.put("gameServerId", v); }
    public void setGameServerName(String v) { values.put("gameServerName", v); }
    public void setUserRoleId(String v) { values.put("userRoleId", v); }
    public void setUserRoleName(String v) { values.put("userRoleName", v); }
    public void setUserRoleBalance(String v) { values.put("userRoleBalance", v); }
    public void setUserVip(String v) { values.put("userVip", v); }
    public void setUserParty(String v) { values.put("userParty", v); }
    public void setUserRoleLevel(String v) { values.put("userRoleLevel", v); }
    public void setUserRoleServer(String v) { values.put("userRoleServer", v); }
    public void setHasPay(String v) { values.put("hasPay", v); }
    public void setUserRoleMoney(String v) { values.put("userRoleMoney", v); }
    public void setUserRoleCat(String v) { values.put("userRoleCat", v); }
    public void setUserRank(String v) { values.put("userRank", v); }
    public void setUserCharacterID(String v) { values.put("userCharacterID", v); }
    public void setUserMaster(String v) { values.put("userMaster", v); }
    public void setUserMarriage(String v) { values.put("userMarriage", v); }
    public void setUserJianghu(String v) { values.put("userJianghu", v); }
    public void setUserGuild(String v) { values.put("userGuild", v); }
    public void setUserFriends(String v) { values.put("userFriends", v); }
    public void setUserEnergy(String v) { values.put("userEnergy", v); }
    public void setUserEmoney(String v) { values.put("userEmoney", v); }
    public void setUserCombatEffectiveness(String v) { values.put("userCombatEffectiveness", v); }
}

/*
 * Stand-in for the HanFen game SDK (HfCommonSdk, package anonymised as unnamed): only what HanFenSDK
 * calls.
 * The role data the game reports, kept by name in "values".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HfUserExtraData {
    public final Map<String, String> values = new HashMap<String, String>();

    public void setDBUserId(String v) { values.put("dBUserId", v); }
    public void setUserId(String v) { values.put("userId", v); }
    public void setGmInterval(String v) { values.put("gmInterval", v); }
    public void setGmIp(String v) { values.put("gmIp", v); }
    public void setDataType(String v) { values.put("dataType", v); }
    public void setServerId(String v) { values.put("serverId", v); }
    public void setServerName(String v) { values.put("serverName", v); }
    public void setRoleId(String v) { values.put("roleId", v); }
    public void setRoleName(String v) { values.put("roleName", v); }
    public void setRoleLevel(String v) { values.put("roleLevel", v); }
    public void setRolePower(String v) { values.put("rolePower", v); }
    public void setVipLevel(String v) { values.put("vipLevel", v); }
    public void setPidName(String v) { values.put("pidName", v); }
    public void setJuese(String v) { values.put("juese", v); }
    public void setServerCreate(String v) { values.put("serverCreate", v); }
    public void setRoleCreate(String v) { values.put("roleCreate", v); }
    public void setBelong(String v) { values.put("belong", v); }
    public void setFactionName(String v) { values.put("factionName", v); }
    public void setFactionManager(String v) { values.put("factionManager", v); }
    public void setFactionMembers(String v) { values.put("factionMembers", v); }
    public void setRemainMoney(String v) { values.put("remainMoney", v); }

    public void setItemInfo() {
    }

    public void setTalent() {
    }

    public void setTaskInfo() {
    }

    public void setExtendInfo() {
    }

    public void setFactionInfo(String a, String b, String c, String d, String e, String f) {
    }
}

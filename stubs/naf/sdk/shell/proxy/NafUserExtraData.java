/*
 * Stand-in for the DaQian game SDK (naf.sdk): only what DaQianSDK calls.
 * The role data the game reports: each setter keeps its value in the field of that name.
 */
package naf.sdk.shell.proxy;

public class NafUserExtraData {
    public int dataType, serverId, roleLevel, vip, remainCoinNum, roleCreateTime, roleLevelUpTime;
    public String serverName, roleId, roleName, profession, roleGender, partyName, partyRoleName,
            banlance, friendShip;

    public void setDataType(int dataType) { this.dataType = dataType; }
    public void setServerId(int serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public void setProfession(String profession) { this.profession = profession; }
    public void setVip(int vip) { this.vip = vip; }
    public void setRoleGender(String roleGender) { this.roleGender = roleGender; }
    public void setRemainCoinNum(int remainCoinNum) { this.remainCoinNum = remainCoinNum; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPartyRoleName(String partyRoleName) { this.partyRoleName = partyRoleName; }
    public void setRoleCreateTime(int roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setBanlance(String banlance) { this.banlance = banlance; }
    public void setFriendShip(String friendShip) { this.friendShip = friendShip; }
    public void setRoleLevelUpTime(int roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }
}

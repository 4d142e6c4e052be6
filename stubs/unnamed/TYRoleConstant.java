/*
 * Stand-in for the TianYu game SDK (TYGame, package anonymised as unnamed): only what GZ_TianYuSDK
 * calls.
 * Keys of the role bundle.
 */
package unnamed;

public class TYRoleConstant {
    public static final String LEVEL = "level";
    public static final String ROLE_ID = "role_id";
    public static final String ROLE_NAME = "role_name";
    public static final String ROLE_POWER = "role_power";
    public static final String SERVER_ID = "server_id";
    public static final String SERVER_NAME = "server_name";
    public static final String VIP_LEVEL = "vip_level";
    public static final String REINCARNATION = "reincarnation";
    public static final String ROLE_RANKING = "role_ranking";
    public static final String ROLE_GENDER = "role_gender";
    public static final String EVENT = "event";
    public static final String SERVER_CREATE_TIME = "server_create_time";
    public static final String MONEY_NUM = "money_num";
    public static final String GUILD = "guild";
    public static final String OTHER_INFO = "other_info";
}

/*
 * Stand-in for the TianYu game SDK (TYGame, package anonymised as unnamed): only what GZ_TianYuSDK
 * calls.
 * Keys of a login event's extras.
 */
package unnamed;

public class TYEventExtraConstant {
    public static final String LOGIN_UID = "uid";
    public static final String LOGIN_TOKEN = "token";
    public static final String LOGIN_GKEY = "gkey";
    public static final String LOGIN_USERNAME = "username";
}

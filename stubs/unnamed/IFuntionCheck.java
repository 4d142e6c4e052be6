/*
 * Stand-in for the Haiwan game SDK (UgameSDK, package anonymised as unnamed): only what HaiwanSDK
 * calls.
 */
package unnamed;

public interface IFuntionCheck {
    void checkFunctionOpen(String openid, String open, String desc);
}

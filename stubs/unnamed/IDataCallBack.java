/*
 * Stand-in for the Haiwan game SDK (UgameSDK, package anonymised as unnamed): only what HaiwanSDK
 * calls.
 */
package unnamed;

public interface IDataCallBack {
    void callback(String str);
}

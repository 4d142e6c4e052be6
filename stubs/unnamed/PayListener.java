/*
 * Stand-in for the Haiwan game SDK (UgameSDK, package anonymised as unnamed): only what HaiwanSDK
 * calls.
 */
package unnamed;

public interface PayListener {
    void success(String message);

    void error(String message);
}

/*
 * Stand-in for the TianYu game SDK (TYGame, package anonymised as unnamed): only what GZ_TianYuSDK
 * calls.
 */
package unnamed;

public interface TYSplashListener {
    void finish();
}

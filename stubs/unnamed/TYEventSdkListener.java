/*
 * Stand-in for the TianYu game SDK (TYGame, package anonymised as unnamed): only what GZ_TianYuSDK
 * calls.
 * The SDK's login, pay and logout events.
 */
package unnamed;

import android.os.Bundle;

public interface TYEventSdkListener {
    int TY_LOGIN_SUCCESS = 1;
    int TY_LOGIN_FAILED = 2;
    int TY_PAY_SUCCESS = 3;
    int TY_PAY_FAILED = 4;
    int TY_LOGOUT = 5;

    void event(int type, Bundle extra);
}

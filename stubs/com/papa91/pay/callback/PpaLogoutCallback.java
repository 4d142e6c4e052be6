/*
 * Stand-in for the PaPa game SDK (com.papa91.pay): only what PaPaGameSDK calls.
 */
package com.papa91.pay.callback;

import com.papa91.pay.pa.dto.LogoutResult;

public interface PpaLogoutCallback {
    void onLoginOut(LogoutResult logoutResult);
}

/*
 * Stand-in for the PaPa game SDK (com.papa91.pay): only what PaPaGameSDK calls.
 */
package com.papa91.pay.callback;

import com.papa91.pay.pa.business.LoginResult;

public interface PPLoginCallBack {
    void onLoginFinish(LoginResult loginResult);
}

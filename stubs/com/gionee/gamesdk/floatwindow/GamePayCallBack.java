/*
 * Stand-in for the Gionee (Amigo) game SDK (com.gionee.gamesdk, com.gionee.gameservice): only what
 * AMSDK and its callbacks call.
 */
package com.gionee.gamesdk.floatwindow;

public interface GamePayCallBack {
    void onPaySuccess();

    void onPayFail(Exception e);

    void onCreateOrderSuccess(String orderNo);
}

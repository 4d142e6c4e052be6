/*
 * Stand-in for the Gionee (Amigo) game SDK (com.gionee.gamesdk, com.gionee.gameservice): only what
 * AMSDK and its callbacks call.
 * Pay answers unpaid (a failure) unless a test sets "paid"; the last payload is kept.
 */
package com.gionee.gamesdk.floatwindow;

import android.app.Activity;

public class GamePayManager {
    public static boolean paid;
    public static String lastPayload;

    public static GamePayManager getInstance() {
        return new GamePayManager();
    }

    public void pay(Activity activity, String payload, GamePayCallBack callBack) {
        lastPayload = payload;
        if (paid) {
            callBack.onPaySuccess();
        } else {
            callBack.onPayFail(new Exception("pay cancelled"));
        }
    }
}

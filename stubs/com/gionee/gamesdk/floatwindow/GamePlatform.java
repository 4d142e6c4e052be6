/*
 * Stand-in for the Gionee (Amigo) game SDK (com.gionee.gamesdk, com.gionee.gameservice): only what
 * AMSDK and its callbacks call.
 * Sign-in signs in "account" (null: the player cancels) with player and user id = account and a
 * JSON token made from it. The quit dialog is always confirmed. The application given to init
 * is kept; quitGame is recorded in "calls".
 */
package com.gionee.gamesdk.floatwindow;

import android.app.Activity;
import android.app.Application;

import com.gionee.gameservice.ui.QuitGameCallback;

import java.util.ArrayList;
import java.util.List;

public class GamePlatform {
    public static String account = "player1";
    public static Application app;
    public static final List<String> calls = new ArrayList<String>();

    public interface LoginListener {
        void onSuccess(AccountInfo info);

        void onError(Object error);

        void onCancel();
    }

    public static void init(Application application, String apiKey) {
        app = application;
    }

    public static void requestFloatWindowsPermission(Activity activity) {
    }

    public static void loginAccount(Activity activity, boolean showWelcome, LoginListener listener) {
        if (account == null) {
            listener.onCancel();
        } else {
            AccountInfo info = new AccountInfo();
            info.mPlayerId = account;
            info.mUserId = account;
            info.mToken = "{\"n\":\"" + account + "\",\"v\":\"1\",\"h\":\"token-" + account + "\",\"t\":\"0\"}";
            listener.onSuccess(info);
        }
    }

    public static void quitGame(Activity activity, QuitGameCallback callback) {
        calls.add("quitGame");
        callback.onQuit();
    }
}

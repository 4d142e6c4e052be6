/*
 * Stand-in for Kugou's game SDK: the welcome it shows after a login. The welcome is recorded in
 * "welcomed" and counts as closed at once.
 */
package com.kugou.game;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class KugouGame {
    public static final List<String> welcomed = new ArrayList<String>();

    public static void showWelcome(Activity activity, String username) {
        synchronized (welcomed) {
            welcomed.add(username);
        }
    }

    public static void awaitWelcomeClosed() {
    }
}

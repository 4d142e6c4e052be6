/*
 * Stand-in for the Gionee (Amigo) game SDK (com.gionee.gamesdk, com.gionee.gameservice): only what
 * AMSDK and its callbacks call.
 */
package com.gionee.gameservice.ui;

public interface QuitGameCallback {
    void onQuit();

    void onCancel();
}

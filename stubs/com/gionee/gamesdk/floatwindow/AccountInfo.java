/*
 * Stand-in for the Gionee (Amigo) game SDK (com.gionee.gamesdk, com.gionee.gameservice): only what
 * AMSDK and its callbacks call.
 */
package com.gionee.gamesdk.floatwindow;

public class AccountInfo {
    public String mPlayerId;
    public String mUserId;
    public String mToken;
}

/*
 * Stand-in for the UC / Aligames game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell): only what UCSDK610
 * calls.
 */
package cn.gundam.sdk.shell.open;

public class ParamInfo {
    int gameId;
    UCOrientation orientation;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }
}

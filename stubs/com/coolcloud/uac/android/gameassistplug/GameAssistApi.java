/*
 * Stand-in for the Coolpad account SDK (com.coolcloud.uac.android): only what KUPADSDK212 calls.
 * The game assistant (floating window): switchingAccounts plays the player switching account
 * there.
 */
package com.coolcloud.uac.android.gameassistplug;

public class GameAssistApi {
    private static SwitchingAccount switchingAccount;

    public interface SwitchingAccount {
        void onSwitchingAccounts();
    }

    public void addOnSwitchingAccountListen(SwitchingAccount listener) {
        switchingAccount = listener;
    }

    /** The player switched account in the game assistant. */
    public static void switchingAccounts() {
        switchingAccount.onSwitchingAccounts();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onConfigurationChanged() {
    }
}

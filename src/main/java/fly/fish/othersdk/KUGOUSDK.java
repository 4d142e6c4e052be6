/*
 * Shows KugouGame's welcome on the current SkipActivity for the stored username;
 * SkipActivityHandlerTask waits for it to close.
 */
package fly.fish.othersdk;

import com.kugou.game.KugouGame;

import fly.fish.asdk.SkipActivity;

/**
 * Kugou's welcome, shown by SkipActivityHandler once a kugousdk login is in.
 */
public class KUGOUSDK {

	public static void showWelcomMessage() {
		KugouGame.showWelcome(SkipActivity.activity, SkipActivity.username);
	}
}

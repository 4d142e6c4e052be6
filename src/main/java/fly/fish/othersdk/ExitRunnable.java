/*
 * Runnable that AMSDK.exit posts to the UI thread. It opens the platform quit flow with an
 * ExitCallback.
 */
package fly.fish.othersdk;

import android.app.Activity;

import com.gionee.gamesdk.floatwindow.GamePlatform;

class ExitRunnable implements Runnable {
	private final Activity act;
	
	ExitRunnable(final Activity activity){
		act = activity;
	}
	
	@Override
	public void run() {
		GamePlatform.quitGame(act, new ExitCallback(this,act));
	}

}

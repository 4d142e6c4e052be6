/*
 * Runnable that AMSDK.loginSDK posts to the UI thread. It starts platform account login and gives
 * the caller's extras bundle to a LoginCallback, which reports the result.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.os.Bundle;

import com.gionee.gamesdk.floatwindow.GamePlatform;

class LoginRunnable implements Runnable {
	private final Bundle locBundle;
	private final Activity context;
	
	LoginRunnable(final Activity activity, final Bundle bundle){
		context = activity;
		locBundle = bundle;
	}
	
	@Override
	public void run() {
        GamePlatform.loginAccount(context,true,new LoginCallback(this, locBundle));
	}

}

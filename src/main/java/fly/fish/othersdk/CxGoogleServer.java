/*
 * Static state shared by two wrappers and the core, plus a main-thread polling loop that turns the
 * paid mark into a confirmation.
 */
package fly.fish.othersdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import fly.fish.asdk.SkipActivity;

/**
 * What Samsung4SDK and ShouYouLYSDK leave for the core: the account their SDK signed in
 * (userinfo, which CatHelp sends to the server as the username) and Samsung4SDK's mark of a paid
 * order (payOrderId 1), which watch turns into the server's confirmation of the order.
 */
public class CxGoogleServer {
	public static String userinfo;
	public static int payOrderId;

	/**
	 * Clears the paid mark, then checks it each second while payIntent is the current pay and has
	 * not been answered (its flag is still "pay"): once the mark is set, the server confirms the
	 * order. A pay the SDK never answers is watched until the next pay begins.
	 */
	public static void watch(final Intent payIntent) {
		payOrderId = 0;
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Either a newer pay replacing SkipActivity.myintent or a confirmation changing
				// the flag ends the loop.
				if (payIntent != SkipActivity.myintent || !"pay".equals(payIntent.getStringExtra("flag"))) {
					return;
				}
				if (payOrderId == 1) {
					ConfigPlatform.confirm(payIntent);
				} else {
					// Checked once a second; a mark set at 2.3 s is confirmed on the check at 3 s.
					handler.postDelayed(this, 1000);
				}
			}
		});
	}
}

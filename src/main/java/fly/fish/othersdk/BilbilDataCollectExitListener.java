/*
 * Ends the app on the SDK's exit callback by finishing the stored activity and then exiting the
 * process.
 */
package fly.fish.othersdk;

import android.app.Activity;

import com.bsgamesdk.android.dc.ExitCallbackListener;

class BilbilDataCollectExitListener implements ExitCallbackListener {
  private final Activity activity;

  BilbilDataCollectExitListener(final BilbilDataCollectRunnable p, Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onExit()
  {
    this.activity.finish();

    System.exit(0);
  }
}

/*
 * Runs on the UI thread after a successful login and starts data collection through
 * DataCollect.dCInit. It passes the activity, the player parameters built at login,
 * BilbilSDK.app_key and an exit listener that ends the process.
 */
package fly.fish.othersdk;

import android.app.Activity;

import com.android.data.sdk.domain.model.DataParamsModel;
import com.bsgamesdk.android.dc.DataCollect;

import fly.fish.tools.MLog;

class BilbilDataCollectRunnable implements Runnable {

  private final Activity activity;
  private final DataParamsModel dataParamsModel;
  
  BilbilDataCollectRunnable(final BilbilLoginCallback p, Activity activity,
      DataParamsModel dataParamsModel) {
    this.activity = activity;
    this.dataParamsModel = dataParamsModel;
  }

  @Override
  public void run()
  {
    MLog.a("bilisdk"+"-----------datacollect");
    DataCollect.getInstance().dCInit(this.activity, this.dataParamsModel, BilbilSDK.app_key, new BilbilDataCollectExitListener(this, this.activity));
  }
}

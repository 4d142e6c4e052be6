/*
 * Runs on the main looper when the SDK reports the account invalid. It stops data collection,
 * shows a long toast and reports a logout to MyRemoteService using the extras of
 * BilbilSDK.loginIntent, so loginSdk must have run first.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.bsgamesdk.android.callbacklistener.AccountCallBackListener;
import com.bsgamesdk.android.dc.DataCollect;

import fly.fish.aidl.MyRemoteService;

class BilbilLogoutRunnable implements Runnable {
  private final Activity activity;

  BilbilLogoutRunnable(final AccountCallBackListener listener, Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    DataCollect.getInstance().stop(this.activity);
    Toast.makeText(this.activity, "账号已登出", Toast.LENGTH_LONG).show();
    BilbilSDK.loginIntent.setClass(BilbilSDK.mActivity, MyRemoteService.class);

    Bundle bundle3 = BilbilSDK.loginIntent.getExtras();
    bundle3.putString("flag", "login");
    bundle3.putString("sessionid", "0");
    bundle3.putString("accountid", "0");
    // Status "2" marks a logout, as opposed to the status "1" failed-login report.
    bundle3.putString("status", "2");
    bundle3.putString("custominfo", bundle3.getString("callBackData"));
    BilbilSDK.loginIntent.putExtras(bundle3);
    BilbilSDK.mActivity.startService(BilbilSDK.loginIntent);
  }
}

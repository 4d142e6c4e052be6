/*
 * One call: MobileBilling.pay gets the order, the intent's account amount and the two extdata
 * values, and its listener sends exactly one intent to MyRemoteService for the result.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chinamobile.billing.MobileBilling;

import fly.fish.aidl.MyRemoteService;
import fly.fish.tools.MLog;

/**
 * China Mobile billing: SkipActivityHandler's key 16 pays the order here. A paid bill is
 * confirmed at the server (sec_confirmation); any other answer is a failed pay.
 */
public class MobileSDK {

	public static void paySDK(final Activity act, final Intent mIntent, final String order, String extdata1, String extdata2) {
		MLog.a("MobileSDK", "--------------pay------------------" + order);
		// The extras are read before the pay starts; the failure intent is built from this bundle.
		final Bundle bundle = mIntent.getExtras();
		MobileBilling.pay(act, order, bundle.getString("account"), extdata1, extdata2, new MobileBilling.Listener() {
			@Override
			public void onResult(int code) {
				if (code == MobileBilling.PAID) {
					// The original intent is retargeted, so the confirmation carries all its
					// extras, including the orderid.
					mIntent.setClass(act, MyRemoteService.class);
					mIntent.putExtra("flag", "sec_confirmation");
					act.startService(mIntent);
				} else {
					Intent fail = new Intent(act, MyRemoteService.class);
					// Every code other than PAID is reported the same way, with status "1".
					fail.putExtra("flag", "pay");
					fail.putExtra("msg", bundle.getString("desc"));
					fail.putExtra("sum", bundle.getString("account"));
					fail.putExtra("chargetype", "pay");
					fail.putExtra("status", "1");
					fail.putExtra("custominfo", bundle.getString("callBackData"));
					fail.putExtra("customorderid", bundle.getString("merchantsOrder"));
					act.startService(fail);
				}
			}
		});
	}
}

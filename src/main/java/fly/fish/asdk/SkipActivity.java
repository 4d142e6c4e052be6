package fly.fish.asdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONObject;

import fly.fish.aidl.MyRemoteService;
import fly.fish.othersdk.AMSDK;
import fly.fish.othersdk.BDSDK;
import fly.fish.othersdk.KUPADSDK212;
import fly.fish.othersdk.MeiZuSDK2;
import fly.fish.othersdk.NubiaSDK;
import fly.fish.tools.HttpUtils;

/**
 * Started by OutFace for a login or a pay: calls the channel's login, or gets the channel order
 * from the server (GetOrder) and calls the channel's pay with it. Holds what the wrappers share.
 */
public class SkipActivity extends Activity {
	public static String Publisher;
	public static String userInfo;
	public static String username;
	public static String sessionid;
	public static String callBackData;
	public static Activity activity;
	public static Intent myintent;
	public static LinearLayout rootLayout;
	public static Button btn0;
	public static Button btn1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		myintent = getIntent();
		rootLayout = new LinearLayout(this);
		btn0 = new Button(this);
		btn1 = new Button(this);
		rootLayout.addView(btn0);
		rootLayout.addView(btn1);
		rootLayout.setVisibility(View.GONE);
		btn0.setVisibility(View.GONE);
		btn1.setVisibility(View.GONE);
		setContentView(rootLayout);

		if ("pay".equals(myintent.getStringExtra("flag"))) {
			GetOrder();
		} else if (Publisher.startsWith("bdsdk")) {
			BDSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.loginSDK(this, myintent);
		} else if (Publisher.startsWith("nubiasdk")) {
			NubiaSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.loginSDK(this, myintent);
		} else if (Publisher.startsWith("amsdk")) {
			AMSDK.loginSDK(this, myintent);
		}
	}

	/** Creates the channel order for myintent's payment at the server, then calls the channel's pay. */
	public static void GetOrder() {
		final Activity act = activity;
		final Intent intent = myintent;
		HttpUtils.WORKER.execute(new Runnable() {
			@Override
			public void run() {
				Bundle b = intent.getExtras();
				final JSONObject order = MyRemoteService.answer(HttpUtils.getWebMethod01(MyRemoteService.server()
						+ "gameparam=createorder" + HttpUtils.param("publisher", Publisher)
						+ HttpUtils.param("account", b.getString("account")) + HttpUtils.param("desc", b.getString("desc"))
						+ HttpUtils.param("merchantsOrder", b.getString("merchantsOrder"))
						+ HttpUtils.param("callBackData", b.getString("callBackData"))
						+ HttpUtils.param("cpid", b.getString("cpid")) + HttpUtils.param("gameid", b.getString("gameid")), 10));
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (order == null) {
							payFailed(act, intent);
						} else {
							intent.putExtra("orderid", order.optString("orderid"));
							pay(act, intent, order);
						}
					}
				});
			}
		});
	}

	/**
	 * Coolpad pays from the account its login validation stored ("openid", "accesstoken"), at the
	 * pay point ("number") of the order.
	 */
	private static void pay(Activity act, Intent intent, JSONObject order) {
		if (Publisher.startsWith("bdsdk")) {
			BDSDK.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("nubiasdk")) {
			NubiaSDK.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("kupadsdk212")) {
			SharedPreferences user = act.getSharedPreferences("user_info", Context.MODE_PRIVATE);
			KUPADSDK212.paySDK(act, intent, order.optString("orderid"), intent.getStringExtra("productId"),
					user.getString("openid", ""), user.getString("accesstoken", ""), order.optString("number"),
					intent.getStringExtra("desc"), intent.getStringExtra("account"));
		} else if (Publisher.startsWith("amsdk")) {
			AMSDK.paySDK(act, intent, order.optString("orderid"), null, null, order.optString("payparam"));
		}
	}

	/** No order could be made: the game hears that the payment failed. */
	private static void payFailed(Activity act, Intent intent) {
		Intent fail = new Intent(act, MyRemoteService.class);
		fail.putExtra("flag", "pay");
		fail.putExtra("status", "1");
		fail.putExtra("msg", intent.getStringExtra("desc"));
		fail.putExtra("sum", intent.getStringExtra("account"));
		fail.putExtra("custominfo", intent.getStringExtra("callBackData"));
		fail.putExtra("customorderid", intent.getStringExtra("merchantsOrder"));
		act.startService(fail);
	}
}

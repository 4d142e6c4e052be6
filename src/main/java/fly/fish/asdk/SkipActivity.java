/*
 * Each start of this activity resets the shared statics (activity, myintent, handler, the hidden
 * buttons) and then branches once: a pay intent goes to SkipActivityHandler as key 6, any other
 * intent goes to the login of the wrapper whose prefix matches Publisher. GetOrder later reads
 * those statics, asks the server for an order on HttpUtils.WORKER, and on the UI thread either
 * reports failure or passes the order to pay, which picks the channel's pay call by the same
 * prefix. The wrappers, H, CxGoogleServer and SkipActivityHandlerTask read the stored login values
 * and the current intent from here.
 */
package fly.fish.asdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONObject;

import fly.fish.aidl.MyRemoteService;
import fly.fish.aidl.OutFace;
import fly.fish.othersdk.AMSDK;
import fly.fish.othersdk.BDSDK;
import fly.fish.othersdk.BilbilSDK;
import fly.fish.othersdk.C7sdk;
import fly.fish.othersdk.CxGoogleServer;
import fly.fish.othersdk.DaQianSDK;
import fly.fish.othersdk.GDTSDK;
import fly.fish.othersdk.GZ_TianYuSDK;
import fly.fish.othersdk.HaiwanSDK;
import fly.fish.othersdk.HanFenSDK;
import fly.fish.othersdk.HuaWeiSDK253302;
import fly.fish.othersdk.JXSDSDK;
import fly.fish.othersdk.KUPADSDK212;
import fly.fish.othersdk.LiZhiSDK;
import fly.fish.othersdk.M4399SDK;
import fly.fish.othersdk.MeiZuSDK2;
import fly.fish.othersdk.NubiaSDK;
import fly.fish.othersdk.OPPOSDK200;
import fly.fish.othersdk.PaPaGameSDK;
import fly.fish.othersdk.QGSDK;
import fly.fish.othersdk.QQSDK2;
import fly.fish.othersdk.QQZGSDK2;
import fly.fish.othersdk.QQzgSDK;
import fly.fish.othersdk.Samsung4SDK;
import fly.fish.othersdk.ShouYouLYSDK;
import fly.fish.othersdk.ShouYouRYTTSDK;
import fly.fish.othersdk.ShouYouSDK;
import fly.fish.othersdk.UCSDK610;
import fly.fish.othersdk.VivoSDK220;
import fly.fish.othersdk.XSNDSDK;
import fly.fish.othersdk.YiQiWanSDK;
import fly.fish.othersdk.YxgSDK;
import fly.fish.tools.FilesTool;
import fly.fish.tools.HttpUtils;

/**
 * Started by OutFace for a login or a pay: calls the channel's login, or gets the channel order
 * from the server (GetOrder) and calls the channel's pay with it. Holds what the wrappers share.
 */
public class SkipActivity extends Activity {
	/**
	 * The channel prefix, set once by MyApplication; every startsWith dispatch in this class reads
	 * it, so it must be set before onCreate runs.
	 */
	public static String Publisher;
	public static String userInfo;
	/**
	 * username and sessionid are the stored login values passed with keys 6 and 16, to the
	 * ucsdk610 and lizhisdk pays, and by SkipActivityHandlerTask.
	 */
	public static String username;
	public static String sessionid;
	/**
	 * Read by SkipActivityHandlerTask when it sends key 15.
	 */
	public static String callBackData;
	/**
	 * The newest SkipActivity; GetOrder, KUGOUSDK and the wrappers act on it.
	 */
	public static Activity activity;
	/**
	 * The intent of the newest start; H answers for it by default and CxGoogleServer.watch stops
	 * once it is replaced.
	 */
	public static Intent myintent;
	/**
	 * Created hidden in each onCreate and kept static so code outside the activity can reach the
	 * layout and its two buttons.
	 */
	public static LinearLayout rootLayout;
	public static Button btn0;
	public static Button btn1;
	/** The channel's button layout, SkipActivityHandler's "sdkkey" after a login; -1 for none. */
	public static int sdkkey = -1;
	/**
	 * Replaced on every onCreate, so sendMessage always posts to the newest activity's handler.
	 */
	static SkipActivityHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any dispatch below, because the login wrappers and sendMessage read these
		// statics.
		activity = this;
		myintent = getIntent();
		handler = new SkipActivityHandler();
		rootLayout = new LinearLayout(this);
		btn0 = new Button(this);
		btn1 = new Button(this);
		rootLayout.addView(btn0);
		rootLayout.addView(btn1);
		// All three views start GONE, so the activity shows an empty screen until something makes
		// them visible.
		rootLayout.setVisibility(View.GONE);
		btn0.setVisibility(View.GONE);
		btn1.setVisibility(View.GONE);
		setContentView(rootLayout);

		// The pay flag is tested first, so a pay intent never reaches a channel login whatever
		// Publisher is.
		if ("pay".equals(myintent.getStringExtra("flag"))) {
			// Key 6 carries the stored login values and this pay's callBackData to
			// SkipActivityHandler.
			sendMessage(6, username, sessionid, myintent.getStringExtra("callBackData"));
		} else if (Publisher.startsWith("bdsdk")) {
			BDSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("m4399sdk")) {
			M4399SDK.loginSdk(this, myintent);
		} else if (Publisher.startsWith("ucsdk610")) {
			UCSDK610.loginSDK(this, myintent);
		} else if (Publisher.startsWith("bilbilsdk")) {
			BilbilSDK.loginSdk(this, myintent);
		} else if (Publisher.startsWith("c7sdk")) {
			C7sdk.loginSDK(this, myintent);
		} else if (Publisher.startsWith("jxsdsdk")) {
			JXSDSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("shouyousdk")) {
			ShouYouSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("xsndsdk")) {
			XSNDSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("yiqiwansdk")) {
			YiQiWanSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("daqiansdk")) {
			DaQianSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("lizhisdk")) {
			LiZhiSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("papagamesdk")) {
			PaPaGameSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("yxgsdk")) {
			YxgSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("haiwansdk")) {
			HaiwanSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("hanfensdk")) {
			HanFenSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("samsung4sdk")) {
			Samsung4SDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.loginSdk(this, myintent);
		} else if (Publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.loginSDK(this, myintent);
		} else if (Publisher.startsWith("vivosdk220")) {
			VivoSDK220.loginSDK(this, myintent);
		} else if (Publisher.startsWith("opposdk200")) {
			OPPOSDK200.loginSDK(this, myintent);
		} else if (Publisher.startsWith("qqsdk2")) {
			QQSDK2.loginSDK(this, myintent);
		} else if (Publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.loginSDK(this, myintent);
		} else if (Publisher.startsWith("qqzgsdk")) {
			// Reached only for qqzgsdk publishers without the 2, because "qqzgsdk2" also starts
			// with "qqzgsdk" and is tested first.
			QQzgSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("qgsdk")) {
			QGSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.loginSDK(this, myintent);
		} else if (Publisher.startsWith("nubiasdk")) {
			NubiaSDK.loginSDK(this, myintent);
		} else if (Publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.loginSDK(this, myintent);
		} else if (Publisher.startsWith("amsdk")) {
			// amsdk is the last prefix; a Publisher matching none of them gets no login call and
			// the activity stays blank.
			AMSDK.loginSDK(this, myintent);
		}
	}

	/** Creates the channel order for myintent's payment at the server, then calls the channel's pay. */
	public static void GetOrder() {
		// The activity and intent are captured now, so a newer SkipActivity started while the
		// request runs does not change which pay is answered or where.
		final Activity act = activity;
		final Intent intent = myintent;
		// The server request runs on HttpUtils.WORKER, off the UI thread.
		HttpUtils.WORKER.execute(new Runnable() {
			@Override
			public void run() {
				// Every createorder parameter except publisher comes from the pay intent's extras.
				Bundle b = intent.getExtras();
				final JSONObject order = MyRemoteService.answer(HttpUtils.getWebMethod01(MyRemoteService.server()
						+ "gameparam=createorder" + HttpUtils.param("publisher", Publisher)
						+ HttpUtils.param("account", b.getString("account")) + HttpUtils.param("desc", b.getString("desc"))
						+ HttpUtils.param("merchantsOrder", b.getString("merchantsOrder"))
						+ HttpUtils.param("callBackData", b.getString("callBackData"))
						+ HttpUtils.param("cpid", b.getString("cpid")) + HttpUtils.param("gameid", b.getString("gameid")), 10));
				// The answer is handled on act's UI thread, where the channel pay calls are made.
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A null answer from MyRemoteService.answer is treated as no order and
						// reported as a failed pay.
						if (order == null) {
							payFailed(act, intent);
						} else {
							// The order id is stored in the intent so that the later
							// sec_confirmation, which sends the intent's extras, carries it.
							intent.putExtra("orderid", order.optString("orderid"));
							pay(act, intent, order);
						}
					}
				});
			}
		});
	}

	private static void pay(Activity act, Intent intent, JSONObject order) {
		// With the gdt setting "on", GDTSDK is told of the order before the channel pay starts.
		if ("on".equals(FilesTool.getSetting("gdt"))) {
			GDTSDK.complete_order();
		}
		if (Publisher.startsWith("bdsdk")) {
			BDSDK.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("mobilesdk")) {
			// The order and its two extdata fields go into the intent under these keys; key 16
			// then hands the pay to SkipActivityHandler instead of a direct call.
			intent.putExtra("oreder", order.optString("orderid"));
			intent.putExtra("extdata1", order.optString("extdata1"));
			intent.putExtra("extdata2", order.optString("extdata2"));
			sendMessage(16, username, sessionid, intent.getStringExtra("callBackData"));
		} else if (Publisher.startsWith("m4399sdk")) {
			M4399SDK.paySdk(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("ucsdk610")) {
			// ucsdk610 gets the stored username and an empty string besides the order, notify URL
			// and sign.
			UCSDK610.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"), username, "",
					order.optString("sign"));
		} else if (Publisher.startsWith("bilbilsdk")) {
			BilbilSDK.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"), order.optString("sign"));
		} else if (Publisher.startsWith("c7sdk")) {
			C7sdk.paySdk(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("jxsdsdk")) {
			JXSDSDK.paySDK(act, intent, order.optString("orderid"), intent.getStringExtra("productId"));
		} else if (Publisher.startsWith("shouyousdk")) {
			ShouYouSDK.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("xsndsdk")) {
			XSNDSDK.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("yiqiwansdk")) {
			YiQiWanSDK.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("daqiansdk")) {
			DaQianSDK.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"));
		} else if (Publisher.startsWith("lizhisdk")) {
			// lizhisdk gets the server base URL and the sec_confirmation parameter rather than a
			// notify URL.
			LiZhiSDK.paySdk(act, intent, order.optString("orderid"), MyRemoteService.server(),
					"gameparam=sec_confirmation", username);
		} else if (Publisher.startsWith("papagamesdk")) {
			PaPaGameSDK.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"));
		} else if (Publisher.startsWith("yxgsdk")) {
			YxgSDK.paySDK(act, intent, order.optString("orderid"), intent.getStringExtra("productId"), null);
		} else if (Publisher.startsWith("gz_tianyusdk")) {
			// order id, scene, role id, role name, level, server name, server id, description, price (yuan)
			GZ_TianYuSDK.paySDK(act, intent, OutFace.roleCsv(order.optString("orderid")) + ","
					+ intent.getStringExtra("desc") + "," + intent.getStringExtra("account"));
		} else if (Publisher.startsWith("haiwansdk")) {
			// Its fourth argument is the price in fen, its fifth the goods' description.
			HaiwanSDK.paySDK(act, intent, order.optString("orderid"), fen(intent.getStringExtra("account")),
					intent.getStringExtra("desc"));
		} else if (Publisher.startsWith("hanfensdk")) {
			// Its fourth argument is the price, its fifth the product id.
			HanFenSDK.paySDK(act, intent, order.optString("orderid"), intent.getStringExtra("account"),
					intent.getStringExtra("productId"));
		} else if (Publisher.startsWith("samsung4sdk")) {
			// Its pay only marks a paid order (CxGoogleServer.payOrderId), which the watch confirms.
			// Arguments: count, fen, yuan, and the account ("Samsung4_" + the SDK's user id).
			CxGoogleServer.watch(intent);
			// paySDK comes after watch, which clears payOrderId first, so a mark this pay sets is
			// not wiped.
			Samsung4SDK.paySDK(act, intent, "1", fen(intent.getStringExtra("account")), intent.getStringExtra("account"),
					CxGoogleServer.userinfo);
		} else if (Publisher.startsWith("shouyoulysdk")) {
			// Arguments: yuan, the order id, the role's server id.
			ShouYouLYSDK.paySdk(act, intent, intent.getStringExtra("account"), order.optString("orderid"),
					OutFace.role().optString("serverId"));
		} else if (Publisher.startsWith("huaweisdk253302")) {
			// The three trailing nulls are passed as they stand; only the order id and notify URL
			// come from the answer.
			HuaWeiSDK253302.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"), null, null, null);
		} else if (Publisher.startsWith("vivosdk220")) {
			VivoSDK220.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"),
					intent.getStringExtra("callBackData"), null, null);
		} else if (Publisher.startsWith("opposdk200")) {
			OPPOSDK200.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"));
		} else if (Publisher.startsWith("qqsdk2")) {
			QQSDK2.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"), null, null, null);
		} else if (Publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.paySDK(act, intent, order.optString("orderid"), order.optString("notifyurl"),
					order.optString("paytype"), intent.getStringExtra("account"), order.optString("notifyurl"));
		} else if (Publisher.startsWith("qgsdk")) {
			// qgsdk takes no order id: all seven values are fields of the server's answer, ""
			// where a field is missing.
			QGSDK.paySDK(act, intent, order.optString("serialNumber"), order.optString("reserved"),
					order.optString("nonce"), order.optString("timeStamp"), order.optString("bargainorId"),
					order.optString("sig"), order.optString("tokenId"));
		} else if (Publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("nubiasdk")) {
			NubiaSDK.paySDK(act, intent, order.optString("orderid"));
		} else if (Publisher.startsWith("kupadsdk212")) {
			// openid and accesstoken come from the user_info preferences, "" when they were never
			// stored.
			SharedPreferences user = act.getSharedPreferences("user_info", Context.MODE_PRIVATE);
			KUPADSDK212.paySDK(act, intent, order.optString("orderid"), intent.getStringExtra("productId"),
					user.getString("openid", ""), user.getString("accesstoken", ""), order.optString("number"),
					intent.getStringExtra("desc"), intent.getStringExtra("account"));
		} else if (Publisher.startsWith("amsdk")) {
			// amsdk takes the server's payparam field along with two nulls.
			AMSDK.paySDK(act, intent, order.optString("orderid"), null, null, order.optString("payparam"));
		}
	}

	/** Hands SkipActivityHandler a message: sdkkey and the login's values. */
	public static void sendMessage(int sdkkey, String username, String sessionid, String callBackData) {
		// The bundle keys match those SkipActivityHandlerTask builds, so both senders look the
		// same to the handler.
		Bundle data = new Bundle();
		data.putInt("sdkkey", sdkkey);
		data.putString("username", username);
		data.putString("sessionid", sessionid);
		data.putString("callBackData", callBackData);
		// handler is created in onCreate, so this may only be called after a SkipActivity has been
		// created.
		Message msg = handler.obtainMessage();
		msg.setData(data);
		handler.sendMessage(msg);
	}

	/** No order could be made: the game hears that the payment failed. */
	private static void payFailed(Activity act, Intent intent) {
		// Status "1" marks the pay failed; the game's desc, amount, callBackData and
		// merchantsOrder come back under msg, sum, custominfo and customorderid.
		Intent fail = new Intent(act, MyRemoteService.class);
		fail.putExtra("flag", "pay");
		fail.putExtra("status", "1");
		fail.putExtra("msg", intent.getStringExtra("desc"));
		fail.putExtra("sum", intent.getStringExtra("account"));
		fail.putExtra("custominfo", intent.getStringExtra("callBackData"));
		fail.putExtra("customorderid", intent.getStringExtra("merchantsOrder"));
		act.startService(fail);
	}

	/** The game's amount in yuan ("6", "6.5") as fen ("600", "650"). */
	private static String fen(String yuan) {
		// Math.round absorbs floating error: "19.99" gives 1998.9999999999998 before rounding and
		// "1999" after; a null or non-numeric amount throws from Double.parseDouble.
		return String.valueOf(Math.round(Double.parseDouble(yuan) * 100));
	}
}

/*
 * Receives results from the channel wrappers as started-service commands and turns each one into a
 * callback to the game. handle switches on the "flag" extra. Plain login and pay results are
 * forwarded at once. Game logins and order confirmations first call the server on
 * HttpUtils.WORKER, and they report success only when answer() accepts the reply. Every answer is
 * posted to the main looper, where loginback and payback notify the enabled analytics add-ons and
 * then the FlyFishSDK registered with OutFace. answer() also copies values the server sends into
 * the "user_info" preferences, and server() reads its base URL from there.
 */
package fly.fish.aidl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.othersdk.GDTSDK;
import fly.fish.othersdk.QQSDK2;
import fly.fish.othersdk.QQZGSDK2;
import fly.fish.othersdk.TouTiaoSDK;
import fly.fish.tools.FilesTool;
import fly.fish.tools.HttpUtils;

/**
 * The wrappers report here by startService with a "flag" extra; the answers reach the game
 * through the FlyFishSDK that OutFace.callBack registered, on the UI thread. Logins and payments
 * that need the aggregator server are checked there first, off the UI thread. The analytics
 * add-ons switched on hear of each login and each pay's result.
 */
public class MyRemoteService extends Service {

	/**
	 * Binding is refused with null, so callers can reach this service only through startService.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * A start without extras does nothing, and START_NOT_STICKY means a killed process is not
	 * recreated just to rerun a command.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && intent.getExtras() != null) {
			handle(intent.getExtras());
		}
		return START_NOT_STICKY;
	}

	private void handle(final Bundle b) {
		// A missing or unknown flag matches no branch, so nothing is answered.
		String flag = b.getString("flag");
		if ("login".equals(flag)) {
			loginback(b.getString("sessionid"), b.getString("accountid"), b.getString("status"), b.getString("custominfo"));
		} else if ("gamelogin".equals(flag)) {
			// The network call runs on HttpUtils.WORKER, off the main thread that onStartCommand
			// runs on.
			HttpUtils.WORKER.execute(new Runnable() {
				@Override
				public void run() {
					// The "server" extra supplies the whole login URL base, where the other
					// branches start from the stored server().
					JSONObject answer = answer(HttpUtils.getWebMethod01(b.getString("server")
							+ HttpUtils.param("username", b.getString("username"))
							+ HttpUtils.param("sessionid", b.getString("sessionid"))
							+ HttpUtils.param("gameid", b.getString("gameid"))
							+ HttpUtils.param("publisher", SkipActivity.Publisher), 10));
					if (answer != null) {
						// The signed-in player's account id, for the pays that name it (UC).
						SkipActivity.username = answer.optString("accountid");
						// Success is reported with status "0" and with the session and account
						// from the server, not the ones the wrapper sent.
						loginback(answer.optString("sessionid"), answer.optString("accountid"), "0", b.getString("callBackData"));
						// A non-negative sdkkey also hands the account and session to
						// SkipActivity.sendMessage; a missing sessionid goes there as null, while
						// loginback got "".
						if (SkipActivity.sdkkey >= 0) {
							SkipActivity.sendMessage(SkipActivity.sdkkey, answer.optString("accountid"),
									answer.optString("sessionid", null), b.getString("callBackData"));
						}
					} else {
						// A rejected or unparsable reply becomes a failed login with "0" for both
						// session and account.
						loginback("0", "0", "1", b.getString("callBackData"));
					}
				}
			});
		} else if ("pay".equals(flag)) {
			payback(b.getString("customorderid"), b.getString("status"), b.getString("productId"),
					b.getString("msg"), b.getString("sum"), b.getString("custominfo"));
		} else if ("sec_confirmation".equals(flag)) {
			HttpUtils.WORKER.execute(new Runnable() {
				@Override
				public void run() {
					// server() is followed directly by "gameparam=", so the stored accountserver
					// must already end where a query parameter can begin.
					JSONObject answer = answer(HttpUtils.getWebMethod01(server() + "gameparam=sec_confirmation"
							+ HttpUtils.param("orderid", b.getString("orderid"))
							+ HttpUtils.param("merchantsOrder", b.getString("merchantsOrder")), 10));
					// merchantsOrder is the game's own order id, and "account" and "desc" hold the
					// price and product name that OutFace.pay put there. A status "0" reply means
					// paid; anything else is reported as "1".
					payback(b.getString("merchantsOrder"), answer != null ? "0" : "1", b.getString("productId"),
							b.getString("desc"), b.getString("account"), b.getString("callBackData"));
				}
			});
		} else if ("qq_confirmation".equals(flag)) {
			HttpUtils.WORKER.execute(new Runnable() {
				@Override
				public void run() {
					JSONObject answer = answer(HttpUtils.getWebMethod01(server() + "gameparam=qq_confirmation"
							+ HttpUtils.param("qq_orderid", b.getString("qq_orderid"))
							+ HttpUtils.param("qq_amt", b.getString("qq_amt"))
							+ HttpUtils.param("qq_zoneid", b.getString("qq_zoneid"))
							+ HttpUtils.param("qq_openid", b.getString("qq_openid"))
							+ HttpUtils.param("qq_openkey", b.getString("qq_openkey"))
							+ HttpUtils.param("qq_url", b.getString("qq_url"))
							+ HttpUtils.param("extend", b.getString("extend"))
							+ HttpUtils.param("merchantsOrder", b.getString("merchantsOrder")), 10));
					payback(b.getString("merchantsOrder"), answer != null ? "0" : "1", b.getString("productId"),
							b.getString("desc"), b.getString("account"), b.getString("callBackData"));
				}
			});
		} else if ("get_qqvipurl".equals(flag)) {
			HttpUtils.WORKER.execute(new Runnable() {
				@Override
				public void run() {
					String body = HttpUtils.getWebMethod01(server() + "gameparam=get_qqvipurl"
							+ HttpUtils.param("url", b.getString("url"))
							+ HttpUtils.param("extend", b.getString("extend")), 10);
					JSONObject answer = answer(body);
					// On failure the raw response text goes back as the message in place of a URL.
					qqvipurlback(answer != null ? 0 : 1, answer != null ? answer.optString("qqvipurl") : body);
				}
			});
		}
	}

	/** Answers the channel's m_qqvipurlcallback on the UI thread. */
	static void qqvipurlback(final int result, final String message) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Only the two QQ publishers have a callback here, and other publishers get no
				// answer; "qqzgsdk2" can never match the qqsdk2 test.
				String publisher = SkipActivity.Publisher;
				if (publisher.startsWith("qqsdk2")) {
					QQSDK2.m_qqvipurlcallback.callback(result, message);
				} else if (publisher.startsWith("qqzgsdk2")) {
					QQZGSDK2.m_qqvipurlcallback.callback(result, message);
				}
			}
		});
	}

	/** The stored base URL of the aggregator server. */
	public static String server() {
		// Empty until OutFace.init stores accountserver, or until a server answer's user_info
		// overwrites it.
		return MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "");
	}

	/**
	 * The server's JSON answer when its status is "0", else null. Values it hands over under
	 * "user_info" are stored in those preferences, where the wrappers read them.
	 */
	public static JSONObject answer(String body) {
		try {
			JSONObject answer = new JSONObject(body);
			// optString turns a numeric 0 into "0", so {"status":0} and {"status":"0"} are both
			// accepted; a missing status gives "" and is rejected.
			if (!"0".equals(answer.optString("status"))) {
				return null;
			}
			JSONObject values = answer.optJSONObject("user_info");
			if (values != null) {
				SharedPreferences.Editor editor = MyApplication.context
						.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
				for (Iterator<String> keys = values.keys(); keys.hasNext();) {
					String key = keys.next();
					// Each value is stored as its string form, so a number 5 reads back as "5"; it
					// replaces any earlier value under the same key, accountserver included.
					editor.putString(key, values.getString(key));
				}
				// commit writes synchronously before the answer is returned, so the caller's next
				// read of these preferences sees the new values.
				editor.commit();
			}
			return answer;
		} catch (JSONException e) {
			return null;
		}
	}

	static void loginback(final String sessionId, final String accountId, final String status, final String custom) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// The analytics add-ons hear only of successful logins; failures go straight to
				// the game.
				if ("0".equals(status)) {
					if ("on".equals(FilesTool.getSetting("gdt"))) {
						GDTSDK.register();
					}
					if ("on".equals(FilesTool.getSetting("toutiao"))) {
						TouTiaoSDK.setRegister(SkipActivity.Publisher);
						TouTiaoSDK.setLogin(accountId);
					}
				}
				// flyFishSDK is the callback the game passed to OutFace.callBack.
				OutFace.flyFishSDK.loginback(sessionId, accountId, status, custom);
			}
		});
	}

	static void payback(final String orderId, final String code, final String productId, final String productName,
			final String price, final String custom) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// GDT counts only successful purchases, while TouTiao is told both outcomes as a
				// boolean.
				if ("0".equals(code) && "on".equals(FilesTool.getSetting("gdt"))) {
					GDTSDK.purchase();
				}
				if ("on".equals(FilesTool.getSetting("toutiao"))) {
					TouTiaoSDK.setPurchase("0".equals(code));
				}
				OutFace.flyFishSDK.payback(orderId, code, productId, productName, price, custom);
			}
		});
	}
}

/*
 * Every path ends in one startService to MyRemoteService: successes retarget an existing intent
 * with setClass so its extras travel on, while failures and logouts build a fresh intent that
 * takes only callBackData, and for payFail the amount and order fields, from
 * SkipActivity.myintent. The overloads differ only in the parameters each wrapper passes.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

/**
 * Where GZ_TianYuSDK, HaiwanSDK and HanFenSDK report their SDK's answers: each goes to
 * MyRemoteService as the other wrappers send it. A login success is checked at the server
 * (gamelogin), a paid order is confirmed there (sec_confirmation), a failed login or pay and a
 * logout are reported as they are. Unless a wrapper hands its intent, the answer belongs to the
 * intent SkipActivity was started with for the login or pay. The CallBackListener the wrappers
 * pass along answers only their init, so it is not used here.
 */
public class H {

	/** GZ_TianYuSDK: the uid and the token, joined by a comma. */
	public static void loginSuccess(CallBackListener callback, String uidAndToken) {
		// The first comma splits: "u1,t,x" gives uid "u1" and token "t,x"; the string must hold a
		// comma.
		int comma = uidAndToken.indexOf(',');
		gamelogin(SkipActivity.myintent, uidAndToken.substring(0, comma), uidAndToken.substring(comma + 1));
	}

	/** HaiwanSDK: the login intent, whose "result" is {"uid":...,"token":...}. */
	public static void loginSuccess(Activity act, Intent intent) {
		try {
			// A malformed result or a missing uid throws JSONException, which is printed, and
			// nothing is reported.
			JSONObject result = new JSONObject(intent.getStringExtra("result"));
			// A missing token becomes "", so no sessionid is sent.
			gamelogin(intent, result.getString("uid"), result.optString("token"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** HanFenSDK: the SDK's user id only. */
	public static void loginSuccess(Activity act, CallBackListener callback, String userId) {
		// The empty token means gamelogin adds no sessionid.
		gamelogin(SkipActivity.myintent, userId, "");
	}

	public static void loginFail(CallBackListener callback) {
		// All three loginFail overloads report the same failure for the current login.
		login("1");
	}

	public static void loginFail(Activity act) {
		login("1");
	}

	public static void loginFail(Activity act, CallBackListener callback) {
		login("1");
	}

	/** GZ_TianYuSDK's logout event. */
	public static void quitFail(CallBackListener callback) {
		login("2");
	}

	/** HanFenSDK's logout event. */
	public static void quitSuccess(Activity act, CallBackListener callback) {
		login("2");
	}

	/** The channel's own order id (or uid) is not needed: the server confirms the pay intent's order. */
	public static void paySuccess(Activity act, CallBackListener callback, Intent payIntent, String channelValue) {
		// payIntent is the one the wrapper was given, so the confirmation carries that pay's
		// orderid and other extras.
		confirm(payIntent);
	}

	public static void paySuccess(Activity act) {
		confirm(SkipActivity.myintent);
	}

	public static void payFail(Activity act, CallBackListener callback) {
		payFail(act);
	}

	public static void payFail(Activity act) {
		// Uses the current SkipActivity.myintent, so the failed pay must still be the current one.
		Bundle bundle = SkipActivity.myintent.getExtras();
		Intent intent = new Intent(MyApplication.context, MyRemoteService.class);
		intent.putExtra("flag", "pay");
		intent.putExtra("msg", bundle.getString("desc"));
		intent.putExtra("sum", bundle.getString("account"));
		intent.putExtra("chargetype", "pay");
		intent.putExtra("status", "1");
		intent.putExtra("custominfo", bundle.getString("callBackData"));
		intent.putExtra("customorderid", bundle.getString("merchantsOrder"));
		MyApplication.context.startService(intent);
	}

	/**
	 * The login intent, with its extras, goes to the server's check. A channel that gives no
	 * token ("") sends no session.
	 */
	private static void gamelogin(Intent intent, String uid, String token) {
		intent.setClass(MyApplication.context, MyRemoteService.class);
		intent.putExtra("flag", "gamelogin");
		intent.putExtra("username", uid);
		// With an empty token, any sessionid extra the intent already held is left unchanged.
		if (token.length() > 0) {
			intent.putExtra("sessionid", token);
		}
		// The server URL goes in the intent for MyRemoteService's login check.
		intent.putExtra("server", MyRemoteService.server() + "gameparam=othersdkloginvalid");
		MyApplication.context.startService(intent);
	}

	/** A failed login (status "1") or a logout ("2"). */
	private static void login(String status) {
		Intent intent = new Intent(MyApplication.context, MyRemoteService.class);
		intent.putExtra("flag", "login");
		// Failure and logout send "0" for both sessionid and accountid.
		intent.putExtra("sessionid", "0");
		intent.putExtra("accountid", "0");
		intent.putExtra("status", status);
		// The game's callBackData from the current intent is returned with the status.
		intent.putExtra("custominfo", SkipActivity.myintent.getStringExtra("callBackData"));
		MyApplication.context.startService(intent);
	}

	/** The pay intent, with its extras, goes to the server's confirmation. */
	private static void confirm(Intent payIntent) {
		payIntent.setClass(MyApplication.context, MyRemoteService.class);
		payIntent.putExtra("flag", "sec_confirmation");
		MyApplication.context.startService(payIntent);
	}
}

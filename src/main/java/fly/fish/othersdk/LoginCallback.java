/*
 * Handles the platform login result and reports it to MyRemoteService. It adds fields to the
 * bundle taken from AMSDK.myIntent, puts the bundle back and starts the service with
 * AMSDK.myIntent. Cancel and error both send flag "login" with status "1" and a session id and
 * account id of "0". Success stores the ids in AMSDK and sends flag "gamelogin" with a session id
 * built from the token. This depends on AMSDK.loginSDK having set mActivity and myIntent first.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.os.Bundle;

import com.gionee.gamesdk.floatwindow.AccountInfo;
import com.gionee.gamesdk.floatwindow.GamePlatform;

import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback implements GamePlatform.LoginListener {
	private final Bundle locBundle;
	final LoginRunnable outer;
	
	LoginCallback(LoginRunnable loginrunnable, final Bundle bundle){
		outer = loginrunnable;
		locBundle = bundle;
	}
	
	/**
	 * Same report as onError: a failed login with zeroed ids and the caller's callBackData as
	 * custominfo.
	 */
	public void onCancel() {
		locBundle.putString("flag", "login");
		locBundle.putString("sessionid", "0");
		locBundle.putString("accountid", "0");
		locBundle.putString("status", "1");
		locBundle.putString("custominfo", AMSDK.myIntent
				.getExtras().getString("callBackData"));
		AMSDK.myIntent.putExtras(locBundle);
		AMSDK.mActivity.startService(AMSDK.myIntent);
	}

	@Override
	public void onError(Object error) {
		locBundle.putString("flag", "login");
		locBundle.putString("sessionid", "0");
		locBundle.putString("accountid", "0");
		locBundle.putString("status", "1");
		locBundle.putString("custominfo", AMSDK.myIntent
				.getExtras().getString("callBackData"));
		AMSDK.myIntent.putExtras(locBundle);
		AMSDK.mActivity.startService(AMSDK.myIntent);
	}

	@Override
	public void onSuccess(AccountInfo info) {
		MLog.a(AMSDK.TAG, "-----------------loginSDK------onSuccess----------");
		// playerId becomes the reported username; user_id is what AMSDK.getpaydata later returns.
		AMSDK.playerId = info.mPlayerId;
		AMSDK.user_id = info.mUserId;
		String sessionid = null;
		try {
			// The token is parsed as JSON, and the values of n, v, h and t are joined, each
			// followed by "@". For example, a, b, c, d gives "a@b@c@d@". If parsing fails or a key
			// is missing, the exception is caught and sessionid stays null, which is sent as is.
			JSONObject j = new JSONObject(info.mToken);
			sessionid = new StringBuilder().append(
					j.getString("n")).append("@").append(
							j.getString("v")).append("@").append(
									j.getString("h")).append("@").append(
											j.getString("t")).append(
													"@").toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		locBundle.putString("flag", "gamelogin");
		locBundle.putString("username", AMSDK.playerId);
		locBundle.putString("sessionid", sessionid);
		locBundle.putString("callBackData", AMSDK.myIntent
				.getExtras().getString("callBackData"));
		// The stored accountserver (empty if unset) gets "gameparam=othersdkloginvalid" appended.
		// When unset, the server is just that suffix.
		locBundle.putString("server", 
				MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString(
						"accountserver", 
						"") + "gameparam=othersdkloginvalid");
		AMSDK.myIntent.putExtras(locBundle);
		AMSDK.mActivity.startService(AMSDK.myIntent);
	}

}

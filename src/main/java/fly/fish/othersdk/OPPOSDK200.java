/*
 * Connects the game's exit, forum, login, payment and player-report calls to the OPPO game center
 * SDK, returning login and payment outcomes by starting MyRemoteService with a flagged Bundle.
 * InitLaunch must run first, since it initialises the GameCenterSDK that every other method
 * reaches through getInstance. Login is a chain of three SDK calls, each started from the previous
 * one's success. The preferences field is read when the class loads, so MyApplication.context must
 * already be set by then.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class OPPOSDK200 {
	/**
	 * True after user info arrives, false after any failed login step; it records only the latest
	 * attempt.
	 */
	static boolean islogin = false;
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);	
	static String gameId = "YOUR_OPPO_GAME_ID";
	static String app_key = "YOUR_OPPO_APP_KEY";
	static String app_secret= "YOUR_OPPO_APP_SECRET";
	/**
	 * When the SDK calls exitGame, the activity is finished and then the process ends with
	 * System.exit(0), so nothing after that call runs.
	 */
	public static void Exit(final Activity act) {
		GameCenterSDK.getInstance().onExit(act, new GameExitCallback() {
			
			@Override
			public void exitGame() {
				act.finish();
				System.exit(0);
			}
		});
	}
	/**
	 * Posts the forum request to the UI thread, passing null where a callback would go.
	 */
	public static void Forum(Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameCenterSDK.getInstance().doGetForumUrl(null);
			}
		});
		
	}
	/**
	 * Initialises the SDK with the app secret and reports code 0 to the caller at once, without
	 * any result from the SDK.
	 */
	public static void InitLaunch(final Activity activity,boolean screen, final CallBackListener callBackListener) {
		GameCenterSDK.init(app_secret, activity);
		callBackListener.callback(0, true); 
	}
	
	/**
	 * Logs in, then fetches token and ssoid, then fetches user info with them. Only the last
	 * success starts MyRemoteService with the caller's extras: flag gamelogin, the SDK user name,
	 * sessionid as token&ssoid (e.g. "t1&s1") and the server URL. A failure at any step sends a
	 * new Bundle with flag login, zeroed ids, status 1 and the caller's callBackData. A JSON error
	 * in a success reply is only printed, so that attempt starts no service.
	 */
	public static void loginSDK(final Activity activity, final Intent intent) {
		final Bundle locBundle = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		GameCenterSDK.getInstance().doLogin(activity, new ApiCallback() {
			
			@Override
			public void onSuccess(String result) {
				GameCenterSDK.getInstance().doGetTokenAndSsoid(new ApiCallback() {
					
					@Override
					public void onSuccess(String result) {
						try {
							JSONObject json = new JSONObject(result);
							final String token = json.getString("token");
							final String ssoid = json.getString("ssoid");
							GameCenterSDK.getInstance().doGetUserInfo(new ReqUserInfoParam(token, ssoid), new ApiCallback() {
								
								@Override
								public void onSuccess(String result) {
									islogin = true;
									MLog.a("OPPOSDK200", "resultMsg----------------->"+result);
									try {
										JSONObject json = new JSONObject(result);
										String username = json.getString("userName");
										MLog.a("OPPOSDK200", "username----------------->"+username);
										locBundle.putString("flag", "gamelogin");
										locBundle.putString("username", username);
										locBundle.putString("sessionid", token+"&"+ssoid);
										locBundle.putString("callBackData", locBundle.getString("callBackData"));
										locBundle.putString("server", sharedPreferences.getString("accountserver", "")+"gameparam=othersdkloginvalid");
										intent.putExtras(locBundle);
										activity.startService(intent);
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
								
								@Override
								public void onFailure(String arg0, int arg1) {
									islogin = false;
									Intent intent = new Intent();
									intent.setClass(activity, MyRemoteService.class);
									Bundle bundle = new Bundle();
									bundle.putString("flag", "login");
									bundle.putString("sessionid", "0");
									bundle.putString("accountid", "0");
									bundle.putString("status", "1");
									bundle.putString("custominfo", locBundle == null ? null : locBundle.getString("callBackData"));
									intent.putExtras(bundle);
									activity.startService(intent);
								}
							});
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public void onFailure(String arg0, int arg1) {
						islogin = false;
						Intent intent = new Intent();
						intent.setClass(activity, MyRemoteService.class);
						Bundle bundle = new Bundle();
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", locBundle == null ? null : locBundle.getString("callBackData"));
						intent.putExtras(bundle);
						activity.startService(intent);
					}
				});
			}
			
			@Override
			public void onFailure(String arg0, int arg1) {
				islogin = false;
				Intent intent = new Intent();
				intent.setClass(activity, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", locBundle == null ? null : locBundle.getString("callBackData"));
				intent.putExtras(bundle);
				activity.startService(intent);
				
			}
		});
	
	}
	
	
	/**
	 * Price is sent in hundredths of the account value, rounded: "6.5" gives 650, and "0.1" gives
	 * 10 even though 0.1*100 is slightly above 10 as a double. An unparsable amount leaves price
	 * at 0. Success reuses the caller's intent flagged sec_confirmation; failure sends a new pay
	 * Bundle with status 1 and the original description, sum, callback data and merchant order.
	 */
	public static void paySDK(final Activity context,final  Intent intent, String productId, String callbackUrl) {
		MLog.a("url===="+callbackUrl);
		final Bundle bundle = intent.getExtras();
		String money = bundle.getString("account");
		int price = 0;
		try {
			price = (int) Math.round(Double.parseDouble(money)*100);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		String desc = bundle.getString("desc");
		PayInfo payInfo = new PayInfo(productId, productId+"@keke", price);
		payInfo.setProductDesc(desc);
		payInfo.setProductName(desc);
		payInfo.setCallbackUrl(callbackUrl);
		GameCenterSDK.getInstance().doPay(context, payInfo, new ApiCallback() {
			
			@Override
			public void onSuccess(String result) {
				MLog.a("OPPOSDK200", "result-------------->"+result);
				intent.setClass(context, MyRemoteService.class);
				bundle.putString("flag", "sec_confirmation");
				intent.putExtras(bundle);
				context.startService(intent);
			}
			
			@Override
			public void onFailure(String arg0, int arg1) {
				Intent intent1 = new Intent();
				intent1.setClass(context, MyRemoteService.class);
				Bundle bundle1 = new Bundle();
				bundle1.putString("flag", "pay");
				bundle1.putString("msg", bundle.getString("desc"));
				bundle1.putString("sum", bundle.getString("account"));
				bundle1.putString("chargetype", "pay");
				bundle1.putString("custominfo", bundle.getString("callBackData"));
				bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
				bundle1.putString("status", "1");
				intent1.putExtras(bundle1);
				context.startService(intent1);
			}
		});
	}
	/**
	 * Reads server, player and scene fields from the JSON and reports them only when the scene is
	 * 0, 2 or unknown; other scenes send nothing. The report passes "default" and null for its
	 * last two values and ignores failures.
	 */
	public static void myInGame(String myParam) {
		String serverName = "";
		String serverId = "";
		String playerId = "";
		String playerName = "";
		int playerLevel = 0;
		String sceneValue;
		try {
			JSONObject jo = new JSONObject(myParam);
			serverName = jo.getString("serverName");
			serverId = jo.getString("serverId");
			playerName = jo.getString("playerName");
			playerId = jo.getString("playerId");
			playerLevel = Integer.parseInt(jo.getString("playerLevel"));
			sceneValue = jo.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
			sceneValue = null;
		}
		// also reports with the values read so far when parsing fails
		if(sceneValue == null || "0".equals(sceneValue) || "2".equals(sceneValue)){
			GameCenterSDK.getInstance().doReportUserGameInfoData(new ReportUserGameInfoParam(
					playerId, playerName, playerLevel, serverId, serverName,
					"default", null), new ApiCallback() {

				@Override
				public void onSuccess(String arg0) {
					MLog.a("OPPOSDK200", "report success!");
				}

				@Override
				public void onFailure(String arg0, int arg1) {

				}
			});
		}
		
	}
	
}

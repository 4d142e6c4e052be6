/*
 * Connects the game to the NafCommonSdk singleton for login, payment, role-data reporting and
 * Android lifecycle events. initSDK(Activity, ...) registers one listener. That listener turns
 * each SDK result into a Bundle and sends it to MyRemoteService with startService. loginSDK and
 * paySDK keep the caller's Intent in static fields that the listener reads later, so loginSDK must
 * run before any login or logout callback, and paySDK before any pay callback. Most forwarders
 * also refresh the static act, which the listener and upload use as the current activity.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import naf.sdk.common.utils.misc.GsonUtil;
import naf.sdk.shell.callback.INafsdkListener;
import naf.sdk.shell.proxy.NafCommonSdk;
import naf.sdk.shell.proxy.NafPayParams;
import naf.sdk.shell.proxy.NafUserExtraData;

import org.json.JSONException;
import org.json.JSONObject;

public class DaQianSDK {
	private static final String TAG = "DaQianSDK";
	/**
	 * The activity most recently passed in. The listener uses it to start services and to finish
	 * on exit, and upload passes it to the SDK. It stays null until initSDK(Activity, ...),
	 * loginSDK, paySDK or an activity forwarder has run.
	 */
	private static Activity act;
	/**
	 * Set by loginSDK and already targeted at MyRemoteService. The login-failure, login-success
	 * and logout callbacks read its extras and send it again.
	 */
	private static Intent loginIntent;
	/**
	 * Set by paySDK. onPayFail reads its extras, and onPaySuc sends it again with a new flag.
	 */
	private static Intent payIntent;
	NafUserExtraData userExtraData;

	public static void attachBaseContext(Context context,
			MyApplication myapplication) {
		NafCommonSdk.getInstance().onApplicationAttachBaseContextInApplication(
				myapplication, context);
	}

	/**
	 * Keeps only the text before the first '.', so "6.00" becomes "6" and "12" stays "12". A null
	 * argument throws NullPointerException.
	 */
	private static String formatAccount(String s) {
		if (s.contains(".")) {
			s = s.substring(0, s.indexOf("."));
		}
		return s;
	}

	/**
	 * Stores the activity and registers the single listener that all later SDK results go through;
	 * bIsLandscape is not read.
	 */
	public static void initSDK(Activity activity, boolean bIsLandscape,
			final CallBackListener callback) {
		act = activity;
		NafCommonSdk.getInstance().nafInit(activity, new INafsdkListener() {

			@Override
			public void initFailed(String msg) {
				MLog.a(TAG, "initFailed --- " + msg);
				// Failure is reported as code 1 and success as code 0; the second argument is true
				// in both cases.
				callback.callback(1, true);
			}

			@Override
			public void initSuc(String msg) {
				MLog.a(TAG, "initSuc--- " + msg);
				callback.callback(0, true);
			}

			@Override
			public void onExit() {
				// Finishes the stored activity and then ends the process, so nothing runs after
				// this callback.
				act.finish();
				System.exit(0);
			}

			@Override
			public void onLoginFailed(String msg) {
				MLog.a(TAG, "onLoginFailed --- " + msg);
				// Writes the result fields into the extras of the intent given to loginSDK and
				// stores them back with putExtras, so the service still receives the caller's
				// original extras.
				Bundle bundle = loginIntent.getExtras();
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				// Status "1" marks a login failure here, while onLogout sends "2".
				bundle.putString("status", "1");
				bundle.putString("custominfo", loginIntent.getExtras()
						.getString("callBackData"));
				loginIntent.putExtras(bundle);
				act.startService(loginIntent);
			}

			@Override
			public void onLoginSuc(String msg) {
				MLog.a(TAG, "onLoginSuc --- " + msg);
				try {
					// Every key read below must be present, including the three whose values are
					// discarded. Any missing key throws JSONException, and the success is then
					// only logged and never reaches the service.
					JSONObject jsonObject = new JSONObject(msg);
					String userId = jsonObject.getString("userId");
					String newSign = jsonObject.getString("new_sign");
					String timestamp = jsonObject.getString("timestamp");

					String cpExt = jsonObject.getString("cp_ext");
					String guid = jsonObject.getString("guid");
					jsonObject.getString("channelId");
					jsonObject.getString("channelVersion");
					jsonObject.getString("packageId");
					Bundle bundle = loginIntent.getExtras();
					bundle.putString("flag", "gamelogin");
					bundle.putString("username", userId);
					// Joins four fields with '|': new_sign "s1", timestamp "123", guid "g1" and
					// cp_ext "e1" give "s1|123|g1|e1".
					bundle.putString("sessionid", newSign + "|" + timestamp + "|" + guid
							+ "|" + cpExt);
					bundle.putString("callBackData", loginIntent.getExtras()
							.getString("callBackData"));
					// The verification URL is the "accountserver" value from the "user_info"
					// preferences with "gameparam=othersdkloginvalid" appended. If the key is
					// unset, only the suffix is sent.
					bundle.putString("server", MyApplication.context
							.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString(
									"accountserver", "")
							+ "gameparam=othersdkloginvalid");
					loginIntent.putExtras(bundle);
					act.startService(loginIntent);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onLogout(boolean success) {
				MLog.a(TAG, "onLogout--- " + success);
				// A failed logout is only logged and nothing is sent to the service.
				if (success) {
					Bundle bundle = loginIntent.getExtras();
					bundle.putString("flag", "login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status", "2");
					bundle.putString("custominfo", loginIntent.getExtras()
							.getString("callBackData"));
					loginIntent.putExtras(bundle);
					act.startService(loginIntent);
				}
			}

			@Override
			public void onPayFail(String msg) {
				MLog.a(TAG, "onPayFail --- " + msg);
				Bundle bundle = payIntent.getExtras();
				Intent intent = new Intent();
				intent.setClass(act, MyRemoteService.class);
				Bundle b = new Bundle();
				b.putString("flag", "pay");
				b.putString("msg", bundle.getString("desc"));
				b.putString("sum", bundle.getString("account"));
				b.putString("chargetype", "pay");
				b.putString("custominfo", bundle.getString("callBackData"));
				b.putString("customorderid", bundle.getString("merchantsOrder"));
				b.putString("status", "1");
				intent.putExtras(b);
				act.startService(intent);
			}

			@Override
			public void onPaySuc(String msg) { // cp发货二次确认
				MLog.a(TAG, "onPaySuc --- " + msg);
				Bundle bundle = new Bundle();
				// putExtras merges the one-key bundle into payIntent's existing extras. The
				// service therefore gets the original pay extras, with flag now set to
				// "sec_confirmation".
				payIntent.setClass(act, MyRemoteService.class);
				bundle.putString("flag", "sec_confirmation");
				payIntent.putExtras(bundle);
				act.startService(payIntent);
			}

			@Override
			public void onResult(int code, String msg) {
				MLog.a(TAG, "收到回调其他 code=" + code + " msg=" + msg);
			}
		});
	}

	/**
	 * Overload for the Application's onCreate, separate from the Activity-based initialization.
	 */
	public static void initSDK(MyApplication myapplication) {
		NafCommonSdk.getInstance().onApplicationCreate(myapplication);
	}

	public static void loginSDK(Activity activity, Intent intent) {
		act = activity;
		// Must be stored before nafLogin, because the login callbacks read this intent's extras
		// and send it as a service intent.
		loginIntent = intent;
		Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		NafCommonSdk.getInstance().nafLogin(act);
	}

	/**
	 * This and the following activity forwarders record the activity in act and then pass the
	 * event unchanged to the SDK.
	 */
	public static void onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent intent) {
		act = activity;
		NafCommonSdk.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
	}

	public static void onBackPress(Activity activity) {
		act = activity;
		NafCommonSdk.getInstance().onBackPressed(activity);
	}

	public static void onConfigurationChanged(Activity activity,
			Configuration configuration) {
		act = activity;
		NafCommonSdk.getInstance().onConfigurationChanged(activity,
				configuration);
	}

	public static void onConfigurationChanged_Application(
			MyApplication myapplication, Configuration configuration) {
		NafCommonSdk.getInstance().onApplicationConfigurationChanged(
				myapplication, configuration);
	}

	public static void onDestroy(Activity activity) {
		act = activity;
		NafCommonSdk.getInstance().onDestroy(activity);
	}

	/**
	 * Does not update act. The SDK's onExit callback finishes whatever act currently holds.
	 */
	public static void onExit(Activity activity) {
		NafCommonSdk.getInstance().nafExit(activity);
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		act = activity;
		NafCommonSdk.getInstance().onNewIntent(activity, intent);
	}

	public static void onPause(Activity activity) {
		act = activity;
		NafCommonSdk.getInstance().onPause(activity);
	}

	public static void onRequestPermissionsResult(Activity activity, int requestCode,
			String[] permissions, int grantResults[]) {
		act = activity;
		NafCommonSdk.getInstance().onRequestPermissionsResult(activity, requestCode, permissions,
				grantResults);
	}

	public static void onRestart(Activity activity) {
		act = activity;
		NafCommonSdk.getInstance().onRestart(activity);
	}

	public static void onResume(Activity activity) {
		act = activity;
		NafCommonSdk.getInstance().onResume(activity);
	}

	public static void onStart(Activity activity) {
		act = activity;
		NafCommonSdk.getInstance().onStart(activity);
	}

	public static void onStop(Activity activity) {
		act = activity;
		NafCommonSdk.getInstance().onStop(activity);
	}

	public static void onTerminate(MyApplication myapplication) {
		NafCommonSdk.getInstance().onApplicationTerminate(myapplication);
	}

	public static void onWindowFocusChanged(Activity activity, boolean hasFocus) {
		act = activity;
		NafCommonSdk.getInstance().onWindowFocusChanged(activity, hasFocus);
	}

	/**
	 * orderId is used as both the order id and the extension field.
	 */
	public static void paySDK(Activity activity, Intent intent, String orderId,
			String callBackUrl) {
		act = activity;
		// Stored for the pay callbacks, which read its desc, account, callBackData and
		// merchantsOrder extras.
		payIntent = intent;
		Bundle bundle = intent.getExtras();
		NafPayParams nafPayParams = new NafPayParams();
		intent.setClass(act, MyRemoteService.class);
		String desc = bundle.getString("desc");
		int price = 0;
		try {
			// account is the price in whole yuan as text, and any fraction is dropped: "6.00"
			// gives 6. A non-numeric value leaves price at 0.
			price = Integer.parseInt(formatAccount(bundle.getString("account")));
		} catch (NumberFormatException e2) {
			e2.printStackTrace();
		}
		// Converts to fen: 6 yuan gives 600. Any price above 21474836 goes beyond int range in
		// this multiplication.
		int totalPrice = price * 100;
		int serverId = 0;
		String serverName = null;
		String playerId = null;
		int playerLevel = 0;
		String playerName = null;
		String ingot = "0";
		String vipLevel = null;
		String factionName = null;
		try {
			// Role data saved by SkipActivity. Parsing stops at the first missing key or
			// non-numeric playerLevel, and the fields after that point keep their defaults: ingot
			// "0", the others null or 0. serverId needs the key to exist, but a non-numeric value
			// becomes 0.
			JSONObject jsonObject = new JSONObject(SkipActivity.userInfo);
			String serverIdStr = jsonObject.getString("serverId");
			serverId = jsonObject.optInt("serverId");
			serverName = jsonObject.getString("serverName");
			playerId = jsonObject.getString("playerId");
			playerName = jsonObject.getString("playerName");
			String playerLevelStr = jsonObject.getString("playerLevel");
			playerLevel = Integer.parseInt(playerLevelStr);
			ingot = jsonObject.getString("ingot");
			vipLevel = jsonObject.getString("vipLevel");
			factionName = jsonObject.getString("factionName");
			jsonObject.getString("careerId");
			jsonObject.getString("roleCTime");
			jsonObject.getString("sceneValue");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A single unit at a ratio of 1, so the unit price and the total price are the same fen
		// amount.
		nafPayParams.setBuyNum(1); // 直接传1
		nafPayParams.setCallBackUrl(callBackUrl);
		nafPayParams.setExtension(orderId); // 扩展字段
		nafPayParams.setOrderId(orderId); // cp订单号
		nafPayParams.setPartyName(factionName); // 工会名字
		nafPayParams.setPer_price(totalPrice); // 商品单价，分为单位
		nafPayParams.setProductDesc(desc); // 商品描述
		// The product id is the yuan price as text, for example "6".
		nafPayParams.setProductId(price + ""); // 商品id
		nafPayParams.setProductName(desc); // 商品名字，道具名
		nafPayParams.setRatio(1); // 直接传1
		// A non-numeric ingot leaves the remaining coins unset.
		try {
			nafPayParams.setRemainCoinNum(Integer.parseInt(ingot)); // 剩余游戏币
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		nafPayParams.setRoleId(playerId); // 主角色id
		nafPayParams.setRoleLevel(playerLevel); // 主角等级
		nafPayParams.setRoleName(playerName); // 角色名
		nafPayParams.setServerId(serverId); // 区服id
		nafPayParams.setServerName(serverName); // 区服名
		nafPayParams.setTime(System.currentTimeMillis()); // 支付时间戳 单位（毫秒）
		nafPayParams.setTotalPrice(totalPrice); // 总价 单位是分
		nafPayParams.setVip(vipLevel); // vip登记
		MLog.a(TAG, "支付参数:" + GsonUtil.GsonToString(nafPayParams));
		NafCommonSdk.getInstance().nafPay(activity, nafPayParams);
	}

	/**
	 * Reports role data to the SDK. str is role JSON with the same keys as SkipActivity.userInfo
	 * plus roleSex. As in paySDK, the first missing key stops parsing, leaving later fields null
	 * or 0.
	 */
	public static void upload(String str) {
		JSONObject jsonObject;
		String serverIdStr = null;
		int serverId = 0;
		String sceneValue = null;
		String ingot = null;
		String serverName = null;
		String playerId = null;
		int playerLevel = 0;
		String playerName = null;
		String vipLevel = null;
		String factionName = null;
		String roleSex = null;
		String roleCTime = null;
		try {
			// The keys are read in a fixed order, so a missing earlier key also leaves sceneValue
			// null, and the event is then sent as 3.
			jsonObject = new JSONObject(str);
			serverIdStr = jsonObject.getString("serverId");
			// The server id is sent to the SDK as an int; a non-numeric one is sent as 0.
			serverId = jsonObject.optInt("serverId");
			serverName = jsonObject.getString("serverName");
			playerId = jsonObject.getString("playerId");
			playerName = jsonObject.getString("playerName");
			String playerLevelStr = jsonObject.getString("playerLevel");
			playerLevel = Integer.parseInt(playerLevelStr);
			ingot = jsonObject.getString("ingot");
			vipLevel = jsonObject.getString("vipLevel");
			factionName = jsonObject.getString("factionName");
			jsonObject.getString("careerId");
			roleCTime = jsonObject.getString("roleCTime");
			roleSex = jsonObject.getString("roleSex");
			sceneValue = jsonObject.getString("sceneValue");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Map the game's scene value to the SDK's data type
		int event = 3;
		// Null or "0" gives 3, "1" gives 2, "2" gives 4 and "3" gives 5. Any other value keeps 3.
		if (sceneValue != null && !"0".equals(sceneValue)) {
			if ("1".equals(sceneValue)) {
				event = 2;
			} else if ("2".equals(sceneValue)) {
				event = 4;
			} else if ("3".equals(sceneValue)) {
				event = 5;
			}
		}
		MLog.a("-------------ingot+" + ingot + ";serverId=" + serverId
				+ ";playerLevel=" + playerLevel);
		NafUserExtraData NafUserExtraData = new NafUserExtraData();
		NafUserExtraData.setDataType(event);
		NafUserExtraData.setServerId(serverId);
		NafUserExtraData.setServerName(serverName);
		NafUserExtraData.setRoleId(playerId);
		NafUserExtraData.setRoleName(playerName);
		NafUserExtraData.setRoleLevel(playerLevel);
		// The profession, party role name and friendship fields are always the fixed string "无".
		NafUserExtraData.setProfession("无");
		// If parsing stopped before vipLevel or ingot, or either is not a number, that value is
		// left unset.
		try {
			NafUserExtraData.setVip(Integer.parseInt(vipLevel));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// roleSex "0" maps to "男"; any other value, including null, maps to "女".
		NafUserExtraData.setRoleGender("0".equals(roleSex) ? "男" : "女");
		try {
			NafUserExtraData.setRemainCoinNum(Integer.parseInt(ingot));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		NafUserExtraData.setPartyName(factionName);
		NafUserExtraData.setPartyRoleName("无");
		// roleCTime in seconds; without one, the current time in seconds is sent.
		try {
			NafUserExtraData.setRoleCreateTime(Integer.parseInt(roleCTime));
		} catch (NumberFormatException e) {
			// Seconds since the epoch are cast to int, the same unit as a parsed roleCTime.
			NafUserExtraData.setRoleCreateTime((int) (System.currentTimeMillis() / 1000));
		}
		// The balance is always "0" and the level-up time is always the moment of this call.
		NafUserExtraData.setBanlance("0");
		NafUserExtraData.setFriendShip("无");
		NafUserExtraData.setRoleLevelUpTime((int) (System.currentTimeMillis() / 1000));
		MLog.a(TAG, "上报参数:" + GsonUtil.GsonToString(NafUserExtraData));
		// Sent against act, the activity most recently stored by another method, since upload
		// takes no activity of its own.
		NafCommonSdk.getInstance().nafSubmitData(act, NafUserExtraData);
	}

}

/*
 * Connects the game to the HfCommonSdk singleton across both the Application and Activity
 * lifecycles. attachBaseContext and the Application-level initSDK run on the app object. The
 * Activity initSDK then sets the orientation, stores the activity and callback, and starts init
 * with one shared listener. That listener calls the SDK's onCreate once init succeeds and turns
 * login, pay and logout results into H calls. Login and pay only start their flows, and their
 * outcomes arrive through the listener. submitData fills one shared extra-data object from a
 * comma-separated role string and uploads it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import org.json.JSONException;
import org.json.JSONObject;

import fly.fish.aidl.CallBackListener;
import fly.fish.asdk.MyApplication;

import unnamed.HfCommonSdk;
import unnamed.HfPayParams;
import unnamed.HfUserExtraData;
import unnamed.IHfSdkListener;

public class HanFenSDK {
	private static Activity mActivity;
	private static CallBackListener mcallback;
	private static Intent loginIntent;
	private static Intent payIntent;
	private static String userId;
	/**
	 * One instance is shared by setUserId and submitData, so values set earlier stay on the object
	 * for later uploads.
	 */
	private static HfUserExtraData userExtraData = new HfUserExtraData();

	// Receives the init, login, pay, logout and exit results of the SDK
	private static IHfSdkListener hfSdkListener = new IHfSdkListener() {
		@Override
		public void onResult(int type, String message) {
			// Generic results are only printed; nothing is reported to the game from here.
			System.out.println("zz_type " + type);
		}

		@Override
		public void onPaySuc(String message) {
			JSONObject jsonObject1;
			// Starts empty, so a message that isn't JSON or has no provider_order_id still reports
			// success with an empty id. The message {"provider_order_id":"p77"} gives p77.
			String orderId = "";
			try {
				jsonObject1 = new JSONObject(message);
				orderId = jsonObject1.getString("provider_order_id");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			H.paySuccess(mActivity, mcallback, payIntent, orderId);
		}

		@Override
		public void onPayFail(String message) {
			H.payFail(mActivity, mcallback);
		}

		@Override
		public void onLogout(boolean success) {
			// Only a successful logout is reported; a failed one leaves the player signed in.
			if (success) {
				H.quitSuccess(mActivity, mcallback);
			}
		}

		@Override
		public void onLoginSuc(String message) {
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(message);
				// If parsing fails, userId keeps its previous value, which is null before the
				// first login.
				userId = jsonObject.getString("userid");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			H.loginSuccess(mActivity, mcallback,userId);
		}

		@Override
		public void onLoginFailed(String message) {
			H.loginFail(mActivity, mcallback);
		}

		@Override
		public void onExit() {
		}

		@Override
		public void initSuc(String message) {
			// The SDK's onCreate runs only after init succeeds; if init fails it is never called.
			HfCommonSdk.getInstance().onCreate();
		}

		@Override
		public void initFailed(String message) {
		}
	};

	public static void attachBaseContext(Context context,
			MyApplication appContext) {
		HfCommonSdk.getInstance().attachBaseContext(context, appContext);
	}

	public static void initSDK(MyApplication appContext) {
		HfCommonSdk.getInstance().initApplication(appContext);
	}

	public static void initSDK(Activity mActivity2, boolean portraitMode,
			CallBackListener callBackListener) {

		// setRequestedOrientation
	    mActivity2.setRequestedOrientation(portraitMode ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT: ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		// The activity and callback are stored before initSdk, so the listener callbacks find them
		// already set.
		mActivity = mActivity2;
		mcallback = callBackListener;
		HfCommonSdk.getInstance().initSdk(mActivity, hfSdkListener);
	}

	public static void loginSDK(Activity mActivity2, Intent intent) {
		loginIntent = intent;
		// Runs on the activity stored by initSDK, so initSDK must be called first.
		HfCommonSdk.getInstance().login(mActivity);
	}

	public static void paySDK(Activity mActivity2, Intent intent,
			String orderId, String productName, String productDesc) {
		// Kept so onPaySuc can report with this Intent; a later paySDK call replaces it.
		payIntent = intent;
		HfPayParams payParams = new HfPayParams();
		payParams.setMCurrencyQuantifier("1");
		payParams.setMExtrasParams(orderId);
		payParams.setMProductId(productDesc);
		payParams.setMPrice(productName);
		// The outcome arrives in onPaySuc or onPayFail.
		HfCommonSdk.getInstance().pay(mActivity, payParams);
	}

	public static void exit(Activity mActivity2) {
		HfCommonSdk.getInstance().exitGame(mActivity);
	}

	public static void onConfigurationChanged_Application(
			MyApplication appContext, Configuration newConfig) {
		HfCommonSdk.getInstance().onConfigurationChanged_application(
				appContext, newConfig);
	}

	public static void onTerminate(MyApplication appContext) {
		HfCommonSdk.getInstance().onTerminate(appContext);
	}

	public static void onNewIntent(Activity mActivity2, Intent intent) {
		HfCommonSdk.getInstance().onNewIntent(intent);
	}

	public static void onStart(Activity mActivity2) {
		HfCommonSdk.getInstance().onStart();

	}

	public static void onResume(Activity mActivity2) {
		HfCommonSdk.getInstance().onResume();

	}

	public static void onPause(Activity mActivity2) {
		HfCommonSdk.getInstance().onPause();

	}

	public static void onStop(Activity mActivity2) {
		HfCommonSdk.getInstance().onStop();

	}

	public static void onDestroy(Activity mActivity2) {
		HfCommonSdk.getInstance().onDestroy(mActivity);

	}

	public static void onRestart(Activity mActivity2) {
		HfCommonSdk.getInstance().onRestart();

	}

	public static void onConfigurationChanged(Activity mActivity2,
			Configuration newConfig) {
		HfCommonSdk.getInstance().onConfigurationChanged(newConfig);

	}

	public static void onActivityResult(Activity mActivity2, int requestCode,
			int resultCode, Intent data) {
		HfCommonSdk.getInstance().onActivityResult(requestCode, resultCode,
				data);

	}

	public static void onBackPressed(Activity mActivity2) {
		HfCommonSdk.getInstance().onBackPressed();

	}

	public static void logout(Activity mActivity2) {
		HfCommonSdk.getInstance().logout(mActivity);
	}
	
	public static void setUserId(String userId){
		// Only sets the field on the shared object; it is sent with the next submitData upload.
		userExtraData.setDBUserId(userId);
	}

	public static void submitData(String data) {
		// Needs at least seven comma-separated fields. Index 2 feeds both the user id and the role
		// id. Index 6 feeds the server id, server create and pid name. Index 4 feeds the level and
		// juese, and index 1 feeds the data type and role create. For "x,enter,r9,Hero,30,S1,7"
		// the role is r9, the level is 30 and the server is 7.
		String[] datas = data.split(",");
		userExtraData.setUserId(datas[2]); // 用户id 支付需要 必填 上传角色信息 进入游戏选服
		userExtraData.setGmInterval("5"); // 初始为5
		userExtraData.setGmIp("127.0.0.1"); // 初始为127.0.0.1

		userExtraData.setDataType(datas[1]);
		userExtraData.setServerId(datas[6]); // 游戏服务器id 支付需要 必填
		userExtraData.setServerName(datas[5]); // 游戏服务器名称 选填 渠道后台展示用
		userExtraData.setRoleId(datas[2]); // 游戏角色id 支付需要 必填
		userExtraData.setRoleName(datas[3]); // 游戏角色名称 选填 渠道后台展示用
		userExtraData.setRoleLevel(datas[4]); // 玩家等级 上传角色信息必填 名式：int
		userExtraData.setRolePower("100"); // 玩家战力 上传角色信息选填
		userExtraData.setVipLevel(""); // VIP等级 上传角色信息选填 名式：String
		userExtraData.setPidName(datas[6]); // 上级名称 上传角色信息选填

		userExtraData.setJuese(datas[4]); // 游戏等级， 上传角色信息选填
		userExtraData.setServerCreate(datas[6]);
		userExtraData.setRoleCreate(datas[1]);
		userExtraData.setBelong(""); // 归属
		userExtraData.setFactionName(""); // 游戏公会 上传角色信息选填
		userExtraData.setFactionManager(""); // 工会管理 上传角色信息选填
		userExtraData.setFactionMembers(""); // 公会成员 上传角色信息选填

		userExtraData.setRemainMoney(""); // 游戏玩家拥有游戏币 上传角色信息选填

		userExtraData.setItemInfo(); // 上传角色信息选填
		userExtraData.setTalent(); // 升级天赋 上传角色信息选填
		userExtraData
				.setFactionInfo(
						"接受创建", "公会名称",
						"1",
						"杀死BOSS数量",
						"攻城数量",
						"创建者名称"); // 工会信息 上传角色信息选填
		userExtraData.setTaskInfo(); // 任务列表 上传角色信息选填
		userExtraData.setExtendInfo(); // 扩展信息列表 上传角色信息选填
		// Uploads the whole shared object, including values left by setUserId or earlier calls,
		// using the activity stored by initSDK.
		HfCommonSdk.getInstance().setUserExtraData(mActivity, userExtraData);
	}

}

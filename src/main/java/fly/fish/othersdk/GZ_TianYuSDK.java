/*
 * Connects the game's static entry points to the TYGame SDK. initSDK stores the activity and
 * callback and shows the splash, and the SDK is initialized only when the splash finishes. Login,
 * pay and exit all pass the one shared listener, so their results come back through a single
 * switch. A login event fills static account fields that later pay events read. The lifecycle
 * methods forward to TYGame unchanged, and myOutInGame uploads a fixed role record tagged with the
 * start type.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.json.JSONArray;

import fly.fish.aidl.CallBackListener;

import unnamed.TYEventExtraConstant;
import unnamed.TYEventSdkListener;
import unnamed.TYGame;
import unnamed.TYInitParams;
import unnamed.TYPayConstant;
import unnamed.TYRoleConstant;
import unnamed.TYSplashListener;

public class GZ_TianYuSDK {
	private static Activity mActivity;
	private static CallBackListener mcallback;
	private static Intent loginIntent;
	private static Intent payIntent;
	private static String appKey;
	private static String appId;
	private static String userId;
	private static String token;
	private static String gKey;
	private static String userName;

	// Shared handler for the login, pay and exit events of the SDK
	static TYEventSdkListener listener = new TYEventSdkListener() {
		@Override
		public void event(int type, Bundle extra) {
			// Events from login, pay and exit all land here. The pay-success branch uses payIntent
			// from the last paySDK call and the userId from the last login event; userId is still
			// null if no login has succeeded.
			switch (type) {
			case TYEventSdkListener.TY_LOGIN_SUCCESS:
				userId = extra.getString(TYEventExtraConstant.LOGIN_UID);
				token = extra.getString(TYEventExtraConstant.LOGIN_TOKEN);
				gKey = extra.getString(TYEventExtraConstant.LOGIN_GKEY);
				userName = extra.getString(TYEventExtraConstant.LOGIN_USERNAME);
				// The app id is read under the literal key "app_id" and replaces any earlier
				// value.
				appId = extra.getString("app_id");
				// The account is reported as one comma-joined string: uid 1001 and token abc give
				// "1001,abc".
				H.loginSuccess(mcallback, userId+","+token);
				break;
			case TYEventSdkListener.TY_LOGIN_FAILED:
				H.loginFail(mcallback);
				break;
			case TYEventSdkListener.TY_PAY_SUCCESS:
				H.paySuccess(mActivity, mcallback, payIntent, userId);
				break;
			case TYEventSdkListener.TY_PAY_FAILED:
				H.payFail(mActivity, mcallback);
				break;
			case TYEventSdkListener.TY_LOGOUT:
				H.quitFail(mcallback);
				break;
			default:
				break;
			}
		}
	};
	
	public static void initSDK(Activity activity,boolean portraitMode,CallBackListener callBackListener) {
		mActivity = activity;
		mcallback = callBackListener;
		//注意：使用 TYGame 之前必须先调用 TYGame.splash() 抛出闪屏
		TYGame.splash(mActivity, new TYSplashListener() {
			@Override
			public void finish() {
					TYInitParams initParams = new TYInitParams();
					initParams.passDebugData = false;
					initParams.openSlideTip = false;
					TYGame.init(mActivity, "YOUR_APP_KEY", "YOUR_APP_ID",20017, initParams);
			}
			});
	}
	public static void loginSDK(Activity mActivity, Intent intent) {

		loginIntent = intent;
		// Only starts the flow; the result arrives in the shared listener's event method.
		TYGame.login(mActivity, listener);

	}

	public static void paySDK(Activity mActivity, Intent intent, String roleInfo) {
		final Bundle payInfo = new Bundle();
		// roleInfo needs at least nine comma-separated fields, or indexing throws before pay
		// starts. For "o1,x,r9,Hero,5,S1,1,Gem pack,6" the order is o1, the role is r9 named Hero,
		// the server is 1 named S1, the description is "Gem pack" and the price is 6.
		String[] roleArr = roleInfo.split(",");
		payInfo.putString(TYPayConstant.SERVER_ID, roleArr[6]);//区服ID
		payInfo.putString(TYPayConstant.ROLE_ID, roleArr[2]);//角色ID
		payInfo.putString(TYPayConstant.ORDER_PRICE, roleArr[8]);//价格（元）
		payInfo.putString(TYPayConstant.ORDER_ID, roleArr[0]);//CP订单号
		payInfo.putString(TYPayConstant.ROLE_NAME, roleArr[3]);//玩家角色
		payInfo.putString(TYPayConstant.GOODS_SOURCE, "holyDragon");
		payInfo.putString(TYPayConstant.ORDER_DESC, roleArr[7]);//订单描述
		payInfo.putString(TYPayConstant.SERVER_NAME, roleArr[5]);//服务器名字
		payInfo.putString(TYPayConstant.NOTIFY_URL, "http://sdkadmin.example:8080/game/pay/notice_TianYu");
		// The listener reports pay success with this Intent, and a later paySDK call replaces it.
		payIntent = intent;

		TYGame.pay(mActivity, payInfo, listener);

	}

	public static void quit(Activity mActivity) {
		// Exit reports through the same shared listener as login and pay.
		TYGame.exit(mActivity, listener);
	}

	public static void onCreate(Activity mActivity) {
		TYGame.onCreate(mActivity);

	}

	public static void onStart(Activity mActivity) {
		TYGame.onStart(mActivity);
	}

	public static void onPause(Activity mActivity) {
		TYGame.onPause(mActivity);
	}

	public static void onStop(Activity mActivity) {
		TYGame.onStop(mActivity);
	}

	public static void onResume(Activity mActivity) {
		TYGame.onResume(mActivity);
	}

	public static void onDestroy(Activity mActivity) {
		TYGame.onDestroy(mActivity);
	}

	public static void onNewIntent(Activity mActivity, Intent intent) {
		TYGame.onNewIntent(mActivity, intent);
	}

	public static void onActivityResult(Activity mActivity, int requestCode,
			int resultCode, Intent intent) {
		TYGame.onActivityResult(mActivity, requestCode, resultCode,
				intent);
	}

	public static void onRestart(Activity mActivity) {
		TYGame.onRestart(mActivity);
	}

	public static void onConfigurationChanged(Configuration newConfig) {
		TYGame.onConfigurationChanged(newConfig);
	}
	public static void myOutInGame(String startType){
		// Every role field is a fixed value rather than game data; only startType varies between
		// calls.
		Bundle roleInfo = new Bundle();
        roleInfo.putString(TYRoleConstant.LEVEL, "6666");//角色等级
        roleInfo.putString(TYRoleConstant.ROLE_ID, "2");//角色ID
        roleInfo.putString(TYRoleConstant.ROLE_NAME, "角色名字");
        roleInfo.putString(TYRoleConstant.ROLE_POWER, "123456");//角色战力
        roleInfo.putString(TYRoleConstant.SERVER_ID, "1");//服务器ID
        roleInfo.putString(TYRoleConstant.SERVER_NAME, "XXXXX服");//服务器名字
        roleInfo.putString(TYRoleConstant.VIP_LEVEL, "2");//VIP等级
        roleInfo.putString(TYRoleConstant.REINCARNATION, "3");//转生等级
        roleInfo.putString(TYRoleConstant.ROLE_RANKING, "Top800");//角色排名
        roleInfo.putString(TYRoleConstant.ROLE_GENDER, "男");//角色性别
        roleInfo.putString(TYRoleConstant.EVENT, "");//账号事件
        roleInfo.putString(TYRoleConstant.SERVER_CREATE_TIME, "1405385504000");//开服时间 时间戳
        roleInfo.putString(TYRoleConstant.MONEY_NUM, "1000");//角色元宝钻石数量
        roleInfo.putString(TYRoleConstant.GUILD, "大帮派");//角色帮派
        roleInfo.putString(TYRoleConstant.OTHER_INFO, "预留字段");//预留字段
        //将角色信息放入
        JSONArray arr = new JSONArray();
        // startType is sent as the only element of a JSON array.
        arr.put(startType);
        // Uses the activity stored by initSDK.
        TYGame.setRoleInfo(mActivity, roleInfo, arr);
        // Only "4" also triggers a level upload, and only "createRole" sends login event 1. Any
        // other value just sets the role info.
        if("4".equals(startType)){
            TYGame.levelUpload(roleInfo);
        }
        if("createRole".equals(startType)){
            TYGame.loginEvent(1);
        }
	}
}

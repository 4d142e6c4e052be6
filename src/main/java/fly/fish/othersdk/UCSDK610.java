/*
 * Connects the UC game SDK to the host app through one static event receiver. initSDK registers
 * that receiver and starts the SDK; loginSDK, quit and paySDK open SDK screens, and their results
 * arrive later as @Subscribe events on the receiver. The receiver writes login, logout and payment
 * outcomes as extras onto the Intent last passed to loginSDK or paySDK, then starts
 * MyRemoteService with it. One of those two must therefore run before such an event. submitData
 * caches the role id, name and level that paySDK sends. The lifecycle hooks finish a duplicate
 * Activity brought to the front and then only log.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UCSDK610 {

	private static Activity mAct;
	private static Intent mIntent;
	
	/**
	 * Sent as the required game id in ParamInfo during initSDK.
	 */
	private static int gameId = 1162586;
	/**
	 * Only onCreate sets this, when it sees a duplicate Activity. No method here sets it back to
	 * false, so once true it stays true for the rest of the process.
	 */
	public static boolean mRepeatCreate = false;// activity多开
	/**
	 * The order-created event sets this, and the pay-exit event clears it. The pay-exit event uses
	 * it to choose between a second confirmation and a failed-payment report.
	 */
	private static boolean isCreateOrder = false;// 是否创建订单

	/**
	 * submitData fills these and paySDK reads them. Before any submit, paySDK sends an empty id
	 * and name, with level 1.
	 */
	private static String roleid = "";//角色id
	private static String rolename = "";//角色名
	private static String serverid = "";//服务器id
	private static long rolelevel = 1;//角色等级
	private static CallBackListener mcallback;
	
	public static String getRoleid() {
		return roleid;
	}
	
	public static String getRolename() {
		return rolename;
	}

	public static long getRolelevel() {
		return rolelevel;
	}
	
	public static void initSDK(final Activity activity, boolean isLandscape , final CallBackListener onInitListener) {
		// The data URI of the launching Intent, passed on as pullup_info. It is null when the
		// Activity was started without data.
		String url = activity.getIntent().getDataString();
		mcallback=onInitListener;

		ParamInfo gameParamInfo = new ParamInfo();
		gameParamInfo.setGameId(gameId);// 必选
		gameParamInfo.setOrientation(isLandscape? UCOrientation.LANDSCAPE : UCOrientation.PORTRAIT);// 必选
		//UCOrientation.LANDSCAPE 横屏UCOrientation.PORTRAIT 竖屏
		
		
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("gameParams", gameParamInfo);
		sdkParams.put("pullup_info", url);
		sdkParams.put("debugMode", false);// true为启用调试模式
		// The receiver is registered before initSdk so that it catches the success or failure
		// event for startup. If AliLackActivityException is thrown, it is only printed, and the
		// listener is not called from here.
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
		try {
            UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
		
	}

	/**
	 * 登录
	 * @param activity
	 * @param mintent 
	 */
	public static void loginSDK(Activity activity, Intent mintent) {
		mAct = activity;
		mIntent = mintent;
		
		try {
			// Returns at once. The outcome arrives on the receiver as event 4, carrying the sid,
			// or event 5, carrying a message.
			UCGameSdk.defaultSdk().login(activity, null);
		} catch (AliLackActivityException e1) {
			e1.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}
	
	}

	/**
	 * 退出
	 * @param activity
	 */
	public static void quit(Activity activity){
		mAct = activity;
		try {
			// A user confirmation arrives as event 15, which ends the process. A cancel arrives as
			// event 16, which does nothing.
			UCGameSdk.defaultSdk().exit(activity, null);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 上传角色数据
	 */
	public static void submitData(String sceneinfo) {
		System.out.println("-----------submitData-----------begin--------------");
		String sceneValue = null;
		SDKParams sdkParams = null;
		long roleCTime = -1;
		try {
			JSONObject jObject = new JSONObject(sceneinfo);
			roleid = jObject.getString("playerId");
			serverid = jObject.getString("serverId");
			String servername = jObject.getString("serverName");
			
			try{ 
				// A missing playerName keeps the previous rolename instead of stopping the submit.
				rolename = jObject.getString("playerName");

			}catch(Exception e) 
			{  
				e.printStackTrace();
			}
			
			// Only JSONException is caught below. A non-numeric playerLevel therefore throws
			// NumberFormatException out of submitData after roleid and serverid have already been
			// updated.
			rolelevel = Long.parseLong(jObject.getString("playerLevel"));
			sdkParams = new SDKParams();
			sdkParams.put("roleId", roleid);// 角色ID
			sdkParams.put("roleName", rolename); // 角色名
			sdkParams.put("roleLevel", rolelevel);// 角色等级
			sdkParams.put("zoneId", serverid);
			// 必选 游戏区服ID，若不分区，则固定为"1"
			sdkParams.put("zoneName", servername);
			// 必选 游戏区服名称，不分区则与游戏名一致
			// 创角成功必传项目
			try {
				// A missing or non-numeric roleCTime leaves the value at -1, and that -1 is still
				// sent.
				roleCTime = Long.parseLong(jObject.getString("roleCTime"));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sceneValue = jObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// 只上报角色上线(0)、创建角色(1)、角色升级(2)
		if (sceneValue != null && !"0".equals(sceneValue) && !"1".equals(sceneValue) && !"2".equals(sceneValue)) {
			return;
		}
		// 角色数据解析失败时无法上报
		if (sdkParams == null) {
			return;
		}
		sdkParams.put("roleCTime", roleCTime);
		try {
			// Uses the Activity stored by the latest call to loginSDK, quit, paySDK or onDestroy.
			// If none of them has run, mAct is null.
			UCGameSdk.defaultSdk().submitRoleData(mAct, sdkParams);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}
		System.out.println("-----------submitData-----------end--------------");
	}
	 
	public static void paySDK(Activity activity, Intent intent, String cpOrderId, String notifyUrl,String accountId,String extraInfo,String sign){
		
		mAct = activity;
		mIntent = intent;
		// 购买道具，必须初始化渠道后才能购买
		
		Bundle bundle = intent.getExtras();
		String dd = bundle.getString("account");
		// 金额保留两位小数
		DecimalFormat df = new DecimalFormat("###.00");
		// For example, account "6" gives "6.00" and "0.5" gives ".50", because the pattern does
		// not force a digit before the point. A missing account makes parseFloat throw
		// NullPointerException.
		String money = df.format(Float.parseFloat(dd));
		// cpid and gameid are joined with no separator: order "A1", cpid "10" and gameid "20" give
		// "A1@1020".
		String callbackInfo = cpOrderId + "@" + bundle.getString("cpid")
				+ bundle.getString("gameid");
		Map<String, String> payInfoMap = new HashMap<String, String>();
		payInfoMap.put("callbackInfo", callbackInfo);
		// serverId is fixed at "0". The serverid cached by submitData is not used here.
		payInfoMap.put("serverId", "0");
		payInfoMap.put("roleId", roleid);
		payInfoMap.put("roleName",rolename );
		payInfoMap.put("grade", rolelevel+"");
		payInfoMap.put("notifyUrl", notifyUrl);
		payInfoMap.put("amount", money);
		payInfoMap.put("cpOrderId", cpOrderId);
		payInfoMap.put("accountId", accountId);
		payInfoMap.put("signType", "MD5");

		// map 转 sdkparam
		SDKParams payParams = new SDKParams();
		Map<String, Object> payInfoMapTemp = new HashMap<String, Object>();
		payInfoMapTemp.putAll(payInfoMap);
		payParams.putAll(payInfoMapTemp);
		// sign is passed on exactly as the caller gave it. The signType entry in the map names
		// MD5.
		payParams.put("sign", sign);
		
		try {
			// Any exception is printed and swallowed. Progress on the payment comes back as events
			// 7 and 8.
			UCGameSdk.defaultSdk().pay(activity, payParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 注册广播接受者
	 */
	private static SDKEventReceiver receiver = new SDKEventReceiver() {

		/**
		 * 初始化成功的回调
		 */
		@Subscribe(event = 1)
		private void onInitSucc() {
			// initSDK sets mcallback before the receiver is registered, so the callback is in
			// place when this event arrives.
			mcallback.callback(0,true);

		}

		/**
		 * 初始化失败的回调
		 */
		@Subscribe(event = 2)
		private void onInitFailed(String msg) {
			MLog.a("UCSDK", "onInitFailed----" + msg);
			mcallback.callback(1, true);
		}

		/**
		 * 注销成功的回调，通知切换账号
		 */
		@Subscribe(event = 13)
		private void onLogoutSucc() {
			// Intent.getExtras returns a copy, so the edited bundle has to be put back with
			// putExtras before the service starts. Status "2" marks an account switch, while "1"
			// marks a login failure.
			mIntent.setClass(mAct, MyRemoteService.class);// 重新定义目标
			Bundle bundle = mIntent.getExtras();
			//退出成功，切换账号
			bundle.putString("flag", "login");
			bundle.putString("sessionid", "0");
			bundle.putString("accountid", "0");
			bundle.putString("status", "2");
			bundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));
			mIntent.putExtras(bundle);
			mAct.startService(mIntent);		
		}

		/**
		 * 用户确认退出游戏的回调，结束游戏进程
		 */
		@Subscribe(event = 15)
		private void onExit(String msg) {
			// activity 销毁
			onDestroy(mAct);
			// onDestroy unregisters this receiver unless the Activity is a duplicate. The Activity
			// then finishes and the process is killed.
			mAct.finish();
			
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}

		@Subscribe(event = 16)
		private void onExitCanceled(String msg) {
		}

		/**
		 * 登录成功的回调，将sid交给服务器验证
		 */
		@Subscribe(event = 4)
		private void onLoginSucc(String sid) {
			// Needs the mIntent and mAct stored by loginSDK. If mIntent has no extras, getExtras
			// returns null and the lines below throw.
			mIntent.setClass(mAct, MyRemoteService.class);
			String callBackData = mIntent.getExtras().getString("callBackData");
			Bundle bundle = mIntent.getExtras();
			bundle.putString("flag", "gamelogin");
			bundle.putString("sessionid", sid);
			bundle.putString("callBackData", callBackData);
			// The account server base from the user_info preferences, with the fixed validation
			// query appended. If the key is missing, the server value is just
			// "gameparam=othersdkloginvalid".
			String logserver = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).
					getString("accountserver","")
					+ "gameparam=othersdkloginvalid";
			bundle.putString("server", logserver);
			mIntent.putExtras(bundle);
			mAct.startService(mIntent);		
			
		}

		/**
		 * 登录失败的回调 参数：String msg ：错误信息
		 */
		@Subscribe(event = 5)
		private void onLoginFailed(String msg) {
			MLog.a("UCSDK610", "onLoginFailed----"+msg);
			mIntent.setClass(mAct, MyRemoteService.class);
			Bundle bundle = mIntent.getExtras();
			bundle.putString("flag", "login");
			bundle.putString("sessionid", "0");
			bundle.putString("accountid", "0");
			bundle.putString("status", "1");
			bundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));
			mIntent.putExtras(bundle);
			mAct.startService(mIntent);
		}

		/**
		 * 注销失败的回调
		 */
		@Subscribe(event = 14)
		private void onLogoutFailed() {
		}

		/**
		 * 用户退出支付界面的回调：已创建订单时走二次确认，否则按支付失败通知
		 */
		@Subscribe(event = 8)
		private void onPayUserExit(OrderInfo arg0) {
			MLog.a("UCSDK610", "payWayName--"+arg0.getPayWay());
			Bundle bundle = mIntent.getExtras();
			mIntent.setClass(mAct, MyRemoteService.class);
			// If an order was created, only the flag is added to the existing extras. Otherwise a
			// new bundle is built with the payment fields and status "1". putExtras merges that
			// bundle, so the other extras already on mIntent remain.
			if(isCreateOrder){
				isCreateOrder = false;
				bundle.putString("flag", "sec_confirmation");
			}else{
				bundle = new Bundle();
				Bundle data = mIntent.getExtras();
				bundle.putString("flag", "pay");
				bundle.putString("msg", data.getString("desc"));
				bundle.putString("sum", data.getString("account"));
				bundle.putString("chargetype", "pay");
				bundle.putString("custominfo", data.getString("callBackData"));
				bundle.putString("customorderid", data.getString("merchantsOrder"));
				bundle.putString("status", "1");
			}
			mIntent.putExtras(bundle);
			mAct.startService(mIntent);
		}

		/**
		 * 创建订单成功回调
		 */
		@Subscribe(event = 7)
		private void onCreateOrderSucc(OrderInfo arg0) {
			MLog.a("UCSDK610", "-----onCreateOrderSucc-----");
			// Read and reset in onPayUserExit, so the flag covers only the next exit from the
			// payment screen.
			isCreateOrder = true;
		}

	};

	/**
	 * Activity生命周期
	 */

	// 请在Activity的生命周期中添加如下相应逻辑代码.
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This hook and the other lifecycle hooks below only log while mRepeatCreate is set. None
		// of them calls into the SDK.
		if (mRepeatCreate) {
			Log.i("UCSDK", "onActivityResult is repeat activity!");
		}
	}

	public static void onCreate(android.app.Activity activity) {
		/* activity多开处理 */
		if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			Log.i("UCSDK", "onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
			mRepeatCreate = true; // 标记为多开的Activity
			activity.finish();

			return;
		}
	}

	public static void onDestroy(Activity activity) {
		/* activity多开处理 */
		if (mRepeatCreate) {
			Log.i("UCSDK", "onDestroy is repeat activity!");
			return;
		}
		mAct = activity;
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
	}

	public static void onNewIntent(Activity activity, Intent newIntent) {
		if (mRepeatCreate) {
			Log.i("UCSDK", "onNewIntent is repeat activity!");
		}
	}

	public static void onPause(android.app.Activity activity) {
		/* activity多开处理 */
		if (mRepeatCreate) {
			Log.i("UCSDK", "AppActivity:onPause is repeat activity!");
			return;
		}
	}

	public static void onRestart(android.app.Activity activity) {
		if (mRepeatCreate) {
			Log.i("UCSDK", "onRestart is repeat activity!");
		}
	}

	public static void onResume(android.app.Activity activity) {
		/* activity多开处理 */
		if (mRepeatCreate) {
			Log.i("onResume", "is repeat activity!");
			return;
		}
	}

	public static void onStart(android.app.Activity activity) {
		if (mRepeatCreate) {
			Log.i("UCSDK", "onStart is repeat activity!");
		}
	}

	public static void onStop(android.app.Activity activity) {
		if (mRepeatCreate) {
			Log.i("UCSDK", "onStop is repeat activity!");
		}
	}

	
}

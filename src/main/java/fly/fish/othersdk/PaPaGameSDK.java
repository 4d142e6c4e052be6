/*
 * Bridges the host's login, payment, role-report and lifecycle calls to the PPayCenter SDK, and
 * sends results to MyRemoteService as intents with bundle extras. initSDK must run first, because
 * login reports code 8888 when init was skipped. A successful login stores the platform openUid in
 * a static field, which paySDK then sends as the payer id and quitSDK uses to log out. Payment
 * takes its server and role fields from the JSON in SkipActivity.userInfo, while upLoadInfo takes
 * them from the JSON string passed in.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.papa91.pay.callback.PPLoginCallBack;
import com.papa91.pay.callback.PPayCallback;
import com.papa91.pay.callback.PpaLogoutCallback;
import com.papa91.pay.pa.business.LoginResult;
import com.papa91.pay.pa.business.PPayCenter;
import com.papa91.pay.pa.business.PaayArg;
import com.papa91.pay.pa.dto.LogoutResult;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PaPaGameSDK {
	private static int district;
	/**
	 * Holds 0 until a login returns code 1001. Until then, pay and logout send 0 as the user id.
	 */
	static int  openUid;//用户openUid

	/**
	 * Reports success as soon as PPayCenter.init returns, without waiting for any platform result.
	 */
	public static void initSDK(Activity activity, boolean debug, final CallBackListener callBack) {
		PPayCenter.init(activity);
		callBack.callback(0, true);
	}
	
	public static void loginSDK(final Activity activity,final  Intent intent) {
		// The intent must carry extras: getExtras returns null when it has none, and the callback
		// below writes into this bundle.
		final Bundle bundle=intent.getExtras();
		// Retargets the caller's intent so that every startService call below reaches
		// MyRemoteService.
		intent.setClass(activity, MyRemoteService.class);
		PPayCenter.login(activity, new PPLoginCallBack() {
			public void onLoginFinish(LoginResult loginResult) {
				switch (loginResult.getCode()) {
				case 1001:
					Log.i("log", "登录成功...");
					openUid=loginResult.getOpenUid();
					bundle.putString("flag", "gamelogin");		
					bundle.putString("username", openUid+""); 
					bundle.putString("sessionid",loginResult.getToken());
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					// The login check URL is the stored "accountserver" value with
					// "gameparam=othersdkloginvalid" appended directly, with no separator added.
					// If nothing is stored, server is just "gameparam=othersdkloginvalid".
					bundle.putString("server",MyApplication.context.getSharedPreferences("user_info",Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					intent.putExtras(bundle);
					activity.startService(intent);
					PPayCenter.loginFinish(activity);
					// Returning here skips the failure notice below, so only codes 1002 and 1003
					// reach it.
					return;
				case 1002:
					Log.i("log", "登录失败..."+loginResult.getMessage());
					break;
				case 8888:
					Log.i("log", "没有调用 PPayCenter.init(activity)");
					// An init that was skipped, a missing appid (1000) and any unknown code only
					// log or return silently, so the service is never told.
					return;
				case 1003:
					Log.i("log", "登录取消...");
                    break;
				case 1000:
					Log.i("log", "没找到appid");
					return;
				default:
					return;
				}
				// 登录失败或取消时通知服务
				bundle.putString("flag", "login");   	
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(bundle);
				activity.startService(intent);
			}
		});
	}

	/**
	 * Fills a PaayArg from the intent extras, the cached user JSON, the given orderId and the
	 * given notifyUri, then starts the SDK payment. The result code decides which intent, if any,
	 * goes to MyRemoteService.
	 */
	public static void paySDK(final Activity activity,final Intent intent, final String orderId, String notifyUri) {
		
		String ServerName = null;
		String ServerId = null;
		String RoleId = null;
		String RoleName = null;
		int RoleLevel = 0;
		
		final Bundle bundle=intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		String name = bundle.getString("gamename");
		Log.i("log", name);
		String desc = bundle.getString("desc");
		// "account" goes to pay as given, for example "6" or "6.00".
		String price = bundle.getString("account");
		//解析json--加载用户信息
				try {
					// Fields are read in order, and the first failure stops the rest. For example,
					// if playerLevel is "abc", parseInt throws and is caught below, so ServerName
					// stays null and GAME_SERVER is sent as null.
					JSONObject jsonObj=new JSONObject(SkipActivity.userInfo);
					ServerId = jsonObj.getString("serverId");
					RoleId = jsonObj.getString("playerId");
					RoleName = jsonObj.getString("playerName");
						RoleLevel = Integer.parseInt(jsonObj.getString("playerLevel"));
					ServerName = jsonObj.getString("serverName");
					
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
		
		PaayArg payArg = new PaayArg();
		payArg.APP_NAME = name;// 游戏名称
		payArg.APP_ORDER_ID = orderId;// 订单号
		payArg.GAME_SERVER = ServerName;// 游戏区服
		payArg.APP_USER_ID = RoleId;// 角色ID
		payArg.APP_USER_NAME = RoleName;// 用户名--用角色名称代替
		// Appending "" turns a missing "account" extra into the literal string "null" instead of a
		// null value.
		payArg.MONEY_AMOUNT = price + "";// 商品价格
		payArg.NOTIFY_URI = notifyUri;// 服务器回调地址
		// The product id reuses the order id, so both fields carry orderId.
		payArg.PRODUCT_ID = orderId;// 商品ID(订单号)
		payArg.PRODUCT_NAME = desc;// 商品名称
		payArg.PA_OPEN_UID = openUid;// 用户ID
		// Both extension fields are fixed literals; nothing from the bundle reaches them.
		payArg.APP_EXT1 = "ex1...";// 扩展字段1
		payArg.APP_EXT2 = "ext2...";// 扩展字段2

		PPayCenter.pay(payArg, new PPayCallback() {
			@Override
			public void onPayFinished(int code) {
				Log.e("支付结果", code + "");
				String msg = "";
				switch (code) {
				// On success the original intent and bundle go back to the service with flag
				// "sec_confirmation", so every extra the caller passed in is forwarded.
				case 5000:
					msg = "支付成功";
					 intent.setClass(activity, MyRemoteService.class);
					 bundle.putString("flag", "sec_confirmation");
					 intent.putExtras(bundle);
					activity.startService(intent);
					break;
				// Failure and cancel (5002) both build a fresh intent with identical extras and
				// status "1", so the service cannot tell them apart. The "desc", "account",
				// "callBackData" and "merchantsOrder" extras are renamed to msg, sum, custominfo
				// and customorderid.
				case 5001:
					msg = "支付失败";
					Intent intent1=new Intent();
					intent1.setClass(activity, MyRemoteService.class);
					Bundle bundle1=new Bundle();
					bundle1.putString("flag", "pay");		   	
					bundle1.putString("msg", bundle.getString("desc"));
					bundle1.putString("sum", bundle.getString("account"));
					bundle1.putString("chargetype", "pay");
					bundle1.putString("custominfo", bundle.getString("callBackData"));
					bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
					bundle1.putString("status", "1");
					intent1.putExtras(bundle1);
					activity.startService(intent1);
					
					break;
				case 5002:
					msg = "支付取消";
					Intent intent2=new Intent();
					intent2.setClass(activity, MyRemoteService.class);
					Bundle bundle2=new Bundle();
					bundle2.putString("flag", "pay");		
					bundle2.putString("msg", bundle.getString("desc"));
					bundle2.putString("sum", bundle.getString("account"));
					bundle2.putString("chargetype", "pay");
					bundle2.putString("custominfo", bundle.getString("callBackData"));
					bundle2.putString("customorderid", bundle.getString("merchantsOrder"));
					bundle2.putString("status", "1");
					intent2.putExtras(bundle2);
					activity.startService(intent2);
					break;
				// Pending and parameter-error codes only set a log message and send nothing to the
				// service. An unlisted code logs an empty string.
				case 5003:
					msg = "支付等待";
					break;
				case 1005:
					msg = "参数错误:APP_APP_ORDER_ID无效";
					break;
				case 1007:
					msg = "参数错误:APP_USER_NAME无效";
					break;
				case 1004:
					msg = "参数错误:游戏名称无效";
					break;
				case 1006:
					msg = "参数错误:APP_USER_ID无效";
					break;
				case 1010:
					msg = "参数错误:PRODUCT_ID无效";
					break;
				case 1011:
					msg = "参数错误:PRODUCT_NAME无效";
					break;
				case 1008:
					msg = "参数错误:NOTIFY_URI无效";
					break;
				case 1012:
					msg = "参数错误:APP_KEY无效";
					break;
				case 1002:
					msg = "参数错误:金额无效";
					break;
				case 1009:
					msg = "参数错误:OPEN_UID无效";
					break;
				case 1001:
					msg = "参数错误:回调函数未配置";
					break;
				}
				Log.i("log", msg);
			}
		});
	}

	/**
	 * Parses a role report and chooses the SDK call by sceneValue: "1" reports role creation,
	 * while null or "0" reports entering the game. Any other value, such as "2", sends nothing.
	 */
	public static void upLoadInfo( String info) {
		int ServerId = 0;
		String ServerName = null;
		String RoleId = null;
		String RoleName = null;
		String RoleLevel = null;
		// This stays null if parsing stops early. For example, JSON without "playerLevel" throws
		// at that read, sceneValue is never read, and the null branch reports enterGame with the
		// fields read so far.
		String sceneValue = null;
		//解析json--加载用户信息
		try {
			JSONObject jsonObj=new JSONObject(info);
			// A non-numeric serverId is read as 0, and the later fields are still read.
			ServerId = jsonObj.optInt("serverId");
			ServerName = jsonObj.getString("serverName");
			RoleId = jsonObj.getString("playerId");
			RoleName = jsonObj.getString("playerName");
			RoleLevel = jsonObj.getString("playerLevel");
			sceneValue = jsonObj.getString("sceneValue");
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
				
		if("1".equals(sceneValue)){
			Log.i("log", "角色创建上报...createRole");
			PPayCenter.createRole(RoleName,ServerName);
	    }else if(sceneValue == null || "0".equals(sceneValue)){
	    	Log.i("log", "登陆上报...enterGame");
			// The fourth argument is always the literal "1"; the parsed RoleLevel is not passed.
			PPayCenter.enterGame(RoleName,ServerName,RoleId ,"1");
		}
	}
	public static void onDestroy(final Activity activity){
		PPayCenter.destroy();
		
	}
	public static void onPause(Activity activity){
		PPayCenter.onPause(activity);
	}
	public static void onResume(Activity activity){
		
		PPayCenter.onResume(activity);
	}
	/**
	 * The logout call runs on the UI thread, whatever thread called this method.
	 */
	public static void quitSDK(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Uses the openUid stored by the last successful login, or 0 if no login has
				// succeeded.
				PPayCenter.loginOut(activity, openUid,new PpaLogoutCallback() {
					
					public void onLoginOut(LogoutResult logoutResult) {
						switch (logoutResult.getCode()) {
						case 1001:
							Log.i("log", "退出成功...");
							PPayCenter.destroy();
							activity.finish();
							// System.exit ends the process, so the break after it never runs. Code
							// 1002 only logs, and other codes are ignored.
							System.exit(0);
							break;
						case 1002:
							Log.i("log", "进入论坛...");
							break;
						}
					}
				});
			}
		});
	}
}

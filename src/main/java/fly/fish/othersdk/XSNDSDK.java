/*
 * Bridges the game to HuosdkManager and reports each result by starting MyRemoteService with a
 * Bundle of string extras. initSDK stores the manager singleton in sdkManager, and every other
 * method dereferences it, so initSDK must run first. loginSDK registers login and logout listeners
 * and then opens the login UI on the UI thread; the results are written into the caller's Intent,
 * which has been retargeted to the service. upInfo builds a RoleInfo from role JSON, submits it
 * and keeps it in the static roleInfo, which paySDK attaches to its pay parameters, so upInfo
 * should precede paySDK. A successful payment forwards the original bundle for confirmation, while
 * a failed one sends a fresh Intent.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class XSNDSDK {
	/**
	 * Written only by upInfo and read by paySDK; until upInfo runs it stays null and paySDK passes
	 * null as the role.
	 */
	private static RoleInfo roleInfo;
	/**
	 * Assigned only in initSDK; onDestroy, onResume, onStop, loginSDK, paySDK and upInfo all call
	 * through it and throw NullPointerException if initSDK has not run.
	 */
	private static HuosdkManager sdkManager;
	/**
	 * 初始化SDK
	 * @param activity 当前Activity
	 * @param isLandscape
	 * @param callback 初始化结果回调
	 */
	public static void initSDK(final Activity activity, boolean isLandscape,
			final CallBackListener callback) {
		sdkManager = HuosdkManager.getInstance();
		sdkManager.initSdk(activity, new OnInitSdkListener(){
			@Override
			public void initError(String code, String msg) {
				MLog.i("log", "初始化失败..." + code + "--" + msg);
				// Failure is reported to the caller as callback(1, true); success below uses
				// callback(0, false).
				callback.callback(1, true);
			}

			@Override
			public void initSuccess(String code, String msg) {
				MLog.i("log", "初始化成功...");
				callback.callback(0, false);
			}
			
		});
	}
	
	public static void loginSDK(final Activity act, final Intent intent) {
		// Precondition: the intent must carry extras, including callBackData, because every
		// listener below writes into this bundle and reads callBackData back.
		final Bundle loginBundle = intent.getExtras();
		// Retargeting the caller's intent lets each listener start MyRemoteService with the
		// original extras plus the result fields.
		intent.setClass(act, MyRemoteService.class);
		
		OnLoginListener listener = new OnLoginListener(){
			@Override
			public void loginError(LoginErrorMsg errorMsg) {
				MLog.i("log", "登陆失败..." + errorMsg.code + "--" + errorMsg.msg);
				// A login failure is sent as flag "login" with status "1" and a zeroed session and
				// account, the same shape the logout path uses with status "2".
				loginBundle.putString("flag", "login");
				loginBundle.putString("sessionid", "0");
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "1");
				loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(loginBundle);
				act.startService(intent);
			}
			
			@Override
			public void loginSuccess(LogincallBack callback) {
				// Success switches the flag to "gamelogin", passing mem_id as username and
				// user_token as sessionid for the service to verify.
				loginBundle.putString("flag", "gamelogin");
				loginBundle.putString("username", callback.mem_id);
				loginBundle.putString("sessionid", callback.user_token);
				loginBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
				// The server URL is the stored accountserver preference with
				// "gameparam=othersdkloginvalid" appended; if the preference is unset, the value
				// is just that suffix.
				loginBundle.putString("server",MyApplication.context.getSharedPreferences("user_info", android.app.Activity.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
				intent.putExtras(loginBundle);
				act.startService(intent);
				
				// The float view appears only after a successful login; onResume and onStop show
				// and hide it afterwards.
				sdkManager.showFloatView();
			}
		};
		// Both listeners are registered before showLogin is posted, so the first login result is
		// already observed.
		sdkManager.addLoginListener(listener);
	   
		//退出登录
		sdkManager.addLogoutListener(new OnLogoutListener(){

			@Override
			public void logoutError(int type, String code, String msg) {
				MLog.i("log", "登出失败，类型type=" + type + " code=" + code + " msg=" + msg);
			}

			@Override
			public void logoutSuccess(int type,  String code, String msg) {
				MLog.e("log", "登出成功，类型type=" + type + " code=" + code + " msg=" + msg);	
				// A logout reuses the same loginBundle, so the service sees flag "login" with
				// status "2" and the earlier callBackData.
				loginBundle.putString("flag", "login");
				loginBundle.putString("sessionid", "0");
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "2");
				loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(loginBundle);
				act.startService(intent);
				// Only a logout with type 3 reopens the login UI; every other type just notifies
				// the service.
				if(type == 3){
					sdkManager.showLogin(false);
				}
			}
			
		});
		
		// Posting showLogin to the UI thread lets loginSDK be called from any thread.
		act.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				sdkManager.showLogin(false);
			}
			
		});
	}
	
	public static void onDestroy(Activity act){
		// Called from the Activity's onDestroy; it requires initSDK to have run first.
		sdkManager.recycle();
	}
	
	public static void onResume(final Activity act){
		// Re-shows the float view each time the Activity resumes, including before any login has
		// finished.
		sdkManager.showFloatView();
	}
	
	public static void onStop(Activity act) {
		// Removes the float view when the Activity stops, pairing with onResume.
		sdkManager.removeFloatView();
	}
	
	public static void paySDK(final Activity act, final Intent intent,String order) {
		final Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		
		// desc is used as both product name and description, and account is the price.
		String productName = bundle.getString("desc");
		// "account" is the price as given: "6" gives price 6.0 and product id "6", "6.00" gives 6.0
		// and "6.00".
		float price = Float.parseFloat(bundle.getString("account"));

		   try {
				JSONObject referenceResultJO = null;
				try {
					MLog.i("log", "userInfo: " + SkipActivity.userInfo);
					referenceResultJO = new JSONObject(SkipActivity.userInfo);
				    String ingot = referenceResultJO.getString("ingot");
				    String playerId = referenceResultJO
							.getString("playerId");
					String factionName = referenceResultJO.getString("factionName");
					String vipLevel = referenceResultJO.getString("vipLevel");
					String serverName = referenceResultJO
							.getString("serverName");
					Integer playerLevel = Integer.parseInt(referenceResultJO
							.getString("playerLevel"));
					String serverId = referenceResultJO.getString("serverId");
					String playerName = referenceResultJO
							.getString("playerName");
					String campId = referenceResultJO.getString("campId");
				} catch (JSONException exception) {
					exception.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		
		// Builds the pay request from the order id, the caller's bundle and the roleInfo from the
		// last upInfo.
		CustomPayParam m = new CustomPayParam();
		m.setCp_order_id(order);							// CP订单号
		// Round-trips the float through its string form, which keeps the value: 6.0f becomes "6.0"
		// and parses back to 6.0f.
		m.setProduct_price(Float.parseFloat(price+""));			// 价格
		// The count is fixed at 1, so the whole amount is charged as a single unit at that price.
		m.setProduct_count(1);									// 购买商品数量							
		m.setProduct_id(bundle.getString("account"));			// 商品Id
		m.setProduct_name(productName);							// 商品名称
		m.setProduct_desc(productName);							// 商品描述
		m.setExchange_rate(10);									// 元兑换元宝比率
		m.setCurrency_name("元宝");								// 货币名称比如元宝，刚石，金币，铜板等
		// ext carries the same order id as cp_order_id.
		m.setExt(order);
		m.setRoleinfo(roleInfo);								// 角色信息
	    
	    sdkManager.showPay(m, new OnPaymentListener(){

			@Override
			public void paymentError(PaymentErrorMsg errorMsg) {
				MLog.i("log", "支付失败..." + errorMsg.code);
				
				// A failure builds a new Intent rather than reusing intent, copying desc to msg,
				// account to sum, callBackData to custominfo and merchantsOrder to customorderid,
				// with status "1".
				Intent failIntent = new Intent();
				failIntent.setClass(act, MyRemoteService.class);
				
				Bundle failBundle = new Bundle();
				failBundle.putString("flag", "pay");
				failBundle.putString("msg", bundle.getString("desc"));
				failBundle.putString("sum", bundle.getString("account"));
				failBundle.putString("chargetype", "pay");
				failBundle.putString("custominfo", bundle.getString("callBackData"));
				failBundle.putString("customorderid", bundle.getString("merchantsOrder"));
				failBundle.putString("status", "1");
				failIntent.putExtras(failBundle);
				act.startService(failIntent);
			}

			@Override
			public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
				MLog.a("log","支付成功...");
				// Success forwards the caller's original bundle unchanged except for flag
				// "sec_confirmation", through the intent that was already retargeted to
				// MyRemoteService.
				bundle.putString("flag", "sec_confirmation");
				intent.putExtras(bundle);
				act.startService(intent);
			}
	    	
	    });
	}
	
	/**
	 * Parses roleJson into locals, maps them onto a fresh RoleInfo stored in roleInfo for later
	 * payments and submits it; the submit outcome is only logged and never returned to the caller.
	 */
	public static void upInfo(String roleJson) {
		JSONObject reference = null;
		int regionId = 0;
		String regionName = null;
		String roleId = null;
		int roleLevel = 0;
		String createTimes = null;
		// vipLevel and ingot start as "0" so the parseInt and parseFloat calls after the try
		// still get numbers when roleJson fails to parse. Keys are read in order, so a missing key
		// keeps that field and all later fields at their defaults.
		String vipLevel = "0";
		String ingot = "0";
		String roleName = null;
		String groupName = null;
		String roleSceneValue = null;
		
		try {
			reference = new JSONObject(roleJson);
			// optInt does not throw, so a missing or non-numeric serverId gives 0 and later
			// becomes server id "0", while a string like "12" is coerced to 12.
			regionId = reference.optInt("serverId");
			regionName = reference.getString("serverName");
			roleId = reference.getString("playerId");
			roleName = reference.getString("playerName");
			// A non-numeric playerLevel throws NumberFormatException, which the general catch
			// absorbs, leaving roleLevel at 0 and the later keys unread.
			roleLevel = Integer.parseInt(reference
					.getString("playerLevel"));
			ingot = reference.getString("ingot");
			vipLevel = reference.getString("vipLevel");
			groupName = reference.getString("factionName");
			String professionType = reference.getString("careerId");
			createTimes = reference.getString("roleCTime");
			roleSceneValue = reference
					.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		roleInfo = new RoleInfo();
		// The level time defaults to "0" and is overwritten only for scene value "2".
		roleInfo.setRolelevel_mtime("0");				
		// Scene values map to role types: null or "0" gives 1, "1" gives 2, "2" gives 3, "3" gives
		// 4; any other value leaves the role type unset.
		if(roleSceneValue == null || "0".equals(roleSceneValue)){
			roleInfo.setRole_type(1);
		}else if("1".equals(roleSceneValue)){
			roleInfo.setRole_type(2);
		}else if("2".equals(roleSceneValue)){
			roleInfo.setRole_type(3);
			// Stores the current time in whole seconds, e.g. 1234567890123 ms becomes
			// "1234567890".
			roleInfo.setRolelevel_mtime((System.currentTimeMillis()/1000)+"");
		}else if("3".equals(roleSceneValue)){
			roleInfo.setRole_type(4);
		}
		
		// A missing or empty roleCTime is sent as "0" rather than null.
		if(createTimes == null || "".equals(createTimes)) {
			roleInfo.setRolelevel_ctime("0");// 角色创建时间
		}else{
			roleInfo.setRolelevel_ctime(createTimes);// 角色创建时间
		}
		roleInfo.setParty_name(groupName);					// 角色所在的组织
		// An empty or non-numeric ingot or VIP level is left unset.
		try {
			roleInfo.setRole_balence(Float.parseFloat(ingot));// 角色的虚拟币
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		roleInfo.setRole_id(roleId);						// 角色id
		roleInfo.setRole_level(roleLevel);				// 角色等级
		roleInfo.setRole_name(roleName);					// 角色名称
		try {
			roleInfo.setRole_vip(Integer.parseInt(vipLevel)); // VIP等级
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// The int is turned into a string, so a missing serverId is sent as "0".
		roleInfo.setServer_id(regionId+"");					// 服务器id
		roleInfo.setServer_name(regionName);				// 服务器名称
		
		// The new roleInfo is already stored before this submit, so a later paySDK uses it even if
		// the submit fails.
		sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack(){

			@Override
			public void submitFail(String errString) {
				MLog.a("上传失败..." + errString);
			}

			@Override
			public void submitSuccess() {
				MLog.a("上传成功...");
			}
			
		});
	}
}

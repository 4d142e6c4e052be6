/*
 * Bridges the game's login, payment and role reporting to HuosdkManager and sends each result to
 * MyRemoteService through startService, with a Bundle whose "flag" names the event. initSDK must
 * run first: it sets sdkManager, which every other method uses, and registers the init, login and
 * logout listeners. loginSDK stores the activity and intent that those listeners later read and
 * reuse. paySDK and submitData both parse SkipActivity.userInfo into shared static fields.
 * submitData also keeps the RoleInfo that onResume and onStop resubmit as role types 5 and 6.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.NotProguard;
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

public class JXSDSDK {
	/**
	 * Assigned only in initSDK. Every other method calls it, so any of them run before initSDK has
	 * no manager to call.
	 */
	private static HuosdkManager sdkManager;
	/**
	 * Context for the service intents started from the listener callbacks. initSDK sets it and
	 * each loginSDK call replaces it.
	 */
	private static Activity mActivity;
	/**
	 * Set by loginSDK. The login-success and logout callbacks reuse this intent and its extras,
	 * including "callBackData", to start the service, so loginSDK must have run before they fire.
	 */
	private static Intent loginIntent;
	// 玩家id
	private static String roleid = "";
	// 价格
	private static String money = "";
	// 区名
	private static String serverName = "";
	/**
	 * paySDK and submitData fill these three from userInfo on every call. roleId and roleid both
	 * take "playerId".
	 */
	private static String serverid = "";
	private static String roleId = "";
	private static String roleName = "";
	// 玩家等级
	private static String playerLevel = "1";
	// 玩家创建角色时间（UNIX时间戳）
	private static String roleCTime = "";
	// 帮派
	private static String factionName = "无";
	// vip等级
	private static String vipLevel = "0";
	// 游戏币余额
	private static String balence = "0";

	/**
	 * The last RoleInfo built by submitData. onResume and onStop change its type and submit it
	 * again. paySDK builds a local RoleInfo of the same name, so payments leave this one
	 * unchanged.
	 */
	private static RoleInfo roleInfo;

	/** 初始化游戏 */
	public static void initSDK(final Activity mActivity, boolean isLandscape, final CallBackListener callback) {
	
		// Stored before the listeners are registered because their callbacks start services with
		// JXSDSDK.mActivity.
		JXSDSDK.mActivity = mActivity;
		sdkManager =HuosdkManager.getInstance();
		// Reports 0 to the caller on success and 1 on error, passing false in both cases.
		sdkManager.initSdk(mActivity,new OnInitSdkListener() {
			@Override
			public void initSuccess(String code, String msg) {
				MLog.a("JXSDSDK--------init----Success");
				callback.callback(0, false);
			}
			@Override
			public void initError(String code, String msg) {
				MLog.a("JXSDSDK--------init----Error");
				callback.callback(1, false);
			}
		});

		sdkManager.addLoginListener(new OnLoginListener() {

			@NotProguard
			@Override
			public void loginSuccess(LogincallBack logincallBack) {
                MLog.a("JXSDSDK--------loginSuccess");
				// Builds on the extras of the intent given to loginSDK: mem_id becomes "username",
				// user_token becomes "sessionid" and the flag becomes "gamelogin".
				Bundle bundle = loginIntent.getExtras();
				loginIntent.setClass(JXSDSDK.mActivity, MyRemoteService.class);
				String id=logincallBack.mem_id;
				String token=logincallBack.user_token;
				MLog.a("id==="+id);
				bundle.putString("flag", "gamelogin");
				bundle.putString("username",id);
				bundle.putString("sessionid",token);
				bundle.putString("callBackData", loginIntent.getExtras().getString("callBackData"));
				SharedPreferences sp = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				// With no saved "accountserver" the prefix is "", so "server" is just
				// "gameparam=othersdkloginvalid".
				String url = sp.getString("accountserver", "");
				bundle.putString("server", url + "gameparam=othersdkloginvalid");
				// The edited Bundle is merged back into the intent before the service starts, so
				// the intent carries the new keys.
				loginIntent.putExtras(bundle);
				JXSDSDK.mActivity.startService(loginIntent);
				// The floating view is shown only after a successful login.
				sdkManager.showFloatView();
			}

			@NotProguard
			@Override
			public void loginError(LoginErrorMsg loginErrorMsg) {
				MLog.a("JXSDSDK--------loginError----code=="+loginErrorMsg.code+"====msg=="+loginErrorMsg.msg);
                // Failure uses a fresh intent with flag "login", status "1" and zero session and
                // account ids. It still reads "callBackData" from loginIntent.
                Intent intent = new Intent();
				intent.setClass(JXSDSDK.mActivity, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", loginIntent.getExtras().getString("callBackData"));
				intent.putExtras(bundle);
				JXSDSDK.mActivity.startService(intent);
			}
		});

		sdkManager.addLogoutListener(new OnLogoutListener() {

				@Override
				public void logoutSuccess(int type,String code,String msg) {
					MLog.a("JXSDSDK--------登出成功，类型type="+type+" code="+code+" msg="+msg);
					// Types 1 and 2 are handled identically: both report flag "login" with status
					// "2" on the reused loginIntent. Type 3 reopens the login screen instead, and
					// any other type is only logged.
					if(type == 1){
						Bundle bundle = loginIntent.getExtras();
						loginIntent.setClass(JXSDSDK.mActivity, MyRemoteService.class);
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "2");
						// Reads callBackData from the Bundle copied out of loginIntent's extras.
						bundle.putString("custominfo", bundle.getString("callBackData"));
						loginIntent.putExtras(bundle);
						JXSDSDK.mActivity.startService(loginIntent);
					}
					if(type == 2){
						Bundle bundle = loginIntent.getExtras();
						loginIntent.setClass(JXSDSDK.mActivity, MyRemoteService.class);
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "2");
						bundle.putString("custominfo", bundle.getString("callBackData"));
						loginIntent.putExtras(bundle);
						JXSDSDK.mActivity.startService(loginIntent);
						}
					if(type == 3){
						sdkManager.showLogin(true);
					}
				}

				@Override
				public void logoutError(int type, String code, String msg) {
					MLog.a("JXSDSDK-------登出失败，类型type="+type+" code="+code+" msg="+msg);
				}
			});
	}

	/** 登陆游戏 */
	public static void loginSDK(final Activity activity,final Intent intent) {
		JXSDSDK.mActivity = activity;
		// Both are stored before the login screen opens, because the login callbacks read them.
		JXSDSDK.loginIntent = intent;
		sdkManager.showLogin(true);
	}

	/** 退出登录 */
	public static void loginOut(final Activity activity) {
		sdkManager.logout();
	}

	/** 游戏继续 */
	public static void onResume(final Activity activity) {
		try{
			MLog.a("JXSDSDK--------onResume");
			// Uses the RoleInfo left by the last submitData. Before any submitData it is null, and
			// the resulting NullPointerException is caught below and only printed.
			roleInfo.setRole_type(5);
			MLog.a("JXSDSDK-------submit------Role_type(5)--roleInfo="+roleInfo);
			sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
				@Override
				public void submitSuccess() {
					MLog.a("JXSDSDK--------submitSuccess----Role_type(5)");
				}
				@Override
				public void submitFail(String s) {
					MLog.a("JXSDSDK-------submitFail");
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}	
	}

	/** 游戏暂停 */
	public static void onStop(final Activity activity) {
		try{
			MLog.a("JXSDSDK--------onStop");
			// Same as onResume, but with role type 6.
			roleInfo.setRole_type(6);
			MLog.a("JXSDSDK-------submit------Role_type(6)--roleInfo="+roleInfo);
			sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
				@Override
				public void submitSuccess() {
					MLog.a("JXSDSDK--------submitSuccess---Role_type(6)");
				}
				@Override
				public void submitFail(String s) {
					MLog.a("JXSDSDK-------submitFail");
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}	
	}

	/** 游戏退出 */
	public static void onDestroy(final Activity activity) {
		sdkManager.recycle();
	}

	/** 支付 */
	public static void paySDK(final Activity activity,final Intent intent,String orderId,String productId) {
		final Bundle bundle = intent.getExtras();

		try {
			// "account" holds the price as a String and is parsed further down.
			money = bundle.getString("account");
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// The "desc" extra serves as product name, description and currency name.
		final String goodDesc = bundle.getString("desc");	
		JSONObject job = null;
		// A missing key takes its default and the other keys are still read. Only when userInfo
		// is not JSON do the fields keep their values from the previous call, because they are
		// static.
		try {
			job = new JSONObject(SkipActivity.userInfo);
			roleid = job.optString("playerId");// 玩家id
			serverid = job.optString("serverId");// 区id
			serverName = job.optString("serverName");
			roleId = job.optString("playerId");
			roleName = job.optString("playerName");
			playerLevel = job.optString("playerLevel", "1");// 玩家等级
			vipLevel = job.optString("vipLevel", "0");
			factionName = job.optString("factionName", "无");
			balence = job.optString("ingot", "0");// 游戏内元宝余额
			roleCTime = job.optString("roleCTime");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MLog.a("pay==roleid="+roleid+"==money="+money+"==serverid="+serverid+"==goodDesc="+goodDesc+"==goodDesc="+goodDesc+"==order="+orderId);

		// A local RoleInfo: it goes only into the payment parameters and does not replace the
		// static field.
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setRolelevel_ctime(roleCTime);// 创建角色时间
		// Milliseconds divided by 1000 and made a String, e.g. 12345678 ms gives "12345".
		roleInfo.setRolelevel_mtime(System.currentTimeMillis()/1000+"");// 最后修改时间
		roleInfo.setParty_name(factionName);// 角色所在帮派名称
		// An empty or non-numeric balance or VIP level is left unset. The player level must parse
		// as an int, and that exception is not caught.
		try {
			roleInfo.setRole_balence(Float.parseFloat(balence));// 角色游戏币数量
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		roleInfo.setRole_id(roleId);// 角色id
		roleInfo.setRole_level(Integer.parseInt(playerLevel));// 角色等级
		roleInfo.setRole_name(roleName);// 角色昵称
		try {
			roleInfo.setRole_vip(Integer.parseInt(vipLevel));// VIP等级
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		roleInfo.setServer_id(serverid);// 服务器id

		roleInfo.setServer_name(serverName);// 服务器名称

		CustomPayParam cpp = new CustomPayParam();
		cpp.setCp_order_id(orderId);// 游戏订单号
		// Not caught: a missing or non-numeric "account" throws out of paySDK before showPay. "6"
		// gives 6.0.
		cpp.setProduct_price(Float.parseFloat(money));// 商品价格
		// Always one item at an exchange rate of 1, so the price is the whole amount.
		cpp.setProduct_count(1);// 商品的购买数量
		cpp.setProduct_id(productId);// 商品id
		cpp.setProduct_name(goodDesc);// 商品名称
		cpp.setProduct_desc(goodDesc);// 商品描述
		cpp.setExchange_rate(1);// 兑换比例
		cpp.setCurrency_name(goodDesc);// 游戏币名称
		// The order id is passed through as the extension parameter as well as the order number.
		cpp.setExt(orderId);// 透传参数
		cpp.setRoleinfo(roleInfo);

		sdkManager.showPay(cpp, new OnPaymentListener() {
			@Override
			public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
				MLog.a("JXSDSDK--------paymentSuccess----");
				// Success reuses the caller's intent and Bundle, changing only the flag to
				// "sec_confirmation" and "account" to the string read above.
				intent.setClass(activity, MyRemoteService.class);
				bundle.putString("flag", "sec_confirmation");
				bundle.putString("account", money);
				intent.putExtras(bundle);
				activity.startService(intent);
			}
			@Override
			public void paymentError(PaymentErrorMsg paymentErrorMsg) {
				MLog.a("JXSDSDK--------paymentError----code=="+paymentErrorMsg.code+"===msg=="+paymentErrorMsg.msg);
				// Failure builds a new intent with flag "pay" and status "1". It copies desc to
				// "msg", account to "sum", callBackData to "custominfo" and merchantsOrder to
				// "customorderid" from the original Bundle.
				Intent mIntent = new Intent();
				mIntent.setClass(activity, MyRemoteService.class);
				Bundle args = new Bundle();
				args.putString("flag", "pay");
				args.putString("msg", bundle.getString("desc"));
				args.putString("sum", bundle.getString("account"));
				args.putString("chargetype", "pay");
				args.putString("custominfo", bundle.getString("callBackData"));
				args.putString("customorderid", bundle.getString("merchantsOrder"));
				args.putString("status", "1");
				mIntent.putExtras(args);
				activity.startService(mIntent);
			}
		});
	}

	/** 角色信息提交 */
	public static void submitData(String jsonString) {
		// A missing key takes its default and the other keys are still read. If sceneValue is
		// absent, scene stays "0", which submits as role type 1.
		String scene = "0";
		try {
			JSONObject job = new JSONObject(SkipActivity.userInfo);
			roleid = job.optString("playerId");// 玩家id
			serverid = job.optString("serverId");// 区id
			serverName = job.optString("serverName");
			roleId = job.optString("playerId");
			roleName = job.optString("playerName");
			playerLevel = job.optString("playerLevel", "1");// 玩家等级
			roleCTime = job.optString("roleCTime");// 创建时间 UNIX时间戳
			vipLevel = job.optString("vipLevel", "0");
			balence = job.optString("ingot", "0");
			factionName = job.optString("factionName", "无");
			scene = job.optString("sceneValue", scene);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The static field is replaced before the scene is checked, so onResume and onStop use
		// this RoleInfo even when no submission follows.
		roleInfo = new RoleInfo();
		roleInfo.setRolelevel_ctime(roleCTime);// 创建角色时间
		roleInfo.setRolelevel_mtime(System.currentTimeMillis() / 1000 + "");// 最后修改时间
		roleInfo.setServer_id(serverid);// 服务器ID
		roleInfo.setServer_name(serverName);// 服务器名称
		roleInfo.setRole_id(roleId);// 角色ID
		// Not caught: a non-integer "playerLevel" such as "abc" throws out of submitData before
		// anything is submitted.
		roleInfo.setRole_level(Integer.parseInt(playerLevel));// 角色等级
		roleInfo.setRole_name(roleName);// 角色名
		try {
			roleInfo.setRole_vip(Integer.parseInt(vipLevel));// vip等级
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		roleInfo.setParty_name(factionName);// 角色所属帮派名称
		try {
			roleInfo.setRole_balence(Float.parseFloat(balence));// 角色游戏币数量
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// The scene maps to a role type: "0" to 1, "1" to 2, "2" to 3 and "3" to 4. For example
		// sceneValue "2" submits role type 3.
		if(scene != null && !"0".equals(scene)){
			if ("1".equals(scene)) {
				roleInfo.setRole_type(2);
				sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
					@Override
					public void submitSuccess() {
						MLog.a("JXSDSDK--------submitSuccess---Role_type(2)");
					}
					@Override
					public void submitFail(String s) {
						MLog.a("JXSDSDK-------submitFail");
					}
				});
			} else if ("2".equals(scene)) {
				roleInfo.setRole_type(3);
				sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
					@Override
					public void submitSuccess() {
						MLog.a("JXSDSDK--------submitSuccess----Role_type(3)");
					}
					@Override
					public void submitFail(String s) {
						MLog.a("JXSDSDK-------submitFail");
					}
				});
			} else if ("3".equals(scene)) {
				roleInfo.setRole_type(4);
				MLog.a("JXSDSDK-------submit------Role_type(4)--roleInfo="+roleInfo);
				MLog.a("JXSDSDK-------submit------"+roleInfo);
				sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
					@Override
					public void submitSuccess() {
						MLog.a("JXSDSDK--------submitSuccess----Role_type(4)");
					}
					@Override
					public void submitFail(String s) {
						MLog.a("JXSDSDK-------submitFail");
					}
				});
			} else {
				// Any other scene, such as "5", returns without submitting, though roleInfo has
				// already been replaced.
				return;
			}
		}else{
			roleInfo.setRole_type(1);
			sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
				@Override
				public void submitSuccess() {
					MLog.a("JXSDSDK--------submitSuccess---Role_type(1)");
				}
				@Override
				public void submitFail(String s) {
					MLog.a("JXSDSDK-------submitFail");
				}
			});
		}
			
	}

}

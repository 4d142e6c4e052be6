/*
 * Bridges a game platform SDK (HuosdkManager) and the TeaAgent/EventUtils analytics library to the
 * host's MyRemoteService. Login, logout and payment outcomes arrive through SDK listeners. They
 * are written into Bundles keyed by "flag" and delivered by starting MyRemoteService with the
 * caller's Intent. upInfo turns a JSON role description into the static roleInfo and reports it,
 * and paySDK later attaches that same object to each order. The static sdkManager is set only
 * inside initSDK(Activity), so that call must complete before loginSDK, upInfo, paySDK or
 * onDestroy.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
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
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.EventUtils;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouYouRYTTSDK {
	
	/**
	 * The app id, app name and channel configure TeaAgent in initSDK(MyApplication), and the
	 * channel is also passed to EventUtils.setRegister when a role is created.
	 */
	private static int touTiao_AppId = 161554;
	private static String touTiao_AppName = "sgmjlu";
	private static String Channel_tt = "ShouYou_sgmjlu";
	/**
	 * Set by initSDK and by loginSDK, and used by upInfo to post SDK calls onto the UI thread, so
	 * one of them must run before upInfo.
	 */
	private static Activity mActivity;
	static HuosdkManager sdkManager;
	/**
	 * Written only by upData.
	 */
	private static String accontId = "";
	
	/**
	 * SDK initialization is posted to the UI thread, so this returns before the result is known.
	 * The listener later receives (0, false) on success or (1, true) on failure. sdkManager is
	 * assigned inside the posted Runnable, so it stays null until that Runnable has run.
	 */
	public static void initSDK(final Activity mActivity,final boolean isLandscape,final CallBackListener listener)
	{
		ShouYouRYTTSDK.mActivity = mActivity;
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				sdkManager = HuosdkManager.getInstance();
				sdkManager.initSdk(mActivity, new OnInitSdkListener() {
					
					@Override
					public void initSuccess(String arg0, String arg1) {
						MLog.i("log", "初始化成功...");
						listener.callback(0, false);
					}
					
					@Override
					public void initError(String code, String msg) {
						MLog.i("log", "初始化失败..."+code+"--"+msg);
						listener.callback(1, true);
					}
				});
			}
		});
		
	}
	
	/**
	 * Takes the application rather than an Activity, so analytics can be configured before any
	 * screen exists, using the three static constants above.
	 */
	public static void initSDK(MyApplication application){
		TeaAgent.init(TeaConfigBuilder.create(application).setAppName(touTiao_AppName).setChannel(Channel_tt).setAid(touTiao_AppId).createTeaConfig());
    }
	
	public static void onCreate(Activity activity){}
	
	public static void onStop(Activity activity){}
	
	public static void onPause(Activity activity){
		TeaAgent.onPause(activity);
	}
	
	public static void onResume(Activity activity){
		TeaAgent.onResume(activity);
	}
	
	/**
	 * Requires a prior initSDK(Activity), since sdkManager is dereferenced here. The analytics
	 * user id is then cleared, and a failure in that step is caught so it cannot escape onDestroy.
	 */
	public static void onDestroy(Activity activity){
		sdkManager.recycle();
        try {
        	TeaAgent.setUserUniqueID(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The same Intent and Bundle are reused for every result. The Intent is redirected to
	 * MyRemoteService first, and each callback writes its keys into loginBundle before starting
	 * the service. The listeners are registered before the login screen is shown, so no result is
	 * missed.
	 */
	public static void loginSDK(final Activity act,final Intent intent){
		mActivity = act;
		final Bundle loginBundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		sdkManager.addLoginListener(new OnLoginListener() {
			
			@Override
			public void loginSuccess(LogincallBack arg0) {
				loginBundle.putString("flag", "gamelogin");
				loginBundle.putString("username", arg0.mem_id);
				loginBundle.putString("sessionid", arg0.user_token);
				loginBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
				// The account server URL stored in the "user_info" preferences gets
				// "gameparam=othersdkloginvalid" appended, so the service can validate the
				// platform token. If the preference is missing, only the suffix is sent.
				String accountServer = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid";
				loginBundle.putString("server", accountServer);
				intent.putExtras(loginBundle);
				act.startService(intent);
			}
			
			@Override
			public void loginError(LoginErrorMsg arg0) {
				MLog.i("log", "登陆失败..."+arg0.code+"--"+arg0.msg);
				// A failed login is reported with flag "login" and status "1", with session and
				// account set to "0". A logout below uses the same shape with status "2".
				loginBundle.putString("flag", "login");
				loginBundle.putString("sessionid", "0");
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "1");
				loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(loginBundle);
				act.startService(intent);
			}
		});
		
		sdkManager.addLogoutListener(new OnLogoutListener() {
			
			@Override
			public void logoutSuccess(int arg0, String arg1, String arg2) {
				MLog.e("log", "登出成功，类型type=" + arg0 + " code=" + arg1 + " msg=" + arg2);
				loginBundle.putString("flag", "login");
				loginBundle.putString("sessionid", "0");
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "2");
				loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(loginBundle);
				act.startService(intent);
				// A logout of type 3 reopens the login screen right after the service has been
				// told of the logout.
				if(arg0 == 3){
					sdkManager.showLogin(false);
				}
			}
			
			@Override
			public void logoutError(int arg0, String arg1, String arg2) {
				MLog.i("log", "登出失败，类型type=" + arg0 + " code=" + arg1 + " msg=" + arg2);
			}
		});
		
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				sdkManager.showLogin(false);
			}
		});
	}
	
	/**
	 * A role report must be JSON. A missing key or bad JSON keeps the defaults set below, for
	 * example a null server name, level "0", and a creation time of now in seconds.
	 */
	public static void upInfo(String info){
		String careerId;
		String serverName = null;
		String roleId = null;
		String roleName = null;
		String playerLevel = "0" ;
		String vipLevel = "0";
		String factionName = "无";
		String ingot = "1.00";
		
		long time = System.currentTimeMillis();
		String serverId = "0";
		/**
		 * 角色创建时间
		 */
		String roleCreateTime = time/1000+"";
		String sceneValue = null;
		try {
			JSONObject object = new JSONObject(info);
			// A missing key keeps its default and the remaining keys are still read. For example,
			// a missing "sceneValue" stays null, so the call is reported as a login (type 1).
			serverId = object.optString("serverId", serverId);
			serverName = object.optString("serverName", serverName);
			roleId = object.optString("playerId", roleId);
			roleName = object.optString("playerName", roleName);
			// 等级缺失或无法解析时按0处理，继续读取其余字段
			try {
				playerLevel = object.getString("playerLevel");
				Integer.parseInt(playerLevel);
			} catch (Exception e) {
				e.printStackTrace();
				playerLevel = "0";
			}
			/**
			 * 余额
			 */
			ingot = object.optString("ingot", ingot);  
			/**
			 * VIP等级
			 */
			vipLevel = object.optString("vipLevel", vipLevel);
			/**
			 * 帮派名称
			 */
			factionName = object.optString("factionName", factionName);
			/**
			 * 游戏场景值 0角色登录 1创建角色 2 角色升级 3退出游戏
			 */
			sceneValue = object.optString("sceneValue", sceneValue);
			roleCreateTime = object.optString("roleCTime", roleCreateTime);
			/**
			 * 职业ID
			 */
			careerId = object.getString("careerId");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The static field is replaced on every call, so paySDK always sends the role from the
		// latest report.
		roleInfo = new RoleInfo();
		/**
		 * 角色等级变化时间
		 */
		roleInfo.setRolelevel_mtime(System.currentTimeMillis()/1000+"");
		/**
		 * 角色等级创建时间
		 */
		roleInfo.setRolelevel_ctime(roleCreateTime);
		/**
		 * 帮派
		 */
		roleInfo.setParty_name(factionName);
		/**
		 * 账户余额
		 */
		try {
			// If the balance is not numeric the exception is caught and the balance is left unset,
			// while the rest of the report continues. VIP level below is handled the same way.
			roleInfo.setRole_balence(Float.parseFloat(ingot));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		/**
		 * 角色id
		 */
		roleInfo.setRole_id(roleId);
		/**
		 * 角色等级
		 */
		roleInfo.setRole_level(Integer.parseInt(playerLevel));
		/**
		 * 角色名称
		 */
		roleInfo.setRole_name(roleName);
		/**
		 * VIP等级
		 */
		try {
			roleInfo.setRole_vip(Integer.parseInt(vipLevel));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		/**
		 * 区服id
		 */
		roleInfo.setServer_id(serverId+"");
		/**
		 * 服务器名称
		 */
		roleInfo.setServer_name(serverName);
		
		// Scene values map to SDK role types: missing or "0" gives 1 (login), "1" gives 2
		// (create), "2" gives 3 (level up) and "3" gives 4 (exit). Any other value, such as "4",
		// builds roleInfo but submits nothing.
		if(sceneValue != null&&!"0".equals(sceneValue)){
			
				if("1".equals(sceneValue))
				{
					// Role creation is also reported to analytics as a registration. A failure
					// there is caught so the SDK submission still happens.
					roleInfo.setRole_type(2);
					try {
					    EventUtils.setRegister(Channel_tt, true);
					    MLog.a("头条注册======");
						} catch (Exception e) {
							e.printStackTrace();
						}
					MLog.a("创建角色上报=====");
					mActivity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
								
								@Override
								public void submitSuccess() {
									MLog.a("上传成功...");
								}
								
								@Override
								public void submitFail(String arg0) {
									MLog.a("上传失败..."+arg0);
								}
							});
						}
					});	
				}else if("2".equals(sceneValue))
				{
					roleInfo.setRole_type(3);
					roleInfo.setRolelevel_mtime(System.currentTimeMillis()/1000+"");
					// Safe to convert, since playerLevel was validated earlier. Level "15" is
					// reported as 15.
					EventUtils.setUpdateLevel(Integer.valueOf(playerLevel));
					MLog.a("升级上报=====");
					mActivity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
								
								@Override
								public void submitSuccess() {
									MLog.a("上传成功...");
								}
								
								@Override
								public void submitFail(String arg0) {
									MLog.a("上传失败..."+arg0);
								}
							});
						}
					});
				}else if("3".equals(sceneValue))
				{
					// On exit the analytics user id is cleared, and the role is submitted from the
					// calling thread instead of being posted to the UI thread.
					roleInfo.setRole_type(4);
					try {
			        	TeaAgent.setUserUniqueID(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
					MLog.a("退出上报=====");
					sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
						
						@Override
						public void submitSuccess() {
							MLog.a("上传成功...");
						}
						
						@Override
						public void submitFail(String arg0) {
							MLog.a("上传失败..."+arg0);
						}
					});
				}
				
		}else {
			roleInfo.setRole_type(1);
			MLog.a("登录上报=====");
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
						
						@Override
						public void submitSuccess() {
							MLog.a("上传成功...");
						}
						
						@Override
						public void submitFail(String arg0) {
							MLog.a("上传失败..."+arg0);
						}
					});
					
				}
			});
			
		}
		
		MLog.a("上报=====-Rolelevel_ctime="+roleCreateTime+";Party_name"+factionName+";Role_balence="+ingot+";roleId="+roleId+";Role_level="+playerLevel+";roleName="+roleName+";Role_vip="+vipLevel+";Server_id="+serverId+";serverName="+serverName);
	}
	
	
	/**
	 * The price is read from the "account" extra in yuan and the description from "desc". The
	 * Intent is redirected to MyRemoteService before any callback reuses it.
	 */
	public static void paySDK(final Activity act,final Intent intent,String order){
	
	final Bundle bundle = intent.getExtras();
	intent.setClass(act, MyRemoteService.class);

	final String subject = bundle.getString("desc");
	final String price = bundle.getString("account");
	try {						
		MLog.i("log", "userInfo: " + SkipActivity.userInfo);
		JSONObject object = new JSONObject(SkipActivity.userInfo);
		String ingot = object.getString("ingot");
		String roleId = object.getString("playerId");
		String party_name = object.getString("factionName");
		String vipLevel = object.getString("vipLevel");
		String serverName = object.getString("serverName");
		Integer playerLevel = Integer.parseInt(object.getString("playerLevel"));
		String serverId = object.getString("serverId");
		String name = object.getString("playerName");
		String campId = object.getString("campId");
	
	} catch (JSONException e) {
		e.printStackTrace();
	} catch (Exception e) {
		e.printStackTrace();
	}
	// The order id is used both as the order number and as the pass-through ext value. Quantity is
	// fixed at 1 and the exchange rate at 10, and the price string doubles as the product id. For
	// example, "6.00" gives price 6.0 and product id "6.00". A missing or non-numeric price makes
	// parseFloat throw before showPay is reached.
	CustomPayParam param = new CustomPayParam();
	/**
	* 游戏订单
	*/
	param.setCp_order_id(order);
	/**
	* 总价（单位元）
	*/
	param.setProduct_price(Float.parseFloat(price + ""));
	/**
	* 总数量
	*/
	param.setProduct_count(1);
	/**
	* 商品id
	*/
	param.setProduct_id(price);
	/**
	* 商品名称
	*/
	param.setProduct_name(subject);
	/**
	* 商品描述
	*/
	param.setProduct_desc(subject);
	/**
	* 元宝与人民币比率
	*/
	param.setExchange_rate(10);
	/**
	* 游戏中虚拟币名称
	*/
	param.setCurrency_name(subject);
	/**
	 * 透传参数
	 */
	param.setExt(order);
	/**
	 * 角色信息
	 */
	param.setRoleinfo(roleInfo);
	sdkManager.showPay(param,
	new OnPaymentListener() {
		@Override
		public void paymentSuccess(PaymentCallbackInfo data) {
			MLog.a("log","支付成功...");
			// Success reuses the original Bundle with flag "sec_confirmation" and then records the
			// purchase.
			bundle.putString("flag", "sec_confirmation");
			intent.putExtras(bundle);
			act.startService(intent);
			// The amount is whole yuan: "6.00" is sent as 6.
			EventUtils.setPurchase(subject, subject, price, 1, "pay_shouyou", "RMB", true, (int) Float.parseFloat(price));
			MLog.a("头条支付完成order="+order);
		}
			
		@Override
		public void paymentError(PaymentErrorMsg data) {
			MLog.i("log", "支付失败..."+data.code);
			// Failure builds a new Intent and Bundle instead of reusing the originals. It carries
			// flag "pay", status "1", and the description, amount, callback data and merchant
			// order copied from the original extras.
			Intent intent = new Intent();
			intent.setClass(act, MyRemoteService.class);
			Bundle bundle1 = new Bundle();
			bundle1.putString("flag", "pay");
			bundle1.putString("msg", bundle.getString("desc"));
			bundle1.putString("sum", bundle.getString("account"));	
			bundle1.putString("chargetype", "pay");
			bundle1.putString("custominfo", bundle.getString("callBackData"));
			bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
			bundle1.putString("status", "1");
			intent.putExtras(bundle1);
			act.startService(intent);
			EventUtils.setPurchase(subject, subject, price, 1, "pay_shouyou", "RMB", false, (int) Float.parseFloat(price));
		}
   });
}
	
	/**
	 * Null until upInfo first runs, and paySDK attaches whatever it holds at payment time.
	 */
	static RoleInfo roleInfo;
	

	/**
	 * Sets the analytics user id for this account. onDestroy and an exit report (scene "3") later
	 * reset it to null.
	 */
	public static void upData(String accountId){
		accontId = accountId;
		TeaAgent.setUserUniqueID(accountId);
	}

}

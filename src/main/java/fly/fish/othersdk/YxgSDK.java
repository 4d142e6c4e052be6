/*
 * Bridges the game shell to the YXGSDK channel library: init reports its result through a
 * CallBackListener, and login and payment results are forwarded as Intents started on
 * MyRemoteService. mActivity is shared static state. initSDK, loginSDK and paySDK set it, and
 * submitUserData passes it to YXGSDK.setExtData, so one of those three must run before data is
 * submitted. Login and pay reuse the caller's Intent extras, keyed by "callBackData", "account",
 * "desc" and "merchantsOrder", and add a "flag" that tells the service which kind of result
 * follows. The lifecycle hooks forward straight to the matching YXGSDK calls.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yxgsdk.common.ApiListenerInfo;
import com.yxgsdk.common.ExitListener;
import com.yxgsdk.common.InitListener;
import com.yxgsdk.common.YXGSDK;
import com.yxgsdk.model.LoginMessageinfo;
import com.yxgsdk.model.PaymentInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class YxgSDK {
	/**
	 * appkey and appid are passed unchanged to initInterface, login and payment, and are copied
	 * into every PaymentInfo.
	 */
	private static String appkey = "YOUR_APP_KEY";
	private static int appid = 0;
	private static Activity mActivity;

	/**
	 * Only ExitSuccess acts: it finishes act and then ends the process with System.exit(0). A fail
	 * result is ignored and leaves the game running.
	 */
	public static void exit(final Activity act) {
		YXGSDK.exit(act, new ExitListener() {

			@Override
			public void fail(String arg0) {

			}

			@Override
			public void ExitSuccess(String arg0) {
				act.finish();
				System.exit(0);
			}

		});

	}

	/**
	 * Cuts at the first dot. For example "6.00" becomes "6", and "12" is returned unchanged. A
	 * null account throws NullPointerException at contains.
	 */
	private static String formatAccount(String account) {
		if (account.contains(".")) {
			return account.substring(0, account.indexOf("."));
		} else {
			return account;
		}
	}



	/**
	 * Reports code 0 when init succeeds and 1 when it fails, with true as the second argument in
	 * both cases. The listener therefore has to look at the code to tell the two apart.
	 */
	public static void initSDK(Activity activity, boolean isVertical,
			final CallBackListener mcallback) {
		mActivity = activity;
		YXGSDK.initInterface(mActivity, appid, appkey, new InitListener() {

			@Override
			public void Success(String msg) {
				mcallback.callback(0, true);
				MLog.a("YxgSDK--------init---Success-msg=" + msg);
			}

			@Override
			public void fail(String msg) {
				mcallback.callback(1, true);
				MLog.a("YxgSDK--------init---fail-msg=" + msg);
			}
		});

	}

	public static void loginSDK(final Activity activity, final Intent intent) {
		mActivity = activity;
		
		// Retargets the caller's own Intent at MyRemoteService, so both result branches below
		// start that service with the extras from locBundle.
		intent.setClass(activity, MyRemoteService.class); 
		final Bundle locBundle=intent.getExtras();
		
		YXGSDK.login(activity, appid, appkey, new ApiListenerInfo() {
			@Override
			public void onSuccess(Object object) {
				super.onSuccess(object);

				// A non-null object is cast to LoginMessageinfo without checking its type. Any
				// other type would throw ClassCastException inside the callback.
				if (object != null) {
					LoginMessageinfo entity = (LoginMessageinfo) object;
					// 登录结果
					String result = entity.getResult();
					// 登录结果提示信息
					String msg = entity.getMsg();
					// 这里返回游戏token
					String gametoken = entity.getGametoken();
					// 这是接口返回的时间戳
					String time = entity.getTime();
					// 登录接口返回的uid
					String uid = entity.getUid();
					// 登录接口的sessid
					String sessid = entity.getSessid();

					MLog.a("YxgSDK--------login", "登录结果:" + result + "|msg" + msg
							+ "|time" + time + "|uid" + uid);

			
					locBundle.putString("flag", "gamelogin");
					locBundle.putString("username", uid);
					// Packs three fields into one pipe-separated value. For example time
					// "1700000000", gametoken "abc" and sessid "s1" become "1700000000|abc|s1".
					locBundle.putString("sessionid", time+"|"+gametoken+"|"+sessid);
					locBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					// Appends the literal "gameparam=othersdkloginvalid" to the "accountserver"
					// value stored in the "user_info" prefs. If nothing is stored there, only the
					// literal is sent.
					locBundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					intent.putExtras(locBundle);
					
					activity.startService(intent);

				} else {
					// A null result is reported as flag "login" with status "1" and zeroed
					// sessionid and accountid. The caller's callBackData is passed back as
					// custominfo.
					locBundle.putString("flag", "login");
					locBundle.putString("sessionid", "0");
					locBundle.putString("accountid", "0");
					locBundle.putString("status", "1");
					locBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(locBundle);
					activity.startService(intent);
				}
			}
		});
	}

	public static void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		YXGSDK.onActivityResult(activity, requestCode, resultCode, data);
	}

	public static void onCreate(final Activity activity) {
		YXGSDK.onCreate(activity);
	}

	public static void onDestroy(Activity activity) {
		YXGSDK.onDestroy(activity);
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		YXGSDK.onNewIntent(intent);
	}

	public static void onPause(Activity activity) {
		YXGSDK.onPause(activity);
	}

	public static void onRestart(Activity activity) {
		YXGSDK.onRestart(activity);
	}

	public static void onResume(Activity activity) {
		YXGSDK.onResume(activity);
	}

	public static void onStop(Activity activity) {
		YXGSDK.onStop(activity);
	}

	public static void paySDK(final Activity activity,
			final Intent intent,
			final String orderNo, String productId, String paramPKey) {
		mActivity = activity;

		final Bundle bundle = intent.getExtras();

		// The "account" extra is used as the pay amount after formatAccount drops any decimals.
		String account = formatAccount(bundle.getString("account"));
		String desc = bundle.getString("desc");

		String serverid = null;
		String rolename = null;
		String rolelevel = null, roleId = null;
		// The four fields are read in order. The first missing key throws, and that key plus every
		// later one stays null, which is then passed to the setters below.
		try {
			JSONObject jsonObject = new JSONObject(
					SkipActivity.userInfo);

			roleId = jsonObject.getString("playerId");
			rolelevel = jsonObject.getString("playerLevel");

			serverid = jsonObject.getString("serverId");
			rolename = jsonObject.getString("playerName");

		} catch (JSONException e) {
			e.printStackTrace();
		}

		PaymentInfo info = new PaymentInfo();

		info.setAppid(appid);
		info.setAppKey(appkey);

		info.setAgent("");// 默认填空字符串""
		info.setAmount(account);// 支付金额
		// orderNo is sent as both billno and extrainfo.
		info.setBillno(orderNo);// 游戏方订单号
		info.setExtrainfo(orderNo);// 游戏方订单号
		info.setSubject(desc);// 商品描述
		info.setIstest("");// 填空字符串""
		info.setRoleid(roleId);// 角色id如果有该参数请求填上没有可以不填
		info.setRolename(rolename);// 角色名称如果有该参数请求填上没有可以不填
		info.setRolelevel(rolelevel);// 角色等级如果有该参数请求填上没有可以不填
		info.setServerid(serverid);// 区服id如果有该参数请求填上没有可以不填
		info.setUid("");// uid 该字段可不填

		YXGSDK.payment(activity, info, new ApiListenerInfo() {
			@Override
			public void onSuccess(Object object) {
				super.onSuccess(object);

				// A non-null result resends the caller's Intent, now aimed at MyRemoteService,
				// with flag "sec_confirmation" added to its extras.
				if (object != null) {
					MLog.a("YxgSDK--------pay",
							"充值界面关闭" + object.toString());

					intent.setClass(activity, MyRemoteService.class);

					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
				
					activity.startService(intent);
				} else {
					// A null result builds a fresh pay Intent with status "1". Its "sum" is the
					// raw "account" extra, for example "6.00", not the trimmed amount "6" sent to
					// the SDK.
					Intent payIntent = new Intent();
					payIntent.setClass(activity, MyRemoteService.class);
					Bundle payBundle = new Bundle();

					payBundle.putString("flag", "pay");
					payBundle.putString("msg", bundle.getString("desc"));
					payBundle.putString("sum", bundle.getString("account"));
					payBundle.putString("chargetype", "pay");
					payBundle.putString("custominfo", bundle.getString("callBackData"));
					payBundle.putString("customorderid", bundle.getString("merchantsOrder"));
					payBundle.putString("status", "1");
					payIntent.putExtras(payBundle);
					activity.startService(payIntent);
				}

			}
		});
	}

	/**
	 * Uses the static mActivity, which stays null until initSDK, loginSDK or paySDK has run.
	 */
	public static void submitUserData(String param) {  
	
		// sceneValue: 0 进入游戏, 1 创建角色, 2 升级
		String sceneValue = null;
		// 当前时间(秒)，解析失败时为"6"
		String timestamp = "6";
		
		String rolelevel = "";
		String roleName = "";
		String roleId = "";
		String vipLevel = "";
		String serverId = "";
		String serverName = "";
		String balance="";
		String partyName="";
		String roleCTime="";
		
		// A missing key stays "" and the later keys are still read. timestamp is assigned last, so
		// it remains "6" if sceneValue is missing.
		try {
			// optString returns "" for an absent key, so only sceneValue, read with getString, can
			// throw. Invalid JSON throws at this line and leaves every field "".
			JSONObject jsonObject=new JSONObject(param);
			serverId= jsonObject.optString("serverId");
			serverName= jsonObject.optString("serverName");
			roleName = jsonObject.optString("playerName");
			
			rolelevel = jsonObject.optString("playerLevel");
			vipLevel = jsonObject.optString("vipLevel");
			roleId = jsonObject.optString("playerId");
			
			partyName = jsonObject.optString("factionName");
			roleCTime = jsonObject.optString("roleCTime");
			balance = jsonObject.optString("ingot");
			
        	sceneValue = jsonObject.getString("sceneValue");
        	// Converts milliseconds to whole seconds. For example 1700000000123 becomes
        	// "1700000000".
        	timestamp = (System.currentTimeMillis()/1000)+"";
		} catch (NumberFormatException e) {
		    sceneValue=null; 
        	e.printStackTrace();
		} catch (JSONException e) {
			sceneValue=null;  
			e.printStackTrace(); 
		}  
		// A null or "0" sceneValue sends enterServer. A missing sceneValue also lands there. "1"
		// and "2" map to createRole and levelUp. Any other value, such as "3", sends nothing.
		if(sceneValue!=null && !"0".equals(sceneValue)){
		    
		    if("1".equals(sceneValue)){
		        YXGSDK.setExtData(mActivity,"createRole",roleId, roleName, rolelevel,
	                    serverId, serverName, balance, vipLevel, partyName,
	                    roleCTime,timestamp);   
		    }else if("2".equals(sceneValue)){
		       
		        YXGSDK.setExtData(mActivity,"levelUp",roleId, roleName, rolelevel,
		                    serverId, serverName, balance, vipLevel, partyName,
		                    roleCTime,timestamp);   
		    }
		     
		}else{
    		// Also reached when param is not valid JSON. In that case every role field is "" and
    		// timestamp is "6".
    		YXGSDK.setExtData(mActivity,"enterServer", roleId, roleName, rolelevel,
    				serverId, serverName, balance, vipLevel, partyName,
    				roleCTime,timestamp); 
		}
	}
}

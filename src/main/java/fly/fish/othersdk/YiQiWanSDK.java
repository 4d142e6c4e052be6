/*
 * Connects the game's login, payment and role reporting to HuosdkManager, and reports
 * registration, purchase and level events through TeaAgent and EventUtils. initSDK must run first:
 * it starts TeaAgent at once and creates sdkManager on the UI thread, and the later calls use
 * sdkManager. Login and payment results come back through SDK listeners. They are forwarded as
 * Bundle extras on an Intent started against MyRemoteService, with a "flag" key naming the result.
 * upInfo builds the static roleInfo, submits it to the SDK and leaves it for later payments.
 * mActivity, set by initSDK, loginSDK or paySDK, supplies the UI thread for that submission.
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

public class YiQiWanSDK {

	/*
	 * 第三方登录SDK 
	 */

	static HuosdkManager sdkManager;
	/**
	 * Replaced by each upInfo call and read by paySDK; it stays null until upInfo has run, so a
	 * payment made before then carries a null role.
	 */
	static RoleInfo roleInfo;
	/**
	 * The last activity given to initSDK, loginSDK or paySDK; upInfo posts its submission to this
	 * activity's UI thread, so it throws NullPointerException if none of those ran first.
	 */
	private static Activity mActivity;
	private static String accountId="";
	/**
	 * Channel name passed both to the TeaAgent config and to the registration event in
	 * setAccountId.
	 */
	private static String Channel_tt = "yiqiwan_dhfsb";
	private static String touTiao_AppName = "dahuafengshenbang";
	private static int touTiao_AppId = 0;
	/**
	 * Drops everything from the first dot on, so "6.00" becomes "6" and "12" stays "12"; a null
	 * account throws NullPointerException, and ".5" becomes "", which Integer.parseInt in paySDK
	 * rejects.
	 */
	private static String formatAccount(String account){
		if(account.contains(".")){
			return account.substring(0, account.indexOf("."));
		}else{
			return account;
		}		
	}
	
	/**
	 * TeaAgent is configured synchronously on the calling thread, while HuosdkManager is fetched
	 * and initialized on the UI thread, so sdkManager stays null until that runnable runs. The
	 * listener receives 0 on success and 1 on error, with false as the second argument in both
	 * cases.
	 */
	public static void initSDK(final Activity mActivity,final boolean isLand,final CallBackListener listener) {
		YiQiWanSDK.mActivity = mActivity;
		//头条广告初始化
		MLog.a("toutiao...init-1");
		TeaAgent.init(TeaConfigBuilder.create(mActivity).setAppName(touTiao_AppName).setChannel(Channel_tt).setAid(touTiao_AppId).createTeaConfig());  
		TeaAgent.setDebug(true);
		MLog.a("toutiao...init-2");
		MLog.a("YiQiWanSDK-------------initsdk");
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sdkManager = HuosdkManager.getInstance();
				sdkManager.initSdk(mActivity, new OnInitSdkListener() {
					
					@Override
					public void initError(String code, String msg) {
						MLog.a("YiQiWanSDK--initError");
							listener.callback(1, false);
					}
					
					@Override
					public void initSuccess(String code, String msg) {
						MLog.a("YiQiWanSDK--initSuccess");						
						listener.callback(0, false);
					}
				});				
			}
		});
	}
	
	/**
	 * Does nothing; all setup happens in the Activity overload.
	 */
	public static void initSDK(MyApplication application){
	}
	
	/**
	 * Registers new login and logout listeners, then opens the login UI on the UI thread;
	 * sdkManager must already exist from initSDK. Both listeners write into the same loginBundle
	 * and restart the same intent, which is redirected to MyRemoteService, so keys set by an
	 * earlier callback, such as username, are still present in later ones.
	 */
	public static void loginSDK(final Activity act,final Intent intent) {
		MLog.a("YiQiWanSDK--login");	
		mActivity = act;
		final Bundle loginBundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		sdkManager.addLoginListener(new OnLoginListener() {
			
			@Override
			public void loginSuccess(LogincallBack callBack) {
				MLog.a("YiQiWanSDK--loginSuccess");
				
				
				loginBundle.putString("flag", "gamelogin");
				loginBundle.putString("username", callBack.mem_id);
				loginBundle.putString("sessionid", callBack.user_token);	
				loginBundle.putString("callBackData", intent.getExtras().getString("callBackData"));		
				// The server value is the stored accountserver preference with
				// "gameparam=othersdkloginvalid" appended directly; when the preference is absent
				// the value is just that suffix.
				loginBundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
				
				intent.putExtras(loginBundle);
				act.startService(intent);
			}
			
			@Override
			public void loginError(LoginErrorMsg errorMsg) {
				MLog.a("YiQiWanSDK--loginError.."+"code=="+errorMsg.code+"--"+errorMsg.msg);																				
				// Login failure is reported as an ordinary login result with zero session and
				// account ids and status "1"; the logout callback below uses the same shape with
				// status "2".
				loginBundle.putString("flag", "login");
				loginBundle.putString("sessionid", "0");	
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "1");
				loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				
				intent.putExtras(loginBundle);
				act.startService(intent);
				//登入失败
			}
		});
		sdkManager.addLogoutListener(new OnLogoutListener() {

            @Override
            public void logoutError(int type, String code, String msg) {
                MLog.a("登出失败，类型type=" + type + " code=" + code + " msg=" + msg);
            }

            @Override
            public void logoutSuccess(int type, String code, String msg) {
            	MLog.a("YiQiWanSDK--loginout，类型type=" + type + " code=" + code + " msg=" + msg);

				loginBundle.putString("flag", "login");
				loginBundle.putString("sessionid", "0");
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "2");
				loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));

				intent.putExtras(loginBundle);
				act.startService(intent);


                // Type 3 reopens the login screen right after the logout is reported, passing
                // false where the first call passes true.
                if (type == 3) {
                    sdkManager.showLogin(false);
                }
            }
        });
		// 主界面中调用登录接口， 登录回调 OnLoginListener
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sdkManager.showLogin(true);	
					
			}
		});			
	}
	
	/**
	 * Turns the order into a CustomPayParam and opens the SDK payment screen; the results arrive
	 * in the listener. The price is the integer part of the "account" extra: "6.00" gives 6, which
	 * is sent as price 6.0 with product id "6" and count 1. A null or non-numeric account throws
	 * before any payment starts.
	 */
	public static void paySDK(final Activity act,final Intent intent,final String orderId) {
		mActivity = act;
		MLog.a("YiQiWanSDK--pay");	
		final Bundle bundle = intent.getExtras();		
		intent.setClass(act, MyRemoteService.class);
		
		final String subject = bundle.getString("desc");
		final int price = Integer.parseInt(formatAccount(bundle.getString("account")));
		// The role JSON is only parsed and read; any failure, such as a missing key or unparseable
		// userInfo, is printed and the payment still goes ahead.
		try {
			
			MLog.i("log", "userInfo: "+SkipActivity.userInfo);
			// 角色信息只读取不使用
			JSONObject json = new JSONObject(SkipActivity.userInfo);
            json.getString("ingot");
            json.getString("playerId");
            json.getString("factionName");
            json.getString("vipLevel");
            json.getString("serverName");
            Integer.parseInt(json.getString("playerLevel"));
            json.getString("serverId");
            json.getString("playerName");
            json.getString("campId");
            
            
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
		
		CustomPayParam customPayParam = new CustomPayParam();
        customPayParam.setCp_order_id(orderId); // 设置CP订单号
        customPayParam.setProduct_price(Float.parseFloat(price+"")); // 设置游戏道具单位价格
        customPayParam.setProduct_count(1); // 设置游戏道具支付数量
        customPayParam.setProduct_id(price+""); // 设置游戏道具支付对应的product_id
        customPayParam.setProduct_name(subject); // 设置游戏道具名称
        customPayParam.setProduct_desc(subject); // 设置游戏道具描述
        customPayParam.setExchange_rate(10);// 设置游戏币兑换比例
        customPayParam.setCurrency_name("元宝");// 设置游戏币名称
        customPayParam.setExt(orderId); // 设置游戏透传参数

        // Uses the role from the most recent upInfo call, or null if none has run.
        customPayParam.setRoleinfo(roleInfo);
        sdkManager.showPay(customPayParam, new OnPaymentListener(){
            @Override
            public void paymentError(PaymentErrorMsg errorMsg) {
            	MLog.a("支付失败..."+errorMsg.code);
            	//支付失败
            	
            	Intent failIntent = new Intent();
				// Failure is sent on a new intent with its own bundle rather than the original
				// extras, carrying the raw account string as sum and status "1".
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
				
				// The purchase event is reported with the same subject and integer price on both
				// outcomes; only the success flag differs.
				EventUtils.setPurchase(null, subject, null, 1, null, null, false, price);
				MLog.a("toutiao...payfail");
            }

            @Override
            public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
            	MLog.a("支付成功...");            	
            	// Success reuses the original extras with the flag switched to "sec_confirmation"
            	// and sends them on the intent redirected to MyRemoteService above.
            	bundle.putString("flag", "sec_confirmation");				
				intent.putExtras(bundle);
				act.startService(intent);	
				EventUtils.setPurchase(null, subject, null, 1, null, null, true, price);
				MLog.a("toutiao...paysuccess");
            }


        });
		
	}
	
	public static void onPause(Activity act) {
		TeaAgent.onPause(act);
		MLog.a("toutiao...onPause");
	}

	public static void onResume(Activity act) {
		TeaAgent.onResume(act);
		MLog.a("toutiao...onResume");
	}
	
	/**
	 * Requires sdkManager from initSDK; the TeaAgent id reset is guarded, so a failure there does
	 * not stop the method.
	 */
	public static void onDestroy(Activity act) {
        sdkManager.recycle();		
		try{
			TeaAgent.setUserUniqueID("");
		}catch(Exception e){
			e.printStackTrace();
		}			
		MLog.a("toutiao...onDestroy");
    }
	
	/**
	 * Each call records the id with TeaAgent and also reports a successful registration for
	 * Channel_tt, so every call reports a registration.
	 */
	public static void setAccountId(String account){
		accountId = account;
		TeaAgent.setUserUniqueID(accountId);
		MLog.a("toutiao...login");
		//用户注册成功以后上报
		EventUtils.setRegister(Channel_tt,true);
		MLog.a("toutiao...Register");
	}
	//上传游戏中的角色信息
	public static void upInfo(final String info){
			
			
			
			// The defaults hold for any key that is not read. The first missing key throws and
			// skips all later reads: a missing "ingot" leaves money "1.00", vipLevel "0",
			// partyName "无", the current-second roleCTime and a null scene.
			JSONObject json;
			String serverId = "0";
            String money = "1.00";
            String roleCTime = "" + System.currentTimeMillis()/1000;
            String vipLevel = "0";
            String partyName = "无";
            int roleLevel = 0;
            String roleId = null;
            String roleName = null;
            String serverName = null;
            String scene = null;
            
            
			// The reads run in order inside one try; playerLevel has its own try, so a non-numeric
			// level stays 0 and the remaining reads still happen.
			try {
				json = new JSONObject(info);
				
				serverId = json.getString("serverId");
				serverName = json.getString("serverName");
				
				roleId = json.getString("playerId");
				roleName = json.getString("playerName");
				try {
					roleLevel = Integer.parseInt(json.getString("playerLevel"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				money = json.getString("ingot");
				vipLevel = json.getString("vipLevel");
				partyName  = json.getString("factionName");
				// careerId is read only to require it: if it is missing, roleCTime and sceneValue
				// are skipped, scene stays null and the role is sent as a created role.
				json.getString("careerId");
				roleCTime = json.getString("roleCTime");
				scene = json.getString("sceneValue");
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }
			
			//创建role
			roleInfo = new RoleInfo();
			// Scene "2" with playerLevel "35" gives role type 3 and a level event of 35. Scene "3"
			// also clears the TeaAgent user id. A scene other than null or "0" to "3" leaves the
			// role type unset.
			if (scene == null || "0".equals(scene)) { //创建角色
	        	roleInfo.setRole_type(1);
			} else if ("1".equals(scene)) { //角色升级
	        	roleInfo.setRole_type(2);
			} else if ("2".equals(scene)) { //角色登录
	        	roleInfo.setRole_type(3);
	        	EventUtils.setUpdateLevel(roleLevel);
			} else if ("3".equals(scene)) { //角色退出
	        	roleInfo.setRole_type(4);
	        	try {
	        		TeaAgent.setUserUniqueID(null);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	        }
			
			try {
				// A money value such as "12.5" becomes 12.5f; one that is not a number leaves the
				// balance unset.
				roleInfo.setRole_balence(Float.parseFloat(money));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
	        roleInfo.setRolelevel_ctime(roleCTime);
	        roleInfo.setParty_name(partyName);
	        roleInfo.setRole_id(roleId);
	        roleInfo.setRole_level(roleLevel);
	        roleInfo.setRole_name(roleName);
	        // An empty or non-numeric vipLevel is left unset, and the role is still submitted.
	        try {
	        	roleInfo.setRole_vip(Integer.parseInt(vipLevel));
	        } catch (NumberFormatException e) {
	        	e.printStackTrace();
	        }
	        roleInfo.setServer_id(serverId);
	        roleInfo.setServer_name(serverName);
	        // The modification time is the current time in whole seconds, while the creation time
	        // comes from the JSON when present.
	        roleInfo.setRolelevel_mtime((System.currentTimeMillis()/1000)+"");
			
	        // roleInfo is stored before this posts, so a paySDK call made right after upInfo uses
	        // it even if the submission has not finished.
	        mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
						
						@Override
						public void submitFail(String error) {
							MLog.a("上传失败..."+error);
						}
						
						@Override
						public void submitSuccess() {
							MLog.a("上传成功...");
						}
					});				
				}
			});
			
	}
	
	
}

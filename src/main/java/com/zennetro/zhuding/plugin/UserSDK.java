/*
 * Bridges the game's script layer to a channel SDK reached through AppController.out. initSDK
 * registers a launch callback and a FlyFishSDK listener, and that listener turns SDK results for
 * init, login, logout and pay into small JSON objects passed to evalStringWithJsonData under
 * ZCSDK.* names. All state is static: the Activity given to the constructor, the isinit flag, and
 * the listener. loginSDK and doSdkPay check isinit and start init instead when it is false. The
 * constructor must run before initSDK, loginSDK or doSdkPay, since each casts the stored context
 * to AppController.
 */
package com.zennetro.zhuding.plugin;

import android.app.Activity;
import android.content.res.Configuration;

import com.zennetro.zhuding.AppController;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSDK implements SDKHelper {

    /**
     * These four values go to every init call; gamekey also goes to login, pay and listener
     * registration.
     */
    public static String cpid = "YOUR_CPID";
    public static String gameid = "YOUR_GAMEID";
    public static String gamekey = "YOUR_GAMEKEY";
    public static String gamename = "kbsg";
    /**
     * Set true only by initback with code "0", and never reset in this class.
     */
    public static boolean isinit = false;
    public static String userinfo;
    public static OutFace.FlyFishSDK callback;
    public static boolean hasExitBox;
    
    /**
     * Shared by all instances; each construction overwrites it.
     */
    public static Activity context;

    public UserSDK(Activity context, String uid) {
    	UserSDK.context = context;
    }

    /**
     * 判断横竖 true横false竖
     */
    public static boolean isLandscape(Activity activity) {
        int currentOrientation = activity.getResources().getConfiguration().orientation; // 检查屏幕朝向
        // Orientation values other than landscape or portrait fall back to portrait, so only a
        // reported landscape returns true.
        currentOrientation = (currentOrientation == Configuration.ORIENTATION_LANDSCAPE || currentOrientation == Configuration.ORIENTATION_PORTRAIT ? currentOrientation
                : Configuration.ORIENTATION_PORTRAIT);
        return currentOrientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void loginSDK() {
    	AppController activity = (AppController) UserSDK.context;
        // Before init has succeeded, this call starts init and issues no login.
        if(isinit){
        	AppController.out.login(activity,"myself", gamekey);
        }else {
        	AppController.out.init(cpid, gameid, gamekey, gamename);
		}
    }

    @Override
    public void initSDK() {
    	final AppController activity = AppController.sActivity;
	   	
	   	// The launch callback starts init only for cmd 0, also keeping the exit-box flag; other
	   	// cmd values are ignored.
	   	AppController.out.outInitLaunch(AppController.sActivity,false,new CallBackListener() {
			@Override
			public void callback(int cmd, boolean hasExitbox) {
				switch (cmd) {
				case 0:
					// SDK加载成功
					activity.out.init(cpid, gameid, gamekey, gamename);
					hasExitBox = hasExitbox;
					break;
				}
			}
		});
        callback = new OutFace.FlyFishSDK() {
			// Captured when the listener is built inside initSDK, so the constructor must already
			// have set context.
			final AppController sActivity = (AppController) UserSDK.context;
        	
        	@Override
        	public void initback(String code) {
		   		System.out.println("status"+"+++++++++++++++++++++++"+code);
		   		// Only code "0" marks init done and reports status 0 to the script; any other code
		   		// calls init again at once.
		   		if ("0".equals(code)) {
		   			// 初始化成功
		   			isinit = true;

		   			JSONObject news = new JSONObject();
		   			try {
						news.put("status", 0);
					} catch (JSONException e) {
						e.printStackTrace();
					}
		   			sActivity.evalStringWithJsonData("ZCSDK.initSDKResult", news);

		   		} else {
		   			// 初始化失败
		   			sActivity.out.init(cpid, gameid, gamekey, gamename);
		   		}
        	}

			@Override
			public void loginback(String sessionId, String accountId, String statusCode, String customString) {
				// Status "0" reports a login with session fields, "2" reports a logout, and any
				// other status ends the process.
				if("0".equals(statusCode)){
					// 登陆成功
					JSONObject news = new JSONObject();
					try {
						news.put("status", "1");
						news.put("sessionid", sessionId);
						news.put("accountid", accountId);
						news.put("customstring", customString);
						news.put("cpid", cpid);
						// The result is sent only if every put succeeds, since this call sits
						// inside the try.
						sActivity.evalStringWithJsonData("ZCSDK.loginResult", news);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				} else if("2".equals(statusCode)) {
					// 注销成功
					JSONObject news = new JSONObject();
					try {
						news.put("status", "0");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					sActivity.evalStringWithJsonData("ZCSDK.logoutResult", news);
					
				}
				else {
					// 登陆失败
					System.exit(0);
				}
			}
			@Override
			public void payback(String orderId, String code,String productId, String productName, String price, String custom) {
				// Both outcomes post to the UI thread and report status 1 for code "0" or 0 for
				// anything else.
				if("0".equals(code)){
					// 支付成功
					sActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// 支付成功
							JSONObject results = new JSONObject();
							
							try {
								results.put("status", 1);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							sActivity.evalStringWithJsonData("ZCSDK.payResult", results);
							
							
						}
					});
				} else {
					sActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// 支付失败
							JSONObject results = new JSONObject();
							
							try {
								results.put("status", 0);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							sActivity.evalStringWithJsonData("ZCSDK.payResult", results);
						}
					});
				}
			}
			@Override
			public void queryback(String cpid, String gameid, String orderId, String productId) {
			}
		};

		// The listener is registered before outOnCreate runs.
		AppController.out.callBack (callback,gamekey);
		
		AppController.out.outOnCreate(AppController.sActivity);
    }

    @Override
    public void doSdkPay(String payJson) {
    	AppController activity = (AppController) UserSDK.context;
    	
		String productId = "";
		String productName = "";
		String price = "";

    	// The throttle runs before the init check, so an accepted click updates lastClickTime even
    	// when it only triggers init.
    	if (!isValidHits()) {
            return;
        }
    	
    	if (isinit) {
    		JSONObject result = null;
			try {
				// If the argument cannot be parsed, result stays null and no payment is sent.
				result = new JSONObject(payJson);		    	
			} catch (JSONException e) {
				e.printStackTrace();
			}

			if(null != result){
				// optString returns "" for missing keys; "amount" maps to price and "callBackData"
				// to the extra argument.
				productId = result.optString("productId");
		    	String orderId = result.optString("orderId");
		    	String callbackUrl = result.optString("callbackUrl");
		    	price = result.optString("amount");
		    	productName = result.optString("productName");
		    	String extra = result.optString("callBackData");

	    		AppController.out.pay(activity,orderId, callbackUrl, price, productId,productName, extra, gamekey);
			}
    	}
    	else {
    		// 未初始化,执行初始化
    		AppController.out.init(cpid, gameid, gamekey, gamename);
    	}
    }

    protected long lastClickTime; // 记录用户上一次点击的时间
    /**
     * Example: with lastClickTime at 10000, a call at 12500 gives a gap of 2500, which is at most
     * 3000, so it returns false and keeps the old time; a call at 13001 returns true and records
     * 13001. The first call passes because lastClickTime starts at 0.
     */
    protected boolean isValidHits() { // 是否是有效点击
        final long CLICK_MIN_INTERVAL = 3000; // 有效点击间隔至少3秒
        if (System.currentTimeMillis() - lastClickTime <= CLICK_MIN_INTERVAL) {
            return false;
        } else {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }

    @Override
    public void exitSDK() {
    	
    	final AppController sActivity = (AppController) UserSDK.context;
    	    // Exit goes through the activity's own back handling, run on the UI thread.
    	    sActivity.runOnUiThread(new Runnable() {
			
				@Override
				public void run() {
					
					 sActivity.onBackPressed();
					
				}
			});
    }

    public void showCustomerServiceCenter() {
    	AppController activity = (AppController) context;
    	activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
    }

    public void submitUserInfo(String data) {

    }

    public void switchLanguage(String lan) {

    }

    public void switchRegion(String configRegion) {

    }

    @Override
    public void switchAccount() {

    }

    @Override
    public void logout() {

    }

}

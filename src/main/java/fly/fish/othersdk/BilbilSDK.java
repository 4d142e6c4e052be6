/*
 * Static bridge between the game and BSGameSdk. InitLaunch must run first: it stores the activity,
 * initialises the SDK, reports the result through the CallBackListener and registers the
 * account-invalid listener, and every later call uses the gameSdk instance it sets. loginSdk keeps
 * the login intent, whose extras the logout reports reuse. myOutInGame forwards role data, paySDK
 * charges through the SDK and reports to MyRemoteService, and the lifecycle methods drive
 * DataCollect.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bsgamesdk.android.BSGameSdk;
import com.bsgamesdk.android.callbacklistener.AccountCallBackListener;
import com.bsgamesdk.android.callbacklistener.BSGameSdkError;
import com.bsgamesdk.android.callbacklistener.CallbackListener;
import com.bsgamesdk.android.callbacklistener.ExitCallbackListener;
import com.bsgamesdk.android.callbacklistener.InitCallbackListener;
import com.bsgamesdk.android.callbacklistener.OrderCallbackListener;
import com.bsgamesdk.android.dc.DataCollect;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.tools.MLog;

import org.json.JSONObject;

public class BilbilSDK {
   	 /**
   	  * Identifiers passed to BSGameSdk.initialize and reused in the data-collection parameters;
   	  * server_id is also sent to notifyZone and pay.
   	  */
   	 static String app_id = "YOUR_APP_ID";
	 static String merchant_id = "YOUR_MERCHANT_ID";
	 static String server_id = "2828"; 
	 static String app_key = "YOUR_APP_KEY";
	 /**
	  * Read by myOutInGame: null or "0" reports entering a zone, "1" reports role creation, and
	  * any other value reports nothing.
	  */
	 static String sceneValue = "0";
	 /**
	  * Set by the login callback; paySDK parses it as a long.
	  */
	 static String uid;
	 public static String playerName = "";
	 public static String playerId = "";
	 private static String server_name = "bilibili区";
	 private static BSGameSdk gameSdk;
	 static String userName;

	 /**
	  * Shared by loginSdk and both logout paths, which reuse its extras, so logout reports depend
	  * on an earlier login.
	  */
	 static Intent loginIntent;   
	 static Activity mActivity;
	
	 public static void InitLaunch(Activity act, boolean yinsi, final CallBackListener listener){
 	     mActivity = act;
		 BSGameSdk.initialize(false, act, merchant_id, app_id, server_id, app_key, new InitCallbackListener() {

				@Override
				public void onSuccess() {
					// Code 0 reports success and code 1 reports failure; the second argument is
					// true in both cases.
					listener.callback(0, true);
				}

				@Override
				public void onFailed() {
					listener.callback(1, true);
				}
			}, new ExitCallbackListener() {
				
				@Override
				public void onExit() {
					// Uses mActivity rather than act, so it finishes whichever activity InitLaunch
					// or quit stored last.
					mActivity.finish();
					System.exit(0);
				}
			});
		 gameSdk = BSGameSdk.getInstance();
		 gameSdk.setAccountListener(new AccountCallBackListener() {

			
			@Override
			public void onAccountInvalid() {
				 // 注销的回调（如果有） 说明用户在游戏中点击了注销游戏接口
				 new Handler(Looper.getMainLooper()).postDelayed(new BilbilLogoutRunnable(this, act), 0);
			}
			}); 		 
}
	public static void loginSdk(Activity activity, Intent intent) {
	 		MLog.a("bililsdk"+"====登录----");
	 		// Kept so that the logout paths can rebuild their reports from the same extras.
	 		loginIntent =  intent;
	        gameSdk.login(new BilbilLoginCallback(intent, activity));
	}
	        public static void loginout(){
	    		gameSdk.logout(new CallbackListener() {
	    			
	    		
	    			@Override
	    			public void onSuccess(Bundle arg0) {
	    				// A successful logout reports status "2" to MyRemoteService and then stops
	    				// data collection.
	    				MLog.a("bililsdk"+"====---注销-");
	    				loginIntent.setClass(mActivity, MyRemoteService.class);
	    				Bundle bundle3 = loginIntent.getExtras();
	    				bundle3.putString("flag", "login");
	    				bundle3.putString("sessionid", "0");
	    				bundle3.putString("accountid", "0");
	    				bundle3.putString("status", "2");
	    				bundle3.putString("custominfo", bundle3.getString("callBackData"));
	    				loginIntent.putExtras(bundle3);
	    				mActivity.startService(loginIntent);
	    				DataCollect.getInstance().stop(mActivity);
	    			}

	    			// Failed or errored logouts send no report.
	    			@Override
	    			public void onFailed(BSGameSdkError bsGameSdkError) {
	    				
	    			}

	    			@Override
	    			public void onError(BSGameSdkError error) {
	    				
	    			}
	    		});

	    	}

	        
	        public static void myOutInGame(String str){
	  			  try {
	  					// Fields are read in order, so a missing key stops the reading there and
	  					// leaves that field and every later one at its previous value. The
	  					// exception is only printed, and the dispatch below still runs.
	  					JSONObject json = new JSONObject(str);
	  					playerId = json.getString("playerId");
	  					playerName = json.getString("playerName");
	  					sceneValue = json.getString("sceneValue");
	  				} catch (Exception e) {
	  					e.printStackTrace();
	  				}
	  				// For example, a sceneValue of "1" calls createRole, while "0" calls
	  				// notifyZone with the fixed server id and server name.
	  				if (sceneValue==null || "0".equals(sceneValue))
	  				     gameSdk.notifyZone(server_id, server_name, playerId, playerName);
	  				else if ("1".equals(sceneValue))
	  					 gameSdk.createRole(playerName, playerId);									
	  		}
	        
	        	public static void onDestroy(Activity act){
	        	    DataCollect.getInstance().appDestroy(act);
	    	    }
	        	public static void onResume(Activity act){
	        	    DataCollect.getInstance().appOnline(act);
	    	    }
	        	/**
	        	 * Marks the app offline and then stops collection; onResume marks it online again,
	        	 * and onDestroy reports destruction.
	        	 */
	        	public static void onStop(Activity act){
	        	    DataCollect.getInstance().appOffline(act);
	        	    DataCollect.getInstance().stop(act);
	    	    }      	
	    	/***
	    	 * 
	    	 *调用充值接口
	    	 * */  	

	    	
	    	public static void paySDK(final Activity act,final Intent intent,String orderId,
	    			String notifyUrl,String extra) { 
	    		
	    		MLog.a("bililsdk"+"====充值----");
	    	
	    	    	 // The extras are read before the intent is retargeted at MyRemoteService;
	    	    	 // desc and account come from them.
	    	    	 Bundle bundle1 =intent.getExtras();
	    	    	 intent.setClass(act, MyRemoteService.class);
	    	 
	    	String desc = bundle1.getString("desc");
	    	// account is parsed as a whole number; for example "6" gives a price of 6, and pay
	    	// below receives 600.
	    	int price = Integer.parseInt(bundle1.getString("account"));
	    	Long payuid = null;
	    	try {
	    		
				// If uid does not parse, the exception is printed and payuid stays null when it is
				// passed to pay.
				payuid = Long.parseLong(uid); 
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
	    	MLog.a("ABilbilSDK"+"====pay---" + "payuid=" + payuid + ";==userName==" + userName + ";===playerName==" +playerName
	    			+";===server_id="+server_id+";==price="+price+";===order="+orderId+";==url==" + notifyUrl
	    			+";==desc="+desc);
	    	
	    		// orderId and desc each fill two argument slots.
	    		gameSdk.pay(payuid,userName,playerName,server_id, price*100,
	    		1, orderId,desc,desc, orderId,notifyUrl,extra,new OrderCallbackListener() {
						
						@Override
						public void onSuccess(String arg0, String arg1) {
							MLog.a("ABilbilSDK"+"====支付成功---");
							
							// Success re-sends the original extras to MyRemoteService with the
							// flag switched to "sec_confirmation".
							intent.setClass(act, MyRemoteService.class);
							Bundle bundle4 = intent.getExtras();				
							bundle4.putString("flag", "sec_confirmation");
							intent.putExtras(bundle4);
							act.startService(intent);								
								}
						
						
						@Override
						public void onFailed(String arg0, BSGameSdkError arg1) {
							MLog.a("BilbilSDK"+"====支付onFailed----" + "arg0=="
									+ arg0 +";===BSGameSdkError="+arg1);
							// Failure builds a fresh bundle with status "1", mapping the original
							// desc, account, callBackData and merchantsOrder to msg, sum,
							// custominfo and customorderid.
							Intent intent0 = new Intent();

							intent0.setClass(act, MyRemoteService.class);
							Bundle bundle3 = new Bundle();

							bundle3.putString("flag", "pay");
							bundle3.putString("msg",
									intent.getExtras().getString("desc"));
							bundle3.putString("sum",
									intent.getExtras().getString("account"));
							bundle3.putString("chargetype", "pay");
							bundle3.putString("custominfo", intent.getExtras()
									.getString("callBackData"));
							bundle3.putString("customorderid", intent
									.getExtras().getString("merchantsOrder"));
							bundle3.putString("status", "1");
							intent0.putExtras(bundle3);
							act.startService(intent0);
							// 支付失败的回调:
						}
						
						@Override
						public void onError(String arg0, BSGameSdkError arg1) {
							MLog.a("BilbilSDK"+"====支付onError----" + "arg0="
									+ arg0 +";===BSGameSdkError="+arg1);
							// onError sends the same failed-payment report as onFailed.
							Intent intent0 = new Intent();

							intent0.setClass(act, MyRemoteService.class);
							Bundle bundle3 = new Bundle();

							bundle3.putString("flag", "pay");
							bundle3.putString("msg",
									intent.getExtras().getString("desc"));
							bundle3.putString("sum",
									intent.getExtras().getString("account"));
							bundle3.putString("chargetype", "pay");
							bundle3.putString("custominfo", intent.getExtras()
									.getString("callBackData"));
							bundle3.putString("customorderid", intent
									.getExtras().getString("merchantsOrder"));
							bundle3.putString("status", "1");
							intent0.putExtras(bundle3);
							act.startService(intent0);
						

							// 支付失败的回调:
						}


					});
		
		  }
	   

	
	
	
	   /**
	    * Stores act as mActivity; once the SDK's exit flow calls onExit, act is finished and the
	    * process ends.
	    */
	   public static void quit(Activity act){
		   mActivity = act;
		   gameSdk.exit(new ExitCallbackListener() {
			
			    @Override
			    public void onExit() {
			        act.finish();
			        // 当用户要退出游戏时，会走到此回调。如果游戏支持退出动画，或者游戏需要处理退出逻辑并等待一段时间才允许真正的退出，请在游戏中做相关的实现。游戏最终需要销毁主activity
			        System.exit(0); // 游戏退出的地方。正常情况直接执行这句就好
			     }
		    });
	   }
	   
		
	   
    }

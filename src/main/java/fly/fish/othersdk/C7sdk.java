/*
 * Static bridge between the game and the MCApi SDK. initSDK runs JLibrary.InitEntry with the
 * application. InitLaunch sets the fixed parameters, initialises the SDK, reports success at once
 * and registers the logout callback. loginSDK stores the activity and login intent that the login
 * observer and the logout callback later read, so both reports depend on a login having started.
 * paySdk and uploadinfoSDK read server and player data from the JSON in SkipActivity.userInfo, and
 * the lifecycle methods forward to the SDK and start or stop its floating view.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bun.miitmdid.core.JLibrary;
import com.mchsdk.open.AnnounceTimeCallBack;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.LogoutCallback;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.OrderInfo;
import com.mchsdk.open.PayCallback;
import com.mchsdk.open.UploadRoleCallBack;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class C7sdk {
	/**
	 * Fixed values passed to setParams and init in InitLaunch; gameId is also sent with
	 * uploadRole.
	 */
	private static String gameName="英雄无间道";
	private static String reyunKey="YOUR_REYUN_KEY";
	private static String gameId="YOUR_GAME_ID";
	private static String promoteId="0";
	private static String promoteName="自然注册";
	private static String gameAppid="YOUR_GAME_APPID";
	private static String sdkDress = "HgcPEhAKCAACGhINBwAbDAIIXw4IHg==";
	private static Activity mActivity;
	private static Intent loginIntent;
	
	/**
	 * Called by the SDK after a logout attempt. A result of "1" sends a logout report with status
	 * "2" in a new bundle, an empty result does nothing, and any other value is only logged.
	 */
	private static LogoutCallback logoutCallback = new LogoutCallback(){

		@Override
		public void logoutResult(String result) {
			if(TextUtils.isEmpty(result))
			{
			}else if("1".equals(result))
			{
				MLog.a("C7sdk"+"---------注销成功");
		
				Intent intent = new Intent();
				intent.setClass(mActivity, MyRemoteService.class);
				
				Bundle bundle3 = new Bundle();
				bundle3.putString("flag", "login");
				bundle3.putString("sessionid", "0");
				bundle3.putString("accountid", "0");
				bundle3.putString("status", "2");
				// Only callBackData is taken from the stored login intent, so loginSDK must have
				// run before a successful logout arrives.
				bundle3.putString("custominfo", loginIntent.getExtras().getString("callBackData"));
				intent.putExtras(bundle3);
				mActivity.startService(intent);
			}
			else
			{
				MLog.a("C7sdk"+"---------注销失败");
			}
		}
		
	};
	
	public static void initSDK(MyApplication app) {
			JLibrary.InitEntry(app);
	}
	public  static void  InitLaunch(Activity activity,boolean show, final CallBackListener listener){
		mActivity =activity;
		MCApiFactory.getMCApi().setParams(promoteId, promoteName, gameId,
		gameName, gameAppid, sdkDress);
		MCApiFactory.getMCApi().init(activity,
				reyunKey, "_default_",
				true);
		MLog.a("C7sdk"+"----------init");
		// Success is reported with code 0 and true as soon as init returns.
		listener.callback(0, true);
		MCApiFactory.getMCApi().initLogoutCallback(logoutCallback);
	}
	
	

	  public static void loginOut(Activity activity) {
		  MCApiFactory.getMCApi().sdkLogout(activity);
	  }
	  public static void  loginSDK(Activity activity,Intent intent){
		  mActivity=activity;
		  loginIntent=intent;
		    // The outcome arrives in mUserObsv.
		    MCApiFactory.getMCApi().startlogin(activity,mUserObsv);
		  
	  }
	  
	  public static void onDestory(Activity activity){
		  MCApiFactory.getMCApi().onDestory(activity);
	  }
	  public static void onResume(Activity activity){
		  MCApiFactory.getMCApi().onResume(activity);
		  // Resume also shows the SDK's floating view, and onStop hides it.
		  MCApiFactory.getMCApi().startFloating(activity);
	  }
	  public static void onStop(Activity activity){
		  MCApiFactory.getMCApi().onStop(activity);
		  MCApiFactory.getMCApi().stopFloating(activity);
	  }
	  
		public static void exitSDK(final Activity act) {
			MCApiFactory.getMCApi().exitDialog(act, new IGPExitObsv() {
				@Override
				public void onExitFinish(GPExitResult result)
			{
				// Only result code -2 leads to an exit: the home screen is brought up, the
				// activity is finished and the process ends. Any other code leaves the game
				// running.
				if (result.mResultCode == -2) {
				MLog.a("c7sdk"+"---退出回调:退出方法回调");
				Intent homeIntent = new Intent("android.intent.action.MAIN");
				homeIntent.addCategory("android.intent.category.HOME");
				act.startActivity(homeIntent);
				act.finish();
				System.exit(0);
			}
			}
		});
	}

	
	/**
	 * Drops everything from the first dot onward, so "6.00" becomes "6", while "6" stays
	 * unchanged.
	 */
	private static String formatAccount(String account) {
	if (account.contains("."))
		account = account.substring(0, account.indexOf("."));
		return account;
	}
	
	public static void paySdk(Activity paramActivity,Intent intent,String extendInfo) {
		mActivity=paramActivity;
		String serverName = null;
		String serverId = null;
		String playerName = null;
		final Bundle bundle = intent.getExtras();
		String payMoney = bundle.getString("account");
		String subject = bundle.getString("desc");	
		JSONObject  object;
		try {
			// If userInfo is not valid JSON or lacks a key, the exception is printed and every
			// field not yet read stays null in the order.
			object = new JSONObject(SkipActivity.userInfo);
			serverName = object.getString("serverName");
			serverId = object.getString("serverId");
			playerName = object.getString("playerName");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.setProductName(subject);
			orderInfo.setProductDesc(subject);
			String str = formatAccount(payMoney);
			// The amount is 100 times the whole-number part; for "6.00" it is 600.
			orderInfo.setAmount(100 * Integer.parseInt(str));
			orderInfo.setExtendInfo(extendInfo);
			orderInfo.setServerName(serverName);
			orderInfo.setRoleName(playerName);
			orderInfo.setGameServerId(serverId);
			MCApiFactory.getMCApi().pay(paramActivity,orderInfo,
					new PayCallback() {
				
				 @Override
					public void callback(String result){
		    		MLog.a("C7sdk"+"----------pay--" + "code="+result);
		    		String str;
		    		if("0".equals(result)){
		    			str = "C7sdk"+"----------pay--支付成功";
		    		}else if("1".equals(result)){
		    			str = "C7sdk"+"----------pay--支付宝支付正在确认";	
		    		}else if("2".equals(result)){
		    			str = "C7sdk"+"----------pay--支付宝支付未获取到支付结果";	
		    		}else{
		    			MLog.a("C7sdk"+"----------pay--支付失败");
		    			Intent intent0 = new Intent();
		 	    	   	intent0.setClass(paramActivity, MyRemoteService.class);
		 	    	   	Bundle bundle3 = new Bundle();
		 	    	   	
		 	    	   	bundle3.putString("flag", "pay");
		 	    	   	// The failure report copies desc, account, callBackData and merchantsOrder
		 	    	   	// from the original extras.
		 	    	   	bundle3.putString("msg", bundle.getString("desc"));
		 	    	   	bundle3.putString("sum",bundle.getString("account"));
		 	    	   	bundle3.putString("chargetype", "pay");
		 	    	   	bundle3.putString("custominfo", bundle.getString("callBackData"));
		 	    	   	bundle3.putString("customorderid", bundle.getString("merchantsOrder"));
		 	    	   	bundle3.putString("status", "1");
		 	    	   	intent0.putExtras(bundle3);
		 	    	   	paramActivity.startService(intent0);
		    			return ;
		    		}
		    		MLog.a(str);
		    	   	intent.setClass(paramActivity, MyRemoteService.class);
		    	   	// The original bundle is reused, so every other extra travels along with the
		    	   	// new flag.
		    	   	bundle.putString("flag", "sec_confirmation");
		    	   	intent.putExtras(bundle);
		    	   	paramActivity.startService(intent);
		    	   	
		    		}
			});

	}
	/**
	 * Sends role data read from SkipActivity.userInfo to uploadRole; on a JSON error the remaining
	 * fields stay null, and completion is only logged.
	 */
	public static void uploadinfoSDK(String str){
		String serverName = null;
		String serverId = null;
		String playerName = null;
		String playerLevel = null;
		JSONObject  object;
		try {
			object = new JSONObject(SkipActivity.userInfo);

			serverName = object.getString("serverName");
			serverId = object.getString("serverId");
			playerName = object.getString("playerName");
			playerLevel = object.getString("playerLevel");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Uses mActivity, so InitLaunch, loginSDK or paySdk must have set it first.
		MCApiFactory.getMCApi().uploadRole(mActivity,gameId,serverId,serverName,playerName,
				playerLevel,
				 new UploadRoleCallBack() {
       @Override
		public void onUploadComplete(String result) {
    	   MLog.a("c7sdk"+"-------uploadRole");
		}
		});
	}
		
	private static AnnounceTimeCallBack announceTimeCallBack =  new AnnounceTimeCallBack() {
		@Override
		public void callback(String result) {
			MLog.a("result: "+result);
			if(TextUtils.isEmpty(result))
			{
			}else if("1".equals(result))
			{
				MLog.a("第一次到时通知");
			}
			else if("2".equals(result))
			{
				MLog.a("第二次到时通知");
			}
			else if("3".equals(result))
			{
				MLog.a("时间到，停止计时。");
			}
			
		}
		
	};
	/**
	 * Handles the login result. Code -1 reports a failed login with status "1" in a new bundle,
	 * code 1 sends a gamelogin request built on the stored login intent's extras, and any other
	 * code is only logged.
	 */
	private static IGPUserObsv mUserObsv = new IGPUserObsv() {
		    @Override
			public void onFinish(GPUserResult result){
		    	MLog.a("C7sdk"+"----------login--result+"+result);
		    	switch(result.getmErrCode()){
		    	case -1:
		    		MLog.a("C7sdk"+"----------login--FAIL"+result);
		    		Intent intent = new Intent();
					intent.setClass(mActivity, MyRemoteService.class);
					
					Bundle bundle3 = new Bundle();
					bundle3.putString("flag", "login");
					bundle3.putString("sessionid", "0");
					bundle3.putString("accountid", "0");
					bundle3.putString("status", "1");
					bundle3.putString("custominfo", loginIntent.getExtras().getString("callBackData"));
					intent.putExtras(bundle3);
					mActivity.startService(intent);

					break;
		        case 1:
		        	MLog.a("C7sdk"+"----------login--SUCC"+result);
		        	// The account number becomes the username and the token becomes the session
		        	// id.
		        	String uid = result.getAccountNo();
		        	String sessionId = result.getToken();
		        	loginIntent.setClass(mActivity, MyRemoteService.class);
		    		
		    		Bundle bundle2 = loginIntent.getExtras();
		    		bundle2.putString("flag", "gamelogin");
		    		bundle2.putString("username", uid);
		    		bundle2.putString("sessionid", sessionId);
		    		// Re-putting callBackData writes back the value already in the bundle.
		    		bundle2.putString("callBackData", loginIntent.getExtras().getString("callBackData"));

					// Same validation address as the other login paths: the stored accountserver
					// prefix with "gameparam=othersdkloginvalid" appended.
					bundle2.putString("server",MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+ "gameparam=othersdkloginvalid");
		    			
		    		loginIntent.putExtras(bundle2);
		    		mActivity.startService(loginIntent);
		    		// Timer notices are registered only once a login succeeds.
		    		MCApiFactory.getMCApi().initAnnounceTimeCallBack(announceTimeCallBack);
		        	
		        	break;
		       }
		    	
		      }
	 };

	
}

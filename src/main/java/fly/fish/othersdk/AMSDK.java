/*
 * Connects the app to a game platform SDK for init, login, pay and exit. It reports each result by
 * starting MyRemoteService with an Intent whose extras carry a "flag" plus result fields. loginSDK
 * and paySDK store the caller's activity and intent in the static mActivity and myIntent.
 * LoginCallback and the pay callbacks read these later, so a second call made before a callback
 * arrives redirects that result to the newer intent. LoginCallback fills user_id and playerId on
 * success, and getpaydata returns user_id.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.gionee.gamesdk.floatwindow.GamePayCallBack;
import com.gionee.gamesdk.floatwindow.GamePayManager;
import com.gionee.gamesdk.floatwindow.GamePlatform;
import com.lcstudio.commonsurport.support.SdkMng;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class AMSDK {
	
	/**
	 * Shared with LoginCallback and the pay callbacks; each login or pay call replaces both
	 * values.
	 */
	static Activity mActivity;
	static Intent myIntent;
	
	/**
	 * Stays the empty string until LoginCallback.onSuccess stores the platform user id.
	 */
	static String user_id = "";
	
	private static String apiKey = "YOUR_API_KEY";
	
	protected static GamePlatform mGamePlatform;

	/**
	 * Runs at class load, so MyApplication.context must already be set before AMSDK is first
	 * touched.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	
	
	/**
	 * Only constructs SdkMng and reports success (0, true) at once, without waiting on the
	 * platform. A null callback throws.
	 */
	public static void initSDK(Activity activity, boolean iscallback, CallBackListener callback){
		new SdkMng();
		callback.callback(0, true);
	}
	public static void initSDK(Application app){
		MLog.a("AMsdk----init");
		GamePlatform.init(app, apiKey);
		MLog.a("AMsdk----init");
	}
	
	static String TAG = "AMSDK";
	static String playerId = "";
	public static void loginSDK(final Activity activity, final Intent intent){
		MLog.a("AMsdk----login__1");
		GamePlatform.requestFloatWindowsPermission(activity); 
		mActivity = activity;
		myIntent = intent;
		// Points the intent at MyRemoteService before login, so LoginCallback can later start it
		// as a service call.
		myIntent.setClass(mActivity, MyRemoteService.class);
		// Intent.getExtras returns a copy. LoginCallback writes into this copy, then calls
		// putExtras so the changes reach the intent.
		final Bundle locBundle = myIntent.getExtras();
		MLog.a("AMsdk----login__2");
		// Platform login is started on the UI thread through LoginRunnable.
		activity.runOnUiThread(new LoginRunnable(activity, locBundle));
	}
	
	public static void paySDK(final Activity activity, final Intent intent, final String order, final String extdata1, final String extdata2, String payParam){
		mActivity = activity;
		myIntent = intent;
		// Only payParam is passed to the platform; the outcome is sent to MyRemoteService from the
		// callbacks below.
		GamePayManager.getInstance().pay(activity, payParam, new GamePayCallBack() {
            @Override
            public void onPaySuccess() {
            	//支付成功回调
            	myIntent.setClass(mActivity, MyRemoteService.class);
            	// On success, the caller's own intent is reused: "flag" is set to
            	// "sec_confirmation" and the extras are put back before the service starts.
            	Bundle tmpBundle = myIntent.getExtras();
            	tmpBundle.putString("flag", "sec_confirmation");
            	myIntent.putExtras(tmpBundle);
    			mActivity.startService(myIntent);
            }
            
            @Override
            public void onPayFail(Exception e) {
            	//支付失败回调
            	Intent tmpIntent = new Intent();
            	tmpIntent.setClass(mActivity,
    					MyRemoteService.class);
            	Bundle tmpBundle = new Bundle();
            	tmpBundle.putString("flag", "pay");
            	tmpBundle.putString("msg", myIntent.getExtras().getString("desc"));
            	tmpBundle.putString("sum", myIntent.getExtras().getString("account"));
            	tmpBundle.putString("chargetype", "pay");
            	tmpBundle.putString("custominfo", myIntent.getExtras().getString("callBackData"));
            	tmpBundle.putString("customorderid", myIntent.getExtras().getString("merchantsOrder"));
            	tmpBundle.putString("status", "1");
    			tmpIntent.putExtras(tmpBundle);
    			mActivity.startService(tmpIntent);
            }

            // The order-created event does not change anything here.
            @Override
            public void onCreateOrderSuccess(String orderNo) {
            }
        });
	}
	
	/**
	 * Ignores the bundle and returns user_id, which is empty before a successful login.
	 */
	public static String getpaydata(Bundle tmpBundle){
		return user_id;
	}
	
	public static void myResume(){
		
	}
	
	public static void myDestroy(){
		
	}
	
	/**
	 * The platform quit flow runs on the UI thread through ExitRunnable and ExitCallback.
	 */
	public static void exit(Activity activity){
		activity.runOnUiThread(new ExitRunnable(activity));
	}
}

/*
 * Offers static login, payment, exit, role reporting and activity lifecycle entry points, but the
 * constructor and every method throw java.lang.Error as soon as they are entered. None of them
 * returns normally or reaches a callback, so callers always receive the Error instead of a result.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import org.json.JSONObject;

public class MengyouSDK {
	private static Activity mActivity;
	private static JSONObject evenData;//当前事件
	private static Intent payIntent;//当前支付事件
	private static Intent loginIntent;//当前登录事件
	private static String playerId;	
	//角色信息	
	private static String playerName;			
	private static String serverName;		
	private static String serverId;				
	private static String playerLevel; 

	/**
	 * Throwing here means no instance of the class can ever be created.
	 */
	public MengyouSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.mengyousdk cannot be resolved\n\tThe import com.mengyousdk cannot be resolved\n\tThe import com.mengyousdk cannot be resolved\n\tLSCore cannot be resolved\n\tLSListener cannot be resolved to a type\n\tThe method paySuccess(int, String) of type new LSListener(){} must override or implement a supertype method\n\tLSListener cannot be resolved to a variable\n\tThe method payCancel() of type new LSListener(){} must override or implement a supertype method\n\tThe method logout() of type new LSListener(){} must override or implement a supertype method\n\tThe method login(int, String) of type new LSListener(){} must override or implement a supertype method\n\tLSListener cannot be resolved to a variable\n\tLSListener cannot be resolved to a variable\n\tThe method init(int, String) of type new LSListener(){} must override or implement a supertype method\n\tLSListener cannot be resolved to a variable\n\tThe method exit() of type new LSListener(){} must override or implement a supertype method\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSOrder cannot be resolved to a type\n\tLSOrder cannot be resolved to a type\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n\tLSCore cannot be resolved\n");
	}

	// 初始化的时候调用
	public static void InitLaunch(Activity activity, boolean isObjectCall,
			final CallBackListener mCallBack) {
		// mCallBack is never invoked, because the Error is thrown before anything else runs.
		throw new Error("Unresolved compilation problems: \n\tLSCore cannot be resolved\n\tLSListener cannot be resolved to a type\n\tThe method paySuccess(int, String) of type new LSListener(){} must override or implement a supertype method\n\tLSListener cannot be resolved to a variable\n\tThe method payCancel() of type new LSListener(){} must override or implement a supertype method\n\tThe method logout() of type new LSListener(){} must override or implement a supertype method\n\tThe method login(int, String) of type new LSListener(){} must override or implement a supertype method\n\tLSListener cannot be resolved to a variable\n\tLSListener cannot be resolved to a variable\n\tThe method init(int, String) of type new LSListener(){} must override or implement a supertype method\n\tLSListener cannot be resolved to a variable\n\tThe method exit() of type new LSListener(){} must override or implement a supertype method\n\tLSCore cannot be resolved\n");
	}

	/************************************   SDK生命周期方法 BEGIN********************************/
	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
		// Each lifecycle forward in this block throws the same way, so an activity that calls one
		// of them from its own lifecycle callback gets the Error.
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	public static void onStart(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	public static void onPause(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	public static void onStop(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	public static void onDestroy(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	public static void onRestart(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	public static void onNewIntent(Activity activity, Intent intent){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}
	
	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	/***********************SDK生命周期方法  END  ********************************/

	//登录SDK
	public static void loginSDK(final Activity activity, final Intent intent){
		// No login starts and nothing is sent to the caller's intent.
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	//支付    
	public static void paySDK(Activity context, Intent intent, String order){
		// No order is placed and no pay result is reported; the Error is the only outcome.
		throw new Error("Unresolved compilation problems: \n\tLSOrder cannot be resolved to a type\n\tLSOrder cannot be resolved to a type\n\tLSCore cannot be resolved\n");
	}

	//退出SDK
	public static void quit(Activity activity){
		// The activity is not finished here; the Error leaves the method before any exit handling.
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	public static void myOutInGame(String result){
		throw new Error("Unresolved compilation problem: \n\tLSCore cannot be resolved\n");
	}

	private static String formatAccount(String account) {
		throw new Error("Unresolved compilation problem: \n");
	}

}

/*
 * Exposes static entry points named for SDK init, payment, login, role upload, Activity lifecycle
 * hooks and exit, but the constructor and every method consist only of a statement that throws
 * java.lang.Error. No method reads its parameters, touches the static fields or calls back to the
 * caller, so any call ends at once with an unchecked Error. Because Error is not an Exception, a
 * caller's catch (Exception) block does not stop it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import fly.fish.aidl.CallBackListener;

// 所依赖的 com.csfuse SDK 无法解析，因此构造方法和所有方法都直接抛出错误
public class WuFanSDK {
	/**
	 * All state here is static and shared process-wide; since the constructor throws, no instance
	 * can ever exist, so the static members are the only way into this class.
	 */
	private static Activity mActivity;
	private static Intent loginIntent;
	private static Intent payIntent;
	private static int openUid;
	private static int district;
	/**
	 * Boxed Boolean, so it starts as null rather than false, and unboxing it before any assignment
	 * would throw NullPointerException.
	 */
	private static Boolean isHasExitDialog;
	
	/**
	 * Throws on every instantiation, so new WuFanSDK() can never complete.
	 */
	public WuFanSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tThe import com.csfuse cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseInitListener cannot be resolved to a type\n\tThe method onInitSuccess() of type new OnVSFuseInitListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tThe method onInitFail(String) of type new OnVSFuseInitListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseLogoutListener cannot be resolved to a type\n\tThe method onLogoutSuccess() of type new OnVSFuseLogoutListener(){} must override or implement a supertype method\n\tThe method onLogoutFail(String) of type new OnVSFuseLogoutListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseSwitchAccountListener cannot be resolved to a type\n\tVSFuseLoginResult cannot be resolved to a type\n\tThe method onLoginFail(String) of type new OnVSFuseSwitchAccountListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new OnVSFuseSwitchAccountListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseLogoutListener cannot be resolved to a type\n\tThe method onLogoutSuccess() of type new OnVSFuseLogoutListener(){} must override or implement a supertype method\n\tThe method onLogoutFail(String) of type new OnVSFuseLogoutListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseLoginListener cannot be resolved to a type\n\tVSFuseLoginResult cannot be resolved to a type\n\tThe method onLoginFail(String) of type new OnVSFuseLoginListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new OnVSFuseLoginListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFusePayListener cannot be resolved to a type\n\tVSFusePaymentResult cannot be resolved to a type\n\tVSFusePaymentResult cannot be resolved to a type\n\tThe method onPayCancel() of type new OnVSFusePayListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseExitListener cannot be resolved to a type\n\tThe method onExitSuccess() of type new OnVSFuseExitListener(){} must override or implement a supertype method\n\tThe method onExitFail(String) of type new OnVSFuseExitListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tVSFuseOrderData cannot be resolved to a type\n\tVSFuseOrderData cannot be resolved to a type\n\tVSFuseSDK cannot be resolved\n\tVSFuseRoleData cannot be resolved to a type\n\tVSFuseRoleData cannot be resolved to a type\n\tVSFuseRoleData cannot be resolved to a variable\n\tVSFuseSDK cannot be resolved\n\tVSFuseRoleData cannot be resolved to a variable\n\tVSFuseSDK cannot be resolved\n\tVSFuseRoleData cannot be resolved to a variable\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n");
	}
	
	/**
	 * 初始化SDK
	 * @param activity 当前Activity
	 * @param isDebug
	 * @param callBackListener 初始化结果回调
	 */
	public static void othInitLaunch(final Activity activity, boolean isDebug, final CallBackListener callBackListener) {
		// Throws before activity, isDebug or callBackListener are used, so callBackListener is
		// never invoked and a caller waiting on it for an init result receives nothing.
		throw new Error("Unresolved compilation problems: \n\tVSFuseSDK cannot be resolved\n\tOnVSFuseInitListener cannot be resolved to a type\n\tThe method onInitSuccess() of type new OnVSFuseInitListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tThe method onInitFail(String) of type new OnVSFuseInitListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseLogoutListener cannot be resolved to a type\n\tThe method onLogoutSuccess() of type new OnVSFuseLogoutListener(){} must override or implement a supertype method\n\tThe method onLogoutFail(String) of type new OnVSFuseLogoutListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseSwitchAccountListener cannot be resolved to a type\n\tVSFuseLoginResult cannot be resolved to a type\n\tThe method onLoginFail(String) of type new OnVSFuseSwitchAccountListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new OnVSFuseSwitchAccountListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseLogoutListener cannot be resolved to a type\n\tThe method onLogoutSuccess() of type new OnVSFuseLogoutListener(){} must override or implement a supertype method\n\tThe method onLogoutFail(String) of type new OnVSFuseLogoutListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseLoginListener cannot be resolved to a type\n\tVSFuseLoginResult cannot be resolved to a type\n\tThe method onLoginFail(String) of type new OnVSFuseLoginListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new OnVSFuseLoginListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFusePayListener cannot be resolved to a type\n\tVSFusePaymentResult cannot be resolved to a type\n\tVSFusePaymentResult cannot be resolved to a type\n\tThe method onPayCancel() of type new OnVSFusePayListener(){} must override or implement a supertype method\n\tVSFuseSDK cannot be resolved\n\tOnVSFuseExitListener cannot be resolved to a type\n\tThe method onExitSuccess() of type new OnVSFuseExitListener(){} must override or implement a supertype method\n\tThe method onExitFail(String) of type new OnVSFuseExitListener(){} must override or implement a supertype method\n");
	}
	/**
	 * 
	 * @param act   			当前activity
	 * @param intent			从AIDL服务管理器传递的Intent
	 * @param productId
	 * @param productCount
	 */
	public static void paySDK(final Activity act, final Intent intent, String productId,String productCount){
		// Throws before the intent is retargeted or started, so no payment result of any kind
		// reaches the service that normally receives the intent's extras.
		throw new Error("Unresolved compilation problems: \n\tVSFuseOrderData cannot be resolved to a type\n\tVSFuseOrderData cannot be resolved to a type\n\tVSFuseSDK cannot be resolved\n");
	}
	/**
	 * 用户登录
	 * @param act   当前activity
	 * @param intent  从AIDL服务管理器传递的Intent
	 */
	public static void loginSDK(final Activity act, final Intent intent) { 
		// Throws before the intent is used, so no login result is ever delivered through it and
		// the caller's login flow stops here.
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	/**
	 * 上传游戏角色数据
	 * @param roleJson 角色数据json字符串
	 */
	public static void myOutInGame(String roleJson){
		// Throws without parsing roleJson, so malformed and well-formed input behave the same:
		// both end in the Error.
		throw new Error("Unresolved compilation problems: \n\tVSFuseRoleData cannot be resolved to a type\n\tVSFuseRoleData cannot be resolved to a type\n\tVSFuseRoleData cannot be resolved to a variable\n\tVSFuseSDK cannot be resolved\n\tVSFuseRoleData cannot be resolved to a variable\n\tVSFuseSDK cannot be resolved\n\tVSFuseRoleData cannot be resolved to a variable\n\tVSFuseSDK cannot be resolved\n");
	}
	
	
	/**
	 * Each lifecycle hook below throws as soon as it is called, so wiring any of them into an
	 * Activity callback carries the Error out of that callback.
	 */
	public static void onCreate(Activity act){
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	public static void onStart(Activity act){
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	public static void onResume(Activity act){
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	public static void onRestart(Activity act){
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	/**
	 * Like the other hooks, this throws regardless of act, including when act is null.
	 */
	public static void onDestroy(Activity act){
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	/**
	 * Throws whatever newConfig holds, so configuration changes cannot be forwarded through this
	 * class.
	 */
	public static void onConfigurationChanged(Configuration newConfig){
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	/**
	 * Throws without reading intent, so a new Intent delivered to the Activity is not passed on.
	 */
	public static void onNewIntent(Activity act,Intent intent){
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	public static void onStop(Activity act) {
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
	
	/**
	 * Throws before any exit flow starts, so a caller relying on it to close the game gets the
	 * Error instead.
	 */
	public static void quitSDK(final Activity act) {
		throw new Error("Unresolved compilation problem: \n\tVSFuseSDK cannot be resolved\n");
	}
}

/*
 * Every constructor and static method here throws java.lang.Error as its first and only statement,
 * so no call ever returns normally and no instance can be built. Loading the class does not fail,
 * because its static fields have no initializers that could throw. The failure appears only when a
 * member is invoked. No method reads its arguments, writes a static field or calls the
 * CallBackListener it is given, so callers get no callback and must deal with the thrown Error
 * instead.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

// The third-party SDK classes are unresolved in this build, so every member throws.
public class XiaoQiSDK {

	/**
	 * Throws before anything is set, so new XiaoQiSDK() never yields an object. Nothing needs one,
	 * since every other member is static.
	 */
	public XiaoQiSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.smwl cannot be resolved\n\tThe import com.smwl cannot be resolved\n\tThe import com.smwl cannot be resolved\n\tThe import com.smwl cannot be resolved\n\tThe import com.smwl cannot be resolved\n\tThe import com.smwl cannot be resolved\n\tThe import com.smwl cannot be resolved\n\tThe import com.smwl cannot be resolved\n\tSMPlatformManager cannot be resolved\n\tSMInitListener cannot be resolved to a type\n\tThe method onSuccess() of type new SMInitListener(){} must override or implement a supertype method\n\tThe method onFail(String) of type new SMInitListener(){} must override or implement a supertype method\n\tSMPlatformManager cannot be resolved\n\tSMLoginListener cannot be resolved to a type\n\tThe method onLogoutSuccess() of type new SMLoginListener(){} must override or implement a supertype method\n\tSMUserInfo cannot be resolved to a type\n\tThe method onLoginFailed(String) of type new SMLoginListener(){} must override or implement a supertype method\n\tThe method onLoginCancell(String) of type new SMLoginListener(){} must override or implement a supertype method\n\tPayInfo cannot be resolved to a type\n\tPayInfo cannot be resolved to a type\n\tSMPlatformManager cannot be resolved\n\tSMPayListener cannot be resolved to a type\n\tThe method onPaySuccess(Object) of type new SMPayListener(){} must override or implement a supertype method\n\tThe method onPayFailed(Object) of type new SMPayListener(){} must override or implement a supertype method\n\tThe method onPayCancell(Object) of type new SMPayListener(){} must override or implement a supertype method\n\tSMPlatformManager cannot be resolved\n\tSMPlatformManager cannot be resolved\n\tSMLoginOutListener cannot be resolved to a type\n\tThe method loginOutSuccess() of type new SMLoginOutListener(){} must override or implement a supertype method\n\tThe method loginOutFail(String) of type new SMLoginOutListener(){} must override or implement a supertype method\n\tThe method loginOutCancel() of type new SMLoginOutListener(){} must override or implement a supertype method\n");
	}
	/**
	 * Private, with no initializer, and no method in this class assigns it, so it holds null for
	 * as long as the class is loaded.
	 */
	private static String notify_id;
	private static String app_key;
	/**
	 * Defaults to false for the same reason: nothing in this class writes it.
	 */
	private static boolean flag;
	/**
	 * Throws before it looks at mCon, isLand or call, so call never hears of success or failure. A
	 * caller that waits on that listener before going on will wait forever unless it catches the
	 * Error.
	 */
	public static void initLaunch(Activity mCon, boolean isLand, CallBackListener call) {
		throw new Error("Unresolved compilation problems: \n\tSMPlatformManager cannot be resolved\n\tSMInitListener cannot be resolved to a type\n\tThe method onSuccess() of type new SMInitListener(){} must override or implement a supertype method\n\tThe method onFail(String) of type new SMInitListener(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws at once. loginIntent is neither read nor changed, so any extras the caller put on it
	 * have no effect.
	 */
	public static void loginSDK(Activity mCon, Intent loginIntent) {
		throw new Error("Unresolved compilation problems: \n\tSMPlatformManager cannot be resolved\n\tSMLoginListener cannot be resolved to a type\n\tThe method onLogoutSuccess() of type new SMLoginListener(){} must override or implement a supertype method\n\tSMUserInfo cannot be resolved to a type\n\tThe method onLoginFailed(String) of type new SMLoginListener(){} must override or implement a supertype method\n\tThe method onLoginCancell(String) of type new SMLoginListener(){} must override or implement a supertype method\n");
	}
	/**
	 * The Error message here has only its header line and names no type, unlike most other
	 * members. The behavior is still an unconditional throw.
	 */
	public static void onResume(Activity mCon) {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Throws regardless of mCon. The message names a single type that it reports as unresolved.
	 */
	public static void onStop(Activity mCon) {
		throw new Error("Unresolved compilation problem: \n\tSMPlatformManager cannot be resolved\n");
	}	
	/**
	 * Being private, this can only be reached from inside this class. Its body throws whatever str
	 * is, including null or an empty string.
	 */
	private static String formatAccount(String str){
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * This static field is distinct from the paySDK parameter with the same name. Inside paySDK
	 * the parameter shadows it, so a bare payIntent there means the argument, not this field.
	 */
	private static Intent payIntent;
	/**
	 * Throws on entry. The final modifier on mCon has no run-time effect, and roleName, roleLevel,
	 * serviceId and serverName are neither checked nor stored.
	 */
	public static void paySDK(final Activity mCon, Intent payIntent, String roleName, String roleLevel, String serviceId, String serverName) {
		throw new Error("Unresolved compilation problems: \n\tPayInfo cannot be resolved to a type\n\tPayInfo cannot be resolved to a type\n\tSMPlatformManager cannot be resolved\n\tSMPayListener cannot be resolved to a type\n\tThe method onPaySuccess(Object) of type new SMPayListener(){} must override or implement a supertype method\n\tThe method onPayFailed(Object) of type new SMPayListener(){} must override or implement a supertype method\n\tThe method onPayCancell(Object) of type new SMPayListener(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws without touching mCon. Error is not a subclass of Exception, so a surrounding catch
	 * (Exception e) lets it pass; only catch (Error) or catch (Throwable) stops it.
	 */
	public static void quit(Activity mCon) {
		throw new Error("Unresolved compilation problems: \n\tSMPlatformManager cannot be resolved\n\tSMLoginOutListener cannot be resolved to a type\n\tThe method loginOutSuccess() of type new SMLoginOutListener(){} must override or implement a supertype method\n\tThe method loginOutFail(String) of type new SMLoginOutListener(){} must override or implement a supertype method\n\tThe method loginOutCancel() of type new SMLoginOutListener(){} must override or implement a supertype method\n");
	}
}

/*
 * Every member, the constructor included, does one thing: it throws java.lang.Error with a fixed
 * message, before reading any argument. No call reads its arguments, touches the two static fields
 * or calls a listener, so no state passes between methods and call order makes no difference.
 * Error is not an Exception, so a caller's catch (Exception) block lets it through, and it keeps
 * unwinding until something catches Error or Throwable.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import fly.fish.aidl.CallBackListener;

// Built without the Egame SDK libraries: every member fails with the compiler's error.
public class Egame {

	private static SharedPreferences sharedPreferences;
	
	private static Intent mIntent;

	/**
	 * new Egame() never returns an instance, so the instance members it inherits from Object are
	 * never reachable.
	 */
	public Egame()
	{
		throw new Error("Unresolved compilation problems: \n\tThe import com.egame cannot be resolved\n\tThe import cn.egame cannot be resolved\n\tThe import cn.egame cannot be resolved\n\tThe import cn.egame cannot be resolved\n\tThe import cn.egame cannot be resolved\n\tEgameUser cannot be resolved\n\tEgameUser cannot be resolved\n\tEgamePay cannot be resolved\n\tEgameUser cannot be resolved\n\tcom.egame cannot be resolved to a type\n\tThe method onSuccess(String) of type new CallBackListener(){} must override or implement a supertype method\n\tThe method onFailed(int) of type new CallBackListener(){} must override or implement a supertype method\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved\n\tEgamePayListener cannot be resolved to a type\n\tThe method paySuccess(Map<String,String>) of type new EgamePayListener(){} must override or implement a supertype method\n\tThe method payFailed(Map<String,String>, int) of type new EgamePayListener(){} must override or implement a supertype method\n\tThe method payCancel(Map<String,String>) of type new EgamePayListener(){} must override or implement a supertype method\n\tEgamePay cannot be resolved\n\tEgameExitListener cannot be resolved to a type\n\tThe method exit() of type new EgameExitListener(){} must override or implement a supertype method\n\tThe method cancel() of type new EgameExitListener(){} must override or implement a supertype method\n\tEgameAgent cannot be resolved\n\tEgameUser cannot be resolved\n\tEgameAgent cannot be resolved\n\tEgameUser cannot be resolved\n\tEgameUser cannot be resolved\n");
	}
	   
	/**
	 * mIsDebug is never read and listener is never called, so the caller gets neither success nor
	 * failure, only the thrown Error, whose message names EgameUser and EgamePay.
	 */
	public static void initSDK(Activity act,Boolean mIsDebug,final CallBackListener listener)
	{
		throw new Error("Unresolved compilation problems: \n\tEgameUser cannot be resolved\n\tEgameUser cannot be resolved\n\tEgamePay cannot be resolved\n");
	}
	
	
	/**
	 * Throws in place of exiting; nothing here finishes act, so the Activity keeps running unless
	 * the caller's handling of the Error ends it.
	 */
	public static void myExit(Activity act){
		throw new Error("Unresolved compilation problems: \n\tEgamePay cannot be resolved\n\tEgameExitListener cannot be resolved to a type\n\tThe method exit() of type new EgameExitListener(){} must override or implement a supertype method\n\tThe method cancel() of type new EgameExitListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * The play Intent is neither read nor started here; the Error leaves before any login step.
	 */
	public static void loginSDK(Activity act,Intent play){
		throw new Error("Unresolved compilation problems: \n\tEgameUser cannot be resolved\n\tcom.egame cannot be resolved to a type\n\tThe method onSuccess(String) of type new CallBackListener(){} must override or implement a supertype method\n\tThe method onFailed(int) of type new CallBackListener(){} must override or implement a supertype method\n");
	}
	
	
	/**
	 * payInfo is never parsed, and no success, failure or cancel outcome is reported; the only
	 * result of a pay request is the Error.
	 */
	public static void paySDK(Activity act,Intent play,String payInfo){
		throw new Error("Unresolved compilation problems: \n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved to a variable\n\tEgamePay cannot be resolved\n\tEgamePayListener cannot be resolved to a type\n\tThe method paySuccess(Map<String,String>) of type new EgamePayListener(){} must override or implement a supertype method\n\tThe method payFailed(Map<String,String>, int) of type new EgamePayListener(){} must override or implement a supertype method\n\tThe method payCancel(Map<String,String>) of type new EgamePayListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * If hooked into an Activity's resume callback, this throws on every resume, not only the
	 * first.
	 */
	public static void onResume(Activity act){
		throw new Error("Unresolved compilation problems: \n\tEgameAgent cannot be resolved\n\tEgameUser cannot be resolved\n");
	}
	
	/**
	 * Same behaviour as onResume: the Error is thrown on every call, whatever Activity is passed.
	 */
	public static void onPause(Activity act){
		throw new Error("Unresolved compilation problems: \n\tEgameAgent cannot be resolved\n\tEgameUser cannot be resolved\n");
	}
	
	/**
	 * Throws even at teardown, so nothing here releases state for act.
	 */
	public static void onDestroy(Activity act){
		throw new Error("Unresolved compilation problem: \n\tEgameUser cannot be resolved\n");
	}
	
}

/*
 * Declares static hooks for a game SDK: initialisation with a callback listener, login, payment
 * with a level, quit, and Activity resume, stop and destroy. The hooks share one class-wide
 * manager field and three strings. As written, the constructor and every method throw
 * java.lang.Error on entry, so parameters are never read, listeners are never called and the
 * shared fields keep their defaults.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.YTSDKManager;

public class HuoSuSDK {
	
	  /**
	   * This is a single manager slot shared by all the static methods; it defaults to null.
	   */
	  private static YTSDKManager sdkManager;
	  /**
	   * These package-private strings are visible to other classes in fly.fish.othersdk and
	   * default to null.
	   */
	  static String serverid,money,roleid;

	  /**
	   * Because the constructor throws, the class cannot be instantiated; callers must use the
	   * static methods.
	   */
	  public HuoSuSDK()
	  {
	    throw new Error("Unresolved compilation problems: \n\tThe import com.game.sdk.YTSDKManager cannot be resolved\n\tThe import com.game.sdk.domain.OnLoginListener cannot be resolved\n\tThe import com.game.sdk.domain.OnPaymentListener cannot be resolved\n\tYTSDKManager cannot be resolved to a type\n\tYTSDKManager cannot be resolved to a type\n\tYTSDKManager cannot be resolved\n\tYTSDKManager cannot be resolved to a type\n\tYTSDKManager cannot be resolved to a type\n\tOnLoginListener cannot be resolved to a type\n\tThe method loginSuccess(LogincallBack) of type new OnLoginListener(){} must override or implement a supertype method\n\tYTSDKManager cannot be resolved to a type\n\tThe method loginError(LoginErrorMsg) of type new OnLoginListener(){} must override or implement a supertype method\n\tYTSDKManager cannot be resolved to a type\n\tOnPaymentListener cannot be resolved to a type\n\tThe method paymentError(PaymentErrorMsg) of type new OnPaymentListener(){} must override or implement a supertype method\n\tThe method paymentSuccess(PaymentCallbackInfo) of type new OnPaymentListener(){} must override or implement a supertype method\n\tYTSDKManager cannot be resolved to a type\n\tYTSDKManager cannot be resolved to a type\n\tYTSDKManager cannot be resolved to a type\n\tYTSDKManager cannot be resolved to a type\n");
	  }
	  
	  /**
	   * The callBackListener is never notified, because the Error is raised before any setup. A
	   * caller waiting for an init result gets the Error instead.
	   */
	  public static void initSDK(final Activity activity, boolean loginCategory, final CallBackListener callBackListener)
	  {
	    throw new Error("Unresolved compilation problems: \n\tYTSDKManager cannot be resolved to a type\n\tYTSDKManager cannot be resolved\n\tYTSDKManager cannot be resolved to a type\n");
	  }
	  /**
	   * Neither the context nor the intent is read before the throw.
	   */
	  public static void loginSDK(final Activity context,final Intent intent) 
	  {
		  throw new Error("Unresolved compilation problems: \n\tYTSDKManager cannot be resolved to a type\n\tOnLoginListener cannot be resolved to a type\n\tThe method loginSuccess(LogincallBack) of type new OnLoginListener(){} must override or implement a supertype method\n\tYTSDKManager cannot be resolved to a type\n\tThe method loginError(LoginErrorMsg) of type new OnLoginListener(){} must override or implement a supertype method\n");
	  }
	  
	  /**
	   * The level string is never read, so the shared serverid, money and roleid keep their
	   * defaults.
	   */
	  public static void paySDK(final Activity activity, Intent intent,String level)
	  {
	    throw new Error("Unresolved compilation problems: \n\tYTSDKManager cannot be resolved to a type\n\tOnPaymentListener cannot be resolved to a type\n\tThe method paymentError(PaymentErrorMsg) of type new OnPaymentListener(){} must override or implement a supertype method\n\tThe method paymentSuccess(PaymentCallbackInfo) of type new OnPaymentListener(){} must override or implement a supertype method\n");
	  }
	  
	  /**
	   * Calling quit from an exit path ends that path with an uncaught Error.
	   */
	  public static void quit(Activity activity)
	  {
		  throw new Error("Unresolved compilation problem: \n\tYTSDKManager cannot be resolved to a type\n");
	  }
	  
	  /**
	   * The resume, stop and destroy hooks all throw, so wiring them into the matching Activity
	   * callbacks ends those callbacks with an Error.
	   */
	  public static void onResume(Activity activity)
	  {
		  throw new Error("Unresolved compilation problem: \n\tYTSDKManager cannot be resolved to a type\n");
	  }
	  
	  public static void onStop(Activity activity)
	  {
		  throw new Error("Unresolved compilation problem: \n\tYTSDKManager cannot be resolved to a type\n");
	  }
	  
	  public static void onDestroy(Activity activity)
	  {
		  throw new Error("Unresolved compilation problem: \n\tYTSDKManager cannot be resolved to a type\n");
	  }
  
}

/*
 * Declares entry points for init, login, payment, logout, quit, data submission and Activity
 * lifecycle forwarding. However, the constructor and every method throw java.lang.Error as soon as
 * they are called, so no call into this class returns normally. Because Error is not a subclass of
 * Exception, handlers that catch only Exception do not stop it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public class M29WanSDK
{
  private static Activity mActivity;
  private static Intent loginIntent;
  private static String appId;
  private static String appKey;

  public M29WanSDK()
  {
    throw new Error("Unresolved compilation problems: \n\tThe import com.ejyx cannot be resolved\n\tThe import com.ejyx cannot be resolved\n\tThe import com.ejyx cannot be resolved\n\tThe import com.ejyx cannot be resolved\n\tThe import com.ejyx cannot be resolved\n\tThe import com.ejyx cannot be resolved\n\tThe import com.ejyx cannot be resolved\n\tEJYXApi cannot be resolved\n\tInitListener cannot be resolved to a type\n\tThe method fail(String) of type new InitListener(){} must override or implement a supertype method\n\tThe method Success(String) of type new InitListener(){} must override or implement a supertype method\n\tEJYXApi cannot be resolved\n\tSwitchAccountListener cannot be resolved to a type\n\tThe method onSwitch() of type new SwitchAccountListener(){} must override or implement a supertype method\n\tEJYXApi cannot be resolved\n\tApiListener cannot be resolved to a type\n\tThe method onSuccess(Object) of type new ApiListener(){} must override or implement a supertype method\n\tLoginMessageinfo cannot be resolved to a type\n\tLoginMessageinfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a type\n\tEJYXApi cannot be resolved\n\tApiListener cannot be resolved to a type\n\tThe method onSuccess(Object) of type new ApiListener(){} must override or implement a supertype method\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tExitListener cannot be resolved to a type\n\tThe method fail(String) of type new ExitListener(){} must override or implement a supertype method\n\tThe method ExitSuccess(String) of type new ExitListener(){} must override or implement a supertype method\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n");
  }
  
  private static String formatacc(String account)
  {
    throw new Error("Unresolved compilation problem: \n");
  }
  
  /**
   * Throws before the callback is reached, so a caller waiting on the callback hears nothing back.
   */
  public static void initSDK(Activity activity, boolean paramBoolean, final CallBackListener callback)
  {
    throw new Error("Unresolved compilation problems: \n\tEJYXApi cannot be resolved\n\tInitListener cannot be resolved to a type\n\tThe method fail(String) of type new InitListener(){} must override or implement a supertype method\n\tThe method Success(String) of type new InitListener(){} must override or implement a supertype method\n\tEJYXApi cannot be resolved\n\tSwitchAccountListener cannot be resolved to a type\n\tThe method onSwitch() of type new SwitchAccountListener(){} must override or implement a supertype method\n");
  }
  
  /**
   * Throws before any login intent is sent to the service.
   */
  public static void loginSDK(final Activity activity, Intent intent)
  {
    throw new Error("Unresolved compilation problems: \n\tEJYXApi cannot be resolved\n\tApiListener cannot be resolved to a type\n\tThe method onSuccess(Object) of type new ApiListener(){} must override or implement a supertype method\n\tLoginMessageinfo cannot be resolved to a type\n\tLoginMessageinfo cannot be resolved to a type\n");
  }
  
  public static void logout(Activity activity)
  {
    throw new Error("Unresolved compilation problem: \n");
  }
  
  public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
  {
    throw new Error("Unresolved compilation problem: \n\tEJYXApi cannot be resolved\n");
  }
  
  public static void onCreate(Activity activity)
  {
    throw new Error("Unresolved compilation problem: \n\tEJYXApi cannot be resolved\n");
  }
  
  public static void onDestroy(Activity activity)
  {
    throw new Error("Unresolved compilation problem: \n\tEJYXApi cannot be resolved\n");
  }
  
  public static void onNewIntent(Activity activity, Intent intent)
  {
    throw new Error("Unresolved compilation problem: \n\tEJYXApi cannot be resolved\n");
  }
  
  public static void onPause(Activity activity)
  {
    throw new Error("Unresolved compilation problem: \n\tEJYXApi cannot be resolved\n");
  }
  
  public static void onRestart(Activity activity)
  {
    throw new Error("Unresolved compilation problem: \n\tEJYXApi cannot be resolved\n");
  }
  
  public static void onResume(Activity activity)
  {
    throw new Error("Unresolved compilation problem: \n\tEJYXApi cannot be resolved\n");
  }
  
  public static void onStop(Activity activity)
  {
    throw new Error("Unresolved compilation problem: \n\tEJYXApi cannot be resolved\n");
  }
  
  /**
   * Throws before any payment is started or any result intent is sent.
   */
  public static void paySDK(final Activity activity, final Intent intent, final String sum, String paramString2)
  {
    throw new Error("Unresolved compilation problems: \n\tPaymentInfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a type\n\tEJYXApi cannot be resolved\n\tApiListener cannot be resolved to a type\n\tThe method onSuccess(Object) of type new ApiListener(){} must override or implement a supertype method\n");
  }
  
  /**
   * Throws instead of quitting, so the game stays running.
   */
  public static void quit(Activity activity)
  {
    throw new Error("Unresolved compilation problems: \n\tEJYXApi cannot be resolved\n\tExitListener cannot be resolved to a type\n\tThe method fail(String) of type new ExitListener(){} must override or implement a supertype method\n\tThe method ExitSuccess(String) of type new ExitListener(){} must override or implement a supertype method\n");
  }
  
  /**
   * Throws regardless of the userInfo passed in.
   */
  public static void submitData(String userInfo)
  {
    throw new Error("Unresolved compilation problems: \n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n\tEJYXApi cannot be resolved\n");
  }
}

/*
 * Declares static hooks for a game SDK: startup, login, payment, saving a player level, launch
 * setup, exit, and Activity resume, pause and destroy. The hooks share class-level static fields
 * rather than instance state. As written, the constructor and every method throw java.lang.Error
 * as soon as they are entered, so none of their parameters are read and no field changes. Error is
 * not a subclass of Exception, so a caller wrapping these calls in catch (Exception) will not
 * intercept it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import fly.fish.aidl.CallBackListener;
import fly.fish.asdk.MyApplication;

import unnamed.PayHandler;

public class HuaWeiSDK302300 {
  static SharedPreferences sharedPreferences;
  /**
   * These public flags and intents are visible to other classes. Nothing in this class sets them,
   * so they read as false or null unless outside code sets them.
   */
  public static boolean isAuth;
  public static boolean isLogin;
  public static Intent mLoginIntent;
  /**
   * These configuration strings start as null, and no method here assigns them before throwing.
   */
  private static String appId = null;
  private static String cpId = null;
  private static String pay_private_key = null;
  private static String game_public_key = null;
  private static String game_priv_key = null;
  private static boolean island = false;
  public static Intent myIntent;
  public static Context myContext;
  public static Activity mLoginContext;
  /**
   * This is a single class-wide slot that defaults to null.
   */
  private static PayHandler payHandler;

  /**
   * Because the constructor throws, an instance can never be created; all use goes through the
   * static members.
   */
  public HuaWeiSDK302300() {
      throw new Error("Unresolved compilation problems: \n\tThe import com.huawei.hianalytics.hms cannot be resolved\n\tThe import com.huawei.hianalytics.hms cannot be resolved\n\tHiAnalyticsTools cannot be resolved\n\tHiAnalyticsInstance cannot be resolved to a type\n\tHiAnalytics cannot be resolved\n\tGameBoxUtil cannot be resolved\n\tPayHandler cannot be resolved to a type\n\tPayHandler cannot be resolved to a type\n\tPayHandler cannot be resolved to a type\n\tPayResultInfo cannot be resolved to a type\n\tHMSAgent cannot be resolved to a variable\n\tHMSAgent cannot be resolved to a variable\n\tPayStatusCodes cannot be resolved to a variable\n\tPayStatusCodes cannot be resolved to a variable\n\tGamePlayerInfo cannot be resolved to a type\n\tGamePlayerInfo cannot be resolved to a type\n\tHMSAgent cannot be resolved\n\tSaveInfoHandler cannot be resolved to a type\n\tThe method onResult(int) of type new SaveInfoHandler(){} must override or implement a supertype method\n\tHMSAgent cannot be resolved\n\tHMSAgent cannot be resolved\n\tHMSAgent cannot be resolved\n\tHMSAgent cannot be resolved\n");
  }
  
  /**
   * This throws before touching the application object, so nothing is set up for later login or
   * payment calls.
   */
  public static void initSDK(MyApplication app)
  {
      throw new Error("Unresolved compilation problem: \n");
  }
  
  public static void loginSDK(Activity context, Intent intent)
  {
      throw new Error("Unresolved compilation problem: \n");
  }

  /**
   * The level and vipLevel strings are never read, because the Error is raised first.
   */
  public static void paySDK(Activity activity, Intent intent, String level, String vipLevel) {
      throw new Error("Unresolved compilation problems: \n\tGameBoxUtil cannot be resolved\n\tPayHandler cannot be resolved to a type\n");
  }

  public static void saveUserInfo(final String applevel) {
      throw new Error("Unresolved compilation problems: \n\tGamePlayerInfo cannot be resolved to a type\n\tGamePlayerInfo cannot be resolved to a type\n\tHMSAgent cannot be resolved\n\tSaveInfoHandler cannot be resolved to a type\n\tThe method onResult(int) of type new SaveInfoHandler(){} must override or implement a supertype method\n");
  }
  
  /**
   * The listener is never invoked. A caller that waits on the callback gets no result and sees the
   * Error instead.
   */
  public static void InitLaunch(Activity activity, boolean loginCategory, final CallBackListener callBackListener) {
      throw new Error("Unresolved compilation problems: \n\tHiAnalyticsTools cannot be resolved\n\tHiAnalyticsInstance cannot be resolved to a type\n\tHiAnalytics cannot be resolved\n");
  }
  
  public static void exit(final Activity context) {
      throw new Error("Unresolved compilation problem: \n\tHMSAgent cannot be resolved\n");
  }
  
  /**
   * The lifecycle hooks throw too, so calling them from an Activity's onResume, onPause or
   * onDestroy ends that callback with an uncaught Error.
   */
  public static void onResume(Activity ctx) {
      throw new Error("Unresolved compilation problem: \n\tHMSAgent cannot be resolved\n");
  }

  public static void onPause(Activity ctx) {
      throw new Error("Unresolved compilation problem: \n\tHMSAgent cannot be resolved\n");
  }

  public static void onDestroy(Activity ctx) {
      throw new Error("Unresolved compilation problem: \n\tHMSAgent cannot be resolved\n");
  }
}

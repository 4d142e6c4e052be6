/*
 * Bridges the LzGameManager singleton to the rest of the app. Initialization, login, payment and
 * Activity lifecycle calls are forwarded to it, and its callbacks are turned into Intents started
 * on MyRemoteService. Login first tries a silent auto-login and falls back to the interactive
 * login screen when that fails or when the library later reports a token failure. Login and
 * payment results reuse the caller's Intent extras, notably callBackData, so the service receives
 * the original request data together with the result flag. All fields are static, so every caller
 * shares one set of values.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yibasan.lizhifm.lzgamelib.LzGameManager;
import com.yibasan.lizhifm.lzgamelib.bean.LZGameLibMakeRecord;
import com.yibasan.lizhifm.lzgamelib.bean.LZGameLibUser;
import com.yibasan.lizhifm.lzgamelib.interfaces.ILzGameAutoLogin;
import com.yibasan.lizhifm.lzgamelib.interfaces.ILzGameGlobalCallBack;
import com.yibasan.lizhifm.lzgamelib.interfaces.ILzGameLogin;
import com.yibasan.lizhifm.lzgamelib.interfaces.ILzGameMake;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class LiZhiSDK
{
  private static String AD_CHANNEL = "lizhi";
  /**
   * Used both when registering the app in initSDK and on every payment record built in paySdk.
   */
  private static String APP_ID = "YOUR_LIZHI_APP_ID";
  private static Intent loginIntent = null;
  
  /**
   * Initializes the library with the given activity, then reports code 0 and false to the
   * callback. If init throws, the exception is only printed and the callback is never invoked, so
   * a caller waiting on it gets no answer.
   */
  public static void InitLaunch(final Activity activity, boolean isLand, CallBackListener CallBack)
  {
    try
    {
      LzGameManager.Companion.getInstance().init(activity);
      MLog.a("LiZhiSDK---init");
      CallBack.callback(0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Silent login attempt. The intent is pointed at MyRemoteService up front so either callback
   * branch can start it directly. On failure, control passes to the interactive login with the
   * same intent.
   */
  private static void autoLogin(final Activity activity, final Intent intent)
  {
    intent.setClass(activity, MyRemoteService.class);
    LzGameManager.Companion.getInstance().autoLogin(new ILzGameAutoLogin()
    {
      public void onAutoLoginFailed(int errorCode, String errorMsg)
      {
    	  MLog.a("LiZhiSDK---autoLogin--Failed");
        LiZhiSDK.login(activity, intent);
      }
      
      public void onAutoLoginSuccess(LZGameLibUser user)
      {
    	  MLog.a("LiZhiSDK---autoLogin--Success");
        // getExtras returns a copy of the extras, so the edited bundle has to be written back with
        // putExtras before the service starts. The intent must carry extras, because getExtras
        // returns null when it has none.
        Bundle bundle = intent.getExtras();
        bundle.putString("flag", "gamelogin");
        bundle.putString("username", user.getOpenId());
        bundle.putString("sessionid", user.getToken());
        bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
        // The server value is the stored accountserver preference with
        // "gameparam=othersdkloginvalid" appended. When nothing is stored it is just that suffix.
        bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
        intent.putExtras(bundle);
        activity.startService(intent);
      }
    });
  }
  
  /**
   * Keeps only the text before the first dot: "6.00" becomes "6", and "12" stays "12". A null
   * account throws NullPointerException at contains.
   */
  private static String formatAccount(String account)
  {
    String formatted = account;
    if (account.contains(".")) {

      formatted = account.substring(0, account.indexOf("."));

    }
    return formatted;
  }
  
  /**
   * Registers the application with the library using APP_ID.
   */
  public static void initSDK(MyApplication app)
  {
    LzGameManager.Companion.getInstance().registerApp(app, APP_ID);
  }
  
  /**
   * Interactive login. Only a success result starts a gamelogin request. An already-logged-in
   * result is only logged and nothing is sent, and result codes not listed here are ignored.
   */
  protected static void login(final Activity activity, final Intent intent)
  {
    intent.setClass(activity, MyRemoteService.class);
    LzGameManager.Companion.getInstance().login(new ILzGameLogin()
    {
      public void onLoginResult(int resultCode, LZGameLibUser user, String msg)
      {
        Intent resultIntent;
        Bundle bundle;
        if (resultCode == LZGameLibUser.Companion.getLOGIN_STATE_SUCC())
        {
        	 MLog.a("LiZhiSDK---login--LOGIN_STATE_SUCC");
          // Builds the same payload as the auto-login success path: the caller's extras plus
          // openId as username and token as sessionid.
          bundle = intent.getExtras();
          bundle.putString("flag", "gamelogin");
          bundle.putString("username", user.getOpenId());
          bundle.putString("sessionid", user.getToken());

          bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
          bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
          intent.putExtras(bundle);
          activity.startService(intent);
        }
        else if (resultCode == LZGameLibUser.Companion.getLOGIN_STATE_ISLOGINED())
        {
          MLog.a("LiZhiSDK---login--LOGIN_STATE_ISLOGINED");
        }
        else if (resultCode == LZGameLibUser.Companion.getLOGIN_STATE_FAILE())
        {
        	MLog.a("LiZhiSDK---login--LOGIN_STATE_FAIL");
          // Failure sends a fresh intent rather than the caller's, so only the listed keys reach
          // the service: zero ids, status "1" and the caller's callBackData as custominfo.
          resultIntent = new Intent();
          resultIntent.setClass(activity, MyRemoteService.class);
          bundle = new Bundle();
          bundle.putString("flag", "login");
          bundle.putString("sessionid", "0");
          bundle.putString("accountid", "0");
          bundle.putString("status", "1");
          bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
          resultIntent.putExtras(bundle);
          activity.startService(resultIntent);
        }
        else if (resultCode == LZGameLibUser.Companion.getLOGIN_STATE_CANCLE())
        {
        	MLog.a("LiZhiSDK---login--LOGIN_STATE_CANCLE");
          // A cancel is reported exactly like a failure, with status "1".
          resultIntent = new Intent();
          resultIntent.setClass(activity, MyRemoteService.class);
          bundle = new Bundle();
          bundle.putString("flag", "login");
          bundle.putString("sessionid", "0");
          bundle.putString("accountid", "0");
          bundle.putString("status", "1");
          bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
          resultIntent.putExtras(bundle);
          activity.startService(resultIntent);
        }
      }
    });
  }
  
  /**
   * Entry point for login. The global callback is registered before the auto-login starts, so a
   * token failure reported at any later time reopens the interactive login with this same intent.
   */
  public static void loginSDK(final Activity activity, final Intent intent)
  {

    loginIntent = intent;
    MLog.a("LiZhiSDK---login");
    LzGameManager.Companion.getInstance().registerGlobalCallBack(new ILzGameGlobalCallBack()
    {

      public void onTokenFailed()
      {
        login(activity, intent);
      }
    });
    autoLogin(activity, intent);
  }
  
  /**
   * This method and the lifecycle methods below pass straight through to the library. None of them
   * passes the activity argument on.
   */
  public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent)
  {
    LzGameManager.Companion.getInstance().onActivityResult(requestCode, resultCode, intent);
  }
  
  public static void onDestroy(Activity activity)
  {
    LzGameManager.Companion.getInstance().onDestroy();
  }
  
  /**
   * Only the notification reaches the library; the new intent itself is not handed over.
   */
  public static void onNewIntent(Activity activity, Intent intent)
  {
    LzGameManager.Companion.getInstance().onNewIntent();
  }
  
  public static void onPause(Activity activity)
  {
    LzGameManager.Companion.getInstance().onPause();
  }
  
  public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults)
  {
    LzGameManager.Companion.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
  
  public static void onRestart(Activity activity)
  {
    LzGameManager.Companion.getInstance().onRestart();
  }
  
  public static void onResume(Activity activity)
  {
    LzGameManager.Companion.getInstance().onResume();
  }
  
  public static void onStart(Activity activity)
  {
    LzGameManager.Companion.getInstance().onStart();
  }
  
  public static void onStop(Activity activity)
  {
    LzGameManager.Companion.getInstance().onStop();
  }
  
  /**
   * Payment request. The callback decides between a confirmation request and a failed-payment
   * report, depending on the library's result code.
   */
  public static void paySdk(final Activity activity, final Intent intent, String orderId,String accountServer,String gamParam,String fnuser)
  {
    MLog.a("LiZhiSDK---pay");
    // This is a copy of the caller's extras, captured by the callback below. The callback edits it
    // and puts it back with putExtras.
    final Bundle bundle = intent.getExtras();
    String account = formatAccount(bundle.getString("account"));
    String str = bundle.getString("desc");
    LZGameLibMakeRecord record = new LZGameLibMakeRecord();
    // The text before any dot is parsed and scaled by 100 for both the amount and the product id.
    // For example, "6.00" gives 6, an amount of 600 and a product id of "600". A non-numeric
    // account makes parseInt throw NumberFormatException, which nothing here catches.
    int i = Integer.parseInt(account);
    record.setAmount(i * 100);
    record.setQuantity(1);
    record.setOrderId(orderId);
    record.setProductId(i * 100 + "");
    record.setAppId(APP_ID);
    record.setProductName(str);

    // Success and end results both send the original intent with flag sec_confirmation. Failure
    // and cancel both send a separate pay intent with status "1". Any other result code sends
    // nothing.
    LzGameManager.Companion.getInstance().makeProductId(record, new ILzGameMake()
    {
      public void onMakeResult(int resultCode, LZGameLibMakeRecord resultRecord, String msg)
      {
        Intent resultIntent;
        Bundle resultBundle;
        if (resultCode == LZGameLibMakeRecord.Companion.getMAKE_STATE_SUCC())
        {

        	 MLog.a("LiZhiSDK---pay--STATE_SUCC");
          intent.setClass(activity, MyRemoteService.class);
          bundle.putString("flag", "sec_confirmation");
          bundle.putString("account", bundle.getString("account"));
          intent.putExtras(bundle);
          activity.startService(intent);
        }

        else if (resultCode == LZGameLibMakeRecord.Companion.getMAKE_STATE_FAILE())
        {

        	MLog.a("LiZhiSDK---pay--STATE_FAILE");
          resultIntent = new Intent();
          resultIntent.setClass(activity, MyRemoteService.class);
          resultBundle = new Bundle();
          resultBundle.putString("flag", "pay");
          resultBundle.putString("msg", bundle.getString("desc"));
          // sum carries the raw account string as the caller supplied it, before the dot is
          // stripped.
          resultBundle.putString("sum", bundle.getString("account"));
          resultBundle.putString("chargetype", "pay");
          resultBundle.putString("custominfo", bundle.getString("callBackData"));
          resultBundle.putString("customorderid", bundle.getString("merchantsOrder"));
          resultBundle.putString("status", "1");
          resultIntent.putExtras(resultBundle);
          activity.startService(resultIntent);
        }
        else if (resultCode == LZGameLibMakeRecord.Companion.getMAKE_STATE_CANCLE()) {

        	MLog.a("LiZhiSDK---pay--STATE_CANCLE");
          resultIntent = new Intent();
          resultIntent.setClass(activity, MyRemoteService.class);
          resultBundle = new Bundle();
          resultBundle.putString("flag", "pay");
           resultBundle.putString("msg", bundle.getString("desc"));
           resultBundle.putString("sum", bundle.getString("account"));
           resultBundle.putString("chargetype", "pay");
           resultBundle.putString("custominfo", bundle.getString("callBackData"));
           resultBundle.putString("customorderid", bundle.getString("merchantsOrder"));
           resultBundle.putString("status", "1");
          resultIntent.putExtras(resultBundle);
          activity.startService(resultIntent);

        }

        else if (resultCode == LZGameLibMakeRecord.Companion.getMAKE_STATE_END()) {

          // An end result is handled exactly like success.
          MLog.a("LiZhiSDK---pay--STATE_END");
          intent.setClass(activity, MyRemoteService.class);
             bundle.putString("flag", "sec_confirmation");
             bundle.putString("account", bundle.getString("account"));
             intent.putExtras(bundle);
            activity.startService(intent);
        }
        }

    });
  }
}

/*
 * Adapts the OperateCenter singleton. initSDK configures and initializes it and installs callbacks
 * for logout and account switching. loginSdk and paySdk turn its login and recharge results into
 * Intents started on MyRemoteService, while myQuit and myDestory tear it down. center is set only
 * by initSDK and myQuit, and loginSdk and paySdk dereference it first, so initSDK has to run
 * before them. isMyLogin records that a loginSdk call has succeeded and gates the account-switch
 * notification.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.User;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class M4399SDK
{
  /**
   * Passed to the config builder as the game key.
   */
  private static String appKey = "YOUR_4399_GAME_KEY";
  static OperateCenter center;
  private static boolean isMyLogin = false;
  
  /**
   * Keeps the text before the first dot and prints it, so "30.00" becomes "30". A null account
   * throws NullPointerException.
   */
  private static String formatAccount(String account)
  {
    String str = account;
    if(account.contains("."))
    {
     str=account.substring(0,account.indexOf("."));
    	System.out.println("************" + str);
    }
	return str;
  }
  
  public static void initSDK(final Activity activity, boolean isLandscape, final CallBackListener mcallback)
  {
    MLog.s("sdk初始化");
    center = OperateCenter.getInstance();
    MLog.a("M4399SDK","getVersion---------->"+OperateCenter.getVersion());
    // Orientation is 0 when isLandscape is true and 1 otherwise. Debug output and excess support
    // are both turned off.
    OperateCenterConfig config = new OperateCenterConfig.Builder(activity)
        .setGameKey(appKey)
        .setDebugEnabled(false)
        .setOrientation(isLandscape ? 0 : 1)
        .setSupportExcess(false)
        .setPopLogoStyle(OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_ONE)
        .setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT)
        .build();
    center.setConfig(config);
    center.init(activity, new OperateCenter.OnInitGloabListener() {
      @Override
      //初始化回调
      public void onInitFinished(boolean isSuccess, User user) {
        MLog.s("初始化回调");
        MLog.s("isInit:" + isSuccess);
        // Reports code 0 and true to the caller whatever isSuccess says.
        mcallback.callback(0, true);
      }

      @Override
      //注销回调
      public void onUserAccountLogout(boolean isSuccess, int loginType) {
        MLog.s("注销帐号的回调");
        // A logout sends a login-flag intent with zero ids and status "2", whether or not
        // isSuccess is true.
        Intent myIntent = new Intent();
		myIntent.setClass(activity,
				MyRemoteService.class);
		Bundle bundle = new Bundle();
		bundle.putString("flag", "login");
		bundle.putString("sessionid",
				"0");
		bundle.putString("accountid",
				"0");
		bundle.putString("status", "2");
		myIntent.putExtras(bundle);
		activity.startService(myIntent);
      }

      @Override
      public void onSwitchUserAccountFinished(boolean isSwitch, User user) {
        MLog.s("个人中心里切换帐号的回调");
		// The switch is only reported after a successful loginSdk; before that, a switch from the
		// personal center sends nothing.
		if(isMyLogin)
		{
			Intent intent = new Intent();
			intent.setClass(activity, MyRemoteService.class);
			Bundle b=new Bundle();
			b.putString("flag", "login");
			b.putString("sessionid" ,"0");
			b.putString("accountid","0");
			b.putString("status","2");
			intent.putExtras(b);
			activity.startService(intent);
		}

      }
    });
  }
  
  public static void loginSdk(final Activity activity, final Intent intent)
  {
    MLog.s("4399sdk的登录");
    MLog.s("---4399---SDKVersion---" + OperateCenter.getVersion());
    center.login(activity, new OperateCenter.OnLoginFinishedListener() {
      @Override
      public void onLoginFinished(boolean isSuccess, int resultCode, User user) {
		MLog.s("登录回调" + isSuccess + "," + resultCode);
        if (isSuccess) {
			MLog.s("登录成功");
			// Stays true for the life of the process; nothing here resets it.
			isMyLogin = true;
			intent.setClass(activity, MyRemoteService.class);
			String userName = user.getName();
			String session = user.getUid();
			String nick = user.getNick();
			String state = user.getState();

			MLog.s("userName,session,nick,state:" + userName + ","
					+ session + "," + nick + ","
					+ state);

			Bundle bundle = intent.getExtras();
			bundle.putString("flag", "gamelogin");
			bundle.putString("username", userName);
			// sessionid is filled from user.getState(), not from the uid read above, which is only
			// logged.
			bundle.putString("sessionid", state);
			bundle.putString("callBackData", intent.getExtras()
					.getString("callBackData"));

			SharedPreferences sharedPreferences;
			sharedPreferences = MyApplication.context
					.getSharedPreferences("user_info",
							Context.MODE_PRIVATE);

			bundle.putString("server", sharedPreferences
					.getString("accountserver", "")
					+ "gameparam=othersdkloginvalid");

			intent.putExtras(bundle);

		} else {
			MLog.s("登录失败");
			intent.setClass(activity, MyRemoteService.class);

			// The failure path keeps the caller's extras and overwrites flag, ids and status "1".
			// Both paths then start the same intent.
			Bundle bundle = intent.getExtras();
			bundle.putString("flag", "login");
			bundle.putString("sessionid", "0");
			bundle.putString("accountid", "0");
			bundle.putString("status", "1");
			intent.putExtras(bundle);

		}
		activity.startService(intent);
        
      }
    });
  }
  
  public static void myDestory()
  {
    System.out.println("sdk destory");
    center.destroy();
  }

  public static void myQuit(final Activity activity)
  {
    MLog.s("退出");

    // Fetches the instance again, so quitting works even if initSDK never ran. It returns quietly
    // when the activity or the instance is null.
    center = OperateCenter.getInstance();
    if (activity == null || center == null) {
      return;
    }
    // quitGame runs on the UI thread, and QuitGameListener decides whether the process exits.
    activity.runOnUiThread(new Runnable() {
      public void run() {
          center.quitGame(activity, new QuitGameListener(activity));
      }
    });
  }

  public static void paySdk(final Activity activity, final Intent intent, String gamrparam) {
    String str ;
    MLog.s("4399sdk的支付");
    // Reads center before it is reassigned below, so initSDK must already have set it.
    MLog.a( "M4399","center.isLogin()------>"+center.isLogin());
    
    Bundle localBundle = intent.getExtras();
    str = formatAccount(localBundle.getString("account"));
    // Unlike LiZhiSDK, the amount is not scaled: "30.00" recharges 30. A non-numeric account
    // throws NumberFormatException here.
    int i = Integer.parseInt(str);
    String str1 = localBundle.getString("desc");
    center = OperateCenter.getInstance();
    center.recharge(activity, i, gamrparam, str1, new OperateCenter.OnRechargeFinishedListener() {
      @Override
      public void onRechargeFinished(boolean isSuccess, int resultCode, String msg) {
      MLog.a("M4399SDK","success:"+isSuccess+"--resultCode:"+resultCode+"--msg:"+msg);
		if (isSuccess) {
    		MLog.s("充值成功");
			// putExtras merges this one-key bundle into the intent's existing extras. The service
			// therefore gets the original request data with flag replaced by sec_confirmation.
			Bundle localBundle = new Bundle();
			intent.setClass(activity, MyRemoteService.class);
			localBundle.putString("flag", "sec_confirmation");
			intent.putExtras(localBundle);
			activity.startService(intent);
		} else {
	  		MLog.s("充值失败");
			// A failed recharge sends a fresh pay intent with status "1", built from the caller's
			// desc, account, callBackData and merchantsOrder extras.
			Intent myIntent = new Intent();
			myIntent.setClass(activity, MyRemoteService.class);
			Bundle bundle = new Bundle();
			bundle.putString("flag", "pay");
			bundle.putString("msg", intent.getExtras().getString("desc"));
			bundle.putString("sum",intent.getExtras().getString("account"));
			bundle.putString("chargetype", "pay");
			bundle.putString("custominfo",intent.getExtras().getString("callBackData"));
			bundle.putString("customorderid",intent.getExtras().getString("merchantsOrder"));
			bundle.putString("status", "1");
			myIntent.putExtras(bundle);
			activity.startService(myIntent);
		}
        
      }
    });
  }
}

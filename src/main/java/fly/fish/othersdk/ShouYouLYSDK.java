/*
 * Adapts the HuoUnion SDK to the game's launch, login, pay and lifecycle flow. InitLaunch sets
 * landscape orientation before initSDK and moves on through listener.goNext only after a
 * successful init. loginSdk records the prefixed account and resumes through
 * CatHelp.startfinWithintent. paySdk reports results through ConfigPlatform.shouMsg. The other
 * methods forward Activity and Application events to HuoUnionHelper or HuoUnionSDK. State lives in
 * static fields shared by every call.
 */
package fly.fish.othersdk;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import fly.fish.aidl.CallBackListener;
import fly.fish.asdk.MyApplication;

import unnamed.HuoUnionHelper;
import unnamed.HuoUnionSDK;
import unnamed.HuoUnionUserInfo;
import unnamed.IHuoUnionSDKCallback;
import unnamed.Order;
import unnamed.UserToken;

public class ShouYouLYSDK {
	/**
	 * Set only by InitLaunch. loginSdk's success path uses this field, not its own argument, so
	 * InitLaunch must run first or the next step gets null.
	 */
	private static Activity mActivity;
	

	 /**
	  * Fetched once when the class loads and fetched again in InitLaunch.
	  */
	 private static HuoUnionHelper sdkHelper = HuoUnionHelper.getInstance();
	 /**
	  * Held in fields so the anonymous callbacks can reach them. A second call before the callback
	  * fires replaces the stored intent.
	  */
	 private static Intent loginIntent = null;
	 private static Intent payIntent = null;
	 private static HuoUnionUserInfo info;




	public ShouYouLYSDK() {

	}

	public static void InitLaunch(Activity mainAct,final boolean isDebug,final CallBackListener listener){

		 mActivity = mainAct;
		 sdkHelper = HuoUnionHelper.getInstance();
		 // SDK界面横屏展示，需在initSDK之前调用
		 sdkHelper.setScreenOrientation(HuoUnionHelper.SCREEN_ORIENTATION_LANDSCAPE);

		 // 初始化sdk相关配置参数
		 sdkHelper.initSDK(mainAct, new IHuoUnionSDKCallback(){
		 
		 @Override
		 public void onInitResult(int resultCode,String resultDesc){
		 switch (resultCode) {
		 case HuoUnionHelper.INIT_SUCCESS:{
		 // 初始化成功
			 Log.i("Shouyou","初始化成功");
		 // In release mode stopActivity(true) runs before continuing. goNext is called only on
		 // INIT_SUCCESS, so the init, unzip and update failures below never notify the listener.
		 if(!isDebug){
			
			 ShouYouLYSDK.sdkHelper.stopActivity(true);
		 }
		 listener.goNext();
		 	
		 break;	
		 }
		 case HuoUnionHelper.INIT_FAIL:{
		 // 初始化失败
		 break;
		 }
		 case HuoUnionHelper.UNZIP_FAILD:{
		 // 释放资源失败
		 break;
		 }
		 case HuoUnionHelper.UPDATE_FAIL:{
		 // 升级失败
		 break;
		 }
		 default:
		 break;
		 }
		 }
		 });
	}

	/**
	 * For example, account "1001" becomes "Shouyou4_1001".
	 */
	private static String formatAccount(String account) {
		return "Shouyou4_" + account;
	}

	public static void loginSdk(Activity mainAct, final Intent intent){
		loginIntent = intent;
		 sdkHelper.login(mainAct, new IHuoUnionSDKCallback(){

	        @Override
	        public void onLoginSuccess(UserToken userToken) {
					CxGoogleServer.userinfo = formatAccount(userToken.getAccount());
					
					CatHelp.startfinWithintent(mActivity, loginIntent);

	        }

	        // Login failures are ignored, so the stored login intent is never started.
	        @Override
	        public void onLoginFail(int code, String message) {
	        }
	        });
	}

    /**
     * 注销：先通知sdk释放资源，再登出
     */
	public static void loginOut(Activity mainAct){
		sdkHelper.notifyLogout();
        sdkHelper.logout(mainAct, new IHuoUnionSDKCallback(){

            @Override
            public void onLogoutFinished(int resultCode) {
                //用户处于未登录状态
            	
            }

        });
	}
    /**
     * 游戏生命周期onResume方法中回调
     */
	public static void onResume(Activity mainAct){
		sdkHelper.onResume(mainAct);
	}
    /**
     * 游戏生命周期onRestart方法中回调
     */
	public static void onRestart(Activity mainAct){
		sdkHelper.onRestart(mainAct);
	}
    /**
     * 游戏生命周期onStop方法中回调
     */
	public static void onStop(Activity mainAct){
		sdkHelper.onStop(mainAct);
	}
    /**
     * 游戏主Activity的onNewIntent中回调
     */
	public static void onNewIntent(Intent intent){
		sdkHelper.onNewIntent(intent);
	}
    /**
     * 游戏主Activity的onActivityResult中回调
     */
	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		sdkHelper.onActivityResult(requestCode,resultCode,data);
	}
	public static void attachBaseContext(Context base,MyApplication application){
		HuoUnionSDK.attachBaseContext(base,application);
	}
	public static void onTerminate(MyApplication application){
		// onTerminate and configuration changes are forwarded only from API 14 onwards and are
		// skipped on older devices. attachBaseContext has no such check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		HuoUnionSDK.onTerminate(application);
		}
	}
	public static void onConfigurationChanged_Application(MyApplication application,Configuration newConfig){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		HuoUnionSDK. onConfigurationChanged(application, newConfig);
		}
	}
    /**
     * Application的onCreate方法中回调
     */
	public static void initSDK(MyApplication application) {
		HuoUnionSDK.onCreate(application);
	}
    /**
     *发起支付请求
     */

	public static void paySdk(final Activity activity, final Intent intent, String money, String orderno, String serverid) {
		 // money is passed on unchanged, so it must already be in yuan with two decimals. orderno
		 // travels as the order's extension.
		 payIntent = intent;
	Order order = new Order();
	order.setAmount(money);                                 //购买金额(单位元，保留两位小数)
	order.setServerId(serverid);                            //游戏服务器ID
	order.setExtension(orderno);					//游戏透传信息
	sdkHelper.pay(activity,order, new IHuoUnionSDKCallback(){

	// Success only shows a message; nothing else is done here.
	public void onPaySuccess(){
	// 支付成功，不在此处下发道具
		ConfigPlatform.shouMsg(payIntent,"恭喜您，支付成功", 12);
	}
	// The codes are checked with independent if statements. PAY_FAIL, network errors, LOGIN_ERROR
	// and FUN_NO_FOUND show nothing. PAY_ACCOUNT_ERROR logs the user out with no callback.
	public void onPayFail(int resultCode, String resultDesc){
	if(resultCode == HuoUnionHelper.PAY_FAIL){
	//支付失败
	}
	if(resultCode == HuoUnionHelper.PAY_CANCEL){
	//支付取消
		ConfigPlatform.shouMsg(payIntent,"很抱歉，支付取消", 12);
	}
	if(resultCode == HuoUnionHelper.PAY_PARAM_ERROR){
	//支付参数错误 
		ConfigPlatform.shouMsg(payIntent,"很抱歉，支付参数错误", 12);
	}
	if(resultCode == HuoUnionHelper.PAY_NETWORK_FAIL){
	//支付网络错误
	}
	if(resultCode == HuoUnionHelper.PAY_ACCOUNT_ERROR){
	//支付出错-未登录状态
	sdkHelper.logout(activity,null);
	}
	
	if(resultCode == HuoUnionHelper.LOGIN_ERROR){
	//登录失败
	}
	if(resultCode == HuoUnionHelper.FUN_NO_FOUND){
	//功能不存在或者暂停使用
	}
	}
	});
	}

	public static void quit(Activity activity) {
		// Forwards the exit request to the helper; no process exit happens here.
		sdkHelper.exit(activity);
	}

    /**
     * 角色信息汇报接口
     * @param roleInfo 角色信息JSON
     */
	public static void updateUserData(String roleInfo) {
		 JSONObject json;
		 try {
			 // Invalid JSON prints the trace and returns, leaving the previous info and the SDK
			 // unchanged.
			 json = new JSONObject(roleInfo);
		 } catch (JSONException e) {
			 e.printStackTrace();
			 return;
		 }
	    	 info = new HuoUnionUserInfo();
	    	 // Only these four fields come from the JSON; optString gives "" for missing keys. All
	    	 // later fields are fixed literals or empty strings.
	    	 info.setGameServerId(json.optString("serverId"));//游戏区服id--》必须为int型
	    	 info.setGameServerName(json.optString("serverName"));//游戏服务器名称，不能为空 
	    	 info.setUserRoleId(json.optString("roleId"));//用户角色的数字id--》String类型
	    	 info.setUserRoleName(json.optString("roleName"));//角色名称( 该名称不能为中文，不能是特殊字符，否则会出现未知错误 )
	    	 info.setUserRoleBalance("10");//当前角色余额
	    	 info.setUserVip("3");//vip的等级, String 类型, 例如"12"
	    	 info.setUserParty("");//”帮派”
	    	 info.setUserRoleLevel("12");//角色等级
	    	 info.setUserRoleServer("3658447");//当前角色所在区服的ID，必须为int型,例如11
	    	 info.setHasPay("13544636");//”是否已冲钱”
	    	 info.setUserRoleMoney("1000");//当前银币值, String类型，例如 "1024"
	    	 info.setUserRoleCat("");//当前铜币值, String类型，例如 "1024"
	    	 info.setUserRank("58");//排行榜
	    	 info.setUserCharacterID("");//职业id
	    	 info.setUserMaster("");//师门名称
	    	 info.setUserMarriage("");//婚姻
	    	 info.setUserJianghu("");//江湖等级
	    	 info.setUserGuild("");//公会
	    	 info.setUserFriends("");//侠友
	    	 info.setUserEnergy("");//体力
	    	 info.setUserEmoney("");//稀有货币
	    	 info.setUserCombatEffectiveness("");//战力
	    	 sdkHelper.updateUserData(info);
	    }
}

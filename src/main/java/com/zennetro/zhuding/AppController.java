/*
 * Runs the Cocos2d-x game activity and bridges calls from the script side to the native SDK
 * wrapper, local notifications and device services. In onCreate the activity stores itself in the
 * static sActivity and builds the static helpers, so every static bridge method depends on
 * onCreate having run. Results go back to script through evalStringWithJsonData, which
 * Base64-encodes JSON and evaluates a call on the GL thread. Start, resume, pause, stop, restart,
 * destroy, activity results and new intents are forwarded to the OutFace object out. A back press
 * either lets out run its own quit flow or asks the script to show an exit alert.
 */
package com.zennetro.zhuding;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.Log;

import com.zennetro.zhuding.library.localNotification.LocalNotification;
import com.zennetro.zhuding.library.network.NetWorkUtils;
import com.zennetro.zhuding.plugin.UserSDK;

import fly.fish.aidl.OutFace;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields let bridge calls reach the live activity and its helpers. They stay null until
 * onCreate has run.
 */
public class AppController extends Cocos2dxActivity{

    /**
     * Carries the login, payment and account calls. It is built in onCreate with the ZC_APPID
     * meta-data as its channel name.
     */
    static UserSDK userSDKHelper;
	public static LocalNotification localNotificationHelper;

    /**
     * Receives lifecycle events and in-game data. It is obtained in onCreate.
     */
    public static OutFace out;

	public static AppController sActivity=null;//上下文对象

    public static String gameid = "YOUR_GAME_ID";
    public static String gamekey = "YOUR_GAME_KEY";
    public static String gamename = "kbsg";
    public static String cpid = "YOUR_CP_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The field is set before super.onCreate, so sActivity already points here for any code
        // reached while the base class is being created.
        AppController previous = sActivity;
        sActivity = this;
        super.onCreate(savedInstanceState);

        // A second instance finishes and hands sActivity back, so userSDKHelper,
        // localNotificationHelper, out and sActivity all stay with the running game.
        if (!isTaskRoot()) {
        /*中文注释：如果这个activity不是task的根activity，直接返回。*/
            sActivity = previous;
            finish();
            return;
        }
        // Manifest meta-data is read through sActivity, which now refers to this instance.
        ApplicationInfo appInfo = null;
        try {
            appInfo = sActivity.getPackageManager()
                    .getApplicationInfo(sActivity.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String umeng_channelName = appInfo.metaData
                .getString("UMENG_CHANNEL");
        int zc_appid = appInfo.metaData.getInt("ZC_APPID");
        String zc_appKey = appInfo.metaData.getString("ZC_APPKEY");

        // The integer app id is turned into text for UserSDK. For example, 10023 becomes "10023",
        // and a missing key gives "0".
        String channelName = zc_appid+"";

        userSDKHelper = new UserSDK(sActivity,channelName);
        localNotificationHelper = new LocalNotification(this);

        // Lifecycle forwarding later in the class calls methods on out, so it relies on this
        // assignment.
        out = OutFace.getInstance(sActivity);
        // From Android 6.0, phone state is a runtime permission. It is requested here with request
        // code 1 only if it is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE");
            if(hasReadPhoneStatePermission != PackageManager.PERMISSION_GRANTED){//动态加载获取手机状态权限
                ActivityCompat.requestPermissions(this,new String[]{"android.permission.READ_PHONE_STATE"},1);
            }

        }

	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the phone-state request made in onCreate.
        switch(requestCode){
            case 1:
                if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                }
                break;
        }
    }
    //回调js
    public void evalStringWithJsonData(final String scriptStr, final JSONObject jsonObject){
        // The script engine evaluates code on the GL thread, so the whole build-and-eval step is
        // posted there.
        runOnGLThread(new Runnable() {

            @Override
            @TargetApi(Build.VERSION_CODES.FROYO)
            public void run() {

                String json = jsonObject.toString();
                Log.d("evalString Success",json);
                String base64JsonStr = "";
                try {
                    // NO_WRAP keeps the Base64 text on one line so it can sit inside one quoted
                    // script argument. If UTF-8 encoding fails, the argument is an empty string.
                    base64JsonStr = new String(Base64.encode(json.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // With scriptStr "SDKHelper.deviceInfoResult", this yields
                // SDKHelper.deviceInfoResult("...") with the Base64 text inside the quotes.
                String evalStr =scriptStr + "(\"" + base64JsonStr +"\")";

                Log.d("evalString", evalStr);

                Cocos2dxJavascriptJavaBridge.evalString(evalStr);
            }
        });

    }

    /*
     * SDK 初始化
     */
    public static void initSDK() {
        // Posted to the UI thread, because bridge calls arrive from script code running on the GL
        // thread.
        sActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                userSDKHelper.initSDK();
            }
        });
    }

    /**
     * SDK 登录
     * @param configJson 配置信息
     */
    public static void loginSDK(String configJson) {
        // Posted to the UI thread in the same way as initSDK.
        sActivity.runOnUiThread(new Runnable() {
            public void run() {
                userSDKHelper.loginSDK();
            }
        });
    }

    /**
     * SDK 退出
     */
    public static void exitSDK(){
        // Unlike initSDK and loginSDK, this wrapper and the ones after it call UserSDK on the
        // caller's thread.
        userSDKHelper.exitSDK();
    }

    /**
     * 注销调用
     */
    public static void logout() {
        userSDKHelper.logout();
    }

    /**
     * 切换账号
     */
    public static void switchAccount() {
        userSDKHelper.switchAccount();
    }

    /**
     * SDK支付
     */
    public static void doSdkPay(String payJson) {
        // The payment JSON is passed on unchanged.
        userSDKHelper.doSdkPay(payJson);
    }

    /**
     * 切换语言
     */
    public static void switchLanguage(String configJson) {
        userSDKHelper.switchLanguage(configJson);
    }

    /**
     * 切换区服
     */
    public static void switchRegion(String configJson) {
        userSDKHelper.switchRegion(configJson);
    }

    /**
     * 客服中心
     */
    public static void showCustomerServiceCenter() {
        userSDKHelper.showCustomerServiceCenter();
    }

    /**
     * 分享（只打印参数）
     * */
    public static void share(String jsonString) {
        // Sharing only logs its parameters.
        Log.d("share param: ", jsonString);
    }

    /**
     * 游戏上报用户角色数据
     */
    public static void submitUserInfo(String configJson) {
        userSDKHelper.submitUserInfo(configJson);
    }
    /**
     * 游戏数据分析统计模块
     */
    public static void sendDataEvent(String params) {

        // Invalid JSON is printed and the event is dropped. Missing keys become empty strings
        // through optString.
        Log.d("zhancheng", "sendDataEvent: " + params);
        JSONObject config = null;
        try {
            config = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The event name is read from the lowercase key "eventname". A missing name gives "",
        // which keeps sceneValue at "1".
        String eventName = config.optString("eventname");
        String userid = config.optString("userid");
        String ingot = config.optString("ingot");
        String playerId = config.optString("playerId");
        String factionName = config.optString("factionName");
        String vipLevel = config.optString("vipLevel");
        String serverName = config.optString("serverName");
        String playerLevel = config.optString("playerLevel");
        String serverId = config.optString("serverId");
        String playerName = config.optString("playerName");
        String campId = config.optString("campId");
        String roleSex = config.optString("roleSex");
        String careerId = config.optString("careerId");
        String experience = config.optString("experience");
        String coin = config.optString("coin");
        String payment = config.optString("payment");
        String roleCTime = config.optString("roleCTime");
        String sceneValue = "1";

        // Login gives sceneValue "0" and Levelup gives "2". Account, Purchase and any other name
        // keep "1", so an event named Login sends "sceneValue":"0".
        if (eventName.equals("Account")) {
            sceneValue = "1";
        } else if (eventName.equals("Login")) {
            sceneValue = "0";
        } else if (eventName.equals("Purchase")) {
            String amount = config.optString("amount");
            String rechargeinfo = config.optString("productName");
            String amounttype = config.optString("productId");
            String paymentType = config.optString("payMethod");

            HashMap<String, String> params_pay = new HashMap<String, String>();
            params_pay.put("amount", amount);


        } else if (eventName.equals("Levelup")) {
            sceneValue = "2";
        }
        // Each value is quoted and escaped as a JSON string, so every field is a string, e.g.
        // playerLevel 12 gives "playerLevel":"12". The result overwrites the shared
        // UserSDK.userinfo before going to out.
        UserSDK.userinfo = "{" + "\"ingot\":" + JSONObject.quote(ingot) + "," + "\"roleCTime\":" + JSONObject.quote(roleCTime)
                + "," + "\"playerId\":" + JSONObject.quote(playerId) + "," + "\"factionName\":" + JSONObject.quote(factionName)
                + "," + "\"vipLevel\":" + JSONObject.quote(vipLevel) + "," + "\"serverName\":" + JSONObject.quote(serverName)
                + "," + "\"playerLevel\":" + JSONObject.quote(playerLevel) + "," + "\"serverId\":" + JSONObject.quote(serverId)
                + "," + "\"playerName\":" + JSONObject.quote(playerName) + "," + "\"campId\":" + JSONObject.quote(campId)
                + "," + "\"roleSex\":" + JSONObject.quote(roleSex) + "," + "\"careerId\":" + JSONObject.quote(careerId)
                + "," + "\"experience\":" + JSONObject.quote(experience) + "," + "\"coin\":" + JSONObject.quote(coin)
                + "," + "\"payment\":" + JSONObject.quote(payment) + "," + "\"sceneValue\":" + JSONObject.quote(sceneValue)
                + "}";

        // The built string is handed to out as in-game data.
        out.outInGame(UserSDK.userinfo);
    }

    /**
     * 获取设备信息
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static void getDeviceInfo() {
        // Any exception while collecting the values is printed, and the script then gets no
        // result.
        JSONObject json ;
        try {
            String mac = NetWorkUtils.getMacID(sActivity);
            String model = Cocos2dxHelper.getDeviceModel();
            String androidId = Settings.Secure.getString(sActivity.getContentResolver(),Settings.Secure.ANDROID_ID);
            String osVersion = Build.VERSION.RELEASE;
            WifiManager wifiMgr = (WifiManager) sActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            // Quote marks are removed from the SSID and "=" becomes "_". For example, "Home=5" in
            // quotes becomes Home_5. A null SSID is sent as an empty string.
            String ssid = wifiInfo.getSSID();
            if ( ssid == null ) { ssid = ""; }
            else {
                ssid = ssid.replaceAll("\"",""); ssid = ssid.replaceAll("=","_");
            }

            // If a put fails, the partly filled object is still sent to the script.
            json = new JSONObject();
            try {
                json.put("mac", mac);
                json.put("model", model);
                json.put("androidId", androidId);
                json.put("osVersion", osVersion);
                json.put("ssid", ssid);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 返回到js
            sActivity.evalStringWithJsonData("SDKHelper.deviceInfoResult", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消所有本地消息通知
     */
	public static void cancelAllNotifications() {
		// Cancelling through the helper also clears its stored notification records.
		localNotificationHelper.cancelAllNotifications();
	}

	/**
     * 取消本地消息通知
     * @param id 消息ID
     */
    public static void cancelNotification(String id){
        localNotificationHelper.cancelNotification(id);
    }

    //取消所有通知栏通知
    public static void cancelNotificaionTops() {
        // Removes the app's notifications already shown in the status bar. Alarms scheduled
        // through localNotificationHelper are left alone.
        NotificationManager mNotifyMgr = (NotificationManager) sActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancelAll();
    }

    /**
     * 添加本地消息通知
     * @param json JSON数据
     */
    public static void addNotification(String json){
        localNotificationHelper.addNotification(json);
    }

    /**
     * 拷贝到剪切板
     * @param json  含有要复制的 "str" 字段的 JSON 数据
     */
    public static void copyToPasteBoard(final String json) {

        // The clipboard is set on the UI thread. Bad JSON is printed and nothing is copied, and a
        // missing "str" copies an empty string.
        sActivity.runOnUiThread(new Runnable() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void run() {
                JSONObject j = null;
                try {
                    j = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) sActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(j.optString("str"));
            }
        });
    }
    /**
     * Opens this app's system details screen, where the user can change its permissions.
     */
    public static void openSetting(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + sActivity.getPackageName());
        intent.setData(uri);
        sActivity.startActivity(intent);
    }

	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
        // The arguments ask for 5-6-5 RGB colour, no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
	}

	@Override
    protected void onResume() {
        super.onResume();
        // Each forwarded lifecycle callback calls super first and then notifies out.
        out.outOnResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        out.outOnPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A second instance that finished in onCreate leaves the channel to the running game.
        if (sActivity == this) {
            out.outDestroy(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        out.outActivityResult(this, requestCode, resultCode, data);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        out.outNewIntent(this, intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        out.outRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        out.outOnStop(this);
    }

	@Override
	public void onBackPressed() {
		
		// When hasExitBox is set, out handles quitting. Otherwise the script's ZCSDK.showExitAlert
		// receives {"status":0} through the Base64 bridge.
		if (UserSDK.hasExitBox) {
		    out.outQuit(this);
		} else {
            JSONObject config = new JSONObject();
            try {
                config.put("status", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
			sActivity.evalStringWithJsonData("ZCSDK.showExitAlert", config);
		}
	}

	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
	     }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // onStart is forwarded to out like the other lifecycle callbacks.
        out.outOnStart(this);
    }
}

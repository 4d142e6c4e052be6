/*
 * Connects the game to the Samsung IAppPay and SamsungNoticeSdk libraries. initSDK configures
 * IAppPay from the static app id and keys. loginSDK opens the SDK login and, when a stored user id
 * exists, passes control on through CatHelp.startfinWithintent. paySDK builds a KRW order from the
 * login string and writes the outcome into ConfigPlatform and CxGoogleServer statics. onQuite
 * closes the notice SDK. Every field is static, so all callers share one configuration and one
 * preferences handle.
 */
package fly.fish.othersdk;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.samsung.interfaces.*;
import com.samsung.sdk.*;

import fly.fish.aidl.CallBackListener;

public class Samsung4SDK {
	
	
	public Samsung4SDK() {
	}
	private static int screenType = 0;
	private static String publicKey = "商户代码，中心支付必填";
	private static String privateKey = "RSA私钥，wap支付必填";
	private static String appid = "应用编号";
	private static String loginParam;
	/**
	 * Set again on every successful login and read straight away for the stored "Samsung" id.
	 */
	private static SharedPreferences pref = null;
	
	public static void initSDK(Activity act, boolean isDebug, CallBackListener listener) {
		//参数设置
		IAppPay.InitParam param = new IAppPay.InitParam();
		// Each setter returns the builder, so the whole chain is stored back into param. The
		// isDebug flag then picks the debug or release environment for IAppPay.init.
		param = param.setScreen(screenType).setAppId(appid).setPublicKey(publicKey).setPrivateKey(privateKey).setReservedInfo("permission_setting");
		IAppPay.init(act, isDebug ? IAppPay.ENVIRONMENT_DEBUG : IAppPay.ENVIRONMENT_RELEASE, param);
		
	}
	
	public static void loginSDK(final Activity mainAct, final Intent intent){
		IAppPay.startAct(mainAct, IAppPay.LOGIN, new ILoginResultCallback() {
			
			@Override
			public void onSuccess(String arg0, Map<String, String> arg1) {

				// The callback's own arguments are not used; the user id comes from the private
				// "samsung" preferences under key "Samsung". If nothing is stored, userinfo
				// becomes just "Samsung4_".
				pref =  mainAct.getSharedPreferences("samsung",Activity.MODE_PRIVATE);
				
				if (pref != null) {
					CxGoogleServer.userinfo = "Samsung4_" + pref.getString("Samsung", "");
					
					// Login continues only when a stored id exists; with an empty value no intent
					// is started and the caller gets no further signal.
					if (!"".equals(pref.getString("Samsung", ""))) {
						CatHelp.startfinWithintent(mainAct, intent);
					}
				}
				
			}
			
			@Override
			public void onFaild(String errorCode, String errorMsg) {

				// Failure is only logged, and cancel does nothing, so neither reaches the caller.
				Log.i("SamsungApp", "通行证登录失败:" + errorMsg);
			}
			
			@Override
			public void onCanceled() {
				
			}
		});
	}
	
	public static void paySDK(Activity mainAct, final Intent intent, String buyNum, String moneyFen, 
			String Yuan, String dayorder){
		// The order number is the current time in milliseconds as text, e.g. 12345 ms gives
		// "12345".
		final String outise_order_no = String.valueOf(System.currentTimeMillis());
		Map<String, String> pay_info = new HashMap<String, String>();
		pay_info.put(IAppPayOrderUtils.CURRENCY, "KRW");
		pay_info.put(IAppPayOrderUtils.PAYNOTIFY_TYPE, "0");
		pay_info.put(IAppPayOrderUtils.NOTIFYURL, "http://203.0.113.10:8402/Gn/win_NotifyUrl.aspx?aaaa=1");
		// dayorder carries the login string; removing the prefix gives the bare id, e.g.
		// "Samsung4_abc" becomes "abc". The amount sent is Yuan, not moneyFen.
		String userID = dayorder.replace("Samsung4_", "");
		IAppPayOrderUtils orderUtils = IAppPayOrderUtils.createPayInfo(Yuan, buyNum,userID,
				"001",outise_order_no, pay_info);
		String orderInfo = orderUtils.getOrderInfo();
		IAppPay.startAct(mainAct, IAppPay.CENTER_PAY, orderInfo, new IPayResultCallback() {
			
			@Override
			public void onPayResult(int arg0, String arg1, String arg2) {

				// The order number is Base64-encoded here and those bytes are encoded again on
				// success. Flag 0 is Base64.DEFAULT, which adds a trailing line break.
				byte[] uu = Base64.encode(outise_order_no.getBytes(), 0);
				
				 switch(arg0){ 

			        case IAppPay.PAY_SUCCESS: 
			        	   	ConfigPlatform.payOrderID = Base64.encodeToString(uu,0);
			        	   	CxGoogleServer.payOrderId = 1;
			               break; 
			        case IAppPay.PAY_CANCEL: 
			        	   ConfigPlatform.shouMsg(intent,"很抱歉，订单支付取消", 12);
			               break; 
			        // A connection error shows no message and sets no flag.
			        case IAppPay.PAY_CONNECT_ERROR: 
			               break; 
			        case IAppPay.PAY_FAILED: 
			        	   ConfigPlatform.shouMsg(intent,"很抱歉，订单支付失败", 12);
			               break; 
			    } 
			}
		});
	}
	
	public static void onQuite(Activity mainAct){
		// onDestroy follows the exit call directly rather than running inside the callback. Only
		// callback type 0 ends the process.
		SamsungNoticeSdk.pause(mainAct);
		SamsungNoticeSdk.exit(mainAct, new SamsungNoticeQuitCallback() {
			
			
			@Override
			public void noticeQuitCallBack(int type, String data) {
				if (type == 0) {  
                    //游戏退出
					System.exit(0);
                   
                }  
			}
		});
		SamsungNoticeSdk.onDestroy(mainAct);
	}
	
}

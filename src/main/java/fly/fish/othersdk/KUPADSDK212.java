/*
 * Connects a game-platform login and payment SDK to the host's MyRemoteService. initSDK builds the
 * account client (coolcloud) and the pay client (api) from the fixed appid and registers an
 * account-switch listener. loginSDK and paySDK use those shared static clients without null
 * checks, so initSDK, usually via InitLaunch, must run first. Outcomes are reported by starting
 * MyRemoteService with a Bundle whose "flag" names the event, and isLand sets the orientation sent
 * to both login and pay.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.OnResultListener;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;
import com.yulong.android.paysdk.api.CoolpayApi;
import com.yulong.android.paysdk.base.IPayResult;
import com.yulong.android.paysdk.base.common.CoolPayResult;
import com.yulong.android.paysdk.base.common.CoolYunAccessInfo;
import com.yulong.android.paysdk.base.common.PayInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class KUPADSDK212 {

	static String appid="YOUR_APP_ID";
	private static String payKey="YOUR_PAY_KEY";
	private static boolean isLand=false;
	static GameAssistApi mGameAssistApi;
	static Coolcloud coolcloud;
	static CoolpayApi api;
	static boolean isLogin=false;
	/**
	 * runOnUiThread runs the body at once if already on the UI thread, otherwise posts it, so from
	 * a background thread this returns before coolcloud and api exist. coolcloud and api are
	 * rebuilt on every call, while the null check registers the assist listener only once.
	 */
	public static void initSDK(final Activity activity,boolean land){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				coolcloud=Coolcloud.get(activity, appid);
				api=CoolpayApi.createCoolpayApi(activity, appid);
				if(mGameAssistApi == null){
					mGameAssistApi = (GameAssistApi) coolcloud.getGameAssistApi(activity);
					
					mGameAssistApi.addOnSwitchingAccountListen(
					new GameAssistApi.SwitchingAccount(){
						// Reports a "login" event with status "2" and zeroed session and account
						// ids, unlike the status "1" sent on a cancelled or failed login.
						public void onSwitchingAccounts(){
							Intent i=new Intent(  );
							i.setClass(activity,MyRemoteService.class);
							Bundle bundle = new Bundle();
							bundle.putString("flag",  "login"); 
							bundle.putString("sessionid",  "0");
							bundle.putString("accountid",  "0");
							bundle.putString("status",  "2");
							bundle.putString("custominfo",  "");
							i.putExtras(bundle);
							activity.startService(i);
						}
					});
				}
			}
    	});
    }
	public static void onResume(Context context) {
		if (mGameAssistApi != null) {
			mGameAssistApi.onResume();
		}
	}
	public static void onPause(Context context) {
		if (mGameAssistApi != null) {
			mGameAssistApi.onPause();
		}
	}
	public static void onDestroy(Context context) {
	}
	public static void	onConfigurationChanged( Configuration	newConfig){
		if(mGameAssistApi!=null){
			mGameAssistApi.onConfigurationChanged();
		}
	}
	/**
	 * Hands every activity result to the pay client; this throws NullPointerException if initSDK
	 * has not yet set api.
	 */
	public static void onActivityResult(int requestCode,int resultCode, Intent data) {
		api.onPayResult(requestCode, resultCode, data);
	}
	/**
	 * Stores the orientation before initSDK so later login and pay calls read it. The callback
	 * with 0 fires right after initSDK returns, which may be before the posted UI-thread work has
	 * run.
	 */
	public static void InitLaunch(final Activity activity, boolean land,
			final CallBackListener callBackListener) {
		isLand=land;
		initSDK(activity,land);
	
		callBackListener.callback(0,false);
	};
	/**
	 * The request Intent is reused as the reply: its extras are edited in the listener, put back,
	 * and the Intent is retargeted to MyRemoteService. Cancel and error both report "login" with
	 * status "1" and echo callBackData as custominfo. Success sends "gamelogin" with the SDK's
	 * auth code as sessionid and a server built from the stored accountserver prefix, so prefix P
	 * gives "Pgameparam=othersdkloginvalid".
	 */
	public static void loginSDK(final Activity context, final Intent intent) {

		final Bundle bundle=intent.getExtras();
		intent.setClass(context, MyRemoteService.class); 
		Bundle bundle2 = new Bundle();
		// 0 = landscape, 1 = portrait
		bundle2.putInt("screenOrientation", isLand ? 0 : 1);
		bundle2.putString("scope", "get_basic_userinfo");
		bundle2.putString("responseType", "code");
		coolcloud.login(context, bundle2, new Handler(context.getMainLooper()), new OnResultListener() {
			@Override
			public void onCancel() {
				MLog.a("coolpad-----login"+"==Cancel");
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", bundle.getString("callBackData"));
				intent.putExtras(bundle);
				context.startService(intent); 
			};
			@Override
			public void onError(ErrInfo errInfo) {
				MLog.a("coolpad-----login"+"==error="+ errInfo);
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", bundle.getString("callBackData"));
				intent.putExtras(bundle);
				context.startService(intent); 
			};
			@Override
			public void onResult(Bundle bundle1) {
				MLog.a("coolpad-----login"+"==成功");
				String code = bundle1.getString("code");
				bundle.putString("flag", "gamelogin");
				bundle.putString("sessionid", code);
				bundle.putString("callBackData", bundle.getString("callBackData"));
				bundle.putString("server", MyApplication.context.getSharedPreferences("user_info",Context.MODE_PRIVATE).getString("accountserver","")+"gameparam=othersdkloginvalid");
				intent.putExtras(bundle);
				context.startService(intent); 

			};
		} 
				);


	}

	public static void paySDK(final Activity context, final Intent intent, final String cpOrderId,
			String productId, String openId, String accessToken,
			String number, String productName, String productPrice) {

		final Bundle bundle=intent.getExtras();
		// Travels in cpPrivate; order "A1", cpid "12" and gameid "34" give "A1@1234", with cpid
		// and gameid joined without a separator.
		final String key = cpOrderId+"@"+bundle.getString("cpid")+bundle.getString("gameid");
		int price = 0;//计费金额，以分为单位,设置参数时不用加 -
		try {
		// account holds whole units, so "6" becomes 600; a non-numeric account leaves price at 0
		// and payment still goes ahead.
		price = 100*Integer.parseInt(bundle.getString("account"));
		} catch (NumberFormatException e2) {
		e2.printStackTrace();
		}
		int wareId=0;
		try {
		wareId = Integer.parseInt(number);
		} catch (NumberFormatException e1) {
		e1.printStackTrace();
		}
		// A missing or non-numeric number, or a literal 0, leaves wareId at 0 and stops here after
		// a toast with no service call, so the host gets no pay result.
		if(wareId==0){
		Toast.makeText(context,"无相应计费点", Toast.LENGTH_LONG).show();
		return;
		}
		final String productname = bundle.getString("desc");
		PayInfo payInfo = new PayInfo();
		payInfo.setPrice(price);
		
		payInfo.setAppId(appid);
		payInfo.setPayKey(payKey);
		payInfo.setCpPrivate(key);
		payInfo.setName(productname);
		payInfo.setPoint(wareId);
		payInfo.setQuantity(1);
		payInfo.setCpOrder(cpOrderId);

		CoolYunAccessInfo access = new CoolYunAccessInfo();
		access.setAccessToken(accessToken);
		access.setOpenId(openId);
		// Flipped back with ^ 1 in the startPay call, so landscape sends 0 and portrait sends 1,
		// matching the login call.
		int screenOrientation = isLand ? 1 : 0;
	MLog.a("kupadsdk212","pay--》"+"====wareId==="+wareId);

		api.startPay(context, payInfo, access, new IPayResult() {

		@Override
		public void onResult(CoolPayResult result) {

	 int resultStatus = result.getResultStatus();
		MLog.a("kupadsdk212","pay--code-->"+resultStatus);
		 // Any nonzero status counts as failure and is reported on a fresh Intent with flag "pay"
		 // and status "1"; status 0 reuses the request Intent and its extras with flag
		 // "sec_confirmation".
		 if (resultStatus!=0) {
		MLog.a("支付失败==============================");
		Intent intentpay=new Intent();
		intentpay.setClass(context, MyRemoteService.class); 
		Bundle bundlepay=new Bundle();
		bundlepay.putString("flag", "pay");
		bundlepay.putString("msg", bundle.getString("desc"));
		bundlepay.putString("sum", bundle.getString("account"));
		bundlepay.putString("chargetype", "pay");
		bundlepay.putString("custominfo", bundle.getString("callBackData"));
		bundlepay.putString("customorderid", bundle.getString("merchantsOrder"));
		bundlepay.putString("status", "1");
		intentpay.putExtras(bundlepay);
		context.startService(intentpay); 
			 }else{
		MLog.a("支付成功==============================");
		intent.setClass(context, MyRemoteService.class); 
		bundle.putString("flag", "sec_confirmation");
		intent.putExtras(bundle);
		context.startService(intent); 

				 }
				 }
				 }, 1,screenOrientation ^ 1);
	

	}

}

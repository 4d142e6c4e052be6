/*
 * Signs a player in with QQ, shows a quit dialog that can also log out, and starts QQ Wallet
 * payments. Every result goes back as extras on an Intent started against MyRemoteService.
 * onCreate must run first, because it builds the Tencent instance and the wallet OpenApi that
 * login, quit and pay use. loginSDK keeps the caller's Intent and Activity in static fields. The
 * login listener and the quit handler reuse those fields. paySDK likewise stores its Intent and
 * Activity for QGpayCallbackActivity, which reports the payment outcome.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.Base64;
import fly.fish.tools.HttpUtils;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class QGSDK {

	/**
	 * Set only by onCreate, so calling loginSDK, quit or initOpenidAndToken before onCreate fails
	 * on a null reference.
	 */
	static Tencent mTencent;
	public static String appid = "YOUR_QQ_APP_ID";
	static Activity mActivity;
	/**
	 * Built in onCreate and used by paySDK to check the QQ client and launch the payment.
	 */
	private static IOpenApi openApi; // QQ钱包支付
	/**
	 * Kept so QGpayCallbackActivity can read the order extras and start the service once the
	 * wallet returns.
	 */
	public static Intent payIntent;
	public static Activity payActivity;
	/**
	 * Set to true by the quit dialog's logout button; after that the login button always runs a
	 * fresh interactive login instead of reusing a stored session.
	 */
	static Boolean idLoginout=false;
	/**
	 * Read when the class is first loaded, so MyApplication.context must already be set by then;
	 * it supplies accountserver and the qgsdk1/qgsdk2 entries read by getSvip.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info",Context.MODE_PRIVATE);
	/**
	 * 0 means the login dialog was closed some other way, which is reported as a failed login; the
	 * button sets 1 so its own dismiss is not reported.
	 */
	private static int dis_type=0;
	/**
	 * 初始化，直接回调成功（0）
	 * */
	public static void initSDK(final Activity baseActivity, boolean orientation,final CallBackListener callback) {
		MLog.a("====初始化====");
		// Nothing is set up here; success is reported at once, and the real SDK objects come from
		// onCreate.
		callback.callback(0, true);
	}
	
	
	/**
	 * The caller's login Intent; its extras (including callBackData) are reused by every
	 * successful login path, so loginSDK must run before any login result arrives.
	 */
	private static Intent mIntent;
	
	/**
	 * 显示QQ登录对话框，点击按钮后进行QQ授权登录；
	 * 对话框未经按钮关闭时回调登录失败
	 * */
	public static void loginSDK(final Activity baseActivity,Intent intent) {
		MLog.a("======登录====");
		mIntent = intent;
		mActivity = baseActivity;
		final Bundle bd = mIntent.getExtras();
		// The caller's Intent is retargeted to MyRemoteService here, so the success paths can
		// later start it directly with the extras it already carries.
		mIntent.setClass(baseActivity, MyRemoteService.class);
		AlertDialog al = new AlertDialog.Builder(baseActivity).create();
		// The dialog is shown before its window content is set, because AlertDialog installs its
		// own layout on first show; setting the content afterwards replaces that layout.
		al.show();
		// Looks up the button background by name; a missing drawable gives 0, and the button then
		// has no image.
		int resId2 = baseActivity.getResources().getIdentifier(baseActivity.getPackageName() + ":drawable/qq_bg", null, null);
		LinearLayout ll = new LinearLayout(baseActivity);
		DisplayMetrics dm = new DisplayMetrics();
		baseActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		
		
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setPadding(5, 5, 5, 5);
		LinearLayout ll2 = new LinearLayout(baseActivity);
		
		ll2.setGravity(Gravity.CENTER);
		ll2.setOrientation(LinearLayout.VERTICAL);
		ll2.setPadding(10, 10, 10, 10);
		Button button = new Button(baseActivity);
		button.setBackgroundResource(resId2);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = 15;
		ll2.addView(button, lp);
		ll.addView(ll2);
		al.getWindow().setContentView(ll);
		// 给dialog 设置关闭监听事件 
		al.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if(dis_type==0){	
				Intent intent = new Intent();
				intent.setClass(baseActivity, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");//flag(登陆完成，使用game)
				bundle.putString("sessionid", "0");//登陆后得到的session
				bundle.putString("accountid", "0");//登陆后得到的ID
				bundle.putString("status", "1");//登陆是否成功
				bundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));//custominfo
				intent.putExtras(bundle);
				baseActivity.startService(intent);
				}else if(dis_type==1){
					// Reset so the next time the dialog is closed without the button, a failure is
					// reported again.
					dis_type=0;
				}
			}
		});
		//按钮
		button.setOnClickListener(new View.OnClickListener()  {  
            public void onClick(View v) {
            	// Set before dismiss so the dismiss listener sees 1 and does not also send a
            	// failed-login Intent.
            	dis_type=1;
            	al.dismiss();
            	if(idLoginout){
						MLog.a("=====注销后===授权===" + String.valueOf(idLoginout));

						mTencent.login(baseActivity, "all", loginListener);
				}else{

            	// Checks the session the Tencent SDK stored for this appid; with no valid session,
            	// control falls through to the interactive login below.
            	if (!mTencent.checkSessionValid(appid)) {
        			MLog.a("======登录====首次");
        		} else {
        			MLog.a("======登录====非首次");
        			if (mTencent.checkSessionValid(appid)) {
        				MLog.a("======登录====token未过期==");
        				JSONObject mJsonResponse = mTencent.loadSession(appid);
        				// Loads the stored session into the SDK's cache so the stored openid and
        				// token are used without a new authorization.
        				mTencent.initSessionCache(mJsonResponse);
        				
        				String token= null,openid= null;
        				try {
        					openid = mJsonResponse.getString("openid");
        				      token = mJsonResponse.getString("access_token");
        				    
        				} catch (JSONException e) {
        					e.printStackTrace();
        				}
        				
        				MLog.a("======登录====token未过期==token==");
        				bd.putString("flag", "gamelogin");
        				bd.putString("callBackData", mIntent.getExtras().getString("callBackData"));
        				bd.putString("username", openid);
        				bd.putString("sessionid", token);
        				MLog.a("======登录===button2=登录成功TOKEN====1=");
        				// The server value is accountserver followed directly by
        				// gameparam=othersdkloginvalid with no separator, so the stored
        				// accountserver must end with whatever separator the URL needs.
        				bd.putString("server", sharedPreferences.getString("accountserver", "")+"gameparam=othersdkloginvalid");
        				mIntent.putExtras(bd);
        				baseActivity.startService(mIntent);
        				// Returning here skips mTencent.login, so a cached valid session never
        				// opens the QQ authorization screen.
        				return;
        			}
        			MLog.a("======登录====token过期==" + mTencent.isSessionValid());
        		}
            	// Reached on first login or when the stored session is no longer valid; the result
            	// comes back through onActivityResult to loginListener.
            	mTencent.login(baseActivity, "all", loginListener);
				}
            }  
        });
	}

	/** 
	 * QQ登录授权回调类,需要在回调中处理逻辑 
	 */
	private static IUiListener loginListener = new IUiListener() {
		
		// Follows the same steps as onComplete, but takes an already-typed JSONObject.
		protected void doComplete(JSONObject jsonResponse) {
			MLog.a("======登录===onComplete=");
			
			if (jsonResponse == null) {
				MLog.a("======登录===onComplete=登录失败==1" + jsonResponse);
				Intent intent = new Intent();
				intent.setClass(mActivity, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");//flag(登陆完成，使用game)
				bundle.putString("sessionid", "0");//登陆后得到的session
				bundle.putString("accountid", "0");//登陆后得到的ID
				bundle.putString("status", "1");//登陆是否成功
				bundle.putString("custominfo", "");//custominfo
				intent.putExtras(bundle);
				mActivity.startService(intent);
				return;
			}
			if (jsonResponse != null && jsonResponse.length() == 0) {
				MLog.a("======登录===onComplete=登录失败==2" + jsonResponse);
				Intent intent = new Intent();
				intent.setClass(mActivity, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");//flag(登陆完成，使用game)
				bundle.putString("sessionid", "0");//登陆后得到的session
				bundle.putString("accountid", "0");//登陆后得到的ID
				bundle.putString("status", "1");//登陆是否成功
				bundle.putString("custominfo", "");//custominfo
				intent.putExtras(bundle);
				mActivity.startService(intent);
				return;
			}
			MLog.a("======登录===onComplete=登录成功==");
			Bundle bd = mIntent.getExtras();
			mIntent.setClass(mActivity, MyRemoteService.class);
			bd.putString("flag", "gamelogin");
			bd.putString("callBackData", mIntent.getExtras().getString("callBackData"));
			try {
				bd.putString("username", jsonResponse.getString("openid"));
				bd.putString("sessionid", jsonResponse.getString("access_token"));
				MLog.a("======登录===doComplete=登录成功TOKEN====1=");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			bd.putString("server", sharedPreferences.getString("accountserver", "")+"gameparam=othersdkloginvalid");
			mIntent.putExtras(bd);
			mActivity.startService(mIntent);
			initOpenidAndToken(jsonResponse);
		}
		
		@Override
		public void onError(UiError e) {
			MLog.a("======登录===UiError=" + e);
			Intent intent = new Intent();
			intent.setClass(mActivity, MyRemoteService.class);
			Bundle bundle = new Bundle();
			bundle.putString("flag", "login");//flag(登陆完成，使用game)
			bundle.putString("sessionid", "0");//登陆后得到的session
			bundle.putString("accountid", "0");//登陆后得到的ID
			bundle.putString("status", "1");//登陆是否成功
			bundle.putString("custominfo", "");//custominfo
			intent.putExtras(bundle);
			mActivity.startService(intent);
		}
		
		@Override
		public void onComplete(Object response) {
			MLog.a("======登录===onComplete=");
			
			if (response == null) {
				MLog.a("======登录===onComplete=登录失败==1" + response);
				Intent intent = new Intent();
				intent.setClass(mActivity, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");//flag(登陆完成，使用game)
				bundle.putString("sessionid", "0");//登陆后得到的session
				bundle.putString("accountid", "0");//登陆后得到的ID
				bundle.putString("status", "1");//登陆是否成功
				bundle.putString("custominfo", "");//custominfo
				intent.putExtras(bundle);
				mActivity.startService(intent);
				return;
			}
			// Assumes the SDK returns a JSONObject; any other type would throw ClassCastException
			// here.
			JSONObject jsonResponse = (JSONObject) response;
			if (jsonResponse != null && jsonResponse.length() == 0) {
				MLog.a("======登录===onComplete=登录失败==2" + response);
				Intent intent = new Intent();
				intent.setClass(mActivity, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");//flag(登陆完成，使用game)
				bundle.putString("sessionid", "0");//登陆后得到的session
				bundle.putString("accountid", "0");//登陆后得到的ID
				bundle.putString("status", "1");//登陆是否成功
				bundle.putString("custominfo", "");//custominfo
				intent.putExtras(bundle);
				mActivity.startService(intent);
				return;
			}
			MLog.a("======登录===onComplete=登录成功==");
			// Reuses the extras loginSDK stored, so the game's original request fields travel
			// along with the new login fields.
			Bundle bd = mIntent.getExtras();
			mIntent.setClass(mActivity, MyRemoteService.class);
			bd.putString("flag", "gamelogin");
			bd.putString("callBackData", mIntent.getExtras().getString("callBackData"));
			try {
				bd.putString("username", jsonResponse.getString("openid"));
				bd.putString("sessionid", jsonResponse.getString("access_token"));
				MLog.a("======登录===onComplete=登录成功TOKEN====1=");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			bd.putString("server", sharedPreferences.getString("accountserver", "")+"gameparam=othersdkloginvalid");
			mIntent.putExtras(bd);
			mActivity.startService(mIntent);
			// Runs after the service is notified; it stores the token and openid on mTencent for
			// later calls.
			initOpenidAndToken(jsonResponse);
		}
		
		@Override
		public void onCancel() {
			MLog.a("======登录===onCancel=");
			Intent intent = new Intent();
			intent.setClass(mActivity, MyRemoteService.class);
			Bundle bundle = new Bundle();
			bundle.putString("flag", "login");//flag(登陆完成，使用game)
			bundle.putString("sessionid", "0");//登陆后得到的session
			bundle.putString("accountid", "0");//登陆后得到的ID
			bundle.putString("status", "1");//登陆是否成功
			bundle.putString("custominfo", "");//custominfo
			intent.putExtras(bundle);
			mActivity.startService(intent);
		}
	};

	/**
	 * 用登录结果设置OpenID和Token 
	 */
	protected static void initOpenidAndToken(JSONObject jsonObject) {
		try {
			String access_token = jsonObject.getString("access_token");
			String expires_in = jsonObject.getString("expires_in");
			String openID = jsonObject.getString("openid");
			if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openID)) {
				mTencent.setAccessToken(access_token, expires_in);
				mTencent.setOpenId(openID);
			}
		} catch (Exception e) {
		}
	}
	


	/**
	 * 创建Tencent实例和QQ钱包OpenApi
	 */
	public static void onCreate(Activity activity) {
		MLog.a("====onCreate======1" );
		mTencent = Tencent.createInstance(appid, activity.getApplicationContext());
		MLog.a("====onCreate======2" );
		openApi = OpenApiFactory.getInstance(activity, appid);
	}
	
	/**
	 * 将QQ登录的返回结果交给loginListener
	 * */

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 11101:
			case 10102:
				Tencent.onActivityResultData(requestCode,resultCode,data, loginListener);//登录回调
				break;
			default:
				break;
		}

	}

	/**
	 * 退出对话框：退出游戏、注销或取消
	 */
	public static void quit(final Activity context) {
		// Built on the UI thread so quit can be called from any thread.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder b = new AlertDialog.Builder(context);
				b.setTitle("提示");
				b.setMessage("您确定退出游戏吗？");
				b.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.dismiss();
						context.finish();
						// After finishing the activity, System.exit ends the whole process, so no
						// further callbacks run.
						System.exit(0);
					}
				});
				/*注销QQ登录并回调注销结果*/
				b.setNeutralButton("注销", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// Logs out through mActivity, the activity from the last loginSDK call,
						// not the quit dialog's context; status 2 marks a logout rather than a
						// login failure.
						mTencent.logout(mActivity);
						Intent intent = new Intent();
						intent.setClass(mActivity, MyRemoteService.class);
						Bundle bundle = new Bundle();
						bundle.putString("flag", "login");//flag(登陆完成，使用game)
						bundle.putString("sessionid", "0");//登陆后得到的session
						bundle.putString("accountid", "0");//登陆后得到的ID
						bundle.putString("status", "2");//注销是否成功
						bundle.putString("custominfo", "");//custominfo
						intent.putExtras(bundle);
						mActivity.startService(intent);
						idLoginout = true;
					}
				});
				b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				b.create().show();
			}
		});
	}

	/**
	 * QQ钱包支付：检查QQ是否安装及是否支持支付后，
	 * 用传入的流水号、nonce、时间戳、商户号、签名和tokenId发起支付。
	 **/
	public static void paySDK(final Activity gameActivity,Intent intent,String serialNumber,String reserved,String nonce,String timeStamp, String bargainorId, String sig, String tokenId) {
		MLog.a("qgsdk===支付===========1");
		payIntent = intent;
		payActivity = gameActivity;
		// 判断是否安装QQ客户端
		boolean isMobileQQInstalled = openApi.isMobileQQInstalled();
		MLog.a("qgsdk===支付===========是否装有QQ==" + isMobileQQInstalled);
		if (!isMobileQQInstalled) {
			gameActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(gameActivity, "手机未安装QQ，请安装后重试", Toast.LENGTH_LONG).show();
				}
			});
		} else {
			// 判断qq钱包是否支持支付功能
			boolean isSupportPay = openApi.isMobileQQSupportApi("pay");
			MLog.a("qgsdk===支付===========QQ是否支持QQ钱包支付==" + isSupportPay);
			if (!isSupportPay) {
				gameActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(gameActivity, "您手机QQ不支持QQ钱包支付，请升级后重试", Toast.LENGTH_LONG).show();
					}
				});
			} else {
				PayApi api = new PayApi();
				api.appId = appid;
				api.serialNumber = serialNumber;
				// The return scheme is built from the appid; for an appid of 100 it would be
				// qwallet100.
				api.callbackScheme = "qwallet" + appid;
				api.tokenId = tokenId;
				api.pubAcc = "";
				api.pubAccHint = "";
				api.nonce = nonce;
				try {
					// If timeStamp is not a number, the error is only logged, api.timeStamp keeps
					// its default, and checkParams decides whether to go on.
					api.timeStamp = Long.parseLong(timeStamp);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				api.bargainorId = bargainorId;
				api.sig = sig;
				api.sigType = "HMAC-SHA1";
				MLog.a("qgsdk===支付=============2===");
				MLog.a("qgsdk===支付=============检查参数===" + api.checkParams());
				if (api.checkParams()) {

					openApi.execApi(api);
					MLog.a("qgsdk===支付===============3.3");
				}
				MLog.a("qgsdk===支付===============end");
			}
		}
	}
	
	/**
	 * Filled in by getSvip; empty until it runs.
	 */
	static String myopenid="";
	static String url="";
	static int ismSvip=0;
	/**
	 * Returns "0" until getSvip's background thread has stored a parsed is_svip value.
	 */
	public static String getIsSvip(){
		return String.valueOf(ismSvip);
	}
	
	/**
	 * Reads the openid saved under qgsdk1 and the Base64-decoded URL saved under qgsdk2. It then
	 * fetches that URL on a new thread and stores data.is_svip into ismSvip. The method returns
	 * before the fetch ends, so callers may still see the old value.
	 */
	public static void getSvip(){
		 myopenid=sharedPreferences.getString("qgsdk1", "");
		 url=new String(Base64.decode(sharedPreferences.getString("qgsdk2", "")));
			MLog.a("qgsdk==myopenid=============" + myopenid+"======url=="+url);
			new Thread(new Runnable() {
				@Override
				public void run() {
					String data = HttpUtils.getWebMethod01(url, 100);
						MLog.a("qgsdk==data=============" + data);
					try {
						JSONObject jsonObject = new JSONObject(data);
						JSONObject jb = jsonObject.getJSONObject("data");
						ismSvip=jb.getInt("is_svip");
						MLog.a("qgsdk==data========is_svip====="+ismSvip);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}).start();
	}
	public static String getMyOpenid(){
		return myopenid;
	}
	
}

/*
 * Connects a game host to the YSDK library for login, payment, logout, exit, share callbacks and
 * activity lifecycle forwarding, and reports results by starting MyRemoteService with Intents
 * whose "flag" extra names the action. The session fields (openId, pf, pfKey, accessToken,
 * payToken, login_type) are static and shared by every method: the login listener and
 * getLoginRecord fill them, and logout and non-3302 wakeups clear them. initSDK has to run first,
 * because it sets mAct and registers the login listener. The listener creates sharedOrder only on
 * a successful login, and submitData and paySDK read it through checkUnCompletedOrder. paySDK
 * stores a pending order before calling recharge, and the next check sends a confirmation for any
 * record still left.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.immersiveicon.ImmersiveIconApi;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.share.ShareApi;
import com.tencent.ysdk.module.share.ShareCallBack;
import com.tencent.ysdk.module.share.impl.ShareRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.aidl.QQVipUrlCallBack;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.FilesTool;
import fly.fish.tools.MLog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class QQSDK2 {
	static String TAG = "QQSDK2";
	static Intent mIntent;
	static Activity mAct;
	/**
	 * Opened once when the class loads. It holds login_type, the balance URL saved by paySDK
	 * ("getbanlanceurl") and the account server prefix ("accountserver").
	 */
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	/**
	 * Stays null until a login notify with flag 0 opens a preferences file named after the openId,
	 * so each account keeps its own pending order.
	 */
	static SharedPreferences sharedOrder = null;
	static String openId = "";
	static String pf = "";
	static String pfKey = "";
	static String payToken = "";
	static String accessToken = "";
	/**
	 * "0" after the QQ button and "1" after the WeChat button. The login callback and
	 * getLoginRecord use it to pick the pay token or the refresh token as payToken.
	 */
	static String login_type = "0";
	/**
	 * Set to 1 by a chooser button just before it dismisses the dialog, so onDismiss skips the
	 * failure report. onDismiss then sets it back to 0.
	 */
	static int dis_type = 0;
	/**
	 * Set by loginSDK so that the next successful login notify forwards a "gamelogin". The notify
	 * clears it after forwarding, so later notifies don't forward again.
	 */
	static boolean isAutoLogin = false;
	/**
	 * Keeps exit from opening a second dialog while one is showing. The cancel and logout buttons
	 * set it back, and the confirm button ends the process.
	 */
	static boolean isShowDialog = true;
	
	/**
	 * 初始化启动
	 */
	public static void InitLaunch(Activity act, boolean isLand,
			CallBackListener callback) {
		// Reports success at once, before the Reyunsdk init; an exception from that init is caught
		// here and cannot change the result.
		callback.callback(0, true);
		
		try{
			Reyunsdk.reyuninit();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private static String qq_url = "";
	private static String m_uid = "";
	/**
	 * 设置QQ的地址
	 */
	public static void setQQUrl (String url) {
		// Sent as the "url" extra by getQQVipUrl.
		qq_url = url;
	}
	/**
	 * 设置用户uid
	 */
	public static void setUID (String uid) {
		// Added to the "extend" string of getQQVipUrl. Each third-party call below has its own try
		// so that a failure in one still lets the other run.
		m_uid = uid;
		try{
			Reyunsdk.reyunsetLogin(uid);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			GDTSDK.register();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private static String serverid = "";
	/**
	 * Example: {"serverId":"12","sceneValue":"0"} sets serverid to "12" and runs the pending-order
	 * check, while sceneValue "1" skips the check. getString throws when a key is missing, so
	 * sceneValue stays null and the check still runs. The check needs sharedOrder, which only a
	 * successful login creates.
	 */
	public static void submitData (String str) {
		String sceneValue = null;
		try {
			JSONObject json = new JSONObject(str);
			serverid = json.getString("serverId");
			sceneValue = json.getString("sceneValue");
		}catch(JSONException e) {
			e.printStackTrace();
		}
		if (sceneValue == null || "0".equals(sceneValue)) {
			checkUnCompletedOrder();
		}
	}
	/**
	 * Runs on the UI thread through mAct, so initSDK or loginSDK must already have set it. The
	 * same holds for the BBS variant below.
	 */
	public static void callPerformFeatureVjia() {
		mAct.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ImmersiveIconApi.getInstance().performFeature("vplayer");
			}
		});
	}
	public static void callPerformFeatureBBS() {
		mAct.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ImmersiveIconApi.getInstance().performFeature("bbs");
			}
		});
	}

	/**
	 * With result 0 the message is taken as the URL and opened in QVIPWebActivity under the
	 * "qqvip_url" extra; any other result is only logged.
	 */
	public static QQVipUrlCallBack m_qqvipurlcallback = new QQVipUrlCallBack() {
		
		@Override
		public void callback(int result, String message) {
			if (result == 0) {
				MLog.a(TAG, "获取地址成功：" + message);
				Intent intent = new Intent();
				intent.setClass(mAct, QVIPWebActivity.class);
				intent.putExtra("qqvip_url", message);
				mAct.startActivity(intent);
			}else {
				MLog.a(TAG, "获取地址失败：" + message);
			}
		}
	};
	/**
	 * Refreshes openId, pf, pfKey and accessToken from the YSDK login record; it leaves payToken
	 * and login_type alone. It then asks the service for the URL with extend =
	 * openId|accessToken|m_uid|serverid.
	 */
	public static void getQQVipUrl() {
		UserLoginRet ret = new UserLoginRet();
		// The platform string is only logged.
		String platform = YSDKApi.getLoginRecord(ret);
		MLog.a(TAG, "platform----->" + platform);
		openId = ret.open_id;
		pf = ret.pf;
		pfKey = ret.pf_key;
		
		accessToken = ret.getAccessToken();
		
		Intent intent = new Intent();
		intent.setClass(mAct, MyRemoteService.class);
		Bundle bd = new Bundle();
		bd.putString("flag", "get_qqvipurl");
		bd.putString("url", qq_url);
		bd.putString("extend", openId + "|" + accessToken
				+ "|" + m_uid + "|" + serverid);
		intent.putExtras(bd);
		mAct.startService(intent); 
	}
	
	/**
	 * Replays the confirmation for a record that paySDK left as
	 * order|amt|merchantsOrder|desc|callBackData. Example: "Y1|60|M9|gold|cb" sends qq_amt "60"
	 * and account 60/10 = "6". String.split drops trailing empty strings, so an empty callBackData
	 * leaves no fifth element, and the catch then keeps otherData as "".
	 */
	private static void checkUnCompletedOrder() {
		String oid = sharedOrder.getString("unCompletedOrder", "");
		if (!oid.equals("")) {
			String YsdkOrder = oid.split("\\|")[0];
			String amount = oid.split("\\|")[1];
			String merchantsOrder = oid.split("\\|")[2];
			String desc = oid.split("\\|")[3];
			String otherData = "";
			try {
				otherData = oid.split("\\|")[4];
			}catch(Exception e) {
				e.printStackTrace();
			}
			String url = sharedPreferences.getString("getbanlanceurl", "");
			// The record is cleared before the service is started, so each stored order is
			// replayed at most once.
			sharedOrder.edit().putString("unCompletedOrder", "").commit();
			Bundle bundle = new Bundle();
			Intent intent = new Intent();
			intent.setClass(MyApplication.context, MyRemoteService.class);
			bundle.putString("flag", "qq_confirmation");
			bundle.putString("qq_orderid", YsdkOrder);
			bundle.putString("qq_amt", amount + "");
			// Zone "1" is the same zone that paySDK passes to recharge.
			bundle.putString("qq_zoneid", "1");
			bundle.putString("qq_openid", openId);
			bundle.putString("qq_openkey", accessToken);
			bundle.putString("qq_url", url);
			
			bundle.putString("merchantsOrder", merchantsOrder);
			bundle.putString("desc", desc);
			// Undoes the ×10 that paySDK applied, which gives back the caller's original "account"
			// value.
			bundle.putString("account", Integer.parseInt(amount) / 10 + "");
			bundle.putString("callBackData", otherData);
			// Same payToken|pf|pfKey|login_type layout that paySDK's callback sends, built from
			// the cached fields instead of a fresh login record.
			bundle.putString("extend", payToken + "|" + pf + "|" + pfKey
					+ "|" + login_type);
			intent.putExtras(bundle);
			MyApplication.context.startService(intent);
		}else {
			MLog.a(TAG, "-----------check-OK-----------");
		}
	}

	/**
	 * The dialog is not cancelable, so only one of its three buttons can close it.
	 */
	public static void exit(final Activity act) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isShowDialog) {
					isShowDialog = false;
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
					alertDialog.setTitle("温馨提示");
					alertDialog.setMessage("您确定退出游戏吗？");
					alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();
							try {
								// YSDK and Reyunsdk teardown each sit in their own try, so the
								// activity still finishes and System.exit(0) still runs if either
								// one throws.
								YSDKApi.onDestroy(act);
							} catch (Exception e) {
								e.printStackTrace();
							}
							try{
								Reyunsdk.reyunexit();
							}catch(Exception e){
								e.printStackTrace();
							}
							act.finish();
							System.exit(0);
						}
					});
					alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();
							isShowDialog = true;
						}
					});
					// Logs out and lets exit open a dialog again. The app stays running, and the
					// next loginSDK finds an empty accessToken and shows the chooser.
					alertDialog.setNeutralButton("注销账号", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.dismiss();
							isShowDialog = true;
							QQSDK2.logout(act);
						}
					});
					alertDialog.setCancelable(false);
					alertDialog.create().show();
				}
			}
		});
	}
	
	/**
	 * Clears the cached session so that loginSDK shows the chooser again, then reports status "2"
	 * with zeroed ids under flag "login". sharedOrder and login_type are kept.
	 */
	public static void logout(final Activity act) {
		YSDKApi.logout();
		openId = "";
		pf = "";
		pfKey = "";
		accessToken = "";
		payToken = "";
		Intent intent = new Intent();
		intent.setClass(act, MyRemoteService.class);
		Bundle bundle = new Bundle();
		bundle.putString("flag", "login");
		bundle.putString("sessionid", "0");
		bundle.putString("accountid", "0");
		bundle.putString("status", "2");
		bundle.putString("custominfo", "");
		intent.putExtras(bundle);
		act.startService(intent);
	}
	
	/**
	 * mAct is set before anything else, because the callbacks registered here use it for UI work
	 * and for starting the service.
	 */
	public static void initSDK(final Activity act) {
		MLog.a(TAG, "---------------onCreate---------------");
		mAct = act;
		YSDKApi.onCreate(act);
		YSDKApi.setUserListener(new UserListener() {
			@Override
			public void OnLoginNotify(final UserLoginRet ret) {
				MLog.a(TAG, "login-code---->" + ret.flag);
				String errorInfo = "";
				// 各分支依次贯穿，只保留第一个设置的提示
				switch(ret.flag){
				case 1003:
					errorInfo = errorInfo.equals("")? "QQ登录异常，请重试": errorInfo;
				case 1004:
					errorInfo = errorInfo.equals("")? "手机未安装手Q，请安装后重试": errorInfo;
				case 1005:
					errorInfo = errorInfo.equals("")? "手机手Q版本太低，请升级后重试": errorInfo;
				case 1002:
					errorInfo = errorInfo.equals("")? "QQ登录失败": errorInfo;
				case 2002:
					errorInfo = errorInfo.equals("")? "用户取消": errorInfo;
				case 2000:
					errorInfo = errorInfo.equals("")? "请安装微信后再登录游戏": errorInfo;
				case 2001:
					errorInfo = errorInfo.equals("")? "手机微信版本太低，请升级后重试": errorInfo;
				case 2004:
				case 3100:
					errorInfo = errorInfo.equals("")? "3100": errorInfo;
				case 3101:
					errorInfo = errorInfo.equals("")? "您的账号没有进行实名认证，请实名认证后重试": errorInfo;
					break;
				}
				// "3100" 不弹提示
				if( ret.msg!= null && !"".equals(ret.msg) &&
						!"".equals(errorInfo) &&
						!"3100".equals(errorInfo)) {
					// Final copy so the Runnable can capture it.
					final String msg = errorInfo;
					try {
						mAct.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(mAct, msg, Toast.LENGTH_SHORT).show();
							}
						});
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
				switch(ret.flag) {
					case 0:
						openId = ret.open_id;
						pf = ret.pf;
						pfKey = ret.pf_key;
						accessToken = ret.getAccessToken();
						// login_type comes from preferences, where the chooser buttons saved it.
						// "0" keeps the pay token and anything else keeps the refresh token.
						login_type = sharedPreferences.getString("login_type", "0");
						if ("0".equals(login_type)) {
							payToken = ret.getPayToken();
						}else {
							payToken = ret.getRefreshToken();
						}
						// Keyed by openId, so a pending order saved under one account is never
						// replayed for another.
						sharedOrder = MyApplication.context.getSharedPreferences("yyb_unCompletedOrder_" + openId, Context.MODE_PRIVATE);
						if (isAutoLogin) {
							isAutoLogin = false;
							try {
								Intent intent = new Intent();
								Bundle bundle = new Bundle();
								bundle.putString("flag", "gamelogin");
								// With a null mIntent the callBackData is ""; an intent without
								// extras throws, and the catch below drops the report.
								bundle.putString("callBackData", mIntent == null ? "" : mIntent.getExtras().getString("callBackData"));
								bundle.putString("username", openId);
								bundle.putString("sessionid", accessToken);
								bundle.putString("extend", payToken + "|" + pf + "|" + pfKey + "|" + login_type);
								// The fixed query text is appended straight to the stored prefix,
								// with no separator added.
								bundle.putString("server", sharedPreferences.getString("accountserver", "") + "gameparam=othersdkloginvalid");
								intent.putExtras(bundle);
								intent.setClass(mAct, MyRemoteService.class);
								mAct.startService(intent);
							}catch(Exception e) {
								e.printStackTrace();
							}
						}
						break;
					// Any non-zero flag reports a failed login (status "1"). If mIntent or its
					// extras are null, the exception is caught and nothing is reported.
					default:
						try {
							Intent intent = new Intent();
							intent.setClass(mAct, MyRemoteService.class);
							Bundle bundle = new Bundle();
							bundle.putString("flag", "login");
							bundle.putString("sessionid", "0");
							bundle.putString("accountid", "0");
							bundle.putString("status", "1");
							bundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));
							intent.putExtras(bundle);
							mAct.startService(intent);
						}catch(Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}

			@Override
			public void OnRelationNotify(UserRelationRet ret) {
				MLog.a(TAG, "-----------OnRelationNotify-----------");
			}

			@Override
			public void OnWakeupNotify(WakeupRet arg0) {
				MLog.a(TAG, "-----------OnWakeupNotify-----------" + arg0.flag);
				// Every wakeup flag except 3302 ends the current YSDK session and clears the cached
				// one, so the next loginSDK shows the chooser again.
				if (arg0.flag != 3302) {
					YSDKApi.logout();
					openId = "";
					pf = "";
					pfKey = "";
					accessToken = "";
					payToken = "";
				}
			}
		});
		
		// No binary extra data; each crash gets a text note with the local time in yyyy-MM-dd
		// HH:mm:ss format.
		YSDKApi.setBuglyListener(new BuglyListener() {

			@Override
			public byte[] OnCrashExtDataNotify() {
				return null;
			}

			@Override
			public String OnCrashExtMessageNotify() {
				Date now = new Date();
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				return "new Upload extra crashing message for bugly on " + format.format(now);
			}
		});
		
		String publisher = FilesTool.getPublisherStringContent();
		// The launch intent goes to YSDK once here; later intents arrive through onNewIntent.
		YSDKApi.handleIntent(mAct.getIntent());
		// For publisher strings that contain any of these substrings, YSDK's onResume is also
		// called right away during init.
		if (publisher.contains("kdygfk") || publisher.contains("xycs") 
				|| publisher.contains("pfdmw")) {
			YSDKApi.onResume(act);
		}
		
		// Share results are only logged.
		ShareApi.getInstance().regShareCallBack(new ShareCallBack() {
			
			@Override
			public void onSuccess(ShareRet arg0) {
				MLog.a(TAG, "---------------分享成功---------------");
			}
			
			@Override
			public void onError(ShareRet arg0) {
				MLog.a(TAG, "---------------分享失败---------------");
			}
			
			@Override
			public void onCancel(ShareRet arg0) {
				MLog.a(TAG, "---------------分享用户取消---------------");
			}
		});
	}
	
	
	/**
	 * A cached accessToken skips the chooser and reports the session at once. An empty one shows
	 * the WeChat/QQ chooser, and the result arrives later in OnLoginNotify.
	 */
	public static void loginSDK(Activity act, Intent intent) {
		isAutoLogin = true;
		mAct = act;
		mIntent = intent;
		if ("".equals(accessToken)) {
			// The dialog is shown before its window content is replaced, so the dialog's own
			// layout, installed on first show, does not overwrite the custom buttons.
			AlertDialog alertDialog = new AlertDialog.Builder(act).create();
			alertDialog.show();
			String package_name = act.getPackageName();
			final String win = package_name + ":drawable/" + "weixin_bg";
			final String qqwin = package_name + ":drawable/" + "qq_bg";
			// The name has the form "package:drawable/name". A missing drawable gives 0, and
			// setBackgroundResource(0) leaves the button with no background.
			int weixin_id = act.getResources().getIdentifier(win, null, null);
			int qq_id = act.getResources().getIdentifier(qqwin, null, null);  
			LinearLayout linearLayout = new LinearLayout(act);
			DisplayMetrics displayMetrics = new DisplayMetrics();
			act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setPadding(5, 5, 5, 5);
			
			LinearLayout buttonLayout = new LinearLayout(act);
			buttonLayout.setGravity(Gravity.CENTER);
			buttonLayout.setOrientation(LinearLayout.VERTICAL);
			buttonLayout.setPadding(10, 10, 10, 10);
			
			Button wxbtn = new Button(act);
			wxbtn.setBackgroundResource(weixin_id);
			
			Button qqbtn = new Button(act);
			qqbtn.setBackgroundResource(qq_id);
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.topMargin = 15;
			buttonLayout.addView(wxbtn, params);
			buttonLayout.addView(qqbtn, params);
			linearLayout.addView(buttonLayout);
			alertDialog.getWindow().setContentView(linearLayout);
			
			// dis_type 0 means the dialog closed without a button press, and that is reported as a
			// failed login with status "1".
			alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface arg0) {
					if (dis_type == 0) {
						Intent intent = new Intent();
						intent.setClass(mAct, MyRemoteService.class);
						Bundle bundle = new Bundle();
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						act.startService(intent);
					}else if (dis_type == 1) {
						dis_type = 0;
					}
				}
			});
			wxbtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Set before dismiss() so the dismiss listener sees a button choice and sends
					// no failure.
					dis_type = 1;
					alertDialog.dismiss();
					act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							YSDKApi.login(ePlatform.WX);
						}
					});
					// Saved so that the login callback and getLoginRecord choose the refresh token
					// for WeChat.
					login_type = "1";
					sharedPreferences.edit().putString("login_type", login_type).commit();
				}
			});
			qqbtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					dis_type = 1;
					alertDialog.dismiss();
					act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							YSDKApi.login(ePlatform.QQ);
						}
					});
					// "0" makes the login callback and getLoginRecord use the pay token.
					login_type = "0";
					sharedPreferences.edit().putString("login_type", login_type).commit();
				}
			});
		}else {
			// Cleared so that a later login notify does not send a second "gamelogin" for this
			// request.
			isAutoLogin = false;
			Intent intent1 = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("flag", "gamelogin");
			bundle.putString("callBackData", mIntent == null ? "" : mIntent.getExtras().getString("callBackData"));
			bundle.putString("username", openId);
			bundle.putString("sessionid", accessToken);
			bundle.putString("extend", payToken + "|" + pf + "|" + pfKey + "|" + login_type);
			bundle.putString("server", sharedPreferences.getString("accountserver", "") + "gameparam=othersdkloginvalid");
			intent1.putExtras(bundle);
			intent1.setClass(mAct, MyRemoteService.class);
			mAct.startService(intent1);
		}
	}
	
	/**
	 * Each lifecycle hook below passes the event to YSDK inside a try, so an exception there never
	 * reaches the host activity.
	 */
	public static void onActivityResult(Activity act, int requestCode, int resultCode, Intent intent) {
		MLog.a(TAG, "---------------onActivityResult---------------");
		try {
			YSDKApi.onActivityResult(requestCode, resultCode, intent);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static void onDestroy(Activity act) {
		MLog.a(TAG, "---------------onDestroy---------------");
		try {
			YSDKApi.onDestroy(act);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static void onNewIntent(Activity act, Intent intent) {
		MLog.a(TAG, "---------------onNewIntent---------------");
		// Not wrapped in a try, unlike the other hooks.
		YSDKApi.handleIntent(intent);
	}
	public static void onPause(Activity act) {
		MLog.a(TAG, "---------------onPause---------------");
		try {
			YSDKApi.onPause(act);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static void onRestart(Activity act) {
		MLog.a(TAG, "---------------onRestart---------------");
		try {
			YSDKApi.onRestart(act);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static void onResume(Activity act) {
		MLog.a(TAG, "---------------onResume---------------");
		try {
			YSDKApi.onResume(act);
		}catch(Exception e) {
			e.printStackTrace();
		}
		try{
			// onResume also passes the event to GDTSDK, in its own try.
			GDTSDK.onResume(act);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void onStop(Activity act) {
		MLog.a(TAG, "---------------onStop---------------");
		try {
			YSDKApi.onStop(act);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Example: account "6" gives amt 60 and is charged as "60"; an amount that does not parse
	 * gives 1.
	 */
	public static void paySDK(final Activity act, final Intent intent, final String order, final String url, 
			String str1, String str2, String str3) {
		final Bundle bundle = intent.getExtras();
		final int amt;
		String amount = bundle.getString("account");
		// Saved so that checkUnCompletedOrder can replay a confirmation later without this url
		// argument.
		sharedPreferences.edit().putString("getbanlanceurl", url).commit();
		final String orderid = order;
		String merchantsOrder = bundle.getString("merchantsOrder");
		String des = bundle.getString("desc");
		String callBackData = bundle.getString("callBackData");
		//检测是否有未完成的订单
		checkUnCompletedOrder();
		
		int param_amt = 1;
			try {
				param_amt = Integer.parseInt(amount) * 10;
			} catch (NumberFormatException e) {
				e.printStackTrace();
				param_amt = 1;
			}
		amt = param_amt;
		String package_name = act.getPackageName();
		final String path = package_name + ":drawable/" + "currency_icon";
		int id = act.getResources().getIdentifier(path, null, null);  
		// The currency_icon drawable is encoded as a full-quality PNG and passed to recharge as a
		// byte array.
		Bitmap bmp = BitmapFactory.decodeResource(act.getResources(), id);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] buffer = baos.toByteArray();
		
		// Stored before recharge so that, if OnPayNotify never runs, the next
		// checkUnCompletedOrder still sends the confirmation.
		sharedOrder.edit().putString("unCompletedOrder", order + "|" 
				+ amt + "|" + merchantsOrder + "|" + des + "|" + 
				callBackData).commit();
		MLog.a(TAG, "sharedOrder--" + sharedOrder.getString("unCompletedOrder", ""));
		try {
			GDTSDK.complete_order();
		}catch(Exception e) {
			e.printStackTrace();
		}
		// Zone "1" matches the zone sent in the confirmation.
		YSDKApi.recharge("1", amt + "", false, buffer, orderid, new PayListener() {
			
			@Override
			public void OnPayNotify(PayRet ret) {
				// Runs for every PayRet, whatever the result: it clears the pending record and
				// sends "qq_confirmation". It reuses the caller's intent and bundle, so
				// merchantsOrder, desc, account and callBackData go along unchanged.
				sharedOrder.edit().putString("unCompletedOrder", "").commit();
				intent.setClass(act, MyRemoteService.class);
				bundle.putString("flag", "qq_confirmation");
				bundle.putString("qq_orderid", orderid);
				bundle.putString("qq_amt", amt + "");
				bundle.putString("qq_zoneid", "1");
				bundle.putString("qq_openid", openId);
				bundle.putString("qq_openkey", accessToken);
				bundle.putString("qq_url", url);
				String str = getLoginRecord();
				// Dropping the text up to the first "|" removes accessToken. What remains is
				// payToken|pf|pfKey|login_type.
				bundle.putString("extend", str.substring(str.indexOf("|")+1));
				intent.putExtras(bundle);
				act.startService(intent);
			}
			
		});
	}
	
	/**
	 * Reloads every session field from YSDK's stored login record. Example: tokens A and P, pf
	 * "x", pfKey "k" and login_type "0" return "A|P|x|k|0".
	 */
	public static String getLoginRecord() {
		UserLoginRet ret = new UserLoginRet();
		String platform = YSDKApi.getLoginRecord(ret);
		MLog.a(TAG, "platform----->" + platform);
		openId = ret.open_id;
		pf = ret.pf;
		pfKey = ret.pf_key;
		
		accessToken = ret.getAccessToken();
		login_type = sharedPreferences.getString("login_type", "0");
		if ("0".equals(login_type)) {
			payToken = ret.getPayToken();
		}else {
			payToken = ret.getRefreshToken();
		}
		return accessToken + "|" + payToken + "|" + pf + "|" + pfKey + "|" + login_type;
	}
	
	/**
	 * Returns the cached value: "0" after a QQ choice or at startup, "1" after a WeChat choice, or
	 * whatever the last login or getLoginRecord read from preferences.
	 */
	public static String getLoginType() {
		return login_type;
	}
}

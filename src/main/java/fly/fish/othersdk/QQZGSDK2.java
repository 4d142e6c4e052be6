/*
 * Connects a host game's login, payment, lifecycle and exit flows to Tencent YSDK, keeping the
 * session in static fields shared by every method. initSDK registers the YSDK user listener;
 * loginSDK either reuses cached tokens or shows a WeChat/QQ chooser, and OnLoginNotify forwards
 * the outcome to MyRemoteService as intent extras. paySDK records a pending order in per-openId
 * preferences before calling YSDKApi.recharge, and checkUnCompletedOrder replays a record that was
 * never cleared. sharedOrder is assigned only after a successful login notification, so payment
 * and order replay need a successful login first; mAct is set by initSDK and loginSDK.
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
import fly.fish.asdk.ChargeActivity;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.FilesTool;
import fly.fish.tools.MLog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class QQZGSDK2 {
	static String TAG = "QQZGSDK2";
	static Activity mAct = null;
	static Intent mIntent = null;
	/**
	 * Initialised when the class loads, so MyApplication.context must already be set; holds
	 * login_type, accountserver and getbanlanceurl.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info",Context.MODE_PRIVATE);
	/**
	 * Null until OnLoginNotify reports success; the file name includes the openId, so each account
	 * keeps its own pending order.
	 */
	static SharedPreferences sharedOrder = null;
	static String openId = "";
	static String pf = "";
	static String pfKey = "";
	static String payToken = "";
	/**
	 * An empty accessToken means no cached session, which is what loginSDK tests before reusing
	 * it.
	 */
	static String accessToken = "";
	/**
	 * Persisted under "login_type" and chooses whether payToken holds the pay token (QQ) or the
	 * refresh token (WX).
	 */
	static String login_type = "0";//0-QQ，1-WX
	/**
	 * The chooser buttons set 1 before dismissing, so the dismiss listener can tell a button press
	 * from a plain cancel.
	 */
	static int dis_type = 0;//0-登录框取消，1-取消登录选择
	/**
	 * Set by loginSDK so that only the login it starts is forwarded as "gamelogin"; other
	 * successful logins only refresh the cached fields.
	 */
	static boolean isAutoLogin = false;
	/**
	 * Keeps a second exit dialog from opening while one is showing; reset only by the cancel and
	 * logout buttons.
	 */
	static boolean isShowDialog = true;
	
	/**
	 * Reports success to the caller before Reyun is initialised, so a Reyun failure is only
	 * logged.
	 */
	public static void InitLaunch(Activity act,boolean isLand,CallBackListener mListener) {
		mListener.callback(0, true);
		
		try {
			Reyunsdk.reyuninit();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Must run before loginSDK or paySDK, because it registers the listener that fills the token
	 * fields.
	 */
	public static void initSDK(Activity act) {
		MLog.a(TAG,"---------------onCreate---------------");
		mAct = act;
		YSDKApi.onCreate(mAct);
		
		YSDKApi.setUserListener(new UserListener() {
            @Override
            public void OnLoginNotify(UserLoginRet ret) {
            	MLog.a(TAG,"login-code---->"+ret.flag);
            	String loginFailStr = "";
            	// cases fall through
                switch (ret.flag) {
                    // loginFailStr starts empty and each case fills it only while empty, so the
                    // first matched case sets the message; for example flag 1004 gives the install
                    // message and later cases leave it.
                    case 1003:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "QQ登录异常，请重试";
                    	}
                    case 1004:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "手机未安装手Q，请安装后重试";
                    	}
                    case 1005:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "手机手Q版本太低，请升级后重试";
                    	}
                    case 1002:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "QQ登录失败";
                    	}
                    case 2002:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "用户取消";
                    	}
                    case 2000:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "请安装微信后再登录游戏";
                    	}
                    case 2001:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "手机微信版本太低，请升级后重试";
                    	}
                    case 2004:
                    // Flags 2004 and 3100 set the marker "3100", which the check below treats as
                    // "no toast".
                    case 3100:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "3100";
                    	}
                    case 3101:
                    	if ("".equals(loginFailStr)) {
                    		loginFailStr = "您的账号没有进行实名认证，请实名认证后重试";
                    	}
                    default:
                        break;
                }
            	// A toast appears only when YSDK gave a non-empty msg and the flag mapped to a
            	// real message; flags outside the switch leave loginFailStr empty and show none.
            	if(ret.msg != null && !"".equals(ret.msg) && !"".equals(loginFailStr) && !"3100".equals(loginFailStr)){
            		final String message = loginFailStr;
            		try {
            			mAct.runOnUiThread(new Runnable() {
    						
    						@Override
    						public void run() {
    							Toast.makeText(mAct, message, Toast.LENGTH_SHORT).show();
    						}
    					});
					} catch (Exception e) {
						e.printStackTrace();
					}
            	}
            	
            	// Flag 0 is success; every other flag reports a failed login (status "1") to the
            	// service, whether or not loginSDK started it.
            	switch (ret.flag) {
            	case 0:
            		openId = ret.open_id;
            		pf = ret.pf;
                	pfKey = ret.pf_key;
                	accessToken = ret.getAccessToken();
                	// Read from preferences because the chooser saves it; QQ sessions send the pay
                	// token and WX sessions the refresh token.
                	login_type = sharedPreferences.getString("login_type","0");
                	if("0".equals(login_type)){
                		payToken = ret.getPayToken();
                	}else{
                		payToken = ret.getRefreshToken();
                	}
                	sharedOrder = MyApplication.context.getSharedPreferences("yyb_unCompletedOrder_"+openId,Context.MODE_PRIVATE);
                	// Without a pending loginSDK call the tokens stay cached and nothing is sent,
                	// so a later loginSDK can reuse them straight away.
                	if(!isAutoLogin){
                		return;
                	}
                	isAutoLogin = false;
                	try {
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("flag", "gamelogin");
						bundle.putString("callBackData", mIntent==null? "":mIntent.getExtras().getString("callBackData"));
						bundle.putString("username",openId);
						bundle.putString("sessionid", accessToken);
						// Pipe-joined as payToken|pf|pfKey|login_type; paySDK builds the same
						// layout from getLoginRecord.
						bundle.putString("extend", payToken+"|"+pf+"|"+pfKey+"|"+login_type);
						bundle.putString("server", sharedPreferences.getString("accountserver","")+"gameparam=othersdkloginvalid");
						intent.putExtras(bundle);
						intent.setClass(mAct, MyRemoteService.class);
						mAct.startService(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
            		break;
            	default:
            		try {
            			Intent intent = new Intent();
            			intent.setClass(mAct, MyRemoteService.class);
						Bundle bundle = new Bundle();
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						// custominfo returns the callBackData passed in with the loginSDK intent.
						bundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						mAct.startService(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
            		break;
            	}
            }

            @Override
            public void OnRelationNotify(UserRelationRet ret) {
            	 MLog.a(TAG,"-----------OnRelationNotify-----------");
            }

            @Override
            public void OnWakeupNotify(WakeupRet ret) {
            	MLog.a(TAG,"-----------OnWakeupNotify-----------" + ret.flag);
                // Every wakeup result except flag 3302 logs the user out and clears the cached
                // tokens, so the next loginSDK shows the chooser again.
                if (ret.flag != 3302) {
                	YSDKApi.logout();
                	openId = "";
                	pf = "";
                	pfKey = "";
                	accessToken = "";
                	payToken = "";
                }
            }
        });

        // Bugly receives no extra crash bytes, only a message stamped with the local time of the
        // crash.
        YSDKApi.setBuglyListener(new BuglyListener() {
            @Override
            public byte[] OnCrashExtDataNotify() {
                return null;
            }

            @Override
            public String OnCrashExtMessageNotify() {
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return "new Upload extra crashing message for bugly on " + format.format(date);
            }
        });
        
        String publisher = FilesTool.getPublisherStringContent();
        
        // Passes the launch intent so YSDK can handle a wakeup from the platform app, answered
        // through OnWakeupNotify.
        YSDKApi.handleIntent(mAct.getIntent());

        // onResume is called during setup only when the publisher string contains one of these
        // three substrings.
        if(publisher.contains("kdygfk")||publisher.contains("xycs")||publisher.contains("pfdmw"))
        YSDKApi.onResume(mAct);

        // 注册分享回调
        ShareApi.getInstance().regShareCallBack(new ShareCallBack() {
            @Override
            public void onSuccess(ShareRet shareRet) {
            	MLog.a(TAG,"---------------分享成功---------------");
            }

            @Override
            public void onError(ShareRet shareRet) {
            	MLog.a(TAG,"---------------分享失败---------------");
            }

            @Override
            public void onCancel(ShareRet shareRet) {
            	MLog.a(TAG,"---------------分享用户取消---------------");
            }
        });
	}

	public static void onStop(Activity act) {
		MLog.a(TAG,"---------------onStop---------------");
		try {
			YSDKApi.onStop(act);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Forwards activity results so YSDK can finish login flows that return through another
	 * activity.
	 */
	public static void onActivityResult(Activity act, int requestCode,
			int resultCode, Intent data) {
		MLog.a(TAG,"---------------onActivityResult---------------");
		try {
			YSDKApi.onActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onDestroy(Activity act) {
		MLog.a(TAG,"---------------onDestroy---------------");
		try {
			YSDKApi.onDestroy(act);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onRestart(Activity act) {
		MLog.a(TAG,"---------------onRestart---------------");
		try {
			YSDKApi.onRestart(act);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * YSDK and GDT each sit in their own try, so a failure in one still lets the other resume.
	 */
	public static void onResume(Activity act) {
		MLog.a(TAG,"---------------onResume---------------");
		try {
			YSDKApi.onResume(act);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			GDTSDK.onResume(act);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the activity and intent for the listener, whose callbacks read mIntent for
	 * callBackData.
	 */
	public static void loginSDK(final Activity act,Intent intent) {
		isAutoLogin = true;
		mAct = act;
		mIntent = intent;
		// A cached session skips YSDK and reports "gamelogin" at once; isAutoLogin is cleared so a
		// later login notification does not send it again.
		if(!"".equals(accessToken)){
			isAutoLogin = false;
			Intent mintent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("flag", "gamelogin");
			bundle.putString("callBackData", mIntent==null? "":mIntent.getExtras().getString("callBackData"));
        	bundle.putString("username", openId);
        	bundle.putString("sessionid", accessToken);
        	bundle.putString("extend", payToken+"|"+pf+"|"+pfKey+"|"+login_type);
        	bundle.putString("server", sharedPreferences.getString("accountserver","")+"gameparam=othersdkloginvalid");
        	mintent.putExtras(bundle);
        	mintent.setClass(mAct, MyRemoteService.class);
        	mAct.startService(mintent);
        	return;
		}
		// The dialog is shown first and its window content is then replaced with the two-button
		// layout.
		final AlertDialog dialog = new AlertDialog.Builder(act).create();
		dialog.show();
		// Drawables are looked up by name at runtime; if one is missing the id is 0.
		int WXID = act.getResources().getIdentifier(act.getPackageName() + ":drawable/" + "weixin_bg", null, null);
		int QQID = act.getResources().getIdentifier(act.getPackageName() + ":drawable/" + "qq_bg", null, null);
	
		LinearLayout layout = new LinearLayout(act);
		DisplayMetrics dm = new DisplayMetrics();
	    act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(5, 5, 5, 5);
		LinearLayout mlayout = new LinearLayout(act);
		mlayout.setGravity(Gravity.CENTER);
		mlayout.setOrientation(LinearLayout.VERTICAL);
		mlayout.setPadding(10, 10, 10, 10);
		
		final Button loginWX = new Button(act);
		loginWX.setBackgroundResource(WXID);
		final Button loginQQ = new Button(act);
		loginQQ.setBackgroundResource(QQID);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = 15;
		mlayout.addView(loginWX,layoutParams);
		mlayout.addView(loginQQ,layoutParams);
		
		layout.addView(mlayout);
		dialog.getWindow().setContentView(layout);
		// dis_type 0 means the dialog closed without a button (back key or outside tap) and is
		// reported as a failed login; dis_type 1 means a button was used, so nothing is sent here
		// and the result comes from OnLoginNotify.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				if(dis_type == 0){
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
		loginWX.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Set before dismiss() because dismissing runs the listener, which reads dis_type.
				dis_type = 1;
				dialog.dismiss();
				act.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						YSDKApi.login(ePlatform.WX);
					}
				});
				// Saved to preferences so OnLoginNotify picks the refresh token for this WX
				// session.
				login_type = "1";
				sharedPreferences.edit().putString("login_type", login_type).commit();
			}
		});
		loginQQ.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dis_type = 1;
				dialog.dismiss();
				act.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						YSDKApi.login(ePlatform.QQ);
					}
				});
				// Saved as "0" so OnLoginNotify uses the pay token for this QQ session.
				login_type = "0";
				sharedPreferences.edit().putString("login_type", login_type).commit();
			}
		});
	}

	/**
	 * Clears every cached token so the next loginSDK shows the chooser, and sends status "2" for a
	 * logout.
	 */
	public static void logout(Activity act) {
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

	public static void onNewIntent(Activity act, Intent intent) {
		MLog.a(TAG,"---------------onNewIntent---------------");
		YSDKApi.handleIntent(intent);
	}

	public static void onPause(Activity act) {
		MLog.a(TAG,"---------------onPause---------------");
		try {
			YSDKApi.onPause(act);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stored for getQQVipUrl, which passes it to the service as "url".
	 */
	public static void setQQUrl(String url) {
		qq_url = url;
	}
	
	public static void exit(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Checked and cleared inside the UI runnable, so repeated exit calls while the
				// dialog is open do nothing.
				if(isShowDialog){
					isShowDialog = false;
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle("温馨提示");
					builder.setMessage("您确定退出游戏吗？");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							try {
								YSDKApi.onDestroy(activity);
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								Reyunsdk.reyunexit();
							} catch (Exception e) {
								e.printStackTrace();
							}
							// After YSDK and Reyun are shut down, the activity finishes and the
							// process ends.
							activity.finish();
							System.exit(0);
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							isShowDialog = true;
						}
					});
					// Performs the same logout as logout(), then resets the guard so exit can show
					// the dialog again.
					builder.setNeutralButton("注销账号", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							isShowDialog = true;
							
							YSDKApi.logout();
							openId = "";
							pf = "";
							pfKey = "";
							accessToken = "";
							payToken = "";
							
							Intent intent = new Intent();
							intent.setClass(activity, MyRemoteService.class);
							Bundle bundle = new Bundle();
							bundle.putString("flag", "login");
							bundle.putString("sessionid", "0");
							bundle.putString("accountid", "0");
							bundle.putString("status", "2");
							bundle.putString("custominfo", "");
							intent.putExtras(bundle);
							activity.startService(intent);
						}
					});
					// Not cancelable, so the only way to reset isShowDialog is one of the buttons.
					builder.setCancelable(false);
					builder.create().show();
				}
			}
		});
	}

	/**
	 * The uid is kept for the VIP URL request; Reyun and GDT are notified in separate try blocks.
	 */
	public static void setUID(String uid) {
		m_uid = uid;
		try {
			Reyunsdk.reyunsetLogin(uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			GDTSDK.register();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The record reads orderID|amt|merchantsOrder|desc|callBackData and is cleared before it is
	 * resent, so each stored order is replayed only once.
	 */
	private static void checkUnCompletedOrder(){
		String unCompletedOrder = sharedOrder.getString("unCompletedOrder","");
		if(!unCompletedOrder.equals("")){
			String orderID = unCompletedOrder.split("\\|")[0];
			String amt = unCompletedOrder.split("\\|")[1];
			String merchantsOrder = unCompletedOrder.split("\\|")[2];
    		String desc = unCompletedOrder.split("\\|")[3];
    		String callbackdata = "";
    		try {
    			// String.split drops trailing empty strings, so an empty callBackData leaves only
    			// four parts and this index throws; the catch keeps callbackdata empty.
    			callbackdata = unCompletedOrder.split("\\|")[4];
			} catch (Exception e) {
				e.printStackTrace();
			}
    		String url = sharedPreferences.getString("getbanlanceurl","");
    		
    		sharedOrder.edit().putString("unCompletedOrder","").commit();
    		
			Bundle bundle = new Bundle();
			Intent intent = new Intent();
			intent.setClass(MyApplication.context, MyRemoteService.class);
			bundle.putString("flag", "qq_confirmation");
			bundle.putString("qq_orderid", orderID);
			bundle.putString("qq_amt", amt+"");
			// The zone is fixed at "1", as in the recharge call in paySDK.
			bundle.putString("qq_zoneid", "1");
			bundle.putString("qq_openid", openId);
			bundle.putString("qq_openkey", accessToken);
			bundle.putString("qq_url", url);
			bundle.putString("merchantsOrder",merchantsOrder);
			bundle.putString("desc",desc);
			// Reverses paySDK's ×10 scaling: amt "60" gives account "6".
			bundle.putString("account",(Integer.parseInt(amt)/10)+"");
			bundle.putString("callBackData", callbackdata);
			bundle.putString("extend", payToken+"|"+pf+"|"+pfKey+"|"+login_type);
			intent.putExtras(bundle);
			MyApplication.context.startService(intent);
		}else{
			MLog.a(TAG,"-----------check-OK-----------");
		}
	}
	
	/**
	 * Missing or unparsable JSON leaves sceneValue null, which still triggers the pending-order
	 * check, as does "0".
	 */
	public static void submitData(String mdata) {
		String sceneValue = null;
		try {
			JSONObject roleInfoJO = new JSONObject(mdata);
			// If serverId is missing, getString throws before sceneValue is read, so serverid
			// keeps its previous value.
			serverid = roleInfoJO.getString("serverId");
			sceneValue = roleInfoJO.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(sceneValue ==null || "0".equals(sceneValue)){
			checkUnCompletedOrder();
		}
	}

	private static String qq_url = "";
	private static String m_uid =  "";
	private static String serverid =  "";
	
	/**
	 * On status 0 the message is the URL opened in QVIPWebActivity through mAct; other statuses
	 * are only logged.
	 */
	public static QQVipUrlCallBack m_qqvipurlcallback = new QQVipUrlCallBack() {
		@Override
		public void callback(int status,String message) {
			if (status == 0) {
					MLog.a(TAG,"获取地址成功："+message);
					Intent intent = new Intent();
					intent.setClass(mAct,QVIPWebActivity.class);
					intent.putExtra("qqvip_url", message);
					mAct.startActivity(intent);
			}else{
				MLog.a(TAG,"获取地址失败："+message);
			}
			
		}
	};
	
	/**
	 * Refreshes openId, pf, pfKey and accessToken from YSDK's stored login record before building
	 * the request; extend is openId|accessToken|m_uid|serverid.
	 */
	public static void getQQVipUrl(){
		UserLoginRet ret = new UserLoginRet();
        ePlatform platform = YSDKApi.getLoginRecord(ret);
        MLog.a(TAG,"platform----->"+platform);
    	openId = ret.open_id;
    	pf = ret.pf;
    	pfKey = ret.pf_key;
    	accessToken = ret.getAccessToken();
		
		Intent intent = new Intent();
		intent.setClass(mAct, MyRemoteService.class);
		Bundle bundle = new Bundle();
		bundle.putString("flag", "get_qqvipurl");
		bundle.putString("url", qq_url);
		bundle.putString("extend", openId+"|"+accessToken+"|"+m_uid+"|"+serverid);
		intent.putExtras(bundle);
		mAct.startService(intent);
	}
	
	/**
	 * Overwrites the cached session from YSDK's stored record and returns
	 * accessToken|payToken|pf|pfKey|login_type, choosing the token by login_type as OnLoginNotify
	 * does.
	 */
	public static String getLoginRecord(){
		UserLoginRet ret = new UserLoginRet();
        ePlatform platform = YSDKApi.getLoginRecord(ret);
        MLog.a(TAG,"platform----->"+platform);
    	openId = ret.open_id;
    	pf = ret.pf;
    	pfKey = ret.pf_key;
    	accessToken = ret.getAccessToken();
    	login_type = sharedPreferences.getString("login_type","0");
    	if("0".equals(login_type)){
    		payToken = ret.getPayToken();
    	}else{
    		payToken = ret.getRefreshToken();
    	}
    	return accessToken+"|"+payToken+"|"+pf+"|"+pfKey+"|"+login_type;
	}
	
	public static String getLoginType() {
		return login_type;
	}

	/**
	 * Runs on the UI thread of mAct, so initSDK or loginSDK must already have set it.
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
	 * Only type "0" goes through YSDK recharge; any other type opens ChargeActivity with the
	 * caller's intent.
	 */
	public static void paySDK(final Activity act,final Intent intent,String extraData,final String url,String type,String account,String url_bak) {
		if("0".equals(type)){
			final Bundle bundle = intent.getExtras();
			String amtStr = bundle.getString("account");
			final String orderID = extraData;
			// Saved so checkUnCompletedOrder can confirm a replayed order after a restart.
			sharedPreferences.edit().putString("getbanlanceurl", url).commit();
			final String merchantsOrder = bundle.getString("merchantsOrder");
	        String desc = bundle.getString("desc");
			String callBackData = bundle.getString("callBackData");
			// An older pending order is replayed before the new one replaces it, since each
			// account has a single order slot.
			checkUnCompletedOrder();
			int amount;
			try {
				// Amounts are scaled by 10, so account "6" gives 60; a value that does not parse
				// falls back to 1.
				amount = Integer.parseInt(amtStr)*10;
			} catch (NumberFormatException e) {
				e.printStackTrace();
				amount = 1;
			}
			final int amt = amount;
			
			// The currency_icon drawable is encoded as PNG bytes for the recharge call.
			int id = act.getResources().getIdentifier(act.getPackageName() + ":drawable/" + "currency_icon", null, null);
	        Bitmap bmp = BitmapFactory.decodeResource(act.getResources(), id);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] buffer = baos.toByteArray();
			// Written before recharge so an order that never gets a pay callback can be replayed
			// by submitData or the next paySDK.
			sharedOrder.edit().putString("unCompletedOrder", orderID+"|"+amt+"|"+merchantsOrder+"|"+desc+"|"+callBackData).commit();
			MLog.a(TAG,"sharedOrder--"+sharedOrder.getString("unCompletedOrder", ""));
			try {
				GDTSDK.complete_order();
			} catch (Exception e) {
				e.printStackTrace();
			}
			YSDKApi.recharge("1", amt+"", false, buffer, orderID, new PayListener() {
				
				@Override
				public void OnPayNotify(PayRet payRet) {
					// PayRet is not inspected: every pay callback clears the record and asks the
					// service to confirm the order.
					sharedOrder.edit().putString("unCompletedOrder","").commit();
					intent.setClass(act,MyRemoteService.class);
					bundle.putString("flag", "qq_confirmation");
					bundle.putString("qq_orderid", orderID);
					bundle.putString("qq_amt", amt+"");
					bundle.putString("qq_zoneid", "1");
					bundle.putString("qq_openid", openId);
					bundle.putString("qq_openkey", accessToken);
					bundle.putString("qq_url", url);
					String mString = QQZGSDK2.getLoginRecord();
					// Strips the leading accessToken, leaving payToken|pf|pfKey|login_type; the
					// bundle still holds the caller's original extras, which travel with the
					// confirmation.
					bundle.putString("extend", mString.substring(mString.indexOf("|")+1));
					intent.putExtras(bundle);
					act.startService(intent);
				}
			});
		}else{
			intent.setClass(act, ChargeActivity.class);
			act.startActivity(intent);
		}
	}
}

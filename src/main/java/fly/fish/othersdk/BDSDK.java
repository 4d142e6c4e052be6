/*
 * Bridges the game's login, payment, exit and lifecycle calls onto the BDGameSDK library and
 * reports each outcome to MyRemoteService as an Intent whose "flag" extra names the event. Setup
 * runs in order: Init or attachBaseContext registers the Application, then InitLaunch configures
 * and initialises the SDK against an Activity. Login and pay callbacks copy values from the
 * caller's Intent into a Bundle, add result fields, and start the service with it. Static fields
 * keep the orientation, the init flag and the optional ad and analytics objects that the othPause,
 * othResume, othStop and othDestroy forwarders check.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.lang.reflect.Method;
import java.util.TimerTask;

public class BDSDK{

	private static int appId = 18497580;

	private static boolean isLandScape;
	private static String appKey = "YOUR_BAIDU_APP_KEY";
	/**
	 * Set to true only when init reports code 0; it is read only by the log lines in othStop and
	 * othResume.
	 */
	static boolean myIsInit;
    /**
     * Both objects stay null until ad_Info runs with ad set to true, so every lifecycle forwarder
     * checks them before use.
     */
    static ActivityAnalytics mActivityAnalytics;
    static ActivityAdPage mActivityAdPage;

	//gamesdk
	public static void Init(Application app) {
		BDGameSDK.initApplication(app);
	}

	/**
	 * The orientation passed here is fixed into the settings before init, so it cannot change
	 * afterwards without calling this again.
	 */
	public static void InitLaunch(final Activity activity,final boolean isLand,final CallBackListener listener) {
		isLandScape = isLand;
		final BDGameSDKSetting tempSet = new BDGameSDKSetting();
		tempSet.setAppID(appId);
		tempSet.setAppKey(appKey);
		tempSet.setDomain(BDGameSDKSetting.Domain.RELEASE);
		tempSet.setOrientation(isLandScape ? BDGameSDKSetting.Orientation.LANDSCAPE
				: BDGameSDKSetting.Orientation.PORTRAIT);
		// The no-argument Handler binds to the calling thread's Looper, so this must be called
		// from a thread that has one, normally the UI thread; init then starts 300 ms later on
		// that thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				BDGameSDK.init(activity, tempSet, new IResponse<Void>() {

					@Override
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {
						// Only -10 and 0 reach the listener, with codes 1 and 0 respectively; any
						// other result leaves the listener uncalled and myIsInit false.
						switch (resultCode) {
							case -10:
								MLog.s("初始化失败***************");
								listener.callback(1,true);
								break;
								case 0:
									MLog.s("初始化成功***************");
									myIsInit=true;
									initsdk(activity);
									listener.callback(0,true);
								break;
							default:
								break;
						}
					}
				});
			}
		}, 300);
	}

	/**
	 * MultiDex is installed before the reflective lookup so the SDK class can be found; if the
	 * class or method is missing, the exception is printed and startup continues.
	 */
	public static void attachBaseContext(Context context,MyApplication app) {
		MultiDex.install(app);
	    try {
	        Class<?> clz = Class.forName("com.baidu.gamesdk.BDGameSDK");
	        Method  method = clz.getMethod("initApplication", Application.class);
	        method.invoke(null, app);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}

	public static void initSDK(Activity act) {
		
	}

	// ========================登录========================================
	public static void loginSDK(final Activity act, Intent myintent) {
		MLog.s("登录");
		final Intent intent = myintent;
		// The same Bundle is captured by all three listeners below, so keys written by one
		// callback, such as "username", remain in it when a later callback reuses it.
		final Bundle locBundle = myintent.getExtras();
		myintent.setClass(act, MyRemoteService.class);
		
		// A session that becomes invalid is reported as a login with status "2", zero account and
		// session ids, and the caller's "callBackData" as custominfo.
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				if(resultCode==0){
						locBundle.putString("flag", "login");
						locBundle.putString("accountid", "0");
						locBundle.putString("sessionid", "0");
						locBundle.putString("status", "2");
						locBundle.putString("custominfo",
								intent.getExtras().getString("callBackData"));
						intent.putExtras(locBundle);
						act.startService(intent);
				}
			}
		});
		BDGameSDK.login(act, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {

				Log.d("login","this resultCode is "+ resultCode + "原因" + resultDesc);
				Intent loginIntent = new Intent();
				switch (resultCode) {
					case 0:
						BDGameSDK.showFloatView(act);
						System.out.println("baidusdk----->loginsuccess");
						String accessToken = BDGameSDK.getLoginAccessToken();
						String uid="";
						uid = BDGameSDK.getLoginUid();
						// On success the service gets the SDK uid as username and the access token
						// as sessionid for server-side checking.
						locBundle.putString("flag", "gamelogin");
						locBundle.putString("username", uid);
						locBundle.putString("sessionid", accessToken);
						// The server value is the stored "accountserver" preference followed by a
						// fixed query part; when that preference is missing, only
						// "gameparam=othersdkloginvalid" is sent.
						locBundle.putString("server",  MyApplication.context
										.getSharedPreferences("user_info",
												Context.MODE_PRIVATE)
										.getString("accountserver", "")
										+ "gameparam=othersdkloginvalid");
						intent.putExtras(locBundle);
						act.startService(intent);
						
						return;
					default:
						// any other result, including cancel, reports a failed login
						loginIntent.setClass(act, MyRemoteService.class);
						locBundle.putString("flag", "login");
						locBundle.putString("sessionid", "0");
						locBundle.putString("accountid", "0");
						locBundle.putString("status", "1");
						locBundle.putString("custominfo",
								intent.getExtras().getString("callBackData"));
						loginIntent.putExtras(locBundle);
						act.startService(loginIntent);
						return;
				}

			}

		});

		BDGameSDK.setSuspendWindowChangeAccountListener(act,
				new IResponse<Void>() {
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {
						switch (resultCode) {
							// Code -21 is ignored, and codes other than 0 and -21 also do nothing.
							case -21:
								break;
							// A switch of account is reported in two steps: first a logout-style
							// login with status "2", then, one second later, a fresh "gamelogin"
							// carrying the new uid and token.
							case 0:
								locBundle.putString("flag", "login");
								locBundle.putString("accountid", "0");
								locBundle.putString("sessionid", "0");
								locBundle.putString("status", "2");
								locBundle.putString("custominfo",
										intent.getExtras().getString("callBackData"));
								intent.putExtras(locBundle);
								act.startService(intent);

							// report the newly logged-in account after a short delay
							TimerTask tt=new TimerTask() {
								
								@Override
								public void run() {
									// This runs on the main thread.
									String uid = BDGameSDK.getLoginUid();
									final String accessToken = BDGameSDK
											.getLoginAccessToken();
									
									locBundle.putString("flag", "gamelogin");
									locBundle.putString("username", uid);
									locBundle.putString("sessionid", accessToken);
									locBundle.putString("server",  MyApplication.context
													.getSharedPreferences("user_info",
															Context.MODE_PRIVATE)
													.getString("accountserver", "")
													+ "gameparam=othersdkloginvalid");
									intent.putExtras(locBundle);
									act.startService(intent);
								
								}
							};
							new Handler(act.getMainLooper()).postDelayed(tt, 1000);
							break;}
					
					}
				});
		
	}

	// =========================支付========================================

	public static void paySDK(final Activity act, final Intent mIntent, String payorderinfo) {
		// The order passes payorderinfo both as the cooperator serial and as the extension info,
		// and the ratio of 1 is sent with the price in cents.
		MLog.a("BDSDK", "--------------pay------------------");
		final Bundle bundle = mIntent.getExtras();
		final String account = bundle.getString("account");
		final String desc = bundle.getString("desc");
		final String merchantsOrder = bundle.getString("merchantsOrder");
		// The account is in yuan: "6.5" gives a total of 650 cents, "6" gives 600 cents. If it does
		// not parse as a number, the price stays 0.
		long xian=0;
		try {
			 // Rounding rather than truncating matters: "0.29" times 100 is 28.999999999999996 in
			 // double arithmetic, which Math.round turns into 29, while a cast would give 28.
			 xian = Math.round(Double.parseDouble(account) * 100);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		PayOrderInfo order=new PayOrderInfo();  
        order.setCooperatorOrderSerial(payorderinfo);  
        order.setProductName(desc);  
        order.setTotalPriceCent(xian);  
        order.setRatio(1);  
        order.setExtInfo(payorderinfo);
        order.setCpUid(BDGameSDK.getLoginUid()); //游戏账号uid
		BDGameSDK.pay(act, order, null, new IResponse<PayOrderInfo>() {
			
			@Override
			public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
				MLog.a("BDSDK", "--------------resultCode------------------"+resultCode);
				
				switch (resultCode) {
							// Success sends only a "sec_confirmation" request with the amount and
							// merchant order; putExtras merges these into the Intent's existing
							// extras rather than replacing them.
							case 0:
								Bundle bd=new Bundle();
								mIntent.setClass(act, MyRemoteService.class);
								bd.putString("flag", "sec_confirmation");
								bd.putString("account", account);
								bd.putString("merchantsOrder",merchantsOrder);
								mIntent.putExtras(bd);
								act.startService(mIntent);
								break;

							// Codes -31 and -30 share one report with status "1"; every other
							// non-zero code falls to the default branch and is reported with
							// status "2".
							case -31:
							case -30:
								Intent pIntent = new Intent();
								pIntent.setClass(act, MyRemoteService.class);
								Bundle bIu = new Bundle();
								bIu.putString("flag", "pay");
								bIu.putString("msg", bundle.getString("desc"));
								bIu.putString("sum", bundle.getString("account"));
								bIu.putString("status", "1");
								bIu.putString("chargetype", "pay");
								bIu.putString("custominfo",
										bundle.getString("callBackData"));
								bIu.putString("customorderid",
										bundle.getString("merchantsOrder"));
								pIntent.putExtras(bIu);
								act.startService(pIntent);
								break;
						default:
							Intent aIntent = new Intent();
							aIntent.setClass(act, MyRemoteService.class);
							Bundle bIn = new Bundle();
							bIn.putString("flag", "pay");
							bIn.putString("msg", bundle.getString("desc"));
							bIn.putString("sum", bundle.getString("account"));
							bIn.putString("chargetype", "pay");
							bIn.putString("status", "2");
							bIn.putString("custominfo",
									bundle.getString("callBackData"));
							bIn.putString("customorderid",
									bundle.getString("merchantsOrder"));
							aIntent.putExtras(bIn);
							act.startService(aIntent);
						}
			}
		});
	}

	// =========================退出游戏=======================================
	public static void quit(final Activity act) {
		MLog.a("BDSDK", "gameExit");
		// Exit cleanup runs only once the SDK calls onGameExit, and it ends the whole process
		// after finishing the Activity and destroying the ad page.
		BDGameSDK.gameExit(act, new OnGameExitListener() {
			
			@Override
			public void onGameExit() {
				BDGameSDK.closeFloatView(act);
				act.finish();
				othDestroy();
				java.lang.System.exit(0);
			}
		}
		);}
	
	
	/**
	 * The ad page and analytics objects are created on the UI thread, and only when ad is true;
	 * the announcement request follows them.
	 */
	public static void ad_Info(boolean ad,final Activity activity){
		if(ad){
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mActivityAnalytics = new ActivityAnalytics(activity);
					mActivityAdPage = new ActivityAdPage(activity, new ActivityAdPage.Listener() {
						@Override
						public void onClose() {
							
						}
					});
					BDGameSDK.getAnnouncementInfo(activity);
				}
			});
		}
	}
	
    public static void othDestroy(){
            if (mActivityAdPage != null) {
                mActivityAdPage.onDestroy();
            }
    }
    
    public static void othStop(){
    	MLog.s("othStop"+myIsInit);
        if( mActivityAdPage!=null){
            MLog.s("zan ting stop********************************");
            mActivityAdPage.onStop();
        }
    }
	
	/**
	 * The ad objects are paused only when both exist, but the SDK pause is forwarded every time.
	 */
	public static void othPause(final Activity activity){
        if (mActivityAdPage != null && mActivityAnalytics != null) {
            MLog.s("zan ting pause***********************************");
            mActivityAdPage.onPause();
            mActivityAnalytics.onPause();
        }
		BDGameSDK.onPause(activity);
    }
	
    /**
     * Mirrors othPause: the ad objects resume only when both exist, and the SDK resume is always
     * forwarded.
     */
    public static void othResume(final Activity activity){
        MLog.s("othResume"+myIsInit);
            if (mActivityAdPage != null && mActivityAnalytics != null) {
                MLog.s("zan ting resume********************************");
                mActivityAdPage.onResume();
                mActivityAnalytics.onResume();
            }
    	BDGameSDK.onResume(activity);
    }
    
	/**
	 * Called only from the successful init callback; it posts the announcement request to the UI
	 * thread because that callback may not run there.
	 */
	protected static void initsdk(final Activity act) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BDGameSDK.getAnnouncementInfo(act);
				
			}
		});
	}
	
	
}

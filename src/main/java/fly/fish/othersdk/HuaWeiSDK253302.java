/*
 * Bridges the game's login, payment, role-data and exit calls to HMSAgent and reports each outcome
 * by starting MyRemoteService with an Intent whose extras carry a "flag" and status fields.
 * HMSAgent.init must run in applicationOnCreate before InitLaunch connects, and loginSDK must run
 * before paySDK because it loads appId, cpId and the keys from shared preferences into static
 * fields that the pay and sign checks read. Login and pay keep their Activity and Intent in static
 * fields so their asynchronous handlers can build the reply. After a signed login, the real-name
 * certification flow may start; its activity result returns through onActivityResult.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.GameLoginSignUtil;
import com.huawei.android.hms.agent.game.handler.GetCertificationInfoHandler;
import com.huawei.android.hms.agent.game.handler.GetCertificationIntentHandler;
import com.huawei.android.hms.agent.game.handler.ICheckLoginSignHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.game.CertificateIntentResult;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.huawei.util.GameBoxUtil;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaWeiSDK253302 {

	/**
	 * Read when the class is first loaded, so MyApplication.context must already be set by then.
	 * loginSDK and the login flow both read config values from this store.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);

	static String appId = "";
	static String cpId = "";
	static String game_priv_key = "";
	static String game_public_key = "";
	private static String PAY_RSA_PRIVATE = "";
	private static boolean island;

	public static boolean isLogin;
	public static boolean isAuth;
	public static Intent myIntent;
	public static Context myContext;

	/**
	 * Defaults to true and changes only when othersdkextdata1 carries a second "@" field. It keeps
	 * its last value across logins.
	 */
	static boolean isOpenCertificate = true;

	public static void applicationOnCreate(Application myApplication) {
		MLog.a("HuaWeiSDK253302", "myApplication=====" + myApplication);
		HMSAgent.init(myApplication);

	}

	/**
	 * Retries the connection every second until onConnect reports 0, re-entering through
	 * runOnUiThread because the TimerTask runs on the Timer's own thread. Each retry creates a new
	 * Timer. The listener gets callback(0, true) only on success, and an update check follows.
	 */
	public static void InitLaunch(final Activity activity, final boolean isLandscape, final CallBackListener listener) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				HMSAgent.connect(activity, new ConnectHandler() {

					@Override
					public void onConnect(int rst) {
						MLog.a("rst=====" + rst);
						if (rst != 0) {
							Timer timer = new Timer();
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									InitLaunch(activity, isLandscape, listener);
								}
							}, 1000);
						} else {
							listener.callback(0, true);
							HMSAgent.checkUpdate(activity, new CheckUpdateHandler() {
								@Override
								public void onResult(int install) {
									MLog.a("checkUpdata====" + install);
								}
							});
						}
					}
				});
			}
		});
	}

	/**
	 * Kept static so the login callbacks, which may fire long after loginSDK returns, can still
	 * build and send the reply.
	 */
	public static Intent mLoginIntent;
	public static Activity mLoginContext;
	/**
	 * othersdkextdata1 holds "appId" or "appId@flag". For example, "123@0" gives appId "123" and
	 * turns certification off, and any flag other than "0" turns it on. An empty value gives an
	 * empty appId. Keys 2 to 5 fill cpId, the two game keys and PAY_RSA_PRIVATE.
	 */
	public static void loginSDK(Activity context, Intent myIntent) {
		MLog.a("登陆=====login-------------1");

		String param1 = sharedPreferences.getString("othersdkextdata1", "");
		String[] split = param1.split("@");
		appId = split[0];
		if(split.length > 1){
			isOpenCertificate = !"0".equals(split[1]);
			MLog.a("登陆=====login-------------2");
		}
		MLog.a("登陆=====login-------------3");
		cpId = sharedPreferences.getString("othersdkextdata2", "");
		game_priv_key = sharedPreferences.getString("othersdkextdata3", "");
		game_public_key = sharedPreferences.getString("othersdkextdata4", "");
		PAY_RSA_PRIVATE = sharedPreferences.getString("othersdkextdata5", "");

		MLog.a("登陆=====1");

		mLoginContext = context;
		mLoginIntent = myIntent;
		// The extras are copied out before the component is changed. Each callback edits this
		// Bundle and puts it back, so keys set by an earlier callback stay in later replies.
		Bundle bundle = mLoginIntent.getExtras();
		mLoginIntent.setClass(mLoginContext, MyRemoteService.class);
		// Reset so that the first successful sign check after this call dispatches "gamelogin".
		isLogin = false;
		MLog.a("登陆=====2");

		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//登录
				HMSAgent.Game.login(new LoginHandler() {
					@Override
					public void onChange() {//用户中心切换账号回调此方法
						MLog.a("change===");
						isLogin = false;
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "2");
						bundle.putString("custominfo", mLoginIntent.getExtras().getString("callBackData"));
						mLoginIntent.putExtras(bundle);
						mLoginContext.startService(mLoginIntent);
					}

					@Override
					public void onResult(int rst, GameUserData userData) {
						MLog.a("登陆=====userData=====" + userData);
						// A successful result goes on only when getIsAuth is 1. The signature is
						// then checked with the loaded keys before the login is accepted.
						if (rst == 0 && userData != null) {
							MLog.a("game login: onResult: retCode=" + rst + "  user=" + userData.getDisplayName() + "|" + userData.getPlayerId() + "|" + String.valueOf(userData.getIsAuth()) + "|" + String.valueOf(userData.getPlayerLevel()));
							if (userData.getIsAuth() == 1) {  //验签
								GameLoginSignUtil.checkLoginSign(appId, cpId, game_priv_key, game_public_key, userData, new ICheckLoginSignHandler() {
									@Override
									public void onCheckResult(String api, String ret, boolean isCheckSuccess) {
										if (isCheckSuccess) {
											// Guards against sending "gamelogin" twice if the sign
											// check reports success more than once in the same
											// session.
											if (!isLogin) {
												mLoginContext.runOnUiThread(new Runnable() {
													@Override
													public void run() {
														HMSAgent.Game.showFloatWindow(context);
													}
												});

												isLogin = true;
												bundle.putString("flag", "gamelogin");
												bundle.putString("callBackData", mLoginIntent.getExtras().getString("callBackData"));
												bundle.putString("username", userData.getPlayerId());
												bundle.putString("sessionid", "");
												// The server address is the stored accountserver
												// value with "gameparam=othersdkloginvalid" appended
												// directly, with no separator added.
												bundle.putString("server", sharedPreferences.getString("accountserver", "") + "gameparam=othersdkloginvalid");
												mLoginIntent.putExtras(bundle);
												mLoginContext.startService(mLoginIntent);

												if (isOpenCertificate) {
													getCertificateIntent(context);
												}
											}
										} else {
											// A failed signature check gets the same reply as a
											// failed login: status "1".
											isLogin = false;
											bundle.putString("flag", "login");
											bundle.putString("sessionid", "0");
											bundle.putString("accountid", "0");
											bundle.putString("status", "1");
											bundle.putString("custominfo", mLoginIntent.getExtras().getString("callBackData"));
											mLoginIntent.putExtras(bundle);
											mLoginContext.startService(mLoginIntent);
										}
									}
								});
							}
						} else {
							MLog.a("登录失败=======");
							isLogin = false;
							bundle.putString("flag", "login");
							bundle.putString("sessionid", "0");
							bundle.putString("accountid", "0");
							bundle.putString("status", "1");
							bundle.putString("custominfo", mLoginIntent.getExtras().getString("callBackData"));
							mLoginIntent.putExtras(bundle);
							mLoginContext.startService(mLoginIntent);
						}
					}
				}, 1);
			}
		});

	}

	/**
	 * The role is saved only when sceneValue is "0" or could not be read. JSONObject.getString
	 * throws on the first missing key, so later fields keep their defaults; for example, JSON
	 * without playerLevel leaves playerLevel and sceneValue at "" and null, and the save still
	 * runs.
	 */
	public static void submitData(String data) {
		String serverName = "";
		String playerName = "";
		String playerLevel = "";
		String sceneValue = null;
		try {
			JSONObject jsonObject = new JSONObject(data);
			serverName = jsonObject.getString("serverName");
			playerName = jsonObject.getString("playerName");
			playerLevel = jsonObject.getString("playerLevel");
			sceneValue = jsonObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (sceneValue == null || "0".equals(sceneValue)) {
			GamePlayerInfo gamePlayerInfo = new GamePlayerInfo();
			gamePlayerInfo.area = serverName;
			gamePlayerInfo.rank = playerLevel;
			gamePlayerInfo.role = playerName;
			HMSAgent.Game.savePlayerInfo(gamePlayerInfo, new SaveInfoHandler() {
				@Override
				public void onResult(int rst) {
					MLog.a("game savePlayerInfo: onResult=" + rst);
				}
			});
		}
	}

	/**
	 * Checks the amount, name and description, showing a Toast and returning early on the first
	 * failure, then calls GameBoxUtil.startPay on the UI thread with payHandler as the callback.
	 * myContext and myIntent are overwritten on each call, so payHandler replies for the most
	 * recent order.
	 */
	public static void paySDK(Activity context, Intent myIntent, String orderTag, String notifyurl, String extra1, String extra2, String extra3) {
		myContext = context;
		HuaWeiSDK253302.myIntent = myIntent;
		Bundle bundle = HuaWeiSDK253302.myIntent.getExtras();
		final String description = bundle.getString("desc");
		// Only the integer part of "account" is kept. For example, "12.5" splits into "12" and
		// "5", and price becomes "12.00".
		String[] split = bundle.getString("account").split("\\.");//商品价格
		final String price = split[0] + ".00";
		// The item name and the description both come from "desc", so the two empty checks and the
		// two character checks test the same string.
		final String merchantName = description;
		// Example: orderTag "A1", cpid "7" and gameid "9" give "A1@79". cpid and gameid are joined
		// with no separator.
		final String purchaseId = orderTag + "@" + bundle.getString("cpid") + bundle.getString("gameid");

		if(!Pattern.matches("^\\d+.\\d{2}$", price)) {
			Toast.makeText(context.getApplicationContext(), "价格必填且精确到小数点后两位", Toast.LENGTH_SHORT).show();
			return;
		}
		if("".equals(merchantName)) {
			Toast.makeText(context.getApplicationContext(), "道具名称必填", Toast.LENGTH_SHORT).show();
			return;
		}
		if(Pattern.matches("[#\\$\\^&*)=|\",/<>\\?:]", merchantName)) {
			Toast.makeText(context.getApplicationContext(), "道具名称不能存在  #$^&*)=|\",/<>\\?:", Toast.LENGTH_LONG).show();
			return;
		}
		if("".equals(description)) {
			Toast.makeText(context.getApplicationContext(), "道具描述必填", Toast.LENGTH_SHORT).show();
			return;
		}
		if(Pattern.matches("[#\\$\\^&*)=|\",/<>\\\\?\\^:]", description)) {
			Toast.makeText(context.getApplicationContext(), "道具描述不能存在  #$^&*)=|\",/<>\\?:", Toast.LENGTH_LONG).show();
			return;
		}

		MLog.a("====zhifu-------1");


		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameBoxUtil.startPay(context, price, description, merchantName, purchaseId,
						payHandler, cpId, appId, PAY_RSA_PRIVATE, notifyurl,island);
			}
		});

		MLog.a("====zhifu-------2");
	}

	/**
	 * Reads the static myIntent and myContext set by paySDK. Success, and the three listed return
	 * codes, send the original extras flagged "sec_confirmation". Every other code builds a new
	 * Intent with flag "pay", status "1" and the order details copied from the original extras.
	 */
	private static PayHandler payHandler = new PayHandler() {
		@Override
		public void onResult(final int retCode, PayResultInfo payResultInfo) {
			MLog.a("====支付回调--1-----retCode====" + retCode);
			Bundle bundle = myIntent.getExtras();
			myIntent.setClass(myContext, MyRemoteService.class);

			if(retCode == 0 && payResultInfo != null){
				bundle.putString("flag", "sec_confirmation");
				myIntent.putExtras(bundle);
				myContext.startService(myIntent);
				return;
			}


			if(retCode != -1005 && retCode != 30002 && retCode != 30005) {
				MLog.a("====支付回调--3-----retCode====" + retCode);
				MLog.a("game pay: onResult: pay fail=" + retCode);

				Intent intent = new Intent();
				intent.setClass(myContext, MyRemoteService.class);

				Bundle failBundle = new Bundle();
				failBundle.putString("flag", "pay");
				failBundle.putString("msg", bundle.getString("desc"));
				failBundle.putString("sum", bundle.getString("account"));

				failBundle.putString("chargetype", "pay");

				failBundle.putString("custominfo", bundle.getString("callBackData"));

				failBundle.putString("customorderid", bundle.getString("merchantsOrder"));
				failBundle.putString("status", "1");
				intent.putExtras(failBundle);
				myContext.startService(intent);
			}else {
				MLog.a("====支付回调--2-----retCode====" + retCode);
				bundle.putString("flag", "sec_confirmation");
				myIntent.putExtras(bundle);
				myContext.startService(myIntent);
			}
		}
	};

	/**
	 * Queries certification status. hasAdault -1 opens the certification page again through
	 * getCertificateIntent, while 0 and 1 are only logged. Together with onActivityResult, this
	 * can repeat until a result other than -1 comes back.
	 */
	static void getCertificateInfo(final Activity act) {
		//实名认证信息查询
		HMSAgent.Game.getCertificationInfo(new GetCertificationInfoHandler() {
			@Override
			public void onResult(int rtnCode, PlayerCertificationInfo playerCertificationInfo) {
				MLog.a("getCertificateInfo--resultCode--" + rtnCode);
				if (rtnCode == 0 && playerCertificationInfo != null) {
					int statusCode = playerCertificationInfo.getStatus().getStatusCode();
					MLog.a("getCertificateInfo--statusCode--" + statusCode);
					if (statusCode == 0) {
						int hasAdault = playerCertificationInfo.hasAdault();
						if (hasAdault == -1) {
							getCertificateIntent(act);
						} else if (hasAdault == 0) {//未成年
							MLog.a("hasAdult == 0" + "未成年");

						} else if (hasAdault == 1) {//成年
							MLog.a("hasAdult == 1" + "已成年");

						}
					}
				}
			}
		});
	}

	/**
	 * Returns 0 when the com.huawei.hwid package is not installed. That falls below the threshold
	 * in getCertificateIntent, so only the Toast is shown.
	 */
	static int checkHMSVersion(Activity act) {
		//查询华为账号登录应用的版本号
		PackageManager packageManager = MyApplication.context.getPackageManager();
		int versionCode = 0;
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(
					"com.huawei.hwid", 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		System.out.println("HMScode--" + versionCode);
		return versionCode;
	}

	/**
	 * On success, the installed version decides the path. Below 30003300 the user only gets a
	 * Toast. At or above it, the returned certification Intent is started with request code 1000,
	 * which onActivityResult routes to getCertificateInfo. Return code 7016 skips the page and
	 * goes straight to the info query, but only on versions at or above the threshold.
	 */
	static void getCertificateIntent(final Activity act) {
		//实名认证页面查询
		HMSAgent.Game.getCertificationIntent(new GetCertificationIntentHandler() {
			@Override
			public void onResult(int rtnCode, CertificateIntentResult intentResult) {
				MLog.a("getCertificateIntent--resultCode--" + rtnCode);
				int hmsVersion = checkHMSVersion(act);
				if (rtnCode == 0 && intentResult != null) {
					int statusCode = intentResult.getStatus().getStatusCode();
					MLog.a("getCertificateIntent--statusCode--" + statusCode);
					if (statusCode == 0) {
						if (hmsVersion < 30003300) {
							act.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(MyApplication.context, "请您到“华为帐号-个人信息-实名认证”页面进行实名认证", Toast.LENGTH_LONG).show();
								}
							});
						} else {
							act.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(MyApplication.context, "请您先进行实名认证", Toast.LENGTH_LONG).show();
									Intent certificationIntent = intentResult.getCertificationIntent();
									act.startActivityForResult(certificationIntent, 1000);
								}
							});
						}
					}
				} else if (rtnCode == 7016) {
					if (hmsVersion >= 30003300) {
						//认证信息
						getCertificateInfo(act);
					}
				}
			}
		});
	}


	/**
	 * The float window is shown only after a successful login, but onPause always hides it.
	 */
	public static void onResume(final Activity act) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isLogin) {
					HMSAgent.Game.showFloatWindow(act);
				}
			}
		});
	}

	public static void onPause(final Activity act) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				HMSAgent.Game.hideFloatWindow(act);
			}
		});
	}

	/**
	 * The dialog cannot be dismissed by tapping outside or pressing back. Confirming destroys the
	 * HMSAgent, finishes the activity and ends the process with System.exit(0). Cancelling only
	 * closes the dialog.
	 */
	public static void exit(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
				alertDialog.setTitle("提示");
				alertDialog.setMessage("您确定退出游戏吗？");
				alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						HMSAgent.destroy();
						activity.finish();
						System.exit(0);
					}
				});
				alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				alertDialog.setCancelable(false);
				alertDialog.create().show();
			}
		});
	}

	/**
	 * Request code 1000 matches the startActivityForResult call in getCertificateIntent. The
	 * result code and data are ignored, and certification status is re-queried instead.
	 */
	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
		if (requestCode == 1000) {
			getCertificateInfo(activity);
		}
	}

	public static void onDestroy(Activity activity){
		HMSAgent.destroy();
	}
}

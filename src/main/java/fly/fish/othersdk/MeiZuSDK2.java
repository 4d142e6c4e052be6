/*
 * Bridges the game's login, payment, role reporting and exit calls to the Meizu game center
 * platform, and reports each outcome by starting MyRemoteService with a Bundle whose "flag" entry
 * names the event. Calls are meant to come in order. InitLaunch stores the activity that
 * submitData later needs, and initSDK sets up the platform and the game bar that the lifecycle
 * methods forward to. loginSDK stores the uid that paySDK signs into each order. All state is
 * static and shared across calls, so a second login replaces the uid that later payments use.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzExitListener;
import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.GameRoleInfo;
import com.meizu.gamesdk.model.model.MzAccountInfo;
import com.meizu.gamesdk.model.model.MzBuyInfo;
import com.meizu.gamesdk.online.common.exception.ParamsException;
import com.meizu.gamesdk.online.core.MzGameBarPlatform;
import com.meizu.gamesdk.online.core.MzGameCenterPlatform;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MD5Util;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class MeiZuSDK2 {
	/**
	 * Created only by initSDK and null until then, which is why every method that touches it
	 * checks for null first.
	 */
	static MzGameBarPlatform mzGameBarPlatform;
	/**
	 * Set from the platform account on each successful login and read by paySDK. It stays the
	 * empty string until a login succeeds, so a payment made before login signs and sends an empty
	 * uid.
	 */
	static String uid_ = "";

	/**
	 * Assigned only by InitLaunch and used by submitData as the activity for role submission.
	 */
	private static Activity mActivity;

	public static void InitLaunch(Activity activity, boolean testing,
			CallBackListener mCallBack) {
		mActivity = activity;
		// Reports success at once with code 0; no platform call happens here, that work is left to
		// initSDK.
		mCallBack.callback(0, true);
	}

	public static void initSDK(final Activity context) {
		// appId and appKey are static fields set when the class loads, so declaring them below
		// this method does not matter.
		MzGameCenterPlatform.init(context, appId, appKey);
		mzGameBarPlatform = new MzGameBarPlatform(context, 1);
		// Tells the game bar its hosting activity has been created; the onPause, onResume and
		// onDestroy forwards below pair with this call.
		mzGameBarPlatform.onActivityCreate();
	}

	static private String appId = "YOUR_APP_ID";
	static private String appKey = "YOUR_APP_KEY";
	static private String appSecret = "YOUR_APP_SECRET";

	public static void loginSDK(final Activity activity, final Intent intent) {
		// The platform login starts on the UI thread and its listener may run later, so the
		// activity and intent are captured as finals.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MzGameCenterPlatform.login(activity, new MzLoginListener() {
							public void onLoginResult(int resultCode,
									MzAccountInfo accountInfo, String errorMsg) {

								MLog.a("MeiZuSDK2","code---" + resultCode + "\nerrorMsg---"
										+ errorMsg);
								// There are three outcomes, each sent to MyRemoteService: code 0
								// sends the uid and session for server validation, -1 reports
								// status "2", and every other code reports status "1".
								switch (resultCode) {
								case 0:
									uid_ = accountInfo.getUid();
									String session = accountInfo.getSession();
									intent.setClass(activity,MyRemoteService.class);
									// getExtras returns a Bundle copy, so the entries added here
									// reach the intent only through the putExtras call below.
									Bundle bundleTemp = intent.getExtras();
									bundleTemp.putString("flag", "gamelogin");
									bundleTemp.putString("username", uid_);
									bundleTemp.putString("sessionid", session);
									bundleTemp.putString("callBackData", intent.getExtras().getString("callBackData"));
									// Builds the validation address by appending a fixed query to
									// the saved accountserver prefix; when that preference is
									// missing the value is just "gameparam=othersdkloginvalid".
									bundleTemp.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");// 登录验证地址
									intent.putExtras(bundleTemp);
									activity.startService(intent);
									break;
								case -1:
									// A new intent is used so the report carries only these five
									// entries, with "0" as session and account id.
									Intent intentTemp =new Intent();
									intentTemp.setClass(activity, MyRemoteService.class);
									Bundle bundle = new Bundle();
									bundle.putString("flag", "login");
									bundle.putString("status", "2");
									bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
									bundle.putString("sessionid", "0");
									bundle.putString("accountid", "0");
									intentTemp.putExtras(bundle);	
									activity.startService(intentTemp);
									break;
								default:
									Intent intentFail=new Intent();
									intentFail.setClass(activity, MyRemoteService.class);
									Bundle bundle1 = new Bundle();
									bundle1.putString("flag", "login");
									bundle1.putString("status", "1");
									bundle1.putString("custominfo", intent.getExtras().getString("callBackData"));
									bundle1.putString("sessionid", "0");
									bundle1.putString("accountid", "0");
									intentFail.putExtras(bundle1);
									activity.startService(intentFail);
									break;
								}

							}
						});
			}

		});
	}

	/**
	 * 支付
	 */
	public static void paySDK(final Activity context, final Intent intent,
			final String order) {
		// This copy of the caller's extras is kept for the pay callback, which adds the
		// confirmation flag to it and reads desc, account, callBackData and merchantsOrder from
		// it.
		final Bundle bundle = intent.getExtras();
		String tempAmount = bundle.getString("account");
		String tempName = bundle.getString("desc");

		String app_id = appId;
		// The one order value fills cp_order_id and user_info in the signed string and both the
		// order id and the CP user info of the buy info.
		String cpUid = order;
		String orderId = order;
		// With a count of 1, the per-unit price and the total price are both the caller's account
		// value.
		String buyAmount = "1";// 购买商品数量
		String perPrice = bundle.getString("account");// 商品价格
		String productId = "1";// 商品ID
		String productSubject = tempName;// 商品标题
		String productBody = tempName;// 商品描述信息
		String productUnit = "个";// 商品单位
		String totalPrice = tempAmount;// 商品总价格
		String paytype = "0";
		// One timestamp is used both as create_time in the signed string and as the create time on
		// the buy info, so the two stay equal.
		long message_nonce = System.currentTimeMillis();
		// 生成原始数据
		String data_str = "app_id=" + app_id + "&buy_amount=" + buyAmount
				+ "&cp_order_id=" + cpUid + "&create_time=" + message_nonce
				+ "&pay_type=" + paytype + "&product_body=" + productBody
				+ "&product_id=" + productId + "&product_per_price="
				+ perPrice + "&product_subject=" + productSubject
				+ "&product_unit=" + productUnit + "&total_price=" + totalPrice
				+ "&uid=" + uid_ + "&user_info=" + cpUid;
		// data_str joins its keys in alphabetical order. For account "6", desc "Gem", order "A1"
		// and uid "u" it reads
		// app_id=…&buy_amount=1&cp_order_id=A1&create_time=<ms>&pay_type=0&product_body=Gem&product_id=1&product_per_price=6&product_subject=Gem&product_unit=个&total_price=6&uid=u&user_info=A1.
		MLog.a("data_str-------------------->" + data_str);
		// 签名原文末尾拼接密钥，密钥不写入日志
		String sign = MD5Util.getMD5String(data_str + ":" + appSecret);
		// Each setter takes the same value that went into data_str. Changing a field on only one
		// side makes the signature cover different values from the ones sent.
		MzBuyInfo mzBuyInfo = new MzBuyInfo()
				.setBuyCount(Integer.parseInt(buyAmount))
				.setCpUserInfo(cpUid).setOrderAmount(totalPrice)
				.setOrderId(orderId).setPerPrice(perPrice)
				.setProductBody(productBody).setProductId(productId)
				.setProductSubject(productSubject).setProductUnit(productUnit)
				.setSign(sign).setSignType("md5").setCreateTime(message_nonce)
				.setAppid(appId).setUserUid(uid_)
				.setPayType(Integer.parseInt(paytype));
		Bundle bundle2 = mzBuyInfo.toBundle();
		// Result code 0 hands the original intent back to MyRemoteService for a second
		// confirmation; any other code reports a failed pay event with status "1".
		MzGameCenterPlatform.payOnline(context, bundle2, new MzPayListener() {
			public void onPayResult(int resultCode, Bundle params,
					String errorMsg) {
				if (resultCode == 0) {
					intent.setClass(context, MyRemoteService.class);
					bundle.putString("flag", "sec_confirmation");// 二次确认
					intent.putExtras(bundle);
					context.startService(intent);
				} else {
					// This fresh intent shadows the outer one, so the caller's intent and its
					// extras are left untouched.
					Intent intent = new Intent();
					intent.setClass(context, MyRemoteService.class);
					Bundle bundle1 = new Bundle();
					bundle1.putString("flag", "pay");
					bundle1.putString("status", "1");
					bundle1.putString("chargetype", "pay");
					bundle1.putString("msg", bundle.getString("desc"));
					bundle1.putString("sum", bundle.getString("account"));
					bundle1.putString("custominfo", bundle.getString("callBackData"));
					bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
					intent.putExtras(bundle1);
					context.startService(intent);
				}
			}
		});
	}

	/**
	 * Reads the role JSON in a fixed order. The first missing key throws JSONException and reading
	 * stops, so that key and every key after it keep their defaults. For example, JSON without
	 * factionName leaves roleLevel 0 and type null, and the role is still submitted because a null
	 * type is accepted.
	 */
	public static void submitData(String roleInfo) {
		JSONObject gameRoleJson;
		int roleLevel = 0;
		String rolezone = "无";
		String roleName = "无";
		int vip = 0;
		String guidName = "无帮派";
		String roleid = "";
		String type = null;
		try {
			gameRoleJson = new JSONObject(roleInfo);
			roleid = gameRoleJson.getString("playerId");
			roleName = gameRoleJson.getString("playerName");
			// serverId 只要求存在，取值不使用
			gameRoleJson.getString("serverId");
			rolezone = gameRoleJson.getString("serverName");
			// An empty or non-numeric vipLevel keeps vip 0, and the later keys are still read.
			try {
				vip = Integer.parseInt(gameRoleJson.getString("vipLevel"));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			guidName = gameRoleJson.getString("factionName");
			// Unlike vipLevel, playerLevel has no catch of its own, so a non-numeric value throws
			// NumberFormatException out of this method.
			roleLevel = Integer.parseInt(gameRoleJson.getString("playerLevel"));
			type = gameRoleJson.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		GameRoleInfo gameRoleInfo = new GameRoleInfo().setRoleId(roleid)
				.setRoleName(roleName).setRoleZone(rolezone)
				.setRoleLevel(roleLevel).setRoleVip(vip);
		// 仅在 sceneValue 为空或为 0、1、2 时提交角色数据
		if (type == null || "0".equals(type) || "1".equals(type)
				|| "2".equals(type)) {
			// Needs InitLaunch to have stored mActivity first. A ParamsException from the platform
			// is caught and printed, and nothing is reported back.
			try {
				MzGameCenterPlatform.submitRoleInfo(mActivity,
						gameRoleInfo.toBundle());
				MLog.a("meizusdk---submitData");
			} catch (ParamsException e) {
				e.printStackTrace();
			}
		}
	}

	public static void quit(final Activity activity) {
		// Only exit code 1 ends the game: the activity finishes, the account is logged out, the
		// game bar is destroyed and the process exits with status 0. Any other code returns and
		// leaves the game running.
		MzGameCenterPlatform.exitSDK(activity, new MzExitListener() {
			@Override
			public void callback(int code, String info) {
				if(code==1){
					activity.finish();
					MzGameCenterPlatform.logout(activity, new MzLoginListener() {
						@Override
						public void onLoginResult(int resultCode,
								MzAccountInfo accountInfo, String errorMsg) {
							//游戏退出时调用
						}
					});
					if (mzGameBarPlatform != null) {
						mzGameBarPlatform.onActivityDestroy();
					}
					// Ends the process straight after the logout call is made, without waiting for
					// its listener, which has an empty body.
					System.exit(0);
				}
			}
		});
	}

	/**
	 * Each forward is skipped while initSDK has not run, because mzGameBarPlatform is still null.
	 */
	public static void onDestroy() {
		if (mzGameBarPlatform != null) {
			mzGameBarPlatform.onActivityDestroy();
		}
	}

	public static void onPause() {
		if (mzGameBarPlatform != null) {
			mzGameBarPlatform.onActivityPause();
		}
	}

	public static void onResume() {
		if (mzGameBarPlatform != null) {
			mzGameBarPlatform.onActivityResume();
		}
	}

}

/*
 * Bridges the game's login and payment requests to the Nubia game SDK and reports every outcome
 * back by starting MyRemoteService with a flagged Bundle. initSDK must run before loginSDK, and
 * login must succeed before paySDK, because paySDK reads the session id, uid and game id that
 * GameSdk holds after login. Each payment carries a cp_order_sign from doSign: the signed fields
 * are sorted into a key=value string, the app id and secret are appended, and the result is
 * MD5-hashed to lowercase hex.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.nubia.nbgame.sdk.GameSdk;
import cn.nubia.nbgame.sdk.entities.AppInfo;
import cn.nubia.nbgame.sdk.interfaces.CallbackListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NubiaSDK {
	
	/**
	 * Lookup of one lowercase hex digit per nibble value 0 to 15, so every digest string comes out
	 * lowercase.
	 */
	private static char[] hexChar = { '0', '1', '2', '3', '4', '5', '6', '7','8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    
	/**
	 * Writes two hex chars per byte, high nibble first; masking with 0xF0 before the unsigned
	 * shift keeps negative bytes in range, so byte -85 (0xAB) gives indexes 10 and 11, i.e. "ab".
	 * An empty array gives an empty string.
	 */
	private static String byte2hex(byte[] bytes) {
        StringBuilder stringbuilder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            stringbuilder.append(hexChar[(bytes[i] & 0xF0) >>> 4]);
            stringbuilder.append(hexChar[bytes[i] & 0xF]);
        }
        return stringbuilder.toString();

    }
	
	/**
	 * Signs the same values paySDK sends, so amount, number, product name, uid and timestamp must
	 * equal the request fields. product_des is signed with the product name because paySDK sends
	 * desc for both. Any exception is printed and null is returned, and that null then goes into
	 * cp_order_sign.
	 */
	private static String doSign(String mCpOrderId, String mProductName,
            String mNumber, String mAmount, String mUid, String timeStamp) {

        String signVal = "";
        try {
            Map<String, String> mapSrc = new HashMap<String, String>();
            mapSrc.put("app_id", String.valueOf(appid));
            mapSrc.put("uid", mUid);
            mapSrc.put("cp_order_id", mCpOrderId);
            mapSrc.put("amount", mAmount);
            mapSrc.put("product_name", mProductName);
            mapSrc.put("product_des", mProductName);
            mapSrc.put("number", mNumber);
            mapSrc.put("data_timestamp", timeStamp);
            signVal = getSignData(mapSrc);
            signVal = sign(signVal, ":" + appid + ":" + appsecret);
            return signVal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
	
	/**
	 * A null or empty charset falls back to the platform default encoding; sign always passes
	 * utf-8.
	 */
	private static byte[] getContentBytes(String content, String charset)
            throws UnsupportedEncodingException {
        if ((charset == null) || (charset.length() == 0)) {
            return content.getBytes();
        }
        return content.getBytes(charset);
    }
	
	/**
	 * Returns the 16-byte MD5 digest, or null when the runtime has no MD5 provider.
	 */
	private static byte[] getMD5Code(byte[] input) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(input, 0, input.length);
            return messagedigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
	
	private static String getMD5CodeHex(byte[] input) {
        byte[] dataMD5 = getMD5Code(input);
        if (dataMD5 != null)
            return byte2hex(dataMD5);
        else
            return null;
    }
	
	/**
	 * Joins entries as key=value pairs in ascending key order with & only between written pairs.
	 * Keys sign and sign_type are skipped, as are null or empty values, which leave no empty pair
	 * behind. Example: {number=1, amount=6, sign=x, uid=""} gives "amount=6&number=1". doSign's
	 * keys sort as amount, app_id, cp_order_id, data_timestamp, number, product_des, product_name,
	 * uid.
	 */
	private static String getSignData(Map<String, String> signInfo) {

        StringBuffer sb = new StringBuffer();

        List<String> keys = new ArrayList<String>(signInfo.keySet());
        Collections.sort(keys);

        boolean flag = true;
        String prex = "";
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if ("sign".equals(key) || "sign_type".equals(key)) {
                continue;
            }
            String value = signInfo.get(key);
            if (value != null && value.length() > 0) {
                if (flag) {
                    prex = "";
                    flag = false;
                } else
                    prex = "&";

                sb.append(prex + key + "=" + value);
            }
        }

        return sb.toString();

    }

	/**
	 * Appends signKey straight onto the content, encodes the whole string as UTF-8 and hashes it;
	 * a null content counts as empty. An encoding failure is rethrown as SignatureException, which
	 * doSign catches.
	 */
	private static String sign(String content, String signKey) throws Exception {

        String signStr = content == null ? "" : content;
        signStr = signStr + signKey;
        try {
            return getMD5CodeHex(getContentBytes(signStr, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            throw new SignatureException("MD5签名[content = " + content + "; charset = "
                    + "utf-8" + "]发生异常!", e);
        }
    }
	
	private static final int appid = 0;
	private static final String appsecret = "YOUR_NUBIA_APP_SECRET";
	private static final String appkey = "YOUR_NUBIA_APP_KEY";
	
	
	/**
	 * Sets channel 1 and orientation 0 for landscape or 1 for portrait, then starts SDK init. The
	 * caller's listener gets code 0 as soon as initSdk returns, without waiting for the SDK's own
	 * result, which is only logged.
	 */
	public static void initSDK(Activity act, boolean isLandscape, final CallBackListener callBackListener) {
		AppInfo appInfo = new AppInfo();
		appInfo.setAppId(appid);
		appInfo.setAppKey(appkey);
		appInfo.setChannelId(1);
		appInfo.setCanUseAdjunct(false);
		if (isLandscape) {
			//横屏
			appInfo.setOrientation(0);
		} else {
			//竖屏
			appInfo.setOrientation(1);
		}
		appInfo.setCanUseAdjunct(true);
		GameSdk.initSdk(act, appInfo, new CallbackListener<Bundle>() {
			
			@Override
			public void callback(int code, Bundle arg1) {
				if (code == 0) {
					MLog.i("log", "初始化成功...");
				} else {
					MLog.i("log", "初始化失败...");
				}
			}
		});
		callBackListener.callback(0, false);
	}

	/**
	 * The intent must carry extras, because their Bundle is filled with the result and the same
	 * intent is redirected to MyRemoteService. Success sends flag gamelogin with the SDK uid as
	 * username, the session id, the game id as extend and the stored accountserver value plus the
	 * validation parameter. Failure sends flag login, zeroed ids and status 1. Each callback
	 * starts the service once.
	 */
	public static void loginSDK(final Activity act, final Intent intent) {
		final Bundle loginBundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		GameSdk.openLoginActivity(act, new CallbackListener<Bundle>() {
			
			@Override
			public void callback(int code, Bundle bundle) {
				if(code == 0) { //成功
					MLog.i("log", "登陆成功...");
					loginBundle.putString("flag", "gamelogin");
					loginBundle.putString("username", GameSdk.getLoginUid());
					String token = GameSdk.getSessionId();
					loginBundle.putString("sessionid", token);
					String extend = GameSdk.getLoginGameId();
					loginBundle.putString("extend", extend);
					loginBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
					String server = sharedPreferences.getString("accountserver", "");
					loginBundle.putString("server", server+"gameparam=othersdkloginvalid");
					
				} else {//登陆失败 
					MLog.i("log", "登陆失败..."+code);
					loginBundle.putString("flag", "login");
					loginBundle.putString("sessionid", "0");
					loginBundle.putString("accountid", "0");
					loginBundle.putString("status", "1");
					loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				}
				intent.putExtras(loginBundle);
				act.startService(intent);
			}
		});
	}

	/**
	 * Sends one unit priced at the account value, which also fills amount and product_id, under
	 * the caller's orderId. Success restarts MyRemoteService with the original extras flagged
	 * sec_confirmation. Failure sends a new Bundle flagged pay with status 1 and the original
	 * description, sum, callback data and merchant order.
	 */
	public static void paySDK(final Activity act, final Intent intent,
			String orderId) {
		final  Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		String desc = bundle.getString("desc");
		String account = bundle.getString("account");
		
		try {
			JSONObject userInfo = new JSONObject(SkipActivity.userInfo);
			String serverId = userInfo.getString("serverId");
			String userIdInner = userInfo.getString("playerId");
			String userName = userInfo.getString("playerName");
			int gradeInner = Integer.parseInt(userInfo.getString("playerLevel"));
			String serverName = userInfo.getString("serverName");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		 Map<String, String> payParams = new HashMap<String, String>();
	        payParams.put("token_id",GameSdk.getSessionId() );
	        payParams.put("uid",GameSdk.getLoginUid() );
	        payParams.put("app_id", String.valueOf(appid));
	        payParams.put("app_key", String.valueOf(appkey)); 
	        payParams.put("amount", account+"");
	        payParams.put("price", account+"");
	        payParams.put("number", 1 + "");
	        payParams.put("product_name", desc);
	        payParams.put("product_des", desc);
	        payParams.put("product_id", account+"");
	        payParams.put("product_unit", "个");
	        
	        // One timestamp feeds both the signature and data_timestamp, so the signed and sent
	        // values stay equal.
	        String timeStamp = String.valueOf(System.currentTimeMillis());
	        payParams.put("cp_order_id", orderId);																								 
	        payParams.put("cp_order_sign", doSign(orderId, desc, 1+"", account+"", GameSdk.getLoginUid(), timeStamp));
	        payParams.put("data_timestamp", timeStamp);
	        payParams.put("channel_dis", "1");
	        payParams.put("game_id", GameSdk.getLoginGameId());
	        // session token and app key are left out of the log
	        Map<String, String> logParams = new HashMap<String, String>(payParams);
	        logParams.remove("token_id");
	        logParams.remove("app_key");
	        Log.i("log", "支付请求参数："+logParams.toString());
			GameSdk.doPay(act, payParams, new CallbackListener<String>() {
				
				public void callback(int code, String result) {
					Log.i("log", code+"--"+result);
					if(code == 0){
						Log.i("log", "支付成功...");
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						act.startService(intent);
					}else{
						Log.i("log", "支付失败..."+code);
						Intent intent1 = new Intent();
						intent1.setClass(act, MyRemoteService.class);
						Bundle bundle1 = new Bundle();
						bundle1.putString("flag", "pay");
						bundle1.putString("msg", bundle.getString("desc"));
						bundle1.putString("sum", bundle.getString("account"));
						bundle1.putString("chargetype", "pay");
						bundle1.putString("custominfo", bundle.getString("callBackData"));
						bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
						bundle1.putString("status", "1");
						intent1.putExtras(bundle1);
						act.startService(intent1);
					}
				}
			});
	
	}
	
    
}

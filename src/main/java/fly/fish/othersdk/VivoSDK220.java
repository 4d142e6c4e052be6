/*
 * Bridges the game's login, payment, role-report and exit requests to the Vivo union SDK and
 * relays each result to MyRemoteService as Intent extras. loginSDK must run first: it stores the
 * Activity and Intent in static fields that the account callback later fills and sends back.
 * paySDK builds a signed VivoPayInfo from the pay Intent and the JSON in SkipActivity.userInfo,
 * then maps the SDK's response code to either a "sec_confirmation" or a "pay" failure message.
 * initSDK(Context) registers a handler that verifies order events through queryOrderResult.
 * Signatures come from VivoSignUtils using appKey over the same values sent to the SDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoQueryOrderInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSDK220 {
	
	static String appId = "YOUR_APP_ID";
	static String cpId = "YOUR_CP_ID";
	private static String appKey = "YOUR_APP_KEY";
	/**
	 * Set on login from the SDK's openId and later passed as the extUid of every payment, so it
	 * stays empty until a login succeeds.
	 */
	private static String vivo_openId = "";
	/**
	 * mAct and mIntent are written only by loginSDK; the account callbacks dereference both, so
	 * they need a prior loginSDK call.
	 */
	private static Activity mAct;
	private static Intent mIntent;
	
	/**
	 *用户回调 
	 */
	private static VivoAccountCallback accountCallBack = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String token, String openId, String userName) {
            MLog.a("VivoSDK220","-----onVivoAccountLogin-----");
            vivo_openId = openId;
            // The extras of the Intent saved by loginSDK are edited and merged back, so the
            // service receives the game's original extras plus the login fields.
            Bundle mBundle = mIntent.getExtras();
            String custominfo  = mIntent.getExtras().getString("callBackData");
			mBundle.putString("flag", "gamelogin");
            // The Vivo openId is sent as the username and the SDK token as the sessionid for the
            // server-side check.
            mBundle.putString("username", openId);
            mBundle.putString("sessionid", token);
			mBundle.putString("callBackData", custominfo);
		    SharedPreferences settings = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		    String str = settings.getString("accountserver", "");
			mBundle.putString("server", str+"gameparam=othersdkloginvalid");
			mIntent.putExtras(mBundle);
			mAct.startService(mIntent);
        }

        @Override
        public void onVivoAccountLoginCancel() {
            MLog.a("VivoSDK220","-----onVivoAccountLoginCancel-----");
            Bundle mBundle = mIntent.getExtras();
			mBundle.putString("flag", "login");
			mBundle.putString("sessionid", "0");
			mBundle.putString("accountid", "0");
			// A cancelled login is reported with flag "login", zeroed ids and status "1"; a logout
			// below uses the same shape with status "2".
			mBundle.putString("status", "1");
			mBundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));
			mIntent.putExtras(mBundle);
			mAct.startService(mIntent);
        }
        
        @Override
        public void onVivoAccountLogout(int code) {
            MLog.a("VivoSDK220","onVivoAccountLogout-----"+code);
            Bundle mBundle = mIntent.getExtras();
			mBundle.putString("flag", "login");
			mBundle.putString("sessionid", "0");
			mBundle.putString("accountid", "0");
			mBundle.putString("status", "2");
			mBundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));
			mIntent.putExtras(mBundle);
			mAct.startService(mIntent);
        }
    };

	/**
	 * 调起bbs
	 */
	public static void callPerformFeatureBBS(final Activity act){
		act.runOnUiThread(new Runnable(){
			 @Override
				public void run() {
		               VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
				}
			});
	}
	/**
	 * 初始化接口
	 */
  	public static void initSDK(Activity mActivity,boolean bool,CallBackListener cb){
  	    // Only reports success (code 0, true) to the caller; the SDK itself is set up by
  	    // initSDK(Context).
  	    cb.callback(0, true);
  	}
  	/**
     * 退出游戏
     * @param act
     */	
	public static void exit(final Activity act){
		VivoUnionSDK.exit(act, new VivoExitCallback() {
			@Override
			public void onExitConfirm() {
				// On confirmation the Activity is finished and the process is then killed
				// outright, so nothing after this runs.
				act.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}

			@Override
			public void onExitCancel() {
			}
		});
	}

	/**
	 * Signs the payment fields. extInfo reuses the order number and productName reuses the
	 * description, matching what paySDK sets on the VivoPayInfo builder, so both must change
	 * together.
	 */
	private static String getSignature(String cpOrderNumber,String notifyUrl,String orderAmount,
			String productDesc,String balance,String vip,String level,String party,String roleId,
			String roleName,String serverName){
		HashMap<String, String> signParams = new HashMap<String, String>();
		signParams.put("appId", appId);
		signParams.put("cpOrderNumber",cpOrderNumber);
		signParams.put("extInfo", cpOrderNumber);
		signParams.put("notifyUrl", notifyUrl);
		signParams.put("orderAmount", orderAmount);
		signParams.put("productDesc", productDesc);
		signParams.put("productName", productDesc);
		signParams.put("balance", balance);
		signParams.put("vip", vip);
		signParams.put("level", level);
		signParams.put("party", party);
		signParams.put("roleId", roleId);
		signParams.put("roleName", roleName);
		signParams.put("serverName", serverName);
	    return VivoSignUtils.getVivoSign(signParams, appKey);
	}
	/**
	 * 客户端查询签名signature
	 * cpOrderNumber：应用的订单号
     * orderNumber：vivo订单号
     * orderAmount：订单金额
     * version：版本号，固定为1.0.0	      
	 * @return
	 */
	static String getSignature2(String cpOrderNumber,String orderNumber,String orderAmount){
		HashMap<String, String> signParams = new HashMap<String, String>();
		signParams.put("appId", appId);
		signParams.put("cpId", cpId);
		signParams.put("cpOrderNumber",cpOrderNumber);
		signParams.put("orderNumber", orderNumber);
		signParams.put("orderAmount", orderAmount);
		signParams.put("version", "1.0.0");
	    return VivoSignUtils.getVivoSign(signParams, appKey);				
	}

	
	public static void initSDK(Context context){
		VivoUnionSDK.initSdk(context,appId, false);
		MLog.a("VivoSDK220","initSDK");
		// Each order event reported by the SDK is checked with a signed query, and only a
		// confirmed order (code 0) is acknowledged back to the SDK.
		VivoUnionSDK.registerOrderResultEventHandler(new OrderResultEventHandler() {
			
			@Override
			public void process(OrderResultInfo result) {
				queryOrderResult(result.getCpOrderNumber(), result.getTransNo(), result.getProductPrice(), 
						new QueryOrderCallback() {
					
					@Override
					public void onResult(int responseCode, OrderResultInfo orderResult) {
						MLog.a("VivoSDK220","queryOrderResult-----"+responseCode);
						if (responseCode == 0) {//只有成功了才回调
							
						///主动将成功的订单回复给服务器
							VivoUnionSDK.sendCompleteOrderNotification(orderResult);
						}
					}
				});
			}
		});
	}
	
	/**
	 * 登陆入口
	 * @param act
	 * @param mIntent
	 */
	public static void loginSDK(final Activity act,Intent mIntent){
		MLog.a("VivoSDK220","-----loginSDK-----");
		mAct = act;
		VivoSDK220.mIntent = mIntent;
		// Retargets the caller's Intent at MyRemoteService, so every later login callback starts
		// that service with it.
		mIntent.setClass(act, MyRemoteService.class);
		// The callback is registered before login is launched on the UI thread, so the login
		// result cannot arrive with no handler in place.
		VivoUnionSDK.registerAccountCallback(act, accountCallBack);
		act.runOnUiThread(new Runnable(){
			 @Override
				public void run() {
				VivoUnionSDK.login(act);
			}
		});
	}
	/**
	 * 支付入口
	 * @param activity
	 */	
	public static void paySDK(final Activity activity,final Intent intent,final String merchantsOrder, 
			String serverUrl,  String callBackData,String payparams,String serial){
		final Bundle args = intent.getExtras();
		String desc = args.getString("desc");
		String account = args.getString("account");
		// The price in "account" is converted to whole cents: "6.5" gives 650. Math.round absorbs
		// floating error such as 19.99 * 100 = 1998.999… becoming 1999. An unparsable value leaves
		// the amount at 0.
		long sumLong = 0;
		try {
			double sum = Double.parseDouble(account);
			sumLong = Math.round(sum * 100);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		String playerId = "";
		String serverName = "";
		String playerName = "";
		String playerLevel = "";
		String vipLevel = "";
		String ingot = "";
		String factionName = "";
			try {
			// All role fields are read in one try block: if a key is missing, getString throws and
			// the fields after it stay empty strings.
			JSONObject jsonObject = new JSONObject(SkipActivity.userInfo);
			playerId = jsonObject.getString("playerId");
			serverName = jsonObject.getString("serverName");
			playerName = jsonObject.getString("playerName");
			playerLevel = jsonObject.getString("playerLevel");
			vipLevel = jsonObject.getString("vipLevel");
			ingot = jsonObject.getString("ingot");
			factionName = jsonObject.getString("factionName");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
        String signature = getSignature(merchantsOrder, serverUrl, sumLong+"", desc, ingot, vipLevel, 
        		playerLevel, factionName, playerId, playerName, serverName);
		final VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder().setAppId(appId).setCpOrderNo(merchantsOrder)//代表cp自家系统的订单号，商户侧的订单号。
                .setExtInfo(merchantsOrder)
                .setNotifyUrl(serverUrl).setOrderAmount(sumLong+"").setProductDesc(desc)
                .setProductName(desc).setBalance(ingot)
                .setVipLevel(vipLevel)//角色vip等级
                .setRoleLevel(playerLevel)//角色等级
                .setParty(factionName)//角色所属帮派
                .setRoleName(playerName)//角色名称
                .setRoleId(playerId)//角色id
                .setServerName(serverName)//所在游戏服名称
                .setVivoSignature(signature)
                .setExtUid(vivo_openId)
                .build();
		 final long finalSumLong = sumLong;
		 VivoUnionSDK.payV2(activity,vivoPayInfo, new VivoPayCallback() {
             public void onVivoPayResult(int responseCode, OrderResultInfo payResult) {
            	 Intent myIntent = null;
            	 Bundle myBundle = null;
            	 // Code 0 means paid: the SDK is told the order is complete, and the original
            	 // Intent goes to the service with flag "sec_confirmation".
            	 if (responseCode == 0) {
                 	VivoUnionSDK.sendCompleteOrderNotification(payResult);
                 	intent.setClass(activity, MyRemoteService.class);
        		    args.putString("flag", "sec_confirmation");
        		    intent.putExtras(args);
        		    activity.startService(intent);
                 }else{
                	 // Code -1 and any code other than 0 and -100 build a fresh Intent and take
                	 // the shared "pay" failure message below with status "1".
                	 if (responseCode == -1) {
                		 myIntent = new Intent();
                		 myIntent.setClass(activity, MyRemoteService.class);
                		 myBundle = new Bundle();
                	 }else if (responseCode == -100) {
                		//-100 时主动查询订单的支付结果
                			String transNo = payResult.getTransNo();
            		        VivoQueryOrderInfo.Builder builder = new VivoQueryOrderInfo.Builder(
            		        		getSignature2(merchantsOrder, transNo, finalSumLong+""));
            		        builder.appId(appId).cpId(cpId)
            		               .cpOrderNumber(merchantsOrder)
            		               .orderNumber(transNo)
            		               .orderAmount(finalSumLong+"");
            		       
            		        VivoUnionSDK.queryOrderResult(builder.build(), new QueryOrderCallback() {
            		            @Override
            		            public void onResult(int responseCode, OrderResultInfo orderResult) {
                                   if (responseCode == 0) {//确定该订单已经支付成功，并获取到支付成功的订单信息为orderResult
                                	   intent.setClass(activity, MyRemoteService.class);
                      				   args.putString("flag", "sec_confirmation");
                      				   intent.putExtras(args);
                      				   activity.startService(intent);
                                       VivoUnionSDK.sendCompleteOrderNotification(orderResult);
                                   }
            		            }
            		        });
            		        // Returns so the shared failure block is skipped, since myIntent and
            		        // myBundle stay null on this path; a failed query sends nothing to the
            		        // service.
            		        return;
                	 }else{
                			myIntent = new Intent();
                   		    myIntent.setClass(activity, MyRemoteService.class);
                   		    myBundle = new Bundle();
                	 }
        		    myBundle.putString("flag", "pay");
        		    myBundle.putString("msg", args.getString("desc"));
        		    myBundle.putString("sum", args.getString("account"));
        		    myBundle.putString("chargetype", "pay");
        		    myBundle.putString("custominfo", args.getString("callBackData"));
          		    // The order id here is read from the Intent extras under "merchantsOrder", not
          		    // from the merchantsOrder parameter.
          		    myBundle.putString("customorderid", args.getString("merchantsOrder"));
          		    myBundle.putString("status", "1");
          		    myIntent.putExtras(myBundle);
          		    activity.startService(myIntent); 
                 }
             }
         });		
	}
    /**
     * 查询订单结果
     * @param cpOrderId 应用的订单号
     * @param vivoOrderId    vivo返回的订单号
     */
    public static void queryOrderResult(String cpOrderId, String vivoOrderId, String orderAmount, QueryOrderCallback orderCallback){
        HashMap<String, String> signParams=new HashMap<String, String>();
        signParams.put("appId", appId);
        signParams.put("cpId", cpId);
        signParams.put("cpOrderNumber", cpOrderId);
        signParams.put("orderNumber", vivoOrderId);
        signParams.put("orderAmount", orderAmount);
        signParams.put("version", "1.0.0");

        String signature = VivoSignUtils.getVivoSign(signParams, appKey);

        VivoQueryOrderInfo.Builder builder = new VivoQueryOrderInfo.Builder(signature);
        builder.appId(appId).cpId(cpId).cpOrderNumber(cpOrderId).orderNumber(vivoOrderId).orderAmount(orderAmount);
        VivoUnionSDK.queryOrderResult(builder.build(), orderCallback);
    }

	/**
	 * 上报角色数据
	 * sceneValue 为 0 或缺失时才上报
	 * */
	public static void submitData(String data) {
		String playerId = "";
		String serverId = "";
		String playerName = "";
		String playerLevel = "";
		String serverName = "";
		// Left null when the key is absent, which counts as "report" below; for example data
		// lacking only "sceneValue" still reports the role with the other fields read.
		String sceneValue = null;
	    try {
			JSONObject jsonObject = new JSONObject(data);
			playerId = jsonObject.getString("playerId");
			serverId = jsonObject.getString("serverId");
			serverName = jsonObject.getString("serverName");
			playerName = jsonObject.getString("playerName");
			playerLevel = jsonObject.getString("playerLevel");
			sceneValue = jsonObject.getString("sceneValue");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// If an earlier key is missing, the remaining fields stay empty and sceneValue stays null,
		// so the role is still reported with empty values.
		if("0".equals(sceneValue) || sceneValue == null){
		    VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(playerId,playerLevel,playerName,serverId,serverName));
		}
	}
	
	
}

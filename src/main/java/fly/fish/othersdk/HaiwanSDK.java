/*
 * Adapts the game's login, pay and role-report calls to the UgameSDK singleton. InitLaunch stores
 * the activity and initializes the SDK with callback addresses and app fields. loginSDK registers
 * a listener before starting login and passes the results on to H. submitData parses a
 * comma-separated role string into static fields that paySDK later reads for the server id and
 * role name, so submitData has to run before paySDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import fly.fish.aidl.CallBackListener;

import unnamed.IDataCallBack;
import unnamed.IFuntionCheck;
import unnamed.OnLoginListener;
import unnamed.PayListener;
import unnamed.PayParams;
import unnamed.UgameSDK;
import unnamed.UserSdkRequest;

public class HaiwanSDK {
	private static Activity mActivity;
	private static String sdkUid;
	static String rolename;
	static String sceneValue;
	static SharedPreferences sharedPreferences;
	/**
	 * Filled by submitData and null until it first runs.
	 */
	static String accountid, serverid, servername, rolelv;

	public static void InitLaunch(Activity activity,boolean portraitMode,CallBackListener callBackListener) {
		mActivity = activity;
		Map<String, String> skParams = new HashMap<String, String>();
		skParams.put("user_cmm_url",
				"http://sdkadmin.example:8080/game/user/notice_Haiwan");// 用户中心模块回调地址
		skParams.put("pay_cmm_url",
				"http://sdkadmin.example:8080/game/pay/notice_Haiwan");// 支付中心模块回调地址
		skParams.put("appId", "YOUR_APP_ID");
		skParams.put("appKey", "");
		skParams.put("channel", "examplegame");
		UgameSDK.getInstance().init(mActivity, skParams);

	}

	public static void loginSDK(Activity activity,Intent intent) {
		// The listener is set before loginSDK() is called, so the login result reaches it.
		UgameSDK.getInstance().setOnLoginListener(new OnLoginListener() {
			
			@Override
			public void onLoginSuccessful(String uid) {
				// Builds JSON with the uid and an empty token: uid 42 gives
				// {"uid":"42","token":""}.
				String callRes = "{\"uid\":\"" + uid + "\",\"token\":\""
						+ "\"}";
				intent.putExtra("callbackcord",
						IConstants.ActivityCallBack.LOGIN_SUCCESS);
				intent.putExtra("result",callRes);
				H.loginSuccess(mActivity, intent);
			}
			
			@Override
			public void onLoginFailed(String message) {
				H.loginFail(mActivity);
			}
		});
		UgameSDK.getInstance().loginSDK();
	}

	public static void paySDK(Activity activity,Intent intent, String orderId,
			String productName, String productDesc) {
		PayParams pPayParams = new PayParams();
        pPayParams.setOrderId(orderId);//回调到cp的订单号,16位以内
        // serverid and rolename come from the most recent submitData call.
        pPayParams.setServerId(serverid);//区服id
        pPayParams.setGoodsDesc(productDesc);//描述
        pPayParams.setPrice(productName);//金额为人民币计价，单位分为单位
        pPayParams.setRoleName(rolename);
        pPayParams.setProductId("1");
        pPayParams.setProductName(productName);//游戏侧的商品id或者名称，用于web查找
        pPayParams.setExtension("untest");
		// The outcome comes back through this PayListener, not through the login listener.
		UgameSDK.getInstance().pay(mActivity, pPayParams,new PayListener() {
			@Override
			public void success(String message) {
				H.paySuccess(mActivity);
			}
			@Override
			public void error(String message) {
				H.payFail(mActivity);
			}
		});
	}

	public static void Destory(Activity activity) {
		UgameSDK.getInstance().destory(mActivity);
	}

	public static void submitData(String dataString) {
		System.out.println("data"+dataString);
        // By index, the fields are 1 scene, 2 role id, 3 role name, 4 level, 5 server name and 6
        // server id. With fewer than seven fields, indexing throws before any field is stored.
        String[] dataArr = dataString.split(",");
        serverid = dataArr[6];
        rolename = dataArr[3];
        rolelv = dataArr[4];
        accountid = dataArr[2];
        servername = dataArr[5];
        sceneValue = dataArr[1];
		// A new checker is registered on every submitData call.
		UgameSDK.getInstance().setIFuntionCheck(new IFuntionCheck() {
			@Override
			public void checkFunctionOpen(String openid, String open,
					String desc) {
			}
		});
		UserSdkRequest request = new UserSdkRequest();
		request.setServerName(servername); // 区服名字
		request.setRoleName(rolename); // 角色名
		request.setRoleId(accountid); // 角色id
		request.setRoleLevel(rolelv);
		request.setRoleCTime("0");//账号创建时间（没有则填0）
		request.setRoleLevelMTime("0");//角色上一次升级的时间（没有则填0）
		request.setGameRoleGender("0");//性别:男女0为男1为女（没有则填0）
		request.setGameRolePower("0");//角色战力（没有则填0）
		request.setPartyName("0");//角色所属帮派（没有则填0）
		request.setGameRoleBalance("0");//角色余额（没有则填0）
		request.setVipLevel("0");//vip等级（没有则填0）
		request.setSceneName("0");//场景名称（没有则填0）
		// isCreateRole is true only for "create_newrole". "enter_game" submits without a callback,
		// "create_newrole" submits with one, and any other scene value submits nothing.
		request.setIsCreateRole(sceneValue.equals("create_newrole")); // 是第一次创建还是数据更新
		if (sceneValue.equals("enter_game")) {
			UgameSDK.getInstance().submitUserGameData(mActivity, request);
		} else if (sceneValue.equals("create_newrole")) {
			UgameSDK.getInstance().submitUserGameData(mActivity, request,
					new IDataCallBack() {

						@Override
						public void callback(String str) {

						}
					});
		}
	}
}

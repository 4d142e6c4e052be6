/*
 * Connects the game to the HuosdkManager singleton and reports each SDK result to MyRemoteService
 * by starting it with an Intent whose extras carry a "flag" key. initSDK stores the manager in a
 * static field that every other method here dereferences, so it must run first. loginSDK registers
 * login and logout listeners and then opens the login window. upInfo builds the static role record
 * that paySDK attaches to each payment, so role data reaches a payment only after upInfo has run.
 * The lifecycle methods show, remove or release the SDK's float view and resources.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouYouSDK {

	/**
	 * Assigned only in initSDK; every other method here calls through it and throws
	 * NullPointerException if initSDK has not run.
	 */
	private static HuosdkManager sdkManager;
	/**
	 * Replaced with a new object on each upInfo call and read by paySDK; it stays null until
	 * upInfo runs once.
	 */
	private static RoleInfo roleInfo;

	/**
	 * 初始化游戏
	 * @param  act 游戏的Activity
	 * @param  callback 初始化结果回调
	 */
	public static void initSDK(Activity act, final boolean isLandscape, final CallBackListener callback) {
		sdkManager = HuosdkManager.getInstance();
		// 初始化接入
		 sdkManager.initSdk(act, new OnInitSdkListener() {

			@Override
			public void initSuccess(String code, String msg) {
				// 初始化成功
				 MLog.i("log","初始化成功...");
				 // The SDK's code and msg are only logged; the game receives (0, false) on success
				 // and (1, true) on failure.
				 callback.callback(0, false);
			}

			@Override
			public void initError(String code, String msg) {
				// 初始化失败
				MLog.i("log","初始化失败..."+code+"--"+msg);
				callback.callback(1, true);
			}
		});
	}


	/**
	 * 账号登录
	 * @param  act 游戏的Activity
	 * @param  intent 登录参数，其中Bundle情况如下
	 *          1.登录失败的时候loginBundle中序列化参数
	 *	           "flag", "login"
	 *	           "sessionid", "0"
	 *	           "accountid", "0"
	 *	           "status", "1"
	 *	           "custominfo", intent.getExtras().getString("callBackData")
	 * 			2.登录成功后发起账号验证请求loginBundle中序列化的参数
	 *					"flag", "gamelogin"
	 * 					"username", logincallback.mem_id
	 * 					"sessionid", logincallback.user_token
	 * 	 				"callBackData", intent.getExtras().getString("callBackData")
	 * 					"server", checkURL
	 * 			3.登出成功以后loginBundle中序列化的参数
	 *	 				"flag", "login"
	 * 			 		"sessionid", "0"
	 * 			 		"accountid", "0"
	 * 			 		"status", "2"
	 * 			 		"custominfo", intent.getExtras().getString("callBackData")
	 */
	public static void loginSDK(final Activity act, final Intent intent) {
		// One bundle is shared by all the callbacks below, so keys put by one stay for the next:
		// after a successful login, a later logout still sends "username" and "server".
		final Bundle loginBundle = intent.getExtras();//序列化参数
		// Retargets the caller's intent at MyRemoteService, so each callback can just put the
		// bundle back and call startService on this same intent.
		intent.setClass(act, MyRemoteService.class);

		sdkManager.addLoginListener(new OnLoginListener() {
			@Override
			public void loginSuccess(LogincallBack logincallback) {
				// 发送登陆结果，发起登陆验证后显示浮标
				loginBundle.putString("flag", "gamelogin");				
				loginBundle.putString("username", logincallback.mem_id);
				loginBundle.putString("sessionid", logincallback.user_token);
  				// The same callBackData value is sent under "callBackData" on success but under
  				// "custominfo" on failure and logout.
  				loginBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
  				
  				//验证账号的url地址
  				String checkURL = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "");
  				// The parameter is appended with no separator, so the stored server value must
  				// already end in "?" or "&"; with the empty default, "server" becomes just
  				// "gameparam=othersdkloginvalid".
  				checkURL+="gameparam=othersdkloginvalid";
  				loginBundle.putString("server", checkURL);

  				// putExtras writes the filled bundle back into the intent before startService
  				// sends it.
  				intent.putExtras(loginBundle);
				//发起账号验证请求
  				act.startService(intent);
				//显示浮标
				sdkManager.showFloatView();
			}
			public void loginError(LoginErrorMsg errorMsg) {
				//登陆失败，参数在 LoginErrorMsg
				MLog.i("log","登陆失败..."+errorMsg.code+"--"+errorMsg.msg);
				// Login failure is reported as flag "login" with status "1" and zero session and
				// account ids.
				loginBundle.putString("flag", "login");				
				loginBundle.putString("sessionid", "0");
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "1");
  				loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
  				intent.putExtras(loginBundle);
  				act.startService(intent);
			}
		});
	
		
		//切换账号回调在此处监听
		sdkManager.addLogoutListener(new OnLogoutListener() {
			@Override
			public void logoutSuccess(int type, String code, String msg) {
				// type=3为切换账号登出成功
				MLog.e("log","登出成功，类型type="+type+" code="+code+" msg="+msg);
				// Logout is reported like a failed login but with status "2".
				loginBundle.putString("flag", "login");				
 				loginBundle.putString("sessionid", "0");
 				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "2");
 				loginBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
 				intent.putExtras(loginBundle);
 				act.startService(intent);
				
				// Only type 3 reopens the login window; a new login then reaches the login
				// listener registered above, while other logout types are only reported.
				if(type==3){//如果用户是切换账号，会再次显示登录窗口提供登录账号
					sdkManager.showLogin(false);
				}
			}
			@Override
			public void logoutError(int type, String code, String msg) {
				MLog.i("log","登出失败，类型type="+type+" code="+code+" msg="+msg);
			}
		});
	
		// Both listeners are registered before the window is shown, so any result from it reaches
		// them; showLogin displays UI, so it is posted to the Activity's UI thread.
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				sdkManager.showLogin(false);//显示SDK登陆界面
			}
		});
	}
	
	
	/**
	 * 游戏支付
	 * @param  act 游戏的Activity
	 * @param intent 支付参数，支付失败时回传的Bundle如下
	 * 				"flag", "pay"
	 * 				"msg", bundle.getString("desc")
	 * 				"sum", bundle.getString("account")
	 * 				"chargetype", "pay"
	 * 				"custominfo", bundle.getString("callBackData")
	 * 				"customorderid",bundle.getString("merchantsOrder")
	 * 				"status", "1"
	 * @param order 支付订单号
	 */
	public static void paySDK(final Activity act, final Intent intent, String order) {

		// Holds every key the caller passed; the success callback sends this bundle back unchanged
		// except for its flag.
		final Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		
		final	String payOrder = order;//订单号
	
		final	String	product_name = bundle.getString("desc");// 商品名
		final	String	product_price = bundle.getString("account");// 总价格
		// A price with decimals, such as "6.00", is paid as given. A missing or non-numeric price is
		// answered as a failed payment, and the payment window is not shown.
		float account;
		try {
			// Float.parseFloat turns "6.00" into 6.0; a null price throws NullPointerException,
			// which this catch also handles.
			account = Float.parseFloat(product_price);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Builds a separate intent with only the failure keys, the same set paymentError
			// sends.
			Intent failIntent = new Intent();
			failIntent.setClass(act, MyRemoteService.class);
			Bundle bund = new Bundle();
			bund.putString("flag", "pay");
			bund.putString("msg", product_name);
			bund.putString("sum", product_price);
			bund.putString("chargetype", "pay");
			bund.putString("custominfo", bundle.getString("callBackData"));
			bund.putString("customorderid",bundle.getString("merchantsOrder"));
			bund.putString("status", "1");
			failIntent.putExtras(bund);
			act.startService(failIntent);
			// Returning here means showPay is never called for an unparseable price.
			return;
		}
		try {
			MLog.i("log","userInfo: "+SkipActivity.userInfo);
			// 校验角色信息字段，读取的值不参与支付
			JSONObject jsonInfo = new JSONObject(SkipActivity.userInfo);
			// Any missing key throws JSONException and a non-integer playerLevel throws
			// NumberFormatException; both are only logged and the payment goes on.
			jsonInfo.getString("ingot");//元宝数量
			jsonInfo.getString("playerId");//角色ID
			jsonInfo.getString("factionName");
			jsonInfo.getString("vipLevel");
			jsonInfo.getString("serverName");
			Integer.parseInt(jsonInfo.getString("playerLevel"));
			jsonInfo.getString("serverId");//服务器ID
			jsonInfo.getString("playerName");
			jsonInfo.getString("campId");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		int exchangeRate = 10;  //支付金额与虚拟币的比例，如 10元宝 = 1元
		
		String productCount = "1";  // 购买的商品数量
		// The price string is sent as the product id, so a "6.00" item has id "6.00".
		String productId = product_price;  // 商品的ID
		String productDes = product_name;  // 商品的描述
		// The order number goes both into cp_order_id and into the extension field.
		String extraPayParams = payOrder;  // 游戏的扩展参数,自定义
		String currencyName="元宝";  //虚拟币名称

		CustomPayParam customPayParams = new CustomPayParam();
		/**
		 * 调用支付必须传的参数--开始
		 */
		customPayParams.setCp_order_id(payOrder);  // CP的订单ID
		// Converting the float to text and back keeps the same value: 6.0f becomes "6.0" and then
		// 6.0f again.
		customPayParams.setProduct_price( Float.parseFloat(account+""));  // 商品单价（人民币）
		customPayParams.setProduct_count(Integer.parseInt(productCount));  // 购买数量
		customPayParams.setProduct_id(productId);  // 要购买的商品ID
		customPayParams.setProduct_name(product_name);  // 要购买的商品名称
		customPayParams.setProduct_desc(productDes);  // 商品的描述
		customPayParams.setExchange_rate(exchangeRate);  // 虚拟币兑换比例
		customPayParams.setCurrency_name( currencyName);  //虚拟货币名称
		customPayParams.setExt(extraPayParams);  // 扩展参数
		// Null here if upInfo has not yet run.
		customPayParams.setRoleinfo(roleInfo);  // 玩家信息
		/**
		 * 调用支付必须传的参数--结束
		 */

		sdkManager.showPay(customPayParams, new OnPaymentListener() {

			@Override
			public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
				MLog.a("log","支付成功...");
				/**
				 * 支付成功的后续操作
				 */
				bundle.putString("flag", "sec_confirmation");
				intent.putExtras(bundle);
				act.startService(intent);
			}

			@Override
			public void paymentError(PaymentErrorMsg errorMsg) {
				//支付失败，参数在 PaymentErrorMsg
				MLog.i("log","支付失败..."+errorMsg.code);
				/**
				 * 支付失败的后续操作
				 */
				Intent intent = new Intent();
				intent.setClass(act, MyRemoteService.class);
				Bundle bund = new Bundle();
				bund.putString("flag", "pay");
				bund.putString("msg", bundle.getString("desc"));
				bund.putString("sum", bundle.getString("account"));
				bund.putString("chargetype", "pay");
				bund.putString("custominfo", bundle.getString("callBackData"));
				bund.putString("customorderid",bundle.getString("merchantsOrder"));
						

				bund.putString("status", "1");
				intent.putExtras(bund);
				act.startService(intent);
			}
		});
	}


	/**
	 * 角色信息上传
	 * @param roleInfoJson 角色信息的JSON格式字符串
	 */
	public static void upInfo(String roleInfoJson) {

		 // Defaults used for any value whose read below is not reached: server id 0, VIP "0",
		 // balance "1.00", level 0, and null for the rest.
		 int server_id = 0;
		 String server_name = null;
		 String role_id = null;
		 String role_name = null;
		 String role_vip = "0";
		 String role_balence = "1.00";
		 int role_level = 0;
		 String party_name = null;
		 String role_ctime = null;
		 String role_stype = null;
	
		 try {
			// getString throws on a missing key and ends all remaining reads; for example, with no
			// "careerId", roleCTime and sceneValue stay null, giving role type 1 and creation time
			// "0".
			JSONObject jsonInfo = new JSONObject(roleInfoJson);
			// optInt gives 0 when the key is absent or not numeric, so it never ends the reads; a
			// numeric string such as "12" becomes 12.
			server_id = jsonInfo.optInt("serverId");//服务器ID
			server_name = jsonInfo.getString("serverName");
			role_id = jsonInfo.getString("playerId");//角色ID
			role_name = jsonInfo.getString("playerName");
			String playerLevel = jsonInfo.getString("playerLevel");
			try
			{
				role_level = Integer.parseInt(playerLevel);
			}
			catch(Exception e)
			{
				// 等级格式不对时继续读取其余字段
				e.printStackTrace();
			}
			role_balence = jsonInfo.getString("ingot");//元宝数量
			role_vip = jsonInfo.getString("vipLevel");
			party_name = jsonInfo.getString("factionName");
			// Read only to require the key; the value is discarded.
			jsonInfo.getString("careerId");//职业名
			role_ctime = jsonInfo.getString("roleCTime");//角色创建时间
			role_stype = jsonInfo.getString("sceneValue");//场景信息

		} catch (JSONException e) {
			e.printStackTrace();
		}catch(Exception e)
		{
			e.printStackTrace();
		}

		roleInfo = new RoleInfo();
		// Stays "0" except in scene 2, which stamps the current time.
		roleInfo.setRolelevel_mtime("0");//角色升级时间（单位为秒）
		/**角色场景信息类型*/
        if(role_stype ==null||"0".equals(role_stype))
        {
        	roleInfo.setRole_type( 1 );
        }else if("1".equals(role_stype))
        {
        	roleInfo.setRole_type( 2 );
        }else if("2".equals(role_stype))
        {
        	roleInfo.setRole_type( 3 );
        	// Milliseconds are divided by 1000 into whole seconds, so 12345678 ms becomes "12345".
        	roleInfo.setRolelevel_mtime((System.currentTimeMillis()/1000)+"" );
        }else if("3".equals(role_stype))
        {
        	roleInfo.setRole_type( 4 );
        }
		  /**角色创建时间*/
        if(role_ctime==null||"".equals(role_ctime))
        {
        	// An empty or missing creation time is sent as "0".
        	role_ctime = "0";
        }
		roleInfo.setRolelevel_ctime(role_ctime);
		
		roleInfo.setParty_name(party_name);
		try
		{
			// The default "1.00" becomes 1.0; a non-numeric ingot value leaves the balance unset.
			roleInfo.setRole_balence(Float.parseFloat(role_balence));//角色余额(游戏币)
		}
		catch(NumberFormatException nfe)
		{
			nfe.printStackTrace();
		}
		roleInfo.setRole_id(role_id);//角色ID
		roleInfo.setRole_level(role_level);//角色等级
		roleInfo.setRole_name(role_name);//角色名
		try
		{
			// If vipLevel is empty or not a number, the VIP level is left unset.
			roleInfo.setRole_vip(Integer.parseInt(role_vip));//角色VIP等级
		}
		catch(NumberFormatException nfe)
		{
			nfe.printStackTrace();
		}

		// The int is sent as text, so a missing serverId becomes "0".
		roleInfo.setServer_id(server_id+"");//服务器标识
		roleInfo.setServer_name(server_name);//服务器名称
		
		/**
		 * 调用接口上传角色信息
		 */
		ShouYouSDK.sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
			@Override
			public void submitSuccess() {
				// 上传成功回调
				MLog.a("上传成功...");
			}
			@Override
			public void submitFail(String arg0) {
				// 上传失败回调
				MLog.a("上传失败..."+arg0);
			}
		});
	}

	/**
	 * 游戏恢复回调
	 * @param act 游戏的Activity
	 */
	public static void onResume(Activity act) {
		// Shows the float view again on each resume, as loginSDK does after a successful login.
		sdkManager.showFloatView();
	}

	/**
	 * 游戏停止回调
	 * @param act 游戏的Activity
	 */
	public static void onStop(Activity act)
	{
		// Removes the float view while the game is not visible; onResume shows it again.
		sdkManager.removeFloatView();
	}

	/**
	 * 游戏销毁退出
	 * @param act 游戏的Activity
	 */
	public static void onDestroy(Activity act)
	{
		// Releases the manager's resources; like the other lifecycle methods, it needs initSDK to
		// have run first.
		sdkManager.recycle();
	}
}

/*
 * Reports game analytics events through the ByteDance AppLog SDK. toutiaoinit configures and
 * starts AppLog. setLogin tags the user, and setRegister and myOutInGame report account and role
 * events. setPurchase reports a payment using the name and price stored earlier by
 * setGoodNameAndPrice. That pair and sceneValue are static, so their values carry over from one
 * call to the next.
 */
package fly.fish.othersdk;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头条sdk
 */
public class TouTiaoSDK {

	private static String appId = "YOUR_APP_ID", appChannel = "toutiao";
	static String sceneValue = "";
	private static String price = "";
	private static String goodName = "";
	
	/**
	 * 初始化
	 * 
	 * @param act
	 */
	public static void toutiaoinit(Activity act) {
		final InitConfig config = new InitConfig(appId, appChannel);
		config.setUriConfig(0);
		config.setEnablePlay(true);
		AppLog.setEnableLog(false);
		AppLog.init(act, config);
	}
	/**
	 * 设置商品名和价格
	 * 
	 * @param des
	 *            商品描述
	 * @param amount
	 *            商品金额
	 */
	public static void setGoodNameAndPrice(String des, String amount) {
		// Call this before setPurchase, which reads these two fields. Until it runs, both fields
		// hold "".
		goodName = des;
		price = amount;
	}
	/**
	 * 设置注册事件
	 * 
	 * @param publisher
	 */
	public static void setRegister(String publisher) {
		// The publisher argument is ignored. Every registration is reported with the fixed method
		// "ASDK" and success true.
		GameReportHelper.onEventRegister("ASDK", true);
	}
	
	/**
	 * 设置登录
	 * 
	 * @param accountId
	 */
	public static void setLogin(String accountId) {
		AppLog.setUserUniqueID(accountId);
	}
	/**
	 * 设置支付
	 * 
	 * @param isSuccess
	 */
	public static void setPurchase(boolean isSuccess) {
		// The price is cut at the first dot, not rounded: "12.99" gives 12. An empty or
		// non-numeric price, including the initial "", makes parseInt throw NumberFormatException.
		int amount = Integer.parseInt(formatAccount(price));
		GameReportHelper.onEventPurchase(null, goodName, null, 1, null, null, isSuccess, amount);
	}
	
	/**
	 * 格式化账号，去掉小数点及其后部分
	 * 
	 * @param account
	 */
	private static String formatAccount(String account) {
		// A value that begins with a dot, such as ".5", becomes "", which the parseInt in
		// setPurchase rejects. A null account throws here.
		if (account.contains(".")) {
			return account.substring(0, account.indexOf("."));
		}
		return account;
	}

	public static void onPause(Activity act) {
	}

	public static void onResume(Activity act) {
	}
	public static void myOutInGame(String data) {
		String playerId = "";
		String playerName = "";
		String playerLevel = "";
		try {
			// If a key is missing, getString throws and the assignments after it are skipped. In
			// that case sceneValue keeps the value from the previous call.
			JSONObject jObject = new JSONObject(data);
			playerId = jObject.getString("playerId");
			playerName = jObject.getString("playerName");
			playerLevel = jObject.getString("playerLevel");
			sceneValue = jObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// 登录
		if(sceneValue == null || "0".equals(sceneValue)){
			 GameReportHelper.onEventLogin(playerId, true);
		}else if("1".equals(sceneValue)){// 创建角色	
			 GameReportHelper.onEventCreateGameRole(playerId);
		}else if("2".equals(sceneValue)){//角色升级
			 GameReportHelper.onEventUpdateLevel(Integer.parseInt(playerLevel));
		}
	}
}

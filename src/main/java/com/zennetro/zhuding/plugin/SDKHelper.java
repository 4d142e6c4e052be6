package com.zennetro.zhuding.plugin;

/**
 * Each channel SDK wrapper implements this. Channels without switchAccount or logout may leave
 * those empty.
 */
public interface SDKHelper {

	/** sdk初始化 */
	public void initSDK();

	/** 登錄sdk */
	public void loginSDK();

	/** 切換賬號
	 * <br></br><申明：渠道沒有開通此功能，不需要實現此方法> */
	public void switchAccount();
	
	/** 登出
	 * <br></br><申明：渠道沒有開通此功能，不需要實現此方法> */
	public void logout();

	/** 退出 */
	public void exitSDK();

	/** sdk支付方式 */
	public void doSdkPay(String payJson);
}

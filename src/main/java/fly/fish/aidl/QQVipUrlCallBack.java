/*
 * Single-method callback; implementations receive one result code and message string.
 */
package fly.fish.aidl;

/**
 * The answer to a get_qqvipurl request: result 0 with the VIP page's URL as message, else a
 * failure and its reason.
 */
public interface QQVipUrlCallBack {
	void callback(int result, String message);
}

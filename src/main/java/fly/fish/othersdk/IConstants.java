/*
 * Holds one nested constant group; LOGIN_SUCCESS is 1.
 */
package fly.fish.othersdk;

/**
 * Codes the wrappers put into the intents they hand to H.
 */
public interface IConstants {

	/** "callbackcord" of an intent: what its "result" answers. */
	interface ActivityCallBack {
		int LOGIN_SUCCESS = 1;
	}
}

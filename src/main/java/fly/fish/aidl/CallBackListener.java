/*
 * Lets a channel's launch-time init report readiness or failure back to its caller.
 */
package fly.fish.aidl;

/**
 * A channel's activity init answers here: cmd 0 when it is ready, 1 when it failed. goNext (what
 * ShouYouLYSDK calls) is "ready", with no exit box of the channel's own.
 */
public interface CallBackListener {
	void callback(int cmd, boolean hasExitbox);

	default void goNext() {
		callback(0, false);
	}
}

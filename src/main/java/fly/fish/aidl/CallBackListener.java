package fly.fish.aidl;

/**
 * A channel's activity init answers here: cmd 0 when it is ready, 1 when it failed.
 */
public interface CallBackListener {
	void callback(int cmd, boolean hasExitbox);
}

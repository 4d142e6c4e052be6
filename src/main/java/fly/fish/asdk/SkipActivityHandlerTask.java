/*
 * Runnable that blocks on KugouGame.awaitWelcomeClosed and then posts one message to the given
 * handler, built the same way as SkipActivity.sendMessage.
 */
package fly.fish.asdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.kugou.game.KugouGame;

/**
 * Waits until the player has closed Kugou's welcome, then has the handler show Kugou's two
 * buttons (user centre and switch account, key 15) for the same login.
 */
class SkipActivityHandlerTask implements Runnable {
	private final Handler handler;

	SkipActivityHandlerTask(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		KugouGame.awaitWelcomeClosed();
		Bundle data = new Bundle();
		data.putInt("sdkkey", 15);
		// The login values are read after the wait, so they are whatever SkipActivity holds when
		// the welcome closes.
		data.putString("username", SkipActivity.username);
		data.putString("sessionid", SkipActivity.sessionid);
		data.putString("callBackData", SkipActivity.callBackData);
		Message msg = handler.obtainMessage();
		msg.setData(data);
		handler.sendMessage(msg);
	}
}

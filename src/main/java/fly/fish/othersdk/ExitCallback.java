/*
 * Handles the platform's quit-game answer. Quit finishes the activity and ends the whole process;
 * cancel does nothing, so the game keeps running.
 */
package fly.fish.othersdk;

import android.app.Activity;

import com.gionee.gameservice.ui.QuitGameCallback;

class ExitCallback implements QuitGameCallback {
	private final Activity act;
	final ExitRunnable outer; 

	ExitCallback(final ExitRunnable exitrunnable, final Activity activity){
		outer = exitrunnable;
		act = activity;
	}
	
    @Override
    public void onQuit() {
            //游戏退出操作
    	act.finish();
		System.exit(0);
    }

    @Override
    public void onCancel() {
            //取消退出操作
    }
}

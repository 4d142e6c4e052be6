/*
 * Handles the OperateCenter quit callback: when smart is true it destroys the SDK, finishes the
 * activity and exits the process. Otherwise it does nothing.
 */
package fly.fish.othersdk;

import android.app.Activity;

import cn.m4399.operate.OperateCenter;

class QuitGameListener implements OperateCenter.OnQuitGameListener {
    private final Activity activity;

    QuitGameListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuitGame(boolean smart) {
        if (smart == true) {
        	M4399SDK.myDestory();
            activity.finish();
            System.exit(0);
        }
    }
}

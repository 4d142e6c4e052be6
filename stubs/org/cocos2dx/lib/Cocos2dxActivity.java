/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity (org.cocos2dx.lib): a plain Activity that
 * shows the view onCreateView() gives and runs GL-thread tasks on the UI thread. No renderer.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    /**
     * Runs on the UI thread, not the engine's GL thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}

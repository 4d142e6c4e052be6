/*
 * Stand-in for the Cocos2d-x engine's GL surface view (org.cocos2dx.lib): a plain View that only
 * keeps the EGL configuration it is asked for.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/**
 * A plain View, not GLSurfaceView as in Cocos2d-x.
 */
public class Cocos2dxGLSurfaceView extends View {
    int[] eglConfig;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        eglConfig = new int[] {red, green, blue, alpha, depth, stencil};
    }
}

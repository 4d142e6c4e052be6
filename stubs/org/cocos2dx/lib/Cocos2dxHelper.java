/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxHelper (org.cocos2dx.lib): the device model from Build.
 */
package org.cocos2dx.lib;

import android.os.Build;

public class Cocos2dxHelper {
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}

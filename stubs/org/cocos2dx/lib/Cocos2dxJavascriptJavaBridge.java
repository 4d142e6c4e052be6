/*
 * Stand-in for the Cocos2d-x JavaScript bridge (org.cocos2dx.lib): no script engine; each script
 * the app evaluates is printed and kept, in order, for whoever plays the game's scripts.
 */
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new ArrayList<String>();

    /**
     * Only records and prints; the engine evaluates the script.
     */
    public static int evalString(String script) {
        synchronized (evaluated) {
            evaluated.add(script);
        }
        System.out.println("evalString: " + script);
        return 0;
    }
}

package com.zennetro.zhuding;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (see README): starts the game, then makes the bridge calls read from standard input,
 * one a line ("loginSDK {}"), as the game's scripts would, and prints each script the app
 * evaluates with its JSON. Ends at the end of the input or when the app exits.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        AndroidHost.start();
        int printed = print(0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; !AndroidHost.exited && (line = in.readLine()) != null;) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int space = line.indexOf(' ');
            String name = space < 0 ? line : line.substring(0, space);
            final Object[] args = space < 0 ? new Object[0] : new Object[] {line.substring(space + 1).trim()};
            final Method method = bridgeMethod(name, args.length);
            if (method == null) {
                System.out.println("no bridge call " + name + " with " + args.length + " argument(s)");
                continue;
            }
            AndroidHost.call(new Runnable() {
                @Override
                public void run() {
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                                : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            printed = print(printed);
        }
        if (AndroidHost.exited) {
            System.out.println("the app exited");
        }
    }

    private static Method bridgeMethod(String name, int arguments) {
        for (Method method : AppController.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments
                    && java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    /** Prints the JSON of each script evaluated since the first unprinted one. */
    private static int print(int from) throws Exception {
        List<String> scripts = Cocos2dxJavascriptJavaBridge.evaluated;
        for (int i = from; i < scripts.size(); i++) {
            String script = scripts.get(i);
            String function = script.substring(0, script.indexOf('('));
            List<org.json.JSONObject> results = AndroidHost.results(function);
            System.out.println(function + " " + results.get(results.size() - 1));
        }
        return scripts.size();
    }
}

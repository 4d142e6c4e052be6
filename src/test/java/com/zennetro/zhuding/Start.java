/*
 * Runs as a JUnit test but reads its commands from standard input. Each line is split at its first
 * space into a name and at most one string argument. tap and back go to the player's part, which
 * acts on the dialog in front, else on the activity in front. Any other name is looked up among
 * AppController's public static methods with that many parameters and invoked through
 * AndroidHost.call. After every command it prints the newly evaluated scripts and the buttons of
 * any dialog still showing.
 */
package com.zennetro.zhuding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (see README): starts the game, then makes the bridge calls read from standard input,
 * one a line ("loginSDK {}"), as the game's scripts would, and the player's taps and back key
 * ("tap 1", "back"). It prints each script the app evaluates with its JSON, and the buttons of a
 * dialog left showing. Ends at the end of the input or when the app exits.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        AndroidHost.start();
        int printed = print(0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // exited is checked before each read, so no line is read after the app exits.
        for (String line; !AndroidHost.exited && (line = in.readLine()) != null;) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int space = line.indexOf(' ');
            String name = space < 0 ? line : line.substring(0, space);
            // The rest of the line, trimmed, is the only argument, so a JSON argument may hold
            // spaces: "loginSDK {}" passes "{}".
            final Object[] args = space < 0 ? new Object[0] : new Object[] {line.substring(space + 1).trim()};
            final Method method = bridgeMethod(name, args.length);
            // tap with an argument and back without one are always taken as the player's part,
            // even if AppController has a method of that name.
            if (name.equals("tap") && args.length == 1 || name.equals("back") && args.length == 0) {
                player(name, args);
            } else if (method == null) {
                System.out.println("no bridge call " + name + " with " + args.length + " argument(s)");
                continue;
            } else {
                AndroidHost.call(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            method.invoke(null, args);
                        } catch (InvocationTargetException e) {
                            // The bridge method's own exception is unwrapped, so a refused exit
                            // surfaces as the SecurityException that call swallows.
                            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                                    : new IllegalStateException(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
            // print returns the new size of evaluated, so the next command prints only the scripts
            // added after this one.
            printed = print(printed);
            Dialog dialog = dialog();
            if (dialog != null) {
                StringBuilder shown = new StringBuilder("dialog:");
                for (Button button : AndroidHost.buttons(dialog.getWindow().getDecorView())) {
                    shown.append(" [").append(label(button)).append(']');
                }
                System.out.println(shown);
            }
        }
        if (AndroidHost.exited) {
            System.out.println("the app exited");
        }
    }

    /**
     * The player's part: "tap N" taps the N-th visible button (from 0) of the dialog in front,
     * else of the activity in front; "back" is the back key on the dialog in front, else on the
     * activity in front. Then settles.
     */
    private static void player(String name, Object[] args) {
        final Dialog dialog = dialog();
        // The activity is looked for only when no dialog shows, so a dialog always takes the taps
        // and the back key.
        final Activity activity = dialog == null ? activity() : null;
        if (dialog == null && activity == null) {
            System.out.println("nothing in front");
        } else if (name.equals("back")) {
            AndroidHost.call(dialog != null ? dialog::onBackPressed : activity::onBackPressed);
        } else {
            List<Button> buttons = AndroidHost.buttons((dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView());
            // N counts visible buttons in depth-first layout order from 0; an argument that is not
            // a number throws NumberFormatException and ends the run.
            int n = Integer.parseInt((String) args[0]);
            if (n < 0 || n >= buttons.size()) {
                System.out.println("no button " + n + " of " + buttons.size());
            } else {
                AndroidHost.call(buttons.get(n)::performClick);
            }
        }
    }

    /** The last dialog shown that still shows, or null. */
    private static Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The search starts from the dialog shown last, so a dialog opened on top of another is
        // the one in front.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The activity created last that is resumed and not finishing, or null. */
    private static Activity activity() {
        Activity front = null;
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (!activity.isFinishing()) {
                front = activity;
            }
        }
        return front;
    }

    /** A button's text, or the name of its background drawable where it has none. */
    private static String label(Button button) {
        // Text wins. With no text, the button is named by its background's resource entry name, or
        // by "" when that drawable was not created from a resource.
        if (button.getText().length() > 0 || button.getBackground() == null) {
            return button.getText().toString();
        }
        int id = shadowOf(button.getBackground()).getCreatedFromResId();
        return id == 0 ? "" : button.getResources().getResourceEntryName(id);
    }

    private static Method bridgeMethod(String name, int arguments) {
        for (Method method : AppController.class.getMethods()) {
            // The first public static match by name and parameter count is taken. getMethods
            // includes inherited public methods, and overloads with the same count are not told
            // apart.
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
            // The function is the text before the first '(', and the JSON printed is that
            // function's latest result.
            String function = script.substring(0, script.indexOf('('));
            List<org.json.JSONObject> results = AndroidHost.results(function);
            System.out.println(function + " " + results.get(results.size() - 1));
        }
        return scripts.size();
    }
}

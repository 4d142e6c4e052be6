/*
 * Gives tests that act as the player a way to reach what the app puts on screen. Activities are
 * recorded from the moment watch() is called and looked up later by class. Dialog buttons are
 * found, pressed or cancelled on the latest dialog Robolectric's ShadowDialog knows about. Clicks
 * and cancels run through AndroidHost.call, so they settle in the same way as the bridge calls.
 * The record of created activities is static, so watch() has to come before the step that opens
 * the activity.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.zennetro.zhuding.AndroidHost;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the app shows, for the tests that act as the player: its dialogs and new activities. */
final class Shown {
    /**
     * Static, so it outlives a single test; only watch() empties it.
     */
    private static final List<Activity> created = new ArrayList<>();

    private Shown() {
    }

    /** Notes the activities created from now on. */
    static void watch() {
        created.clear();
        // Only onActivityCreated records anything; the other lifecycle steps are left empty.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                created.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The last created activity of that class, or null. */
    static <T extends Activity> T activity(Class<T> cls) {
        T found = null;
        // The loop keeps overwriting in creation order, so the last match wins. isInstance also
        // matches subclasses of cls.
        for (Activity activity : created) {
            if (cls.isInstance(activity)) {
                found = cls.cast(activity);
            }
        }
        return found;
    }

    /** The buttons of the latest dialog, in layout order. */
    static List<Button> buttons() {
        // ShadowDialog.getLatestDialog gives null when no dialog has been shown, so this then
        // throws a NullPointerException.
        return buttons(ShadowDialog.getLatestDialog().getWindow());
    }

    /** The buttons shown in the window, in layout order. */
    static List<Button> buttons(Window window) {
        return AndroidHost.buttons(window.getDecorView());
    }

    /** Presses the button of the latest alert dialog (DialogInterface.BUTTON_...). */
    static void press(int which) {
        // The cast assumes the latest dialog is an AlertDialog. which is
        // DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL, and getButton gives
        // null for a button the dialog does not have.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    /** Closes the latest dialog as the back key does. */
    static void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This uses cancel rather than dismiss, so the dialog's cancel listener runs as it would
        // on the back key.
        AndroidHost.call(dialog::cancel);
    }

    /** Clicks, then settles; an exit it reaches is refused. */
    static void click(View view) {
        AndroidHost.call(view::performClick);
    }
}

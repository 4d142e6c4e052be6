/*
 * Drives a Robolectric process for the tests and for the interactive start. start resets static
 * state left by earlier tests and builds AppController. settle then loops over the worker's
 * requests, the main looper, started activities and services, and due alarms until a round does
 * nothing. A process-wide SecurityManager turns an exit from any thread but main into a
 * SecurityException and sets exited; settle and call swallow that exception only when the flag is
 * set. setting edits FilesTool's cached Properties by reflection, and results decodes the Base64
 * JSON argument of each evaluated bridge script.
 */
package com.zennetro.zhuding;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import aggregator.AggregatorServer;

import com.zennetro.zhuding.plugin.UserSDK;

import fly.fish.aidl.OutFace;
import fly.fish.tools.FilesTool;
import fly.fish.tools.HttpUtils;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

/**
 * Plays Android's part for the start and the tests: starts the game as a new process would, runs
 * the activities and services the app starts, due alarms and the main looper, and waits for the
 * core's server requests, until nothing is pending. The app's System.exit is refused and
 * remembered.
 */
public final class AndroidHost {
    /**
     * The aggregator server of the current start, replaced on each start; tests reach it to change
     * what it answers.
     */
    public static AggregatorServer server;
    /**
     * Volatile because it is set on whichever thread calls exit and read on the test thread; start
     * clears it.
     */
    public static volatile boolean exited;

    static {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                if (Thread.currentThread().getName().equals("main")) {
                    return; // the test runner's own end
                }
                // The flag is set before the throw, so a catch higher up can tell a refused exit
                // from any other SecurityException.
                exited = true;
                throw new SecurityException("System.exit(" + status + ")");
            }

            // Every permission check passes, so installing this manager changes only how exit
            // behaves.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }
        });
    }

    private AndroidHost() {
    }

    /** Starts the server, then AppController through its lifecycle, with a new process's state. */
    public static AppController start() throws Exception {
        // The server's URL comes from the accountserver setting, so any override of that setting
        // must be in place before start.
        server = AggregatorServer.start(FilesTool.getSetting("accountserver"));
        // Static fields outlive each test in the one JVM, so they are reset here before the
        // activity is built; otherwise a previous test's init, exit box or exit flag would carry
        // into this one.
        UserSDK.isinit = false;
        OutFace.getInstance(null).callBack(null, null);
        UserSDK.hasExitBox = false;
        exited = false;
        // Cleared under the list's own lock, the same lock results holds while it reads the list.
        synchronized (Cocos2dxJavascriptJavaBridge.evaluated) {
            Cocos2dxJavascriptJavaBridge.evaluated.clear();
        }
        // setup drives create, start and resume; settle then lets the work those callbacks queued
        // run before the game is handed back.
        AppController game = Robolectric.buildActivity(AppController.class).setup().get();
        settle();
        return game;
    }

    /**
     * Sets a setting for this process as if the build's settings file said so. The settings read
     * while the Application is created must be set before that, in a @BeforeClass method.
     */
    public static void setting(String key, String value) throws Exception {
        // The private cache is reached by reflection, so every later getSetting sees the value
        // without touching the asset.
        Field field = FilesTool.class.getDeclaredField("settings");
        field.setAccessible(true);
        Properties settings = (Properties) field.get(null);
        // When nothing has been loaded yet, the asset is read from the source tree, so other keys
        // keep their file values. The loaded object is stored back into the field, so getSetting
        // never reloads it and drops the override.
        if (settings == null) {
            settings = new Properties();
            try (Reader in = new InputStreamReader(new FileInputStream("src/main/assets/" + FilesTool.SETTINGS), "UTF-8")) {
                settings.load(in);
            }
            field.set(null, settings);
        }
        settings.setProperty(key, value);
    }

    /** Runs what the app started until nothing is pending. */
    public static void settle() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Capped at 10000 rounds, so an app that keeps scheduling work fails with an exception
        // instead of hanging.
        for (int round = 0; round < 10000; round++) {
            // workerRan blocks until every queued request has finished, so whatever those requests
            // posted to the main looper is there for this round.
            boolean busy = workerRan();
            boolean acted = false;
            try {
                shadowOf(Looper.getMainLooper()).runToEndOfTasks();
                Intent intent;
                while ((intent = shadowApp.getNextStartedActivity()) != null) {
                    // Only activities of the app's own package are built; the others, such as a
                    // system settings screen, are drained from the queue and ignored.
                    if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                        acted = true;
                        Class<?> cls = Class.forName(intent.getComponent().getClassName());
                        Robolectric.buildActivity(cls.asSubclass(android.app.Activity.class), intent).setup();
                    }
                }
                while ((intent = shadowApp.getNextStartedService()) != null) {
                    acted = true;
                    Class<?> cls = Class.forName(intent.getComponent().getClassName());
                    // Each started service is created and given its intent with flags 0 and the
                    // round number as start id.
                    Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, round);
                }
                // The loop walks a copy, so alarms set or cancelled while an alarm fires do not
                // disturb it. Only alarms whose trigger time has passed on the wall clock fire.
                for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
                    if (alarm.getTriggerAtMs() <= System.currentTimeMillis()) {
                        acted = true;
                        alarms.fireAlarm(alarm);
                    }
                }
            } catch (SecurityException exit) {
                // A SecurityException that is not a refused exit is rethrown; a refused exit
                // counts as activity, so the loop goes round again.
                if (!exited) {
                    throw exit;
                }
                acted = true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (!busy && !acted) {
                // A task the worker has taken but not begun is neither queued nor active: wait for
                // it, and go on while it left work for the main looper.
                try {
                    HttpUtils.WORKER.submit(() -> { }).get();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // Only an idle main looper after that final wait ends settle; otherwise the loop
                // runs another round.
                if (shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
            }
        }
        throw new IllegalStateException("the app never settled");
    }

    /**
     * The completed-task count seen at the last workerRan. Starting at -1 makes the first call
     * report a run unless the count is exactly 0.
     */
    private static long workerCount = -1;

    /**
     * Waits until the core's server requests queued so far have run (the worker is one thread, in
     * order); true when any ran since the last wait. Counting active and queued tasks misses one
     * the worker has taken from its queue but not yet started.
     */
    private static boolean workerRan() {
        try {
            // The probe runs on the worker itself, after every task queued before it, and reads
            // the completed count, which does not yet include the probe. The previous probe adds
            // one, so with workerCount at 4 a count of 5 means nothing else ran, while 7 means two
            // other tasks ran. The empty task that settle submits also counts here.
            long count = HttpUtils.WORKER.submit(() -> HttpUtils.WORKER.getCompletedTaskCount()).get();
            boolean ran = count != workerCount + 1;
            workerCount = count;
            return ran;
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Settles, waits while the app's own timers run, then settles again. */
    public static void settleAfter(long millis) {
        settle();
        pause(millis);
        settle();
    }

    /** Makes a bridge call as the game's scripts do, then settles; an exit it reaches is refused. */
    public static void call(Runnable bridgeCall) {
        // The bridge call runs on the test thread, so an exit it reaches directly throws here
        // rather than inside settle.
        try {
            bridgeCall.run();
        } catch (SecurityException exit) {
            if (!exited) {
                throw exit;
            }
        }
        settle();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, so the wait is cut short but the caller can still
            // see the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    /** The visible buttons under view, in layout order. */
    public static List<Button> buttons(View view) {
        List<Button> buttons = new ArrayList<>();
        // A hidden Button is skipped, and a Button's own children are never searched. Only the
        // Button's own visibility is checked, not its parents'.
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return buttons;
    }

    /** Each script the app evaluated that calls function, as the JSON it hands over. */
    public static List<JSONObject> results(String function) throws Exception {
        List<JSONObject> results = new ArrayList<>();
        // Reads under the list's lock, the same lock start holds while clearing it.
        synchronized (Cocos2dxJavascriptJavaBridge.evaluated) {
            for (String script : Cocos2dxJavascriptJavaBridge.evaluated) {
                // A script counts when it reads name("..."). The text taken starts after the name
                // and the two chars (" and stops before the last two chars, so name("X") yields X,
                // which is then decoded as UTF-8 JSON.
                if (script.startsWith(function + "(\"")) {
                    String base64 = script.substring(function.length() + 2, script.length() - 2);
                    results.add(new JSONObject(new String(Base64.decode(base64, Base64.NO_WRAP), "UTF-8")));
                }
            }
        }
        return results;
    }

    /** The last result of function, or null. */
    public static JSONObject last(String function) throws Exception {
        List<JSONObject> results = results(function);
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }
}

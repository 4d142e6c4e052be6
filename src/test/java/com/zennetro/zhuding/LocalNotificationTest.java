/*
 * Exercises AppController's local notifications against Robolectric's alarm and notification
 * shadows. It covers scheduling and cancelling by id, the store in the Sanguo preferences, the
 * notification a due alarm posts, and the restore after a boot broadcast. alarmIds turns the
 * scheduled alarms into id:interval text, so one assertion checks order, ids and repeat intervals
 * together.
 */
package com.zennetro.zhuding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Local notifications: alarms, their store, the notification they post, and the boot restore. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
    private Context app;
    private ShadowAlarmManager alarms;
    private SharedPreferences stored;

    @Before
    public void setUp() throws Exception {
        AndroidHost.start();
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The assertions read each notification from this preferences file, keyed by its id.
        stored = app.getSharedPreferences("Sanguo", Context.MODE_PRIVATE);
    }

    /**
     * date is epoch seconds written as a string; the alarm is expected at date times 1000 ms.
     */
    private static String notification(String id, long date, String repeatType) {
        return "{\"id\":\"" + id + "\",\"date\":\"" + date + "\",\"message\":\"Come back\",\"repeatType\":\"" + repeatType + "\"}";
    }

    private String alarmIds() {
        StringBuilder ids = new StringBuilder();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // The id is the action of the intent inside each alarm's PendingIntent, and the
            // interval is 0 for a one-shot alarm, so a daily 7 reads 7:86400000.
            ids.append(shadowOf(alarm.operation).getSavedIntent().getAction()).append(':').append(alarm.interval).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void addCancelAndCancelAll() {
        AppController.addNotification(notification("7", 1900000000L, "daily"));
        AppController.addNotification(notification("8", 1900000000L, "weekly"));
        AppController.addNotification(notification("9", 1900000000L, "once"));
        // Scheduled in the order 7, 8, 9, with intervals of a day, seven days (INTERVAL_DAY times
        // 7, 604800000 ms) and 0.
        assertEquals("7:" + AlarmManager.INTERVAL_DAY + " 8:" + AlarmManager.INTERVAL_DAY * 7 + " 9:0", alarmIds());
        assertEquals(1900000000L, alarms.getScheduledAlarms().get(0).triggerAtTime / 1000);
        assertTrue(stored.getString("7", "").contains("Come back"));

        AppController.cancelNotification("{\"id\":\"7\"}");
        assertEquals("8:" + AlarmManager.INTERVAL_DAY * 7 + " 9:0", alarmIds());
        // Cancelling one id removes both its alarm and its stored entry, leaving two of the three.
        assertEquals(2, stored.getAll().size());

        AppController.cancelAllNotifications();
        assertEquals("", alarmIds());
        assertEquals(0, stored.getAll().size());
    }

    @Test
    public void aDueAlarmPostsTheNotificationAndTopsAreCleared() {
        // A date of now, in seconds, is due at once, so the next settle fires it through
        // AndroidHost's alarm pass.
        AppController.addNotification(notification("5", System.currentTimeMillis() / 1000, "once"));
        AndroidHost.settle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.app_name), shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Come back", shadowOf(shown.get(0)).getContentText().toString());
        // The posted notification must carry the app name, the message and the app icon, and
        // cancelNotificaionTops must then clear it.
        assertEquals(R.drawable.icon, shown.get(0).getSmallIcon().getResId());

        AppController.cancelNotificaionTops();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void bootRestoresTheStoredAlarmsStillAheadAndMovesPastRepeatingOnesOn() {
        AppController.addNotification(notification("7", 1900000000L, "daily"));
        AppController.addNotification(notification("8", 1000000000L, "weekly"));
        AppController.addNotification(notification("9", 1000000000L, "once"));
        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Cancelling through AlarmManager leaves the stored entries in place, so the boot pass
            // has only the store to work from.
            manager.cancel(alarm.operation); // a reboot forgets every alarm
        }
        long boot = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AndroidHost.settle();
        // The test takes 1900000000 as ahead of now and 1000000000 as past. The past one-shot 9
        // must not come back, and the past weekly 8 must be listed before 7.
        assertEquals("8:" + AlarmManager.INTERVAL_DAY * 7 + " 7:" + AlarmManager.INTERVAL_DAY, alarmIds());
        long next = alarms.getScheduledAlarms().get(0).triggerAtTime;
        // The moved weekly alarm must land between boot time and one week after it, that is, at
        // its next repeat ahead of now.
        assertTrue(next >= boot && next <= boot + AlarmManager.INTERVAL_DAY * 7);
    }
}

/*
 * Schedules and cancels wake-up alarms that start MyAlarmService, with the notification texts and
 * time carried in the intent extras. Each alarm's PendingIntent is keyed by the notification id,
 * which serves as the intent action and, parsed as an integer, as the request code. Adding,
 * replacing and cancelling therefore rebuild the same identity from the id alone.
 */
package com.zennetro.zhuding.library.localNotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Map;

public class AlarmHelper {
	private Context ctx;

	public AlarmHelper(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * A repeatType of 1 repeats daily, 2 repeats weekly, and any other value fires once. Every
	 * path returns true. A non-numeric id makes parseInt throw NumberFormatException.
	 */
	public boolean addAlarm(int repeatType, String title, String subtitle, String ticker, String id, Calendar cal) {
        long when = cal.getTimeInMillis();

        Intent intent = new Intent(ctx, MyAlarmService.class);
        // Each notification id gets its own action
        intent.setAction(id);
        Bundle b = new Bundle();
        b.putString("ALARM_TITLE", title);
        b.putString("ALARM_SUBTITLE", subtitle);
        b.putString("ALARM_TICKER", ticker);
        b.putString("NOTIFICATION_ID", id);
        b.putLong("TIMESTAMP", cal.getTimeInMillis());
        intent.putExtras(b);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing alarm that has the same id.
        PendingIntent sender = PendingIntent.getService(ctx, Integer.parseInt(id), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Get the AlarmManager service
        AlarmManager am = getAlarmManager();
        
        if (repeatType == 1) {
        	am.setRepeating(AlarmManager.RTC_WAKEUP, when, AlarmManager.INTERVAL_DAY, sender);
        	return true;
        }
        else if (repeatType == 2) {
        	am.setRepeating(AlarmManager.RTC_WAKEUP, when, AlarmManager.INTERVAL_DAY * 7, sender); 
         	return true;
        }
		am.set(AlarmManager.RTC_WAKEUP, when, sender);
		return true;
    }
    
	public boolean cancelAlarm(String id) {
        return cancelAlarmReal(id);

	}

	/**
	 * The same action and request code as in addAlarm let the system match the existing
	 * PendingIntent. The method returns false only if cancel throws.
	 */
	public boolean cancelAlarmReal(String id) {
		Intent intent = new Intent(ctx, MyAlarmService.class);
		intent.setAction(id);
        PendingIntent sender = PendingIntent.getService(ctx, Integer.parseInt(id), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = getAlarmManager();       
        try {
            am.cancel(sender);
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }
	
    /**
     * Every key in userSettings is treated as an alarm id. The preferences themselves are not
     * changed here.
     */
    public boolean cancelAll(SharedPreferences userSettings) {
    	Map<String, ?> keys = userSettings.getAll();

        for(Map.Entry<String, ?> entry : keys.entrySet()){
        	cancelAlarm(entry.getKey());
        }
        return true;
    }
    
    private AlarmManager getAlarmManager() {
		return (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
	}
}

package com.zennetro.zhuding.library.localNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class AlarmRestoreOnBoot extends BroadcastReceiver {

    private AlarmHelper alarm = null;

	@Override
    public void onReceive(Context context, Intent intent) {
    	alarm =  new AlarmHelper(context);
    	
    	// Reads the file LocalNotification writes. Entries that are not valid arrays are skipped.
    	SharedPreferences alarms = context.getSharedPreferences(LocalNotification.PLUGIN_NAME, Context.MODE_PRIVATE);
        Map<String, ?> keys = alarms.getAll();

        for(Map.Entry<String, ?> entry : keys.entrySet()){
        	try {
				JSONArray data = new JSONArray(alarms.getString(entry.getKey(), ""));
				processAlarm(data);
			} catch (JSONException e) {
			}
        }
    }

    public boolean processAlarm(JSONArray data) throws JSONException {
    	// Array layout: id, title, subtitle, ticker, [year, month, day, hour, minute, second],
    	// repeatType.
    	return add(data.getString(0), data.getString(1), data.getString(2), data.getString(3), data.getJSONArray(4), data.getInt(5));
    }

    public boolean add(String id, String title, String subtitle, String ticker, JSONArray at, int repeatType) {
    	
        Calendar calendar = Calendar.getInstance();
        if (at.length() != 0) {
			try {
			        calendar.set(at.getInt(0), at.getInt(1), at.getInt(2), at.getInt(3), at.getInt(4), at.getInt(5));
			} catch (JSONException e) {}
        }
        // A repeating alarm whose start time is past moves on to its next day or week; a one-shot
        // alarm whose time is past is not rescheduled.
        while ((repeatType == 1 || repeatType == 2) && Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis()) {
            calendar.add(Calendar.DATE, repeatType == 1 ? 1 : 7);
        }
        if (Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis()) {
            return false;
        }

        return alarm.addAlarm(repeatType, title, subtitle, ticker, id, calendar);
    }
}

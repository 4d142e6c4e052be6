/*
 * Turns notification requests from the game into scheduled alarms and keeps a copy of each in a
 * SharedPreferences file, keyed by id. addNotification parses the game's JSON into a six-slot
 * array of id, title, two message texts, date parts and repeat type. It passes that array to
 * execute("add"), which schedules through AlarmHelper and then stores the array under its id.
 * cancelNotification removes the stored entry before cancelling the alarm. cancelAllNotifications
 * cancels every stored id and then clears the file. The constructor casts its context to
 * AppController, so any other context fails there.
 */
package com.zennetro.zhuding.library.localNotification;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zennetro.zhuding.AppController;
import com.zennetro.zhuding.R;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalNotification {
    /**
     * Also the SharedPreferences file name, which AlarmRestoreOnBoot reads too.
     */
    public static final String PLUGIN_NAME = "Sanguo";

    /**
     * alarm helper
     **/
    private AlarmHelper alarm = null;

    /**
     * This context is used for preferences, string resources and each new AlarmHelper.
     */
    private AppController context = null;

    public LocalNotification(Context context){
        this.context = (AppController)context;
    }

    /**
     * Unknown actions return false. A missing slot in data throws JSONException to the caller.
     */
    public boolean execute(String action, JSONArray data) throws JSONException {
        if (action.equalsIgnoreCase("add")) {
            boolean result =  this.add(data.getString(0), data.getString(1), data.getString(2), data.getString(3), data.getJSONArray(4), data.getInt(5));
            // The array is stored after scheduling, under the id in slot 0, and replaces any
            // earlier entry with that id.
            persistAlarm(data.getString(0), data);
            return result;
        } else if(action.equalsIgnoreCase("cancel")) {
            return cancelNotification(data.getString(0));
        } else if(action.equalsIgnoreCase("cancelall")){
            boolean result = cancelAllNotifications();
            unpersistAlarmAll();
            return result;
        }
        return false;
    }

    /**
     * add alarm
     * @param id
     * @param title
     * @param subtitle
     * @param ticker
     * @param at year, month, day, hour, minute, second
     * @param repeatType 1 daily, 2 weekly, otherwise once
     * @return
     */
    public boolean add(String id, String title, String subtitle, String ticker, JSONArray at, int repeatType) {

        // The calendar starts at the current time, which is also the alarm time when at is empty.
        Calendar calendar = Calendar.getInstance();
        alarm = new AlarmHelper(this.context);
        if (at.length() != 0) {
            try {
                // All six values are read before set runs, so one bad field leaves the whole time
                // at now. at[1] is Calendar's zero-based month, as addNotification writes it.
                calendar.set(at.getInt(0), at.getInt(1), at.getInt(2), at.getInt(3), at.getInt(4), at.getInt(5));
            } catch (JSONException e) {
            }
        }
        return alarm.addAlarm(repeatType, title, subtitle, ticker, id, calendar);
    }

    /**
     * cancel alarm through the ID
     * @param id
     * @return
     */
    public boolean cancelNotification(String id){
    	// The argument is JSON with an "id" field. Malformed JSON returns false.
    	JSONObject config = null;
		try {
			config = new JSONObject(id);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

        // The stored entry is removed first, and the alarm is cancelled only if that commit
        // succeeds.
        if(unpersistAlarm(config.optString("id"))){
            alarm = new AlarmHelper(this.context);
            return alarm.cancelAlarm(config.optString("id"));
        }else{
            return false;
        }
    }

    /**
     * cancel all alarm
     * @return
     */
    public boolean cancelAllNotifications(){
        // The alarms are cancelled before the file is cleared, because the stored keys are the
        // only record of which ids exist.
        alarm = new AlarmHelper(this.context);
        SharedPreferences userSettings = context.getSharedPreferences(PLUGIN_NAME,  Context.MODE_PRIVATE);
        boolean result = alarm.cancelAll(userSettings);
        unpersistAlarmAll();

        return result;
    }

    /**
     * commit writes at once and reports success, and callers return that result.
     */
    private boolean persistAlarm(String key, JSONArray value) {
        SharedPreferences userSettings = context.getSharedPreferences(PLUGIN_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userSettings.edit();
        editor.putString(key, value.toString());
        return editor.commit();
    }

    private boolean unpersistAlarm(String key) {
        SharedPreferences userSettings = context.getSharedPreferences(PLUGIN_NAME, Context.MODE_PRIVATE);
  	    SharedPreferences.Editor editor = userSettings.edit();
  	    editor.remove(key);
  	    return editor.commit();
    }
    
    private boolean unpersistAlarmAll() {
    	SharedPreferences userSettings = context.getSharedPreferences(PLUGIN_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = userSettings.edit();
    	editor.clear();
    	return editor.commit();
    }

    /**
     * Expects id, date, message and repeatType, with date in epoch seconds. A missing id keeps the
     * default "1"; other missing keys become empty strings, so a missing repeatType schedules a
     * one-shot alarm; their defaults survive only if parsing fails.
     */
    public void addNotification(String json){
    	Log.e("java","addNotification: "+json);

        // The title is always the app name. The message fills both the ticker and the subtitle.
        String contentTitle = context.getString(R.string.app_name);
        String contentTicker = "text";
        String subTitle = "";
        String contentDate = "0";
        String contentRepeatType = "daily";
        String contentID = "1";
        try {
	        JSONObject config = new JSONObject(json);
        	contentID = config.optString("id", contentID);
        	contentDate = config.optString("date");
        	contentTicker = config.optString("message");
        	subTitle = config.optString("message");
        	contentRepeatType = config.optString("repeatType");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        // The match ignores case, so "Weekly" gives 2. Anything else, including "", gives 0, a
        // one-shot alarm.
        int repeatType = 0;
    	if (contentRepeatType.equalsIgnoreCase("daily"))
    		repeatType = 1;
    	else if (contentRepeatType.equalsIgnoreCase("weekly"))
    		repeatType = 2;

     	JSONArray pushData = new JSONArray();
     	try {
			pushData.put(0,contentID);
			pushData.put(1,contentTitle);
			pushData.put(2,contentTicker);
			pushData.put(3,subTitle);
	     	
	     	
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// A missing or non-numeric date falls back to the current second. For example, "abc"
		// schedules at now.
		long delayDate  = 0;
		try {
			delayDate = Long.parseLong(contentDate);
		} catch (Exception e) {
			// "date" is in seconds
			delayDate = Calendar.getInstance().getTimeInMillis() / 1000L;
			Log.e("wrong","时间格式错误,当前系统时间");
		}
		Calendar calendar = Calendar.getInstance();

		// A value of exactly 1 leaves the calendar at now. Any other value is read as seconds
		// since the epoch, so 90 becomes 90000 ms.
		if (delayDate != 1){
			calendar.setTimeInMillis(delayDate*1000L);
		}
		// The instant is split into local-time fields, the same six-value form that add reads back
		// into a Calendar.
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		JSONArray dateParameter = new JSONArray();
		try {
			dateParameter.put(0,year);
			dateParameter.put(1,month);
			dateParameter.put(2,day);
			dateParameter.put(3,hour);
			dateParameter.put(4,minute);
			dateParameter.put(5,second);

			pushData.put(4,dateParameter);
		} catch (JSONException e) {
			e.printStackTrace();
		}

        try {
			pushData.put(5,repeatType);

		} catch (JSONException e) {
			e.printStackTrace();
		}

        try {

        	Log.i("java","闹钟真正提醒时间"+calendar.toString());
			// execute both schedules and stores the alarm. A JSONException from a missing slot is
			// only printed.
			this.execute("add", pushData);
		} catch (JSONException e) {
			e.printStackTrace();
		}            
    }

}

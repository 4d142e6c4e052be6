/*
 * Posts a local notification each time the service is started with an intent whose extras carry
 * ticker, title, subtitle, a numeric notification id string and a timestamp. onStartCommand hands
 * each non-null intent to showNotificaiton. That method reads the extras, builds a PendingIntent
 * that brings AppController to the front, and posts an auto-cancelling notification with a bundled
 * sound. The id string serves as both the notify id and the PendingIntent request code, so reusing
 * an id replaces the earlier notification. Binding is not supported, since onBind returns null.
 */
package com.zennetro.zhuding.library.localNotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.zennetro.zhuding.AppController;
import com.zennetro.zhuding.R;

import java.util.Calendar;

public class MyAlarmService extends Service {

	/**
	 * Extra keys read by showNotificaiton; senders must store NOTIFICATION_ID as a String holding
	 * an integer and TIMESTAMP as a long.
	 */
	public final static String TICKER_TEXT   = "ALARM_TICKER";
	public final static String TITLE         = "ALARM_TITLE";
	public final static String SUBTITLE      = "ALARM_SUBTITLE";
	public final static String HOUR_OF_DAY   = "HOUR_OF_DAY";
	public final static String MINUTE        = "MINUTES";
	public final static String NOTIFICATION_ID   = "NOTIFICATION_ID";
	public final static String TIMESTAMP   = "TIMESTAMP";
	
	public static String intentTest = "just";
	
	public void showNotificaiton(Intent intent) {
		// If the intent has no extras, getExtras returns null and the next line throws;
		// onStartCommand catches this and nothing is posted.
		Bundle bundle2 = intent.getExtras();
		String ticker = bundle2.getString(TICKER_TEXT);
		String title = bundle2.getString(TITLE);
		String subtitle = bundle2.getString(SUBTITLE);
		String notificationid = bundle2.getString(NOTIFICATION_ID);
		// getLong yields 0 when the extra is absent, so the boxed value is never null here; it is
		// only logged beside the current time.
		Long datetime = bundle2.getLong(TIMESTAMP);
		
		//当前时间
		Calendar cal = Calendar.getInstance(); 
		System.out.println("当前事件 " + cal.getTimeInMillis());
		System.out.println("闹钟事件 " + datetime.toString());
		
		// Get the notification manager
          NotificationManager notificationManager =
				(NotificationManager) MyAlarmService.this.
				getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

		// Tapping the notification opens AppController; SINGLE_TOP reuses an instance already on
		// top instead of stacking another.
		Intent nextLaunch = new Intent(MyAlarmService.this.getApplication(), AppController.class);
		nextLaunch.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		
        
		// The notification id also serves as the PendingIntent request code
		int iNodificationId = Integer.parseInt(notificationid);
		// FLAG_ONE_SHOT lets this launch intent be sent only once, and distinct request codes keep
		// pending intents for different ids apart.
		PendingIntent pendingIntent =
				PendingIntent.getActivity(MyAlarmService.this.getApplication(), iNodificationId, nextLaunch, PendingIntent.FLAG_ONE_SHOT);
		
	
        // The shown time is the moment of posting, not the TIMESTAMP extra.
        long when = System.currentTimeMillis();
        
    	Notification notification = new NotificationCompat.Builder(MyAlarmService.this.getApplication())
    	
        .setSmallIcon(R.drawable.icon)
        .setTicker(ticker)
        .setContentTitle(title)
        .setContentText(subtitle)
        .setContentIntent(pendingIntent)
		
       .setSound(Uri.parse("android.resource://" + MyAlarmService.this.getApplication().getPackageName() + "/" + R.raw.notificationaudio))
        .setWhen(when).build();
    	
		
		
		// FLAG_AUTO_CANCEL removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(iNodificationId, notification);
	}
	
	 @Override
	   public void onStart(Intent intent, int startId) {
	      super.onStart(intent, startId);
	   }
	   @Override
	   public boolean onUnbind(Intent intent) {
	      Toast.makeText(this, "MyAlarmService.onUnbind()", Toast.LENGTH_LONG).show();
	      return super.onUnbind(intent);
	   }

	   @Override
	   public void onDestroy() {
	   }
	   @Override
	   public void onCreate() {
	   }

	   @Override
	   public IBinder onBind(Intent intent) {
	      return null;
	   }

	@Override
	   public int onStartCommand(Intent intent, int flags, int startId) {
	      // With a target SDK of ECLAIR or later the service asks for START_STICKY; older targets
	      // get the compatibility variant.
	      boolean supportsStartId = getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.ECLAIR;
	      // After a sticky restart the system may redeliver a null intent, in which case nothing
	      // is shown.
	      if (intent != null) {
	         // A missing extra or a non-numeric id (parseInt throws) is printed here and does not
	         // stop the service.
	         try {
	            showNotificaiton(intent);
	         }
	         catch (Exception e) {
	            e.printStackTrace();
	         }
	      }
	      return supportsStartId ? START_STICKY : START_STICKY_COMPATIBILITY;
	   }
	
	
}

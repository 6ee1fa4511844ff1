/*
 * Handles push callbacks from the GCM library's base service. Registration, unregistration and
 * errors are only logged. Each incoming message becomes a notification that opens Init with the
 * message text, and a wake lock turns the screen on until a one-shot Timer releases it.
 */
package com.quadario.dpf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.alsaTor.modules.Init;

import java.util.Timer;
import java.util.TimerTask;

public class GCMIntentService extends GCMBaseIntentService {
	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.e(TAG, "onRegistered: registrationId=" + registrationId);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.e(TAG, "onUnregistered: registrationId=" + registrationId);
	}

	@Override
	protected void onMessage(Context context, Intent data) {
		String message = data.getStringExtra("message");
		Intent notificationIntent = new Intent(this, Init.class);
		notificationIntent.putExtra("message", message);
		// Request code 0 and the same target make every push reuse one PendingIntent;
		// FLAG_UPDATE_CURRENT swaps in the newest message extra.
		PendingIntent pIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);		
		Notification n = new Notification.Builder(this)
				.setSmallIcon(R.drawable.icon)
				.setWhen(System.currentTimeMillis())
				.setContentTitle("DPF")
				.setContentText(message)
				.setContentIntent(pIntent).getNotification();
		// Auto-cancel removes the notification once the user taps it.
		n.flags = n.flags | Notification.FLAG_AUTO_CANCEL;
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// The fixed id means a new message replaces the shown notification rather than adding
		// another.
		nm.notify(R.string.app_name, n);
		final PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock turn the screen on immediately.
        final PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK|
        		PowerManager.ACQUIRE_CAUSES_WAKEUP, "GCM_PUSH");
        mWakelock.acquire();
        
        // Keep the screen awake for a few seconds after the push arrives
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// The lock is released on the timer thread, not the thread that acquired it.
				mWakelock.release();
				timer.cancel();
			}
        };
        // The timer releases the lock after 5 * 1000 = 5000 ms, then ends its thread.
        timer.schedule(task, 5 * 1000);
	}

	@Override
	protected void onError(Context context, String errorId) {
		Log.e(TAG, "onError: errorId=" + errorId);
	}

	public GCMIntentService() {
		// The base service receives the sender id used for GCM registration.
		super(SENDER_ID);
	}

	private static final String TAG = "GCM Tutorial::Service";
	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
}

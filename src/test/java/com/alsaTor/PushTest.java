/*
 * Checks that a push broadcast with a message extra makes GCMIntentService post a notification
 * showing that text, and that tapping it opens Init with the same text in its message extra. The
 * service is built and started straight from the broadcast, so no push service or registration
 * takes part.
 */
package com.alsaTor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alsaTor.modules.Init;
import com.quadario.dpf.GCMIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	@Test
	public void aMessageShowsANotificationThatOpensInitWithIt() {
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Jogo hoje às 16h");
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class, push).create().startCommand(0, 1).get();
		// IntentService handles the intent on its own worker looper, read here by reflection.
		// Idling that looper runs the handling before the notification manager is queried.
		shadowOf(ReflectionHelpers.<Looper>getField(service, "mServiceLooper")).idle();

		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Jogo hoje às 16h", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Init.class.getName(), open.getComponent().getClassName());
		assertEquals("Jogo hoje às 16h", open.getStringExtra("message"));
	}
}

/*
 * Robolectric tests for Menu: which screens its buttons start, the sliding social panel, the back
 * button, the day or night background by local hour, and when AppRater's dialog appears. click
 * presses a view, lets a second of looper time pass so delayed work and animations finish, takes
 * the started intent, then pauses and resumes Menu as if it had come back to the front.
 */
package com.alsaTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alsaTor.modules.BaseDPF;
import com.alsaTor.modules.Menu;
import com.alsaTor.modules.Noticias;
import com.alsaTor.modules.Sobre;
import com.quadario.dpf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private Intent click(ActivityController<Menu> menu, int id) {
		menu.get().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent started = Apps.next(menu.get());
		menu.pause().resume();
		return started;
	}

	@Test
	public void opensTheScreensAndSlidesTheSocialPanel() {
		ActivityController<Menu> menu = Robolectric.buildActivity(Menu.class).setup();

		Intent guide = click(menu, R.id.guia);
		assertEquals(BaseDPF.class.getName(), guide.getComponent().getClassName());
		assertEquals("all", guide.getStringExtra("module"));
		assertEquals("all", guide.getStringExtra("menu"));
		assertEquals(Noticias.class.getName(), click(menu, R.id.noticias).getComponent().getClassName());
		assertEquals(Sobre.class.getName(), click(menu, R.id.sobre).getComponent().getClassName());

		View grid = menu.get().findViewById(R.id.grid);
		float hidden = grid.getX();
		click(menu, R.id.seta);
		// The arrow slides the panel 600 pixels left of where it started, and fechar slides it
		// back; the 0.5 tolerance allows for float rounding.
		assertEquals(hidden - 600, grid.getX(), 0.5);
		click(menu, R.id.fechar);
		assertEquals(hidden, grid.getX(), 0.5);

		Intent face = click(menu, R.id.face);
		assertEquals(Intent.ACTION_VIEW, face.getAction());
		assertEquals("https://www.facebook.com/examplefc", face.getDataString());

		menu.get().onBackPressed();
		// Back from Menu starts the home screen rather than only finishing.
		assertTrue(Apps.next(menu.get()).hasCategory(Intent.CATEGORY_HOME));
	}

	private int backgroundAt(int hour) {
		TimeZone original = TimeZone.getDefault();
		int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// The offset makes the local hour equal the wanted hour. With UTC at 22 and hour 5,
		// ((5-22)%24+24)%24 gives 7, so the zone is GMT+7; an offset above 12 is wrapped negative,
		// so 18 becomes GMT-6.
		int offset = ((hour - utc) % 24 + 24) % 24;
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 12 ? offset - 24 : offset)));
		try {
			Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
			return shadowOf(menu.findViewById(R.id.bg).getBackground()).getCreatedFromResId();
		} finally {
			// The default zone is restored even if building Menu fails, so later tests keep the
			// real zone.
			TimeZone.setDefault(original);
		}
	}

	@Test
	public void backgroundIsDayFromSixThroughEighteen() {
		assertEquals(R.drawable.bg_noite, backgroundAt(5));
		assertEquals(R.drawable.bg_dia, backgroundAt(6));
		// Hours 6 through 18 inclusive give the day picture, while 5 and 19 give night.
		assertEquals(R.drawable.bg_dia, backgroundAt(18));
		assertEquals(R.drawable.bg_noite, backgroundAt(19));
	}

	private AlertDialog launch() {
		// Resetting first keeps a dialog from an earlier launch from being returned as this one's.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(Menu.class).setup();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void answer(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void usedForDays(int launches, int days) {
		// Sets the stored counters directly, and the launch itself then adds one; for example,
		// usedForDays(10, 1) reaches 11 launches but only one day.
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
				.putLong("launch_count", launches)
				.putLong("date_firstlaunch", System.currentTimeMillis() - days * 24L * 60 * 60 * 1000).commit();
	}

	@Test
	public void rateDialogWaitsForLaunchesAndDaysAndStopsAfterNoThanks() {
		// The very first launch records count 1 and the current time, so no dialog appears.
		assertNull(launch());
		usedForDays(10, 1);
		assertNull(launch());
		// One launch becomes two, below seven, so ten days alone are not enough.
		usedForDays(1, 10);
		assertNull(launch());
		usedForDays(10, 10);

		// Choosing later keeps the dialog coming back, while no thanks stops it for good.
		answer(launch(), AlertDialog.BUTTON_NEUTRAL);
		answer(launch(), AlertDialog.BUTTON_NEGATIVE);
		assertNull(launch());
	}

	@Test
	public void rateOpensTheStore() {
		usedForDays(10, 10);
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		// Rate sets the flag and opens the store page for the app's own package, so the next
		// launch shows nothing.
		answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

		Intent store = Apps.next(menu);
		assertEquals("market://details?id=com.quadario.dpf", store.getDataString());
		assertNull(launch());
	}
}

/*
 * Robolectric checks for the About screen as Menu opens it: its text and mail link, its list of
 * three screens, and each screen's social buttons and back button. about() starts Menu, clicks
 * SOBRE and opens the intent Menu started, so every test goes through the real navigation. row()
 * clicks a list row and returns the intent it started, which the second test then opens as an
 * activity.
 */
package com.alsaTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaTor.modules.Anuncie;
import com.alsaTor.modules.Contato;
import com.alsaTor.modules.Menu;
import com.alsaTor.modules.QuemSomos;
import com.alsaTor.modules.Sobre;
import com.quadario.dpf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	/**
	 * Order matters here: row i of About's list must start SCREENS[i].
	 */
	private static final Class<?>[] SCREENS = {QuemSomos.class, Contato.class, Anuncie.class};

	/** About as Menu's SOBRE opens it. */
	private Sobre about() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.findViewById(R.id.sobre).performClick();
		return Apps.open(Sobre.class, Apps.next(menu));
	}

	/** The screen that About's list opens at that row. */
	private Intent row(Sobre about, int row) {
		ListView list = (ListView) about.findViewById(R.id.list);
		// The looper is idled so the ListView lays out its rows before getChildAt looks them up.
		shadowOf(Looper.getMainLooper()).idle();
		list.getChildAt(row).performClick();
		return Apps.next(about);
	}

	@Test
	public void aboutShowsItsTextMailsAndListsTheThreeScreens() {
		Sobre about = about();
		// The text view holds the HTML-parsed string, so the expected value goes through
		// Html.fromHtml as well.
		assertEquals(Html.fromHtml(about.getString(R.string.textoSobre)).toString(),
				((TextView) about.findViewById(R.id.texto)).getText().toString());

		about.findViewById(R.id.ct).performClick();
		Intent mail = Apps.next(about);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// Address, subject and body are all percent-encoded within the mailto data.
		assertEquals("mailto:contato%40fanclub.example?subject=Sobre%20-%20Android&body=App%20Android%3A%20",
				mail.getDataString());

		for (int i = 0; i < SCREENS.length; i++) {
			assertEquals(SCREENS[i].getName(), row(about, i).getComponent().getClassName());
		}
	}

	@Test
	public void eachScreenOpensItsOwnPagesAndGoesBack() throws Exception {
		int[] buttons = {R.id.face, R.id.tw, R.id.inst, R.id.goo, R.id.you};
		String[] sites = {"facebook.com/", "twitter.com/", "instagram.com/", "plus.google.com/", "youtube.com/user/"};
		Sobre about = about();
		for (int i = 0; i < SCREENS.length; i++) {
			Intent intent = row(about, i);
			// The class is loaded by the name in the started intent, so each screen is opened as
			// the type the row actually started.
			Activity screen = Apps.open(Class.forName(intent.getComponent().getClassName(), true,
					getClass().getClassLoader()).asSubclass(Activity.class), intent);
			for (int b = 0; b < buttons.length; b++) {
				screen.findViewById(buttons[b]).performClick();
				Intent page = Apps.next(screen);
				assertEquals(Intent.ACTION_VIEW, page.getAction());
				// The data string doubles as the failure message, so a mismatch shows which
				// address was opened.
				assertTrue(page.getDataString(), page.getDataString().contains(sites[b]));
			}
			screen.findViewById(R.id.click).performClick();
			assertTrue(screen.isFinishing());
		}
	}
}

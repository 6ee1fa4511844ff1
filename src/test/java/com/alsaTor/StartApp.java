/*
 * Runs the app's start once against the files in stubs/data and prints what it shows: Init's
 * screen, then the four JSON files Init has saved, then the screen Init asks for. The files are
 * read only after Init has requested another activity. The printer walks the view tree depth first
 * and prints only non-empty texts.
 */
package com.alsaTor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsaTor.modules.Init;
import com.alsaTor.utils.Salvar;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start, with Robolectric as the host: serves stubs/data, launches Init and then the screen
 * it asks for, printing each screen with its visible texts. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		HttpServer server = Apps.serve(new File("stubs/data"));
		Init init = Robolectric.buildActivity(Init.class).setup().get();
		print(init);
		Apps.await(() -> shadowOf(init).peekNextStartedActivity() != null);
		for (String file : new String[] {"games.json", "campeonatos.json", "televisao.json", "banner.json"}) {
			System.out.println(file + ": " + Salvar.loadJsonLocal(file, init));
		}
		Intent next = Apps.next(init);
		// The next activity's class is looked up by name from the intent's component, so whichever
		// screen Init chose is opened with that same intent.
		print(Apps.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
		server.stop(0);
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden or gone view returns before its children are visited, so nothing beneath it is
		// printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

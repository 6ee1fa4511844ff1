/*
 * Helpers the Robolectric tests share. serve and write set up a local stub server backed by a
 * folder, while await, open and next drive activities. Because serve changes JVM-wide proxy
 * properties, every plain http request made afterwards in that JVM goes to the stub, whatever host
 * it names.
 */
package com.alsaTor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** What the tests share: the replacement server with the proxy set to it, and the host's steps. */
public class Apps {

	/** Starts the replacement over dir on a free port and points Java's proxy settings at it. */
	public static HttpServer serve(File dir) throws IOException {
		// Port 0 lets the system pick a free port, which is then read back for the proxy setting.
		HttpServer server = StubServer.start(0, dir);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	public static void write(File dir, String path, String text) throws IOException {
		File file = new File(dir, path);
		// Parent folders are created first so that nested request paths such as webservice/lista
		// can be written.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	/** Runs the main looper until the condition holds, for five seconds at most. */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		// 250 rounds with a 20 ms sleep give the five seconds. The looper is idled on every round
		// so that posted callbacks, such as JsonManager's, get to run.
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}

	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static Intent next(Activity activity) {
		// Each call takes the next started intent off the queue, so repeated calls return later
		// intents and null once none remain.
		return shadowOf(activity).getNextStartedActivity();
	}
}

/*
 * Robolectric tests for the news list and the page viewer, with a cached feed in noticias.json and
 * a stub server that serves files from a temporary folder as the network answers. Each test opens
 * News from Menu and waits until its first request has ended; that request finds no feed file on
 * the server, so the cached item stays shown. A refresh then fetches a feed written to the folder.
 */
package com.alsaTor;

import static com.alsaTor.Apps.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaTor.modules.Menu;
import com.alsaTor.modules.Noticias;
import com.alsaTor.modules.Web;
import com.alsaTor.utils.Salvar;
import com.quadario.dpf.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void cached() throws Exception {
		// The cached feed has one item, Antiga, whose guid is the address the viewer must load.
		Salvar.writeJson("noticias.json", "{\"channel\":{\"item\":[{\"title\":\"Antiga\",\"guid\":\"http://news.example/0\"}]}}",
				RuntimeEnvironment.getApplication());
		// The server starts over an empty folder, so News's first request finds no feed.
		server = Apps.serve(data.getRoot());
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/** News as Menu's NOTÍCIAS opens it, once its first request (which finds no feed) has come back. */
	private Noticias news() throws Exception {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.findViewById(R.id.noticias).performClick();
		Noticias news = Apps.open(Noticias.class, Apps.next(menu));
		// News logs under the ARRAY: tag once its request's answer has been handled, so the helper
		// waits for that log.
		await(() -> !ShadowLog.getLogsForTag("ARRAY:").isEmpty());
		return news;
	}

	private static String title(ListView list, int row) {
		// The looper is idled so the list lays out its rows before getChildAt looks them up.
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) list.getChildAt(row).findViewById(R.id.titulo10)).getText().toString();
	}

	@Test
	public void cachedFeedFirstThenTheServersOnRefresh() throws Exception {
		Noticias news = news();
		ListView list = (ListView) news.findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Antiga", title(list, 0));

		// The feed is written at the path News requests, so the next refresh finds two items.
		Apps.write(data.getRoot(), "projetos/2014/appAndroid/feed.php", "{\"channel\":{\"item\":["
				+ "{\"title\":\"Nova\",\"guid\":\"http://news.example/1\"},{\"title\":\"Outra\",\"guid\":\"http://news.example/2\"}]}}");
		news.findViewById(R.id.atualizar).performClick();
		// This toast text marks the end of a successful refresh.
		await(() -> "Atualizado!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Outra", title(list, 1));

		list.getChildAt(1).performClick();
		Intent web = Apps.next(news);
		assertEquals(Web.class.getName(), web.getComponent().getClassName());
		// The row's guid is passed to Web as its url extra.
		assertEquals("http://news.example/2", web.getStringExtra("url"));
	}

	@Test
	public void webLoadsTheNewsPage() throws Exception {
		Noticias news = news();
		((ListView) news.findViewById(R.id.list)).getChildAt(0).performClick();
		Web web = Apps.open(Web.class, Apps.next(news));

		// Web's content view is the WebView itself, so it is the only child of
		// android.R.id.content.
		WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://news.example/0", shadowOf(page).getLastLoadedUrl());
	}
}

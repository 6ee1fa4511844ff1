/*
 * Drives Init against a local HTTP server that serves a temporary folder unique to each test. Each
 * test writes the web service's answer to webservice/lista before Init starts. The tests check
 * which array Init stores under which file name, and that a full answer opens Menu. They also
 * check that an answer without banners opens nothing and shows a retry toast, and that a tap on
 * the logo fetches again. Finally, JsonManager.postHTTP must call back exactly once with empty
 * text when nothing is serving.
 */
package com.alsaTor;

import static com.alsaTor.Apps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alsaTor.modules.Init;
import com.alsaTor.modules.Menu;
import com.alsaTor.utils.JsonManager;
import com.alsaTor.utils.Salvar;
import com.quadario.dpf.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();
	private HttpServer server;

	@After
	public void stop() {
		// Every test sets server, through start or directly, so it is never null here. stop(0)
		// closes the server without waiting for open exchanges.
		server.stop(0);
	}

	private Init start(String answer) throws Exception {
		Apps.write(data.getRoot(), "webservice/lista", answer);
		server = Apps.serve(data.getRoot());
		return Robolectric.buildActivity(Init.class).setup().get();
	}

	@Test
	public void savesTheFourArraysAndOpensMenu() throws Exception {
		Init init = start("{\"games\":[{\"id\":\"1\"}],\"championships\":[{\"name\":\"C\"}],"
				+ "\"stations\":[{\"name\":\"S\"}],\"banners\":[{\"link\":\"L\"}]}");
		await(() -> shadowOf(init).peekNextStartedActivity() != null);

		assertEquals(Menu.class.getName(), Apps.next(init).getComponent().getClassName());
		assertEquals("[{\"id\":\"1\"}]", Salvar.loadJsonLocal("games.json", init));
		assertEquals("[{\"name\":\"C\"}]", Salvar.loadJsonLocal("campeonatos.json", init));
		assertEquals("[{\"name\":\"S\"}]", Salvar.loadJsonLocal("televisao.json", init));
		assertEquals("[{\"link\":\"L\"}]", Salvar.loadJsonLocal("banner.json", init));
	}

	@Test
	public void anAnswerWithoutBannersSavesThreeFilesAndATapOnTheLogoTriesAgain() throws Exception {
		Init init = start("{\"games\":[],\"championships\":[],\"stations\":[{\"name\":\"S\"}]}");
		// Without banners Init starts no activity, so the test waits instead for the stations
		// file, which is still written.
		await(() -> !Salvar.loadJsonLocal("televisao.json", init).isEmpty());

		assertEquals("[]", Salvar.loadJsonLocal("campeonatos.json", init));
		assertEquals("", Salvar.loadJsonLocal("banner.json", init));
		assertNull(Apps.next(init));
		assertEquals("Não foi possível carregar os dados. Toque para tentar de novo.", ShadowToast.getTextOfLatestToast());

		// The same folder is still being served, so rewriting the file changes the next answer
		// without a restart.
		Apps.write(data.getRoot(), "webservice/lista", "{\"games\":[],\"championships\":[],\"stations\":[],\"banners\":[]}");
		init.findViewById(R.id.logo).performClick();
		await(() -> shadowOf(init).peekNextStartedActivity() != null);
		assertEquals(Menu.class.getName(), Apps.next(init).getComponent().getClassName());
		assertEquals("[]", Salvar.loadJsonLocal("banner.json", init));
	}

	@Test
	public void anUnreachableServerCallsBackOnceWithEmptyText() throws Exception {
		server = Apps.serve(data.getRoot());
		// The server is stopped before the post, so the request finds nothing serving it.
		server.stop(0);
		List<String> answers = Collections.synchronizedList(new ArrayList<String>());
		new JsonManager(RuntimeEnvironment.getApplication()).postHTTP("http://app.club.example/webservice/lista",
				Collections.<String, Object>emptyMap(), "DATA", (value, id) -> answers.add(id + ":" + value), "DATA");
		await(() -> !answers.isEmpty());
		// The pause and the second await give any late extra callback time to arrive. That way the
		// single-element check also proves there was only one callback.
		Thread.sleep(200);
		Apps.await(() -> true);

		assertEquals(Collections.singletonList("DATA:"), answers);
	}
}

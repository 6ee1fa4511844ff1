/*
 * Robolectric tests for the guide, BaseDPF as Menu's GUIA opens it, over files saved before each
 * test: three games, three stations, two championships and one banner. They cover paging through
 * all games with the arrows, the station and championship lists with their counts and what a row
 * opens, the banner link, refreshing from the stub server, analytics hits per tab, the control
 * extra and the toast for no games.
 */
package com.alsaTor;

import static com.alsaTor.Apps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaTor.modules.BaseDPF;
import com.alsaTor.modules.Menu;
import com.alsaTor.utils.Salvar;
import com.quadario.dpf.R;
import com.sun.net.httpserver.HttpServer;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void saved() {
		// The games have ids "1", "2" and "3" for Sáb, Dom and Seg. Stations and championships
		// point at games by these ids, which is how later tests derive their expected page titles.
		Salvar.writeJson("games.json", "[{\"id\":\"1\",\"date\":\"Sáb\",\"hour\":\"16:00\",\"name\":\"A x B\"},"
				+ "{\"id\":\"2\",\"date\":\"Dom\",\"hour\":\"11:00\",\"name\":\"C x D\"},"
				+ "{\"id\":\"3\",\"date\":\"Seg\",\"hour\":\"20:00\",\"name\":\"E x F\"}]", app);
		// TV Um lists ids 3, 9 and 1, where 9 matches no game; TV Dois gives its id as a number;
		// TV Três has none. Together they cover the plural, singular, zero and unknown-id cases.
		Salvar.writeJson("televisao.json", "[{\"name\":\"TV Um\",\"games_stations\":[\"3\",\"9\",\"1\"]},"
				+ "{\"name\":\"TV Dois\",\"games_stations\":[2]},{\"name\":\"TV Três\",\"games_stations\":[]}]", app);
		Salvar.writeJson("campeonatos.json", "[{\"name\":\"Copa\",\"games_championships\":[\"2\",\"3\"]},"
				+ "{\"name\":\"Liga\",\"games_championships\":[]}]", app);
		Salvar.writeJson("banner.json", "[{\"image\":\"http://img.example/b.png\",\"link\":\"http://site.example/promo\"}]", app);
	}

	/** The guide as Menu's GUIA opens it. */
	private Intent menuGuide() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.findViewById(R.id.guia).performClick();
		return Apps.next(menu);
	}

	private static ViewPager pager(BaseDPF guide) {
		return (ViewPager) guide.findViewById(R.id.view_pager);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static String text(BaseDPF guide, int id) {
		return text(guide.getWindow().getDecorView(), id);
	}

	/**
	 * Joins the pager's page titles with spaces; for example, a pager over games 3 and 1 reads
	 * "Seg Sáb".
	 */
	private static String titles(BaseDPF guide) {
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < pager(guide).getAdapter().getCount(); i++) {
			titles.append(pager(guide).getAdapter().getPageTitle(i)).append(' ');
		}
		return titles.toString().trim();
	}

	private static ListView tab(BaseDPF guide, int tab) {
		guide.findViewById(tab).performClick();
		// The list is looked up under the container after the tab click, so it is the list that
		// tab just put there; the idle lays out its rows.
		ListView list = (ListView) guide.findViewById(R.id.container).findViewById(R.id.list);
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	@Test
	public void allGamesPageByPageWithTheArrows() {
		BaseDPF guide = Apps.open(BaseDPF.class, menuGuide());
		assertEquals("GUIA", text(guide, R.id.titulo10));
		assertEquals(3, pager(guide).getAdapter().getCount());
		assertEquals("Sáb", text(guide, R.id.dia));

		// Each direita click moves one page right and updates the dia header to that page's title.
		guide.findViewById(R.id.direita).performClick();
		assertEquals("Dom", text(guide, R.id.dia));
		guide.findViewById(R.id.direita).performClick();
		// Starting from page 1, the second click reaches page 2, the last of three, and the third
		// click stays there.
		guide.findViewById(R.id.direita).performClick();
		assertEquals(2, pager(guide).getCurrentItem());
		guide.findViewById(R.id.esquerda).performClick();
		assertEquals("Dom", text(guide, R.id.dia));
	}

	@Test
	public void stationsListCountsAndOpenTheirGamesInIdOrder() {
		BaseDPF guide = Apps.open(BaseDPF.class, menuGuide());
		ListView list = tab(guide, R.id.emissora);
		assertEquals("TV Um", text(list.getChildAt(0), R.id.titulo10));
		// The count is the length of games_stations, so TV Um's unknown id 9 still counts toward
		// "3 jogos".
		assertEquals("3 jogos", text(list.getChildAt(0), R.id.jogos));
		assertEquals("1 jogo", text(list.getChildAt(1), R.id.jogos));
		assertEquals("0 jogo", text(list.getChildAt(2), R.id.jogos));

		list.getChildAt(0).performClick();
		BaseDPF station = Apps.open(BaseDPF.class, Apps.next(guide));
		assertEquals("TV Um", text(station, R.id.titulo10));
		// Pages follow the order of the station's ids, 3 then 1, and id 9, which matches no game,
		// gives no page.
		assertEquals("Seg Sáb", titles(station));

		list.getChildAt(1).performClick();
		// TV Dois's id is the number 2, yet it still finds game "2", so ids match whether given as
		// strings or as numbers.
		assertEquals("Dom", titles(Apps.open(BaseDPF.class, Apps.next(guide))));

		list.getChildAt(2).performClick();
		assertEquals("Não há registros!", ShadowToast.getTextOfLatestToast());
		// A row with zero games shows the toast and starts nothing, so next returns null.
		assertNull(Apps.next(guide));
	}

	@Test
	public void championshipsListCountsAndOpenTheirGames() {
		BaseDPF guide = Apps.open(BaseDPF.class, menuGuide());
		ListView list = tab(guide, R.id.campeonato);
		assertEquals("Copa", text(list.getChildAt(0), R.id.titulo10));
		assertEquals("2 jogos", text(list.getChildAt(0), R.id.jogos));

		list.getChildAt(0).performClick();
		BaseDPF championship = Apps.open(BaseDPF.class, Apps.next(guide));
		assertEquals("Copa", text(championship, R.id.titulo10));
		// Copa's ids 2 and 3 give pages Dom and Seg.
		assertEquals("Dom Seg", titles(championship));

		list.getChildAt(1).performClick();
		assertEquals("Não há registros!", ShadowToast.getTextOfLatestToast());
		assertNull(Apps.next(guide));
	}

	@Test
	public void bannerOpensItsLinkAndHidesWhenThereIsNone() {
		BaseDPF guide = Apps.open(BaseDPF.class, menuGuide());
		guide.findViewById(R.id.banner).performClick();
		Intent link = Apps.next(guide);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://site.example/promo", link.getDataString());

		Salvar.writeJson("banner.json", "[]", app);
		// With an empty banner array, a newly opened guide hides the banner view.
		assertEquals(View.GONE, Apps.open(BaseDPF.class, menuGuide()).findViewById(R.id.banner).getVisibility());
	}

	@Test
	public void refreshRewritesTheFilesAndReloadsTheModule() throws Exception {
		// The stub first answers webservice/lista with an empty object; after that refresh the
		// pager still shows the three saved games.
		Apps.write(data.getRoot(), "webservice/lista", "{}");
		HttpServer server = Apps.serve(data.getRoot());
		try {
			BaseDPF guide = Apps.open(BaseDPF.class, menuGuide());
			View refresh = guide.findViewById(R.id.atualizar);
			refresh.performClick();
			// The refresh button hides while a request runs and shows again when it ends, so its
			// visibility is the signal to wait for.
			await(() -> refresh.getVisibility() == View.VISIBLE);
			assertEquals(View.GONE, guide.findViewById(R.id.load).getVisibility());
			assertEquals("Sáb Dom Seg", titles(guide));

			Apps.write(data.getRoot(), "webservice/lista", "{\"games\":[{\"id\":\"7\",\"date\":\"Ter\"}],"
					+ "\"championships\":[],\"stations\":[],\"banners\":[]}");
			refresh.performClick();
			// Right after the click the button is hidden and the load view is shown, before the
			// answer arrives on the main looper.
			assertEquals(View.GONE, refresh.getVisibility());
			assertEquals(View.VISIBLE, guide.findViewById(R.id.load).getVisibility());
			await(() -> refresh.getVisibility() == View.VISIBLE);

			assertEquals(View.GONE, guide.findViewById(R.id.load).getVisibility());
			// Each key of the answer is saved to its own file as raw array text: games to
			// games.json, banners to banner.json.
			assertEquals("[{\"id\":\"7\",\"date\":\"Ter\"}]", Salvar.loadJsonLocal("games.json", app));
			assertEquals("[]", Salvar.loadJsonLocal("banner.json", app));
			// The module reloads from the new file, leaving one page titled Ter.
			assertEquals("Ter", titles(guide));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void eachTabSendsAnAppViewHitNamedAfterIt() {
		BaseDPF guide = Apps.open(BaseDPF.class, menuGuide());
		// The log is cleared after opening, so only the hits from the three tab clicks are
		// counted.
		ShadowLog.clear();
		String[] tabs = {"EMISSORA", "CAMPEONATO", "TODOS"};
		tab(guide, R.id.emissora);
		tab(guide, R.id.campeonato);
		tab(guide, R.id.todos);

		List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("EasyTracker");
		assertEquals(tabs.length, hits.size());
		for (int i = 0; i < tabs.length; i++) {
			// Each hit must carry the tab's screen name in &cd= and the appview hit type, in click
			// order.
			assertTrue(hits.get(i).msg, hits.get(i).msg.contains("&cd=" + tabs[i]) && hits.get(i).msg.contains("&t=appview"));
		}
	}

	@Test
	public void withoutControlEveryTabGoesBackToMenu() {
		// This is the same intent Menu sends, with control switched off.
		Intent intent = menuGuide().putExtra("control", false);
		BaseDPF guide = Apps.open(BaseDPF.class, intent);
		guide.findViewById(R.id.emissora).performClick();
		// With control false, a tab click starts Menu instead of switching the tab in place.
		assertEquals(Menu.class.getName(), Apps.next(guide).getComponent().getClassName());
	}

	@Test
	public void noGamesShowsTheToast() {
		Salvar.writeJson("games.json", "[]", app);
		Apps.open(BaseDPF.class, menuGuide());
		// An empty games array makes the guide show this toast when it opens.
		assertEquals("Não há jogos no momento.", ShadowToast.getTextOfLatestToast());
	}
}

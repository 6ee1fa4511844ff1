/*
 * Shows the stored games as swipeable pages inside a RelativeLayout that inflates its own layout
 * when constructed. init() must run after construction: it binds the pager, title and arrow
 * buttons, then reads games.json through Salvar and, when the array is not empty, calls
 * LOAD_LOCAL. LOAD_LOCAL picks the page set from the hosting activity's module extra, either every
 * game or the subset addListParams keeps by id, and hands it to an AllPageAdapter. The title text
 * and arrow buttons follow the pager's current page; close() drops the data and adapter, and
 * update() reloads the file.
 */
package com.alsaTor.modules;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.Tracker;
import com.alsaTor.adapters.AllPageAdapter;
import com.alsaTor.interfaces.OnModule;
import com.alsaTor.utils.Salvar;
import com.nineoldandroids.view.ViewHelper;
import com.quadario.dpf.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class All extends RelativeLayout implements OnModule {

	ViewPager vp;

	TextView dia;

	ImageButton direita;

	ImageButton esquerda;
	/**
	 * IDS holds the ids parsed from the dados extra; CONSULTA holds the matching games, in the
	 * order of IDS.
	 */
	JSONArray IDS = null;
	JSONArray CONSULTA = null;
	/**
	 * Full parsed contents of games.json, read again on each load and cleared by close().
	 */
	JSONArray json;
	LayoutInflater inflater;
	Tracker mTracker;
	AllPageAdapter adapter;

	public All(Context context) {
		super(context);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.all, this, true);
	}

	public All(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.all, this, true);
	}

	@Override
	public void init() {
		vp = (ViewPager) findViewById(R.id.view_pager);
		dia = (TextView) findViewById(R.id.dia);
		direita = (ImageButton) findViewById(R.id.direita);
		esquerda = (ImageButton) findViewById(R.id.esquerda);
		direita.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The adapter check makes the click do nothing before a load or after close(); the
				// upper bound stops at the last page, so with 3 pages item 2 does not move on.
				if (adapter != null && vp.getCurrentItem() < adapter.getCount() - 1)
					vp.setCurrentItem(vp.getCurrentItem() + 1);
			}
		});
		esquerda.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (vp.getCurrentItem() > 0)
					vp.setCurrentItem(vp.getCurrentItem() - 1);
			}
		});
		Typeface font = Typeface.createFromAsset(getContext().getAssets(), "o.ttf");

		dia.setTypeface(font);
		try {

			// A missing or unparsable file lands in the catch, so the user sees the same no-games
			// message as for an empty array.
			json = new JSONArray(Salvar.loadJsonLocal("games.json", getContext()));
			Log.e("JSON", json.toString());

			if (json.length() > 0) {
				LOAD_LOCAL();
			} else
				Toast.makeText(getContext(), "Não há jogos no momento.", 2000).show();
		} catch (Exception e) {
			Toast.makeText(getContext(), "Não há jogos no momento.", 2000).show();
		}
	}

	@Override
	public void close() {
		json = null;
		// Removing the pager's views and nulling the adapter makes the right arrow inert until the
		// next load.
		vp.removeAllViews();

		adapter = null;
	}

	@Override
	public void destoy() {
	}

	@Override
	public void update(ArrayList<Object> value) {
        try {

            json = new JSONArray(Salvar.loadJsonLocal("games.json", getContext()));
            Log.e("JSON", json.toString());

            if (json.length() > 0) {
                LOAD_LOCAL();
            } else
                Toast.makeText(getContext(), "Não há jogos no momento.", 2000).show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "Não há jogos no momento.", 2000).show();
        }
	}

	/**
	 * Reads the file again rather than relying on the caller's json, and casts the context to
	 * Activity, so this view must live in an Activity whose intent carries a module extra.
	 */
	public void LOAD_LOCAL() {
		try {
			Activity ac = (Activity) getContext();
			json = new JSONArray(Salvar.loadJsonLocal("games.json", getContext()));

			if (ac.getIntent().getExtras().getString("module").equalsIgnoreCase("all")) {
				adapter = new AllPageAdapter(getContext(), json);
				vp.setAdapter(adapter);

			} else if (ac.getIntent().getExtras().getString("module").equalsIgnoreCase("campeonato")) {
				// addListParams filters json, so json has to be loaded on the line above before
				// this call.
				addListParams();
				adapter = new AllPageAdapter(getContext(), CONSULTA);
				vp.setAdapter(adapter);
			} else if (ac.getIntent().getExtras().getString("module").equalsIgnoreCase("emissora")) {
				addListParams();
				adapter = new AllPageAdapter(getContext(), CONSULTA);
				vp.setAdapter(adapter);
			}
			// onPageSelected fires only when the page changes, so the first page's title is set
			// here by hand.
			dia.setText(adapter.getPageTitle(0));

			vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {
					dia.setText(adapter.getPageTitle(position));
					// Puts both arrows back to full opacity each time a page is chosen.
					ViewHelper.setAlpha(esquerda, 1.0f);
					ViewHelper.setAlpha(direita, 1.0f);
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});

			// With zero or one page the arrows are hidden with INVISIBLE, so they still take their
			// place in the layout; with more they show again.
			if (adapter.getCount() <= 1) {
				direita.setVisibility(View.INVISIBLE);
				esquerda.setVisibility(View.INVISIBLE);
			} else {
				direita.setVisibility(View.VISIBLE);
				esquerda.setVisibility(View.VISIBLE);
			}
		} catch (JSONException e) {
			Log.e("ERRO ALL", "JSON");
		}
	}

	// Keeps only the games whose ids were passed in the "dados" extra
	private void addListParams() {

		try {
			Activity ac = (Activity) getContext();
			// Ids are compared as strings against each game's id field, so a numeric 3 in dados
			// matches an id of "3". The inner loop stops at the first match: with IDS [3, 1] and
			// games with ids 1, 2, 3, CONSULTA becomes [game 3, game 1]; an id with no game is
			// skipped, and a repeated id adds its game twice.
			IDS = new JSONArray(ac.getIntent().getExtras().getString("dados"));
			CONSULTA = new JSONArray();

			for (int i = 0; i < IDS.length(); i++) {
				for (int j = 0; j < json.length(); j++) {
					if (IDS.get(i).toString().equals(json.getJSONObject(j).getString("id"))) {
						CONSULTA.put(json.getJSONObject(j));
						break;
					}
				}
			}

			Log.e("DADOS: ", CONSULTA.toString());

		} catch (Exception e) {
			// If dados fails to parse, only this log line is written and CONSULTA keeps the value
			// it had before the call.
			Log.e("PUB: ", "ERRO");
		}
	}
}

/*
 * Builds the championship list's rows from a JSON array and turns a tap on a row into a BaseDPF
 * screen for that championship's games. getView inflates a row, lets ViewHolder bind and style its
 * two TextViews, fills them from the entry at that position, and attaches a click listener that
 * reads the same entry again when tapped. getItem and getItemId carry no data, so everything is
 * found by position in dados.
 */
package com.alsaTor.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alsaTor.modules.BaseDPF;
import com.quadario.dpf.R;

import org.json.JSONArray;

/**
 * Adapter over a JSON array of championships. Each row shows the championship's "name" and how
 * many entries its "games_championships" array holds.
 */
public class CampeonatoAdapters extends BaseAdapter {

	private Context context;
	private JSONArray dados;

	public CampeonatoAdapters(Context _context, JSONArray _dados) {

		context = _context;
		dados = _dados;
	}

	@Override
	public int getCount() {
		return dados.length();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row and holder are built on every call and convertView is not reused, so the fonts
		// are also loaded again for each row.
		View view = LayoutInflater.from(context).inflate(R.layout.campeonato_item, null);
		// Building the holder injects its views and sets their fonts before any text is set.
		ViewHolder v = new ViewHolder(view);

		try {

			v.titulo10.setText(dados.getJSONObject(position).getString("name"));

			// Only counts above one take the plural label. For example, 0 gives "0 jogo", 1 gives
			// "1 jogo" and 3 gives "3 jogos".
			if (dados.getJSONObject(position).getJSONArray("games_championships").length() > 1) {
				v.jogos.setText(String.valueOf(dados.getJSONObject(position).getJSONArray("games_championships").length()) + " jogos");
			} else {
				v.jogos.setText(String.valueOf(dados.getJSONObject(position).getJSONArray("games_championships").length()) + " jogo");
			}

		} catch (Exception e) {
			// A missing key or a non-object entry is only logged, and the row keeps the layout's
			// default text.
			Log.e("ERRO", "LIST ADAPTER CAMPEONATO");
		}

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {

					// The count is read again at click time rather than kept from getView, so the
					// choice follows the array as it is when the row is tapped.
					int total = dados.getJSONObject(position).getJSONArray("games_championships").length();

					// A championship with an empty games array opens nothing and shows a toast instead.
					if (total > 0) {

						Intent intent = new Intent(context, BaseDPF.class);
						intent.putExtra("module", "campeonato");
						intent.putExtra("menu", "campeonato");
						intent.putExtra("titulo", dados.getJSONObject(position).getString("name"));
						intent.putExtra("anime", false);
						// With control true the opened screen keeps its tabs in place; GuideTest
						// shows that with control false a tab click starts Menu instead.
						intent.putExtra("control", true);
						// "id" carries the row position in this array.
						intent.putExtra("id", position);
						// The games array goes to BaseDPF as its JSON string form.
						intent.putExtra("dados", dados.getJSONObject(position).getJSONArray("games_championships").toString());
						context.startActivity(intent);
					} else {
						Toast.makeText(context.getApplicationContext(), "Não há registros!", Toast.LENGTH_LONG).show();
					}

				} catch (Exception e) {
					// A JSON error while building the intent is only logged; no screen opens and
					// no toast shows.
					Log.e("ERRO CLICK", "GRID CAMPEONATO");
				}
			}
		});

		return view;
	}

	/**
	 * It is an inner class, not a static one, because its constructor reads the adapter's context
	 * to load the fonts.
	 */
	class ViewHolder {
		@InjectView(R.id.jogos)
		TextView jogos;
		@InjectView(R.id.titulo10)
		TextView titulo10;

		public ViewHolder(View view) {
			// Injection has to come first: the typeface calls below use titulo10 and jogos, which
			// stay null until inject fills them.
			ButterKnife.inject(this, view);

			Typeface or = Typeface.createFromAsset(context.getAssets(), "or.ttf");
			Typeface rlt = Typeface.createFromAsset(context.getAssets(), "rlt.ttf");

			titulo10.setTypeface(or);
			// jogos gets the rlt face in italic style, while titulo10 gets the or face as it is.
			jogos.setTypeface(rlt, Typeface.ITALIC);
		}
	}
}

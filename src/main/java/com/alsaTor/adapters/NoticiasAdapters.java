/*
 * Shows news entries from a JSONArray, with each row displaying the entry's title and, on tap,
 * opening the Web activity with the entry's guid as its url. getItem wraps getJSONObject and
 * returns null on failure. Both the row setup and the click listener read entries through getItem,
 * so a bad position turns into an exception that the surrounding try catches.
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alsaTor.modules.Web;
import com.quadario.dpf.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticiasAdapters extends BaseAdapter {

	private JSONArray dados;
	private Context context;

	public NoticiasAdapters(Context _context, JSONArray dados) {

		this.dados = dados;
		context = _context;
	}

	@Override
	public int getCount() {
		return dados.length();
	}

	@Override
	public JSONObject getItem(int position) {

		JSONObject object = null;

		try {
			// An out-of-range index or a non-object element is swallowed here, and null is
			// returned.
			object = dados.getJSONObject(position);
		} catch (Exception e) {
		}

		return object;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = LayoutInflater.from(context).inflate(R.layout.noticias_item, null);

		ViewHolder v = new ViewHolder(view);

		try {

			// The listener below is set inside the same try, so a row whose title cannot be read
			// gets no click handler.
			v.titulo10.setText(getItem(position).getString("title"));

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {

						// guid is read only at tap time, so a missing key is just logged then.
						String url = getItem(position).getString("guid");
						Intent i = new Intent(context, Web.class);
						i.putExtra("url", url);
						context.startActivity(i);

					} catch (Exception e) {
						Log.e("ERRO", e.getMessage());
					}
				}
			});

		} catch (Exception e) {
		}

		return view;
	}

	class ViewHolder {
		@InjectView(R.id.data)
		TextView data;

		@InjectView(R.id.titulo10)
		TextView titulo10;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			Typeface or = Typeface.createFromAsset(context.getAssets(), "or.ttf");
			Typeface rlt = Typeface.createFromAsset(context.getAssets(), "rlt.ttf");

			titulo10.setTypeface(or);
			// The data view gets a font here, but getView never sets its text.
			data.setTypeface(rlt, Typeface.ITALIC);
		}
	}

}

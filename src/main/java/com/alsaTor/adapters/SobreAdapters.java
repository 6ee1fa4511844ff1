/*
 * Builds a fixed three-row menu in which each row shows a label and a tap opens the activity that
 * matches its position. The constructor fills the label list and the URL list in the same order,
 * so index i in one lines up with index i in the other. Every getView call inflates a new row,
 * sets its label and attaches its own click listener.
 */
package com.alsaTor.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alsaTor.modules.Anuncie;
import com.alsaTor.modules.Contato;
import com.alsaTor.modules.QuemSomos;
import com.quadario.dpf.R;

import java.util.ArrayList;

public class SobreAdapters extends BaseAdapter {

	private Context context;
	private ArrayList<String> dados;
	private ArrayList<String> URLs;

	public SobreAdapters(Context _context) {

		context = _context;

		dados = new ArrayList<String>();
		URLs = new ArrayList<String>();

		dados.add("QUEM SOMOS");
		dados.add("CONTATO");
		dados.add("ANUNCIE");

		URLs.add("http://www.site.example/quemsomos/");
		URLs.add("http://www.site.example/contato/");
		URLs.add("http://www.site.example/anuncie/");
	}

	@Override
	public int getCount() {
		// The count comes from the label list alone, which always holds 3 entries.
		return dados.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.sobre_item, null);
		ViewHolder v = new ViewHolder(view);

		// The listener captures position, so each row opens its own screen.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = null;

				// Positions 0, 1 and 2 map to QuemSomos, Contato and Anuncie, which is the order
				// the labels were added in the constructor.
				if (position == 0) {
					i = new Intent(context, QuemSomos.class);
				}

				if (position == 1) {
					i = new Intent(context, Contato.class);
				}

				if (position == 2) {
					i = new Intent(context, Anuncie.class);
				}
				
				context.startActivity(i);
			}
		});

		v.titulo10.setText(dados.get(position));

		return view;
	}

	class ViewHolder {
		@InjectView(R.id.titulo10)
		TextView titulo10;

		/**
		 * Loads the font from assets and applies it to the title each time a row is built.
		 */
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			Typeface or = Typeface.createFromAsset(context.getAssets(), "or.ttf");
			titulo10.setTypeface(or);
		}
	}
}

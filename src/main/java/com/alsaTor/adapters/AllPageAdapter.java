/*
 * Feeds a ViewPager from a JSON array of games, read live on every call rather than copied.
 * getCount and getPageTitle read the array directly, and instantiateItem inflates one page, fills
 * it and adds it to the container. destroyItem removes the view that instantiateItem returned,
 * which is why isViewFromObject compares by identity.
 */
package com.alsaTor.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadario.dpf.R;

import org.json.JSONArray;

/**
 * One page per game, in the array's order. Each page shows the game's "name" and "hour"; the page
 * title is its "date".
 */
public class AllPageAdapter extends PagerAdapter {

	private Context context;
	private JSONArray dados;

	public AllPageAdapter(Context _context, JSONArray _dados) {
		context = _context;
		dados = _dados;
	}

	@Override
	public int getCount() {
		return dados.length();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A missing "date" gives an empty title, since optString falls back to an empty string.
		return dados.optJSONObject(position).optString("date");
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.all_item, container, false);
		// If either key is missing, the exception is only logged and the page is still added, with
		// whatever text was set before the failure.
		try {
			((TextView) view.findViewById(R.id.titulo10)).setText(dados.getJSONObject(position).getString("name"));
			((TextView) view.findViewById(R.id.hora)).setText(dados.getJSONObject(position).getString("hour"));
		} catch (Exception e) {
			Log.e("ERRO", "PAGE ADAPTER ALL");
		}
		// The page is added here and the same view is returned as the page key, which destroyItem
		// and isViewFromObject both rely on.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}

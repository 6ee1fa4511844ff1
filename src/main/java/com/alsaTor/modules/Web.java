/*
 * Activity whose whole content is one WebView built in code, not inflated from a layout. On
 * creation it loads the address passed as the "url" extra, so the launching intent must carry that
 * extra.
 */
package com.alsaTor.modules;

import android.os.Bundle;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Shows the page given in the "url" extra.
 */
public class Web extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView web = new WebView(this);
		setContentView(web);
		web.loadUrl(getIntent().getExtras().getString("url"));
	}
}

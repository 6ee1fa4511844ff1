/*
 * Starts whichever activity handles viewing the given address, after parsing the address as a URI.
 */
package com.alsaTor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Browser {

	// Opens the url in whatever app handles ACTION_VIEW, usually the browser.
	public static void OPEN(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

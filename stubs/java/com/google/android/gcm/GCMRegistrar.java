// Stand-in for the GCM client library's GCMRegistrar, which no registry serves. There is no push
// service here, so the checks pass and registration asks for nothing.
package com.google.android.gcm;

import android.content.Context;
import android.util.Log;

public final class GCMRegistrar {

	public static void checkDevice(Context context) {
	}

	public static void checkManifest(Context context) {
	}

	public static void register(Context context, String... senderIds) {
		Log.i("GCMRegistrar", "no push service here; not registered");
	}
}

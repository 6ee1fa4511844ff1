/*
 * Wraps Salvar to read a cached file, and runs each form POST on a new thread. postHTTP encodes
 * the params and posts them, writes the answer to name + ".json" through Salvar, then passes the
 * body and the caller's id to the callback on the main looper, so the callback may touch views. On
 * any failure the file is left alone and the callback gets an empty string.
 */
package com.alsaTor.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts form data off the UI thread, saves the answer as name + ".json" and hands it back on the
 * UI thread.
 */
public class JsonManager {

	private Context context;

	public JsonManager(Context context) {
		this.context = context;
	}

	public String loadJsonLocal(String file) {
		return Salvar.loadJsonLocal(file, context);
	}

	public void postHTTP(final String url, final Map<String, Object> params, final String name,
			final OnModuleModel callback, final String id) {
		// The Handler is bound to the main looper rather than the calling thread's, so the
		// callback runs on the UI thread whichever thread calls postHTTP.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {

			@Override
			public void run() {
				String body;
				try {
					StringBuilder form = new StringBuilder();
					for (Map.Entry<String, Object> param : params.entrySet()) {
						if (form.length() > 0) {
							form.append('&');
						}
						// Keys and values are URL-encoded as UTF-8 and joined with & in the map's
						// iteration order; for example a=1 and b="x y" give a=1&b=x+y.
						form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
								.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
					}
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(form.toString().getBytes("UTF-8"));
					out.close();
					// The file is written only after the whole body has been read, so a failed
					// read leaves the previous cached copy in place.
					body = Salvar.ler(connection.getInputStream());
					Salvar.writeJson(name + ".json", body, context);
				} catch (Exception e) {
					Log.e("ERRO POST", url + " " + e);
					body = "";
				}

				// The body is copied to a final local because the inner Runnable can only capture
				// effectively final values, and body is assigned in two branches.
				final String retorno = body;
				handler.post(new Runnable() {

					@Override
					public void run() {
						callback.callString(retorno, id);
					}
				});
			}
		}).start();
	}
}

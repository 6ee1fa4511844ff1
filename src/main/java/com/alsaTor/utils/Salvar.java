/*
 * Writes strings to files in the app's private storage as UTF-8 and reads them back. writeJson
 * replaces a file's whole content, and ler is shared with JsonManager to read network answers.
 */
package com.alsaTor.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves and reads text files in the app's private storage.
 */
public class Salvar {

	public static void writeJson(String file, String data, Context context) {
		try {
			// MODE_PRIVATE without append truncates the file, so each write replaces the old
			// content.
			OutputStream out = context.openFileOutput(file, Context.MODE_PRIVATE);
			out.write(data.getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			// A failed write is only logged, and the caller is not told.
			Log.e("ERRO SALVAR", file);
		}
	}

	// Returns "" when the file can't be read, so callers fail in their JSON parsing.
	public static String loadJsonLocal(String file, Context context) {
		try {
			return ler(context.openFileInput(file));
		} catch (IOException e) {
			return "";
		}
	}

	static String ler(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		// Reads in 4096-byte chunks until -1 and decodes once at the end, so a multibyte UTF-8
		// character split across two chunks still decodes correctly.
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}
}

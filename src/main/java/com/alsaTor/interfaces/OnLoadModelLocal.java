/*
 * Callback pair for a local load, which passes a string and a path, and for a save, which passes a
 * Boolean status and a path.
 */
package com.alsaTor.interfaces;

public interface OnLoadModelLocal {

	public void onLoad(String _dados, String path);

	public void onSave(Boolean _status, String path);
}

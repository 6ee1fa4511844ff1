/*
 * Implements OnLoadModelLocal with empty bodies, so both callbacks ignore their path and their
 * data or status arguments.
 */
package com.alsaTor.interfaces;

public class OnImpleLoadelModelLocal implements OnLoadModelLocal {

	@Override
	public void onLoad(String _dados, String path) {
	}

	@Override
	public void onSave(Boolean _status, String path) {
	}
}

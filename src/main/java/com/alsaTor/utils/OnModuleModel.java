/*
 * Callback type that JsonManager.postHTTP calls once per request, always on the main thread.
 */
package com.alsaTor.utils;

/**
 * Receives the answer of a request: its body (empty when the request failed) and the id given to
 * the request.
 */
public interface OnModuleModel {

	public void callString(String value, String id);
}

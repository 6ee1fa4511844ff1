/*
 * Declares the hooks a module exposes: init, update with a list of objects, close and destoy;
 * callers decide the order they run in.
 */
package com.alsaTor.interfaces;

import java.util.ArrayList;

public interface OnModule {
	
	public void close();
	
	public void destoy();
	
	public void init();
	
	public void update(ArrayList<Object> param);
}

/*
 * Computes the heap currently taken as the heap the runtime has claimed minus the free part of it.
 */
package com.alsaTor.utils;

public class MEMORY {

	// Bytes of heap in use.
	public static long getUsedMemorySize() {
		Runtime runtime = Runtime.getRuntime();
		return runtime.totalMemory() - runtime.freeMemory();
	}
}

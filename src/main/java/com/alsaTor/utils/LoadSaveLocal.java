/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.alsaTor.utils;

public class LoadSaveLocal {
}

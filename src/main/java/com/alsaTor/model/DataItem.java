/*
 * Declares an empty model type with no fields or methods of its own.
 */
package com.alsaTor.model;

public class DataItem {
}

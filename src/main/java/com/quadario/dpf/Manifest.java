/*
 * Holds the app's permission name strings, each prefixed with its package.
 */
package com.quadario.dpf;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.quadario.dpf.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.quadario.dpf.permission.MAPS_RECEIVE";
    }
}

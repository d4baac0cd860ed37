/*
 * Declares the app's own permission name as a string constant.
 */
package com.dorralin.xugongzhilian;

public final class Manifest {

    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.dorralin.xugongzhilian.permission.MIPUSH_RECEIVE";
    }
}

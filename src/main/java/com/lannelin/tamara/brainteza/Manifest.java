/*
 * Exposes the app's C2D_MESSAGE permission name as a constant string.
 */
package com.lannelin.tamara.brainteza;

public final class Manifest {
    public static final class permission {

        public static final String C2D_MESSAGE = "com.lannelin.tamara.brainteza.permission.C2D_MESSAGE";
    }
}

/*
 * Defines the package's C2D_MESSAGE permission name as a string constant.
 */
package ir.rendator.engroupwhatsapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ir.rendator.engroupwhatsapp.permission.C2D_MESSAGE";
    }
}

/*
 * Holds the app's custom permission name as a constant for code to reference.
 */
package ir.velrinex.enapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ir.velrinex.enapp.permission.C2D_MESSAGE";
    }
}

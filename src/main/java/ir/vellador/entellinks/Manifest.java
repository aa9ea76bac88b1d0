/*
 * Declares the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package ir.vellador.entellinks;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "ir.vellador.entellinks.permission.C2D_MESSAGE";
    }
}

/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package hu.sydanor;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="org.chathobs.permission.C2D_MESSAGE";
    }
}

/*
 * Holds one static int, set to zero in the static initializer.
 */
package app.ui5;

public final class Defaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}

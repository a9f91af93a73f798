/*
 * Holds one int constant, NONE, with the value 0.
 */
package app.ui2;

public abstract class Constants {
    public static final int NONE = 0;
}

/*
 * Holds static defaults: one prebuilt j3.d_2 value, plus flag and mode values of zero.
 */
package app.fares;

import app.compose.ComposableContentSwitch;

public abstract class Defaults {
    public static final j3.d_2 DEFAULT_SETTINGS = new j3.d_2(new ComposableContentSwitch(29), -588325173, false);
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;
}

/*
 * A lookup table from console message level ordinal to a branch code: WARNING maps to 1, ERROR
 * maps to 2, and every other level stays 0.
 */
package app.ui.handlers;

import android.webkit.ConsoleMessage.MessageLevel;

public abstract class ConsoleLevelMap {
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[MessageLevel.values().length];
        // Each assignment has its own try block, so a level constant that is missing at runtime
        // leaves only its own slot at 0.
        try {
            iArr[MessageLevel.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MessageLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        WhenMappings = iArr;
    }
}

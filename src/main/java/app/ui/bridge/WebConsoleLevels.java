/*
 * Fills a table indexed by MessageLevel ordinal once, when the class loads: WARNING gives 1, ERROR
 * gives 2, and every other level gives 0.
 */
package app.ui.bridge;

import android.webkit.ConsoleMessage;

// Maps console message levels to switch case numbers.
public abstract class WebConsoleLevels {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
        // A level absent at run time raises NoSuchFieldError, which is caught so its slot stays 0.
        try {
            levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
    }
}

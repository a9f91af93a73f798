/*
 * Lookup from SnackbarDuration ordinal to switch case 1, 2 or 3 for Indefinite, Long and Short.
 * Each assignment sits in its own try, so a constant missing at runtime leaves its slot 0.
 */
package app.ui5;

import androidx.compose.material3.SnackbarDuration;

public abstract class DurationSwitchMap {
    public static final int[] $SwitchMap$ui$MessageDuration;

    static {
        int[] is = new int[SnackbarDuration.values().length];
        try {
            is[SnackbarDuration.Indefinite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarDuration.Long.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarDuration.Short.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$MessageDuration = is;
    }
}

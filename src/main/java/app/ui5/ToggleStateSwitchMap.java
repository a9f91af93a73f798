/*
 * Maps ToggleableState ordinals to switch cases 1, 2 and 3 for On, Off and Indeterminate. Each
 * assignment is wrapped so that a constant missing at runtime leaves its slot 0 and class
 * initialization still succeeds.
 */
package app.ui5;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleStateSwitchMap {
    public static final int[] $SwitchMap$toggle$ToggleState;

    static {
        int[] is = new int[ToggleableState.values().length];
        try {
            is[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$toggle$ToggleState = is;
    }
}

package app.ui5;

import toggle.ToggleState;

public abstract class ToggleStateSwitchMap {
    public static final int[] $SwitchMap$toggle$ToggleState;

    static {
        // Maps the On, Off and Indeterminate ordinals to cases 1, 2 and 3. A constant absent at
        // run time keeps 0.
        int[] is = new int[ToggleState.values().length];
        try {
            is[ToggleState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ToggleState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ToggleState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$toggle$ToggleState = is;
    }
}

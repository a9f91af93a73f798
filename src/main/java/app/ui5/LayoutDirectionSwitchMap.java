/*
 * Maps LayoutDirection ordinals to switch cases: Rtl becomes 1 and every other direction keeps 0.
 */
package app.ui5;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$direction$LayoutDirection;

    static {
        int[] is = new int[LayoutDirection.values().length];
        try {
            is[LayoutDirection.Rtl.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$direction$LayoutDirection = is;
    }
}

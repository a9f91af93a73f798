package app.ui4;

import app.dispatch2.IntHolder;
import app.dispatch2.MutableState;

import app.theme.ThemeManager;

import app.appearance.ColorsProvider;
import app.appearance.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click action for one theme option. The index must be a valid position in ThemeManager.themes.
 */
public final class ThemeOptionClick implements Function0 {
    public final int index;
    public final ColorsProvider colorsProvider;
    public final Function2 onThemeChange;
    public final IntHolder selectedIndex;
    public final MutableState followSystem;

    public ThemeOptionClick(int i, ColorsProvider colorsProvider, Function2 function2, IntHolder intHolder, MutableState mutableState) {
        this.index = i;
        this.colorsProvider = colorsProvider;
        this.onThemeChange = function2;
        this.selectedIndex = intHolder;
        this.followSystem = mutableState;
    }

    @Override
    public final Object invoke() {
        int mode;
        IntHolder intHolder = this.selectedIndex;
        int index = this.index;
        // The selection is stored before the follow-system check, so the clicked index is recorded
        // in every case.
        intHolder.setValue(index);
        ThemeColors themeColors = (ThemeColors) ThemeManager.themes.get(index);
        MutableState mutableState = this.followSystem;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // Following stays on only if the chosen theme's active flag matches
            // colorsProvider.active. A click can turn following off but never on.
            mutableState.setValue(Boolean.valueOf(this.colorsProvider.active == themeColors.isActive()));
        }
        // -1 while the system setting is followed, otherwise 2 for an active theme and 1 for the rest.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mode = -1;
        } else {
            mode = themeColors.isActive() ? 2 : 1;
        }
        this.onThemeChange.invoke(Integer.valueOf(mode), themeColors);
        return Unit.INSTANCE;
    }
}

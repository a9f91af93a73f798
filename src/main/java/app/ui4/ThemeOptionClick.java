package app.ui4;


import androidx.compose.runtime.MutableState;

import app.theme.ThemeManager;

import app.colors.ColorsProvider;
import palette.ThemeColors;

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
    public final androidx.compose.runtime.MutableIntState selectedIndex;
    public final MutableState followSystem;

    public ThemeOptionClick(int i, ColorsProvider colorsProvider, Function2 function2, androidx.compose.runtime.MutableIntState intHolder, MutableState mutableState) {
        this.index = i;
        this.colorsProvider = colorsProvider;
        this.onThemeChange = function2;
        this.selectedIndex = intHolder;
        this.followSystem = mutableState;
    }

    @Override
    public final Object invoke() {
        int mode;
        androidx.compose.runtime.MutableIntState intHolder = this.selectedIndex;
        int index = this.index;
        // The selection is stored before the follow-system check, so the clicked index is recorded
        // in every case.
        intHolder.setValue(index);
        ThemeColors themeColors = (ThemeColors) ThemeManager.Companion.getThemes().get(index);
        MutableState mutableState = this.followSystem;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // Following stays on only if the chosen theme's dark flag matches the
            // system's (colorsProvider.systemIsDark). A click can turn following off but never on.
            mutableState.setValue(Boolean.valueOf(this.colorsProvider.getSystemIsDark() == themeColors.isDark()));
        }
        // -1 while the system setting is followed, otherwise 2 for a dark theme and 1 for the rest.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mode = -1;
        } else {
            mode = themeColors.isDark() ? 2 : 1;
        }
        this.onThemeChange.invoke(Integer.valueOf(mode), themeColors);
        return Unit.INSTANCE;
    }
}

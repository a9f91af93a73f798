/*
 * Composable lambda body for a follow-system theme row. Variant 0 draws an icon-and-text row with
 * the set_by_system string and gives it, as trailing content, a composable lambda wrapping a new
 * ThemeSectionContent with the same captures and variant 1. That nested instance, like any variant
 * other than 0, draws a toggle whose checked value comes from followSystem and whose change
 * handler is a remembered ThemePickerHandler built from the same five captures.
 */
package app.ui4;

import app.dispatch2.MutableState;
import app.dispatch2.IntHolder;
import app.dispatch2.ComposerConstants;
import app.dispatch2.Composer;
import app.dispatch2.ComposerImpl;

import app.ui2.ToggleSwitchKt;
import app.ui2.IconTextRow;

import app.common.IconResources;
import app.common.StringResources;

import app.lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.modifier.ModifierCompanion;

import app.appearance.ThemeColors;
import app.appearance.ColorsProvider;

import androidx.compose.foundation.layout.a_2;

public final class ThemeSectionContent implements Function2 {
    /**
     * 0 selects the row; every other value selects the toggle.
     */
    public final int variant;
    public final ThemeColors currentTheme;
    public final IntHolder selectedIndex;
    public final ColorsProvider colorsProvider;
    public final Function2 onThemeChange;
    public final MutableState followSystem;

    public ThemeSectionContent(ThemeColors themeColors, IntHolder intHolder, ColorsProvider colorsProvider, Function2 function2, MutableState mutableState, int i) {
        this.variant = i;
        this.currentTheme = themeColors;
        this.selectedIndex = intHolder;
        this.colorsProvider = colorsProvider;
        this.onThemeChange = function2;
        this.followSystem = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // changed = 2 gives shouldRender false and force 0; any other low-bit pair
                    // makes shouldRender true, and shouldExecute then decides between drawing and
                    // skipping.
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRender)) {
                        IconTextRow.showIconText(IconResources.painterResource(uz.genesis.asop.R.drawable.ic_light_and_dark, 0, composerImpl),
                                StringResources.stringResource(composerImpl, uz.genesis.asop.R.string.set_by_system),
                                a_2.r(ModifierCompanion.Default, 0.0F, 20, 0.0F, 0.0F, 13),
                                ComposableLambdas.composableLambda(1394673476,
                                        new ThemeSectionContent(this.currentTheme, this.selectedIndex, this.colorsProvider, this.onThemeChange, followSystem, 1),
                                        composerImpl),
                                composerImpl, 3456, 16);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, shouldRender)) {
                        MutableState followSystem = this.followSystem;
                        // Read on each pass, so the toggle shows the current followSystem value
                        // even when the remembered handler is reused.
                        boolean checked = (Boolean) followSystem.getValue();
                        ThemeColors currentTheme = this.currentTheme;
                        boolean themeChanged = composerImpl.changedInstance(currentTheme);
                        IntHolder selectedIndex = this.selectedIndex;
                        // The | operator, not ||, makes every changed check run on each pass
                        // instead of stopping at the first true result.
                        boolean indexChanged = themeChanged | composerImpl.changed(selectedIndex);
                        ColorsProvider colorsProvider = this.colorsProvider;
                        boolean colorsChanged = indexChanged | composerImpl.changedInstance(colorsProvider);
                        Function2 onThemeChange = this.onThemeChange;
                        boolean invalid = colorsChanged | composerImpl.changed(onThemeChange);
                        // A remembered value equal to ComposerConstants.EMPTY is handled like a
                        // changed input, so a handler is created in that case as well.
                        Object handler = composerImpl.rememberedValue();
                        // Recreate the toggle handler only when one of its inputs changed.
                        if (invalid || handler == ComposerConstants.EMPTY) {
                            // The handler also captures followSystem, though only the four values
                            // checked above decide whether it is rebuilt.
                            ThemePickerHandler created = new ThemePickerHandler(currentTheme, colorsProvider, onThemeChange, followSystem, selectedIndex);
                            composerImpl.updateRememberedValue(created);
                            handler = created;
                        }
                        ToggleSwitchKt.ToggleSwitch(checked, (Function1) handler, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 0L, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

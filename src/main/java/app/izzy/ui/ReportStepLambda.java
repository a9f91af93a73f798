/*
 * Delays one of three composables until a composer is passed: a tab bar (case 0), a number plate
 * (case 1) or a clickable row (any other case). The fields are shared slots whose meaning changes
 * with caseIndex: content holds the tab list, plate text or click callback, and action holds the
 * tab callback or a modifier. The two integer fields also swap roles between cases. Case 0 sets
 * bit 0 of changed and passes flags as the selected tab index, while the other cases set bit 0 of
 * flags and pass changed raw.
 */
package app.izzy.ui;

import app.cards5.ComposableScreens;
import app.dispatch2.ComposeUtils;
import app.dispatch2.UiComposer;
import app.modifier.UiModifier;
import app.parking.CarNumberPlate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportStepLambda implements Function2 {
    public final Object action;
    public final Object content;
    public final int flags;
    public final int caseIndex;
    public final int changed;

    /**
     * Fixes caseIndex 0 and stores the selected tab index in the flags field.
     */
    public ReportStepLambda(List tabs, int selectedIndex, Function1 onTab, int changed) {
        this.caseIndex = 0;
        this.content = tabs;
        this.flags = selectedIndex;
        this.action = onTab;
        this.changed = changed;
    }

    /**
     * The caller supplies caseIndex. For case 1, content must be a String, and for other cases a
     * Function0, or the cast in invoke fails.
     */
    public ReportStepLambda(int flags, int changed, int caseIndex, Object content, UiModifier modifier) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.action = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.caseIndex) {
            case 0:
                {
                    List tabs = (List) this.content;
                    Function1 onTab = (Function1) this.action;
                    UiComposer composer = (UiComposer) value;
                    ((Integer) changed).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                    ScooterComposables.TabBar(tabs, this.flags, onTab, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) this.content;
                    UiModifier modifier = (UiModifier) this.action;
                    UiComposer composer = (UiComposer) value;
                    ((Integer) changed).getClass();
                    CarNumberPlate.NumberPlate(ComposeUtils.updateChangedFlags(this.flags | 1), this.changed, composer, text, modifier);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) this.content;
                    UiModifier modifier = (UiModifier) this.action;
                    UiComposer composer = (UiComposer) value;
                    ((Integer) changed).getClass();
                    ComposableScreens.ClickableRow(ComposeUtils.updateChangedFlags(this.flags | 1), this.changed, composer, onClick, modifier);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Holds two callbacks and a case number, and on invoke hands both callbacks and the composer to
 * one of three screens. Case 0 gets the item picker dialog, case 1 the ride history screen, and
 * any other value password recovery. Each branch passes its own fixed value through
 * updateChangedFlags.
 */
package app.izzy.ui;

import app.dispatch2.ComposeUtils;
import app.dispatch2.UiComposer;
import app.flow5.AuthScreens;
import izzy.load.RideHistoryScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int caseIndex;
    public final Function0 onAction;
    public final Function1 onDismiss;

    public ActionLambda(final Function0 onAction, final Function1 onDismiss, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int index = this.caseIndex;
        UiComposer composer = (UiComposer) value;
        ((Integer) changed).getClass();
        switch (index) {
            case 0:
                ScooterComposables.ItemPickerDialog(ComposeUtils.updateChangedFlags(49), composer, onAction, onDismiss);
                return Unit.INSTANCE;
            case 1:
                RideHistoryScreens.HistoryScreen(ComposeUtils.updateChangedFlags(1), composer, onAction, onDismiss);
                return Unit.INSTANCE;
            default:
                AuthScreens.PasswordRecoveryScreen(ComposeUtils.updateChangedFlags(7), composer, onAction, onDismiss);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for case 0 that takes the dismiss callback first. The resulting object behaves the
     * same as the four-argument form given caseIndex 0.
     */
    public ActionLambda(final Function1 onDismiss, final Function0 onAction, final int changed) {
        this.caseIndex = 0;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }
}

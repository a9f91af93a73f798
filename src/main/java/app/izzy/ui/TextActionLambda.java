/*
 * Delays a single-text message composable until a composer is passed, choosing it by caseIndex.
 * Case 0 is a formatted date label; cases 1 to 4 are the warning, error, primary and success
 * transit messages. Cases 5 to 7 are the plain, emphasized and subtle widgets, and any other value
 * is the tinted message. Every branch passes the stored text and modifier along with a constant
 * run through updateChangedFlags.
 */
package app.izzy.ui;

import app.cards5.TransitComposablesKt;
import app.dispatch2.ComposeUtils;
import app.dispatch2.UiComposer;
import app.modifier.UiModifier;
import app.ui.payment.WidgetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {
    public final int caseIndex;
    public final String text;
    public final UiModifier state;

    public TextActionLambda(final String text, final UiModifier state, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int index = this.caseIndex;
        // The cast requires the first argument to be a UiComposer, so any other type throws before
        // a case is chosen.
        UiComposer composer = (UiComposer) value;
        ((Integer) changed).getClass();
        switch (index) {
            case 0:
                {
                    // Only the date label uses 49; every other branch uses 1.
                    int updatedFlags = ComposeUtils.updateChangedFlags(49);
                    ScooterComposables.FormattedDateLabel(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedFlags = ComposeUtils.updateChangedFlags(1);
                    TransitComposablesKt.WarningMessage(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedFlags = ComposeUtils.updateChangedFlags(1);
                    TransitComposablesKt.ErrorMessage(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updatedFlags = ComposeUtils.updateChangedFlags(1);
                    TransitComposablesKt.PrimaryMessage(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updatedFlags = ComposeUtils.updateChangedFlags(1);
                    TransitComposablesKt.SuccessMessage(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int updatedFlags = ComposeUtils.updateChangedFlags(1);
                    WidgetsKt.plainMessage(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int updatedFlags = ComposeUtils.updateChangedFlags(1);
                    WidgetsKt.emphasizedMessage(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int updatedFlags = ComposeUtils.updateChangedFlags(1);
                    WidgetsKt.subtleMessage(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Any caseIndex of 8 or above, or any negative one, lands here and shows the tinted
            // message.
            default:
                {
                    int updatedFlags = ComposeUtils.updateChangedFlags(1);
                    WidgetsKt.tintedMessage(this.text, state, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

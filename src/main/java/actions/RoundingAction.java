/*
 * Adapts one of three success screens to a two-argument Kotlin function: invoke treats its first
 * argument as the Composer and forwards the stored amount, callback and modifier to the screen
 * picked by variant. The second argument is ignored, and every branch passes ComposeUtils.key(1)
 * as the last argument.
 */
package actions;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.transfer.TransferScreens;
import app.cards2.TopUpSuccessScreenCallsKt;

public final class RoundingAction implements Function2 {

    public final int variant;

    public final BigDecimal amount;

    public final Function0 callback;

    public final Modifier modifier;

    public RoundingAction(BigDecimal bigDecimal, Function0 function0, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.amount = bigDecimal;
        this.callback = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 shows PaymentSuccessContent, 1 shows TopUpSuccessScreen, and any other value,
        // negatives included, goes to TransferScreens.showTopUpSuccess.
        switch (this.variant) {
            case 0:
                // A first argument that is not a Composer fails here with ClassCastException.
                Composer need = (Composer) obj;
                FareScreenCalls.PaymentSuccessContent(this.amount, this.callback, this.modifier, need, ComposeUtils.key(1));
                return Unit.INSTANCE;
            case 1:
                Composer successInput = (Composer) obj;
                TopUpSuccessScreenCallsKt.TopUpSuccessScreen(this.amount, this.callback, this.modifier, successInput, ComposeUtils.key(1));
                return Unit.INSTANCE;
            default:
                Composer needEvent = (Composer) obj;
                TransferScreens.showTopUpSuccess(this.amount, this.callback, this.modifier, needEvent, ComposeUtils.key(1));
                return Unit.INSTANCE;
        }
    }
}

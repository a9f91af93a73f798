/*
 * Boolean check over two states, chosen by variant: variant 0 is true only when both states hold
 * non-blank text, and any other variant is true only when the first state holds an empty list and
 * the second a lifecycle state at least RESUMED.
 */
package app.nfc.reader;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import uz.genesis.asop.ui.payment.qr.QrPaymentActivity;

public final class FormValidityCheck implements Function0 {
    public final int variant;
    public final State firstState;
    public final State secondState;

    public FormValidityCheck(State firstState, State secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Never reassigned, so each ternary below reduces to its own condition.
        boolean result = false;
        State secondState = this.secondState;
        State firstState = this.firstState;
        switch (variant) {
            case 0:
                // Both states must hold CharSequence values here; the casts throw otherwise.
                return !StringsKt.isBlank((CharSequence) firstState.getValue())
                        && !StringsKt.isBlank((CharSequence) secondState.getValue()) ? true : result;
            default:
                {
                    int requestCode = QrPaymentActivity.qrRequestCode;
                    return ((List) firstState.getValue()).isEmpty()
                            && ((Lifecycle.State) secondState.getValue()).isAtLeast(Lifecycle.State.RESUMED) ? true : result;
                }
        }
    }
}

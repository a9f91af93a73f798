/*
 * Builds a no-argument action over a card, a fallback callback and a Boolean state. With no card
 * it runs the callback; otherwise it flips the state.
 */
package app.coroutines2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.atto.android.core.models.cards.AbstractCard;

public final class ToggleOrCallbackLambda implements Function0 {
    /**
     * Both branches of invoke do the same thing, so no value of kind changes the result.
     */
    public final int kind;
    public final AbstractCard card;
    public final Function0 callback;
    public final MutableState state;

    public ToggleOrCallbackLambda(AbstractCard abstractCard, Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.card = abstractCard;
        this.callback = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AbstractCard abstractCard = this.card;
                Function0 function0 = this.callback;
                MutableState mutableState = this.state;
                // A null card leaves the state as it is, and only the callback runs.
                if (abstractCard == null) {
                    function0.invoke();
                } else {
                    MutableState mutableState2 = mutableState;
                    // The state must hold a non-null Boolean, since null fails on unboxing and any
                    // other type fails the cast. For example, true becomes false and false becomes
                    // true.
                    mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            default:
                AbstractCard abstractCard2 = this.card;
                Function0 function02 = this.callback;
                MutableState mutableState3 = this.state;
                if (abstractCard2 == null) {
                    function02.invoke();
                } else {
                    MutableState mutableState4 = mutableState3;
                    mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
        }
    }
}

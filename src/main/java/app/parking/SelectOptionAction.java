/*
 * A no-argument action that sends one fixed value, chosen by kind, to the captured callback. Kinds
 * 5 and 7 send a load-all-cars request with true, and kind 6 sends the same request with false.
 * Kinds 9 and 10 send the outgoing and incoming transfer types, and any other kind sends the
 * integer 0. Every path returns Unit.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.cards.TransferType;

import parking.LoadAllCars;

public final class SelectOptionAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SelectOptionAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4, 8, 11 to 14 are in SelectOptionActionUnreachedCases.java.
            case 5:
                this.callback.invoke(new LoadAllCars(true));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(new LoadAllCars(false));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(new LoadAllCars(true));
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(TransferType.Outgoing.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(TransferType.Incoming.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The 0 is autoboxed to an Integer, so the callback receives a boxed number rather
                // than a model object.
                this.callback.invoke(0);
                return Unit.INSTANCE;
        }
    }
}

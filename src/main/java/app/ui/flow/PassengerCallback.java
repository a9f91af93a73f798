/*
 * Binds a passenger to a one-argument callback so it can be handed around as a no-argument action.
 * Invoking it passes the stored Passenger to the callback and returns Unit. Both branches of good
 * do the same thing.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.railways.Passenger;

public final class PassengerCallback implements Function0 {

    public final int good;
    public final Function1 lastPathLeadingSlash;
    public final Passenger old;

    /**
     * The callback comes first and good last, so the argument order differs from the field order.
     */
    public PassengerCallback(Function1 function1, Passenger passenger, int i) {
        this.good = i;
        this.lastPathLeadingSlash = function1;
        this.old = passenger;
    }

    @Override
    public final Object invoke() {
        switch (good) {
            case 0:
                this.lastPathLeadingSlash.invoke(this.old);
                return Unit.INSTANCE;
            default:
                this.lastPathLeadingSlash.invoke(this.old);
                return Unit.INSTANCE;
        }
    }
}

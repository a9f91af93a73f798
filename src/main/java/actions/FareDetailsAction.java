/*
 * Binds one FareDetails to a callback, so invoking this no-argument function passes the details to
 * the callback and returns Unit.
 */
package actions;

import uz.atto.android.core.models.fares.FareDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FareDetailsAction implements Function0 {

    public final int action;

    public final Function1 callback;

    public final FareDetails details;

    public FareDetailsAction(Function1 function1, FareDetails fareDetails, int action) {
        this.action = action;
        this.callback = function1;
        this.details = fareDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so the action code does not change the outcome.
        switch (this.action) {
            case 0:
                this.callback.invoke(this.details);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.details);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A no-argument action that passes the captured ParkingDetails to the captured callback. Both
 * branches make the same call, so the kind value does not change behaviour. The callback's return
 * value is ignored, and Unit is returned instead.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.parking.ParkingDetails;

public final class ParkingDetailsAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ParkingDetails details;

    public ParkingDetailsAction(Function1 callback, ParkingDetails details, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.details = details;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.details);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.details);
                return Unit.INSTANCE;
        }
    }
}

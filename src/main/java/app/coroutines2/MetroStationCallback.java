/*
 * Defers a call of one Function1 with a stored MetroStation, so a handler can be built for each
 * station and run later with no arguments.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.stations.MetroStation;

public final class MetroStationCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MetroStation station;

    public MetroStationCallback(int i, Function1 function1, MetroStation metroStation) {
        this.kind = i;
        this.callback = function1;
        this.station = metroStation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MetroStation metroStation = this.station;
        Function1 function1 = this.callback;
        // Every branch, including the default for any kind outside 0 to 4, makes the same call
        // with the same station, so the kind does not change the result; a null station is
        // forwarded as null.
        switch (this.kind) {
            case 0:
                function1.invoke(metroStation);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(metroStation);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(metroStation);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(metroStation);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(metroStation);
                return Unit.INSTANCE;
            default:
                function1.invoke(metroStation);
                return Unit.INSTANCE;
        }
    }
}

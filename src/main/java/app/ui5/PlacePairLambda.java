/*
 * Placement lambda that puts up to two Placeables at the left edge, x = 0, each at its own stored
 * y offset.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.Placeable;
import layout.PlacementScope;

public final class PlacePairLambda implements Function1 {
    public final Placeable first;
    public final int firstY;
    public final Placeable second;
    public final int secondY;

    public PlacePairLambda(Placeable placeable, int i, Placeable placeable2, int i2) {
        this.first = placeable;
        this.firstY = i;
        this.second = placeable2;
        this.secondY = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        Placeable placeable = this.first;
        // Either Placeable may be null and is then skipped; the other keeps its own stored offset
        // and is not moved to fill the gap.
        if (placeable != null) {
            PlacementScope.place(scope, placeable, 0, this.firstY);
        }
        Placeable placeable2 = this.second;
        if (placeable2 != null) {
            PlacementScope.place(scope, placeable2, 0, this.secondY);
        }
        return Unit.INSTANCE;
    }
}

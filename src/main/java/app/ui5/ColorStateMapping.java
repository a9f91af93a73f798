/*
 * Placement lambda handed to a layout: invoke receives the PlacementScope, places the single
 * stored Placeable using x and y, and returns Unit.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.Placeable;
import layout.PlacementScope;

import maths.MathKt;

public final class ColorStateMapping implements Function1 {
    // Variants 0 and 3 center the placeable, 1 and 2 place it at the given offset
    public final int variant;
    public final int x;
    public final Placeable placeable;
    public final int y;

    /**
     * Both constructors take the variant last and differ only in where the Placeable sits in the
     * argument list.
     */
    public ColorStateMapping(int i, Placeable placeable, int i2, int i3) {
        this.variant = i3;
        this.x = i;
        this.placeable = placeable;
        this.y = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.x;
        int i2 = this.y;
        switch (this.variant) {
            case 0:
                PlacementScope scope = (PlacementScope) obj;
                Placeable placeable = this.placeable;
                int i3 = placeable.width;
                // Centering splits the leftover space: with a box of 100 and a child of 40 the
                // offset is (100 − 40) / 2 = 30, and a child of 100 in a box of 80 gets −10, so it
                // overflows evenly on both sides.
                int b = MathKt.roundToInt((i - i3) / 2.0f);
                int i4 = placeable.height;
                PlacementScope.place(scope, placeable, b, MathKt.roundToInt((i2 - i4) / 2.0f));
                return Unit.INSTANCE;
            case 1:
                PlacementScope.place((PlacementScope) obj, this.placeable, i, i2);
                return Unit.INSTANCE;
            case 2:
                PlacementScope.place((PlacementScope) obj, this.placeable, i, i2);
                return Unit.INSTANCE;
            default:
                PlacementScope scope2 = (PlacementScope) obj;
                Placeable placeable2 = this.placeable;
                int i5 = placeable2.width;
                int b2 = MathKt.roundToInt((i - i5) / 2.0f);
                int i6 = placeable2.height;
                PlacementScope.place(scope2, placeable2, b2, MathKt.roundToInt((i2 - i6) / 2.0f));
                return Unit.INSTANCE;
        }
    }

    public ColorStateMapping(Placeable placeable, int i, int i2, int i3) {
        this.variant = i3;
        this.placeable = placeable;
        this.x = i;
        this.y = i2;
    }
}

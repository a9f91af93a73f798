/*
 * Placement lambda for a bar-like row of the given height and width. Start sits at the left edge
 * and end flush right, both centered vertically. A top label's position is blended by
 * BarState.fraction, center and an optional bottom slot start after the start slot's width, and
 * the background goes at the origin. Padding and the inset are scaled to pixels by the scope's
 * density, and placeRelative mirrors x in right-to-left layouts. Center and background are placed
 * without a null check, so both must be supplied.
 */
package app.ui5;

import common.Interpolation;

import direction.LayoutDirection;

import geometry.Alignments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.MeasureScope;
import layout.Placeable;
import layout.PlacementScope;

import maths.MathKt;

import app.compose4.PaddingValues;

public final class RowPlacer implements Function1 {
    public final int height;
    public final int width;
    public final Placeable start;
    public final Placeable end;
    public final Placeable center;
    public final Placeable top;
    public final Placeable bottom;
    public final Placeable background;
    public final BarState spacing;
    public final MeasureScope measurer;

    public RowPlacer(int i, int i2, Placeable placeable, Placeable placeable2, Placeable placeable3, Placeable placeable4, Placeable placeable5, Placeable placeable6, BarState barState, MeasureScope measureScope) {
        this.height = i;
        this.width = i2;
        this.start = placeable;
        this.end = placeable2;
        this.center = placeable3;
        this.top = placeable4;
        this.bottom = placeable5;
        this.background = placeable6;
        this.spacing = barState;
        this.measurer = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        BarState barState = this.spacing;
        float fraction = barState.fraction;
        boolean centered = barState.centered;
        MeasureScope measureScope = this.measurer;
        float density = measureScope.getDensity();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        PaddingValues paddingValues = barState.padding;
        float barSpacing = BarDefaults.spacing;
        // Top padding in pixels; for example 4 at density 2.5 gives 10.
        int b2 = MathKt.roundToInt(paddingValues.getTop() * density);
        // Horizontal padding for the current layout direction, also scaled to pixels.
        int b3 = MathKt.roundToInt(androidx.compose.foundation.layout.a_2.h(paddingValues, layoutDirection) * density);
        // Kept as a float because it is subtracted from the start slot's width before scaling by
        // fraction.
        float inset = LabelDefaults.inset * density;
        int i = this.height;
        Placeable placeable = this.start;
        if (placeable != null) {
            // Vertical centering: a row of height 56 with a 24-high slot passes (56 − 24) / 2 = 16
            // to alignOffset.
            PlacementScope.placeRelative(scope, placeable, 0, Alignments.alignOffset(1, 0.0f, (i - placeable.height) / 2.0f));
        }
        Placeable placeable2 = this.end;
        if (placeable2 != null) {
            int width2 = placeable2.width;
            // x = width − end width, so the end slot's right edge meets the row's right edge.
            PlacementScope.placeRelative(scope, placeable2, this.width - width2, Alignments.alignOffset(1, 0.0f, (i - placeable2.height) / 2.0f));
        }
        Placeable placeable3 = this.top;
        if (placeable3 != null) {
            // Interpolation.lerp blends, by fraction, between the resting offset (centered or at
            // the top padding) and minus half the label's height, which makes the label straddle
            // the top edge.
            int topY = Interpolation.lerp(fraction, centered ? Alignments.alignOffset(1, 0.0f, (i - placeable3.height) / 2.0f) : b2, -(placeable3.height / 2));
            // The horizontal shift shrinks as fraction grows: start width 48, inset 16 and
            // fraction 0.25 give 0.75 × 32 = 24, plus the padding; with no start slot only the
            // padding remains.
            PlacementScope.placeRelative(scope, placeable3, MathKt.roundToInt(placeable == null ? 0.0f : (1 - fraction) * (placeable.width - inset)) + b3, topY);
        }
        Placeable placeable4 = this.center;
        // The center slot never sits higher than half the top label's height, so a 20-high label
        // keeps it at least 10 down.
        int max = Math.max(centered ? Alignments.alignOffset(1, 0.0f, (i - placeable4.height) / 2.0f) : b2, (placeable3 != null ? placeable3.height : 0) / 2);
        PlacementScope.placeRelative(scope, placeable4, placeable != null ? placeable.width : 0, max);
        Placeable placeable5 = this.bottom;
        if (placeable5 != null) {
            int max2 = Math.max(centered ? Alignments.alignOffset(1, 0.0f, (i - placeable5.height) / 2.0f) : b2, (placeable3 != null ? placeable3.height : 0) / 2);
            // Bottom uses the same x and y rule as center but is placed with an explicit zIndex of
            // 0.
            scope.placeRelativeWithZIndex(placeable5, placeable != null ? placeable.width : 0, max2, 0.0f);
        }
        PlacementScope.placeAtOffset(scope, this.background, 0L);
        return Unit.INSTANCE;
    }
}

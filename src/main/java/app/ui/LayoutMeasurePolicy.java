/*
 * Measures a layout from a stored constraint measurer and constraint set. Each measure pass reads
 * two mutable states, runs performMeasure with a fresh LinkedHashMap, and splits the returned long
 * into width and height. It then hands those, with a new MeasureLambda, to l.d_2.x to build the
 * MeasureResult. kind does not change the measuring; it only becomes MeasureLambda's last
 * argument, with 0 to 25 passed through and any other value passed as 26. The intrinsic-size
 * overrides forward to l.d_2 helpers with this policy and do not vary with kind.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

/**
 * Overrides MeasurePolicyBridge's single-letter methods. b does the measuring, while a, e, g and h
 * take an intrinsic scope, the measurables and an int, and return an int.
 */
public final class LayoutMeasurePolicy extends MeasurePolicyBridge {
    /**
     * Chooses the index given to MeasureLambda in b. kind 5 yields MeasureLambda(..., 5), while
     * kind 40 or -1 falls to the default and yields 26.
     */
    public final int kind;
    /**
     * Read at the start of every b call, before performMeasure runs.
     */
    public final MutableState measureStartState;
    /**
     * Passed first to performMeasure and then into the MeasureLambda, so the same measurer object
     * serves both the size computation and the returned lambda.
     */
    public final androidx.constraintlayout.compose.DesignInfoProvider constraintMeasurer;
    /**
     * Passed to performMeasure on every pass. Because the field is final, every pass over this
     * policy uses the same constraint set.
     */
    public final androidx.constraintlayout.compose.ConstraintSet constraintLayoutState;
    /**
     * Read after performMeasure returns, so the two state reads bracket the measuring call.
     */
    public final MutableState measureEndState;

    /**
     * Takes the two states in start and end order around the measurer and the set. Swapping the
     * two MutableState arguments would swap which one is read before and which after
     * performMeasure.
     */
    public LayoutMeasurePolicy(MutableState mutableState, androidx.constraintlayout.compose.DesignInfoProvider constraintMeasurer, androidx.constraintlayout.compose.ConstraintSet constraintLayoutState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.measureStartState = mutableState;
        this.constraintMeasurer = constraintMeasurer;
        this.constraintLayoutState = constraintLayoutState;
        this.measureEndState = mutableState2;
    }

    /**
     * Unlike b, this does not depend on kind: the int comes from l.d_2.h, given this policy, the
     * scope, the measurables and the int argument unchanged.
     */
    @Override
    public final int a(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int kind = this.kind;
        return l.d_2.h(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult b(MeasureScope boxMeasureScope, List list, long constraints) {
        // The measured size packs the width into the high 32 bits and the height into the low 32 bits.
        switch (this.kind) {
            // Cases 0 through 25 differ only in the literal passed as MeasureLambda's last
            // argument, which equals the case label. Any change to the measuring steps has to be
            // repeated in every case and in default.
            case 0:
                // A new map is made for each pass, so entries from an earlier measurement never
                // reach this one. The same instance goes to performMeasure and then to
                // MeasureLambda.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Reading a Compose State during measurement lets the snapshot system record this
                // layout as a reader, so a later write to the state triggers remeasurement.
                // Deleting the read would drop that dependency even though the value is not kept.
                this.measureStartState.getValue();
                // Taken from the measure scope on each pass, so a switch between left-to-right and
                // right-to-left reaches performMeasure without rebuilding the policy.
                androidx.compose.ui.unit.LayoutDirection layoutDirection = boxMeasureScope.getLayoutDirection();
                // Gets the constraints exactly as b received them, together with the measurables
                // list, the layout direction and the fresh map, and returns the size as one long.
                long size = performMeasure(this.constraintMeasurer, constraints, layoutDirection, this.constraintLayoutState, list, linkedHashMap);
                // If performMeasure throws, this read is skipped and no MeasureResult is built.
                this.measureEndState.getValue();
                // Worked example: a size of 0x00000140000000F0 gives (int)(size >> 32) = 320 and
                // (int)(size & 4294967295L) = 240, so l.d_2.x gets width 320 and height 240. The
                // int cast drops the upper half, so the arithmetic shift yields the same width as
                // an unsigned shift would.
                return l.d_2.x(boxMeasureScope, (int) (size >> 32), (int) (size & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap, 0));
            case 1:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection2 = boxMeasureScope.getLayoutDirection();
                long size2 = performMeasure(this.constraintMeasurer, constraints, layoutDirection2, this.constraintLayoutState, list, linkedHashMap2);
                this.measureEndState.getValue();
                // The mask keeps the low 32 bits as a non-negative long, but the int cast reads
                // them as signed: a low half of 0xFFFFFFFF becomes -1, and 0x80000000 becomes
                // -2147483648.
                return l.d_2.x(boxMeasureScope, (int) (size2 >> 32), (int) (size2 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap2, 1));
            case 2:
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection3 = boxMeasureScope.getLayoutDirection();
                long size3 = performMeasure(this.constraintMeasurer, constraints, layoutDirection3, this.constraintLayoutState, list, linkedHashMap3);
                this.measureEndState.getValue();
                // The MeasureLambda is built only after the size is known, pairing the measurer,
                // the measurables list and this pass's map with index 2.
                return l.d_2.x(boxMeasureScope, (int) (size3 >> 32), (int) (size3 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap3, 2));
            case 3:
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection4 = boxMeasureScope.getLayoutDirection();
                long size4 = performMeasure(this.constraintMeasurer, constraints, layoutDirection4, this.constraintLayoutState, list, linkedHashMap4);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size4 >> 32), (int) (size4 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap4, 3));
            // The map is local to this call, so two measure calls on the same policy never share
            // map contents.
            case 4:
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection5 = boxMeasureScope.getLayoutDirection();
                long size5 = performMeasure(this.constraintMeasurer, constraints, layoutDirection5, this.constraintLayoutState, list, linkedHashMap5);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size5 >> 32), (int) (size5 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap5, 4));
            case 5:
                LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection6 = boxMeasureScope.getLayoutDirection();
                long size6 = performMeasure(this.constraintMeasurer, constraints, layoutDirection6, this.constraintLayoutState, list, linkedHashMap6);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size6 >> 32), (int) (size6 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap6, 5));
            case 6:
                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection7 = boxMeasureScope.getLayoutDirection();
                long size7 = performMeasure(this.constraintMeasurer, constraints, layoutDirection7, this.constraintLayoutState, list, linkedHashMap7);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size7 >> 32), (int) (size7 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap7, 6));
            // kind is final, so an instance built with 7 lands in this case on every measure pass.
            case 7:
                LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection8 = boxMeasureScope.getLayoutDirection();
                long size8 = performMeasure(this.constraintMeasurer, constraints, layoutDirection8, this.constraintLayoutState, list, linkedHashMap8);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size8 >> 32), (int) (size8 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap8, 7));
            case 8:
                LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection9 = boxMeasureScope.getLayoutDirection();
                long size9 = performMeasure(this.constraintMeasurer, constraints, layoutDirection9, this.constraintLayoutState, list, linkedHashMap9);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size9 >> 32), (int) (size9 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap9, 8));
            case 9:
                LinkedHashMap linkedHashMap10 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection10 = boxMeasureScope.getLayoutDirection();
                long size10 = performMeasure(this.constraintMeasurer, constraints, layoutDirection10, this.constraintLayoutState, list, linkedHashMap10);
                this.measureEndState.getValue();
                // A size of 0 unpacks to width 0 and height 0. A size of 0x0000000A00000014
                // unpacks to width 10 and height 20.
                return l.d_2.x(boxMeasureScope, (int) (size10 >> 32), (int) (size10 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap10, 9));
            case 10:
                LinkedHashMap linkedHashMap11 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection11 = boxMeasureScope.getLayoutDirection();
                long size11 = performMeasure(this.constraintMeasurer, constraints, layoutDirection11, this.constraintLayoutState, list, linkedHashMap11);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size11 >> 32), (int) (size11 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap11, 10));
            case 11:
                LinkedHashMap linkedHashMap12 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection12 = boxMeasureScope.getLayoutDirection();
                long size12 = performMeasure(this.constraintMeasurer, constraints, layoutDirection12, this.constraintLayoutState, list, linkedHashMap12);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size12 >> 32), (int) (size12 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap12, 11));
            case 12:
                LinkedHashMap linkedHashMap13 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection13 = boxMeasureScope.getLayoutDirection();
                long size13 = performMeasure(this.constraintMeasurer, constraints, layoutDirection13, this.constraintLayoutState, list, linkedHashMap13);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size13 >> 32), (int) (size13 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap13, 12));
            case 13:
                LinkedHashMap linkedHashMap14 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection14 = boxMeasureScope.getLayoutDirection();
                long size14 = performMeasure(this.constraintMeasurer, constraints, layoutDirection14, this.constraintLayoutState, list, linkedHashMap14);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size14 >> 32), (int) (size14 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap14, 13));
            case 14:
                LinkedHashMap linkedHashMap15 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection15 = boxMeasureScope.getLayoutDirection();
                long size15 = performMeasure(this.constraintMeasurer, constraints, layoutDirection15, this.constraintLayoutState, list, linkedHashMap15);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size15 >> 32), (int) (size15 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap15, 14));
            case 15:
                LinkedHashMap linkedHashMap16 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection16 = boxMeasureScope.getLayoutDirection();
                long size16 = performMeasure(this.constraintMeasurer, constraints, layoutDirection16, this.constraintLayoutState, list, linkedHashMap16);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size16 >> 32), (int) (size16 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap16, 15));
            case 16:
                LinkedHashMap linkedHashMap17 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection17 = boxMeasureScope.getLayoutDirection();
                long size17 = performMeasure(this.constraintMeasurer, constraints, layoutDirection17, this.constraintLayoutState, list, linkedHashMap17);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size17 >> 32), (int) (size17 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap17, 16));
            case 17:
                LinkedHashMap linkedHashMap18 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection18 = boxMeasureScope.getLayoutDirection();
                long size18 = performMeasure(this.constraintMeasurer, constraints, layoutDirection18, this.constraintLayoutState, list, linkedHashMap18);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size18 >> 32), (int) (size18 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap18, 17));
            case 18:
                LinkedHashMap linkedHashMap19 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection19 = boxMeasureScope.getLayoutDirection();
                long size19 = performMeasure(this.constraintMeasurer, constraints, layoutDirection19, this.constraintLayoutState, list, linkedHashMap19);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size19 >> 32), (int) (size19 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap19, 18));
            case 19:
                LinkedHashMap linkedHashMap20 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection20 = boxMeasureScope.getLayoutDirection();
                long size20 = performMeasure(this.constraintMeasurer, constraints, layoutDirection20, this.constraintLayoutState, list, linkedHashMap20);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size20 >> 32), (int) (size20 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap20, 19));
            case 20:
                LinkedHashMap linkedHashMap21 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection21 = boxMeasureScope.getLayoutDirection();
                long size21 = performMeasure(this.constraintMeasurer, constraints, layoutDirection21, this.constraintLayoutState, list, linkedHashMap21);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size21 >> 32), (int) (size21 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap21, 20));
            case 21:
                LinkedHashMap linkedHashMap22 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection22 = boxMeasureScope.getLayoutDirection();
                long size22 = performMeasure(this.constraintMeasurer, constraints, layoutDirection22, this.constraintLayoutState, list, linkedHashMap22);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size22 >> 32), (int) (size22 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap22, 21));
            case 22:
                LinkedHashMap linkedHashMap23 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection23 = boxMeasureScope.getLayoutDirection();
                long size23 = performMeasure(this.constraintMeasurer, constraints, layoutDirection23, this.constraintLayoutState, list, linkedHashMap23);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size23 >> 32), (int) (size23 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap23, 22));
            case 23:
                LinkedHashMap linkedHashMap24 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection24 = boxMeasureScope.getLayoutDirection();
                long size24 = performMeasure(this.constraintMeasurer, constraints, layoutDirection24, this.constraintLayoutState, list, linkedHashMap24);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size24 >> 32), (int) (size24 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap24, 23));
            case 24:
                LinkedHashMap linkedHashMap25 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection25 = boxMeasureScope.getLayoutDirection();
                long size25 = performMeasure(this.constraintMeasurer, constraints, layoutDirection25, this.constraintLayoutState, list, linkedHashMap25);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size25 >> 32), (int) (size25 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap25, 24));
            // Last labelled case; 25 is the highest kind that reaches MeasureLambda unchanged.
            case 25:
                LinkedHashMap linkedHashMap26 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection26 = boxMeasureScope.getLayoutDirection();
                long size26 = performMeasure(this.constraintMeasurer, constraints, layoutDirection26, this.constraintLayoutState, list, linkedHashMap26);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size26 >> 32), (int) (size26 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap26, 25));
            // Handles kind 26 and every value outside 0 to 25, including negatives, and always
            // passes 26. As a result, kind 26 and kind 100 build MeasureLambda objects with the
            // same index.
            default:
                LinkedHashMap linkedHashMap27 = new LinkedHashMap();
                this.measureStartState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection27 = boxMeasureScope.getLayoutDirection();
                long size27 = performMeasure(this.constraintMeasurer, constraints, layoutDirection27, this.constraintLayoutState, list, linkedHashMap27);
                this.measureEndState.getValue();
                return l.d_2.x(boxMeasureScope, (int) (size27 >> 32), (int) (size27 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list, linkedHashMap27, 26));
        }
    }

    /**
     * Forwards in the same shape as a, but through l.d_2.e; the returned int does not vary with
     * kind.
     */
    @Override
    public final int e(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int kind = this.kind;
        return l.d_2.e(this, intrinsicMeasureScope, list, i);
    }

    /**
     * Forwards through l.d_2.n with this policy, the scope, the measurables and the int argument
     * unchanged, whatever kind holds.
     */
    @Override
    public final int g(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int kind = this.kind;
        return l.d_2.n(this, intrinsicMeasureScope, list, i);
    }

    /**
     * Forwards through l.d_2.k in the same way; of the five overrides, only b uses the states, the
     * measurer and the constraint set directly.
     */
    @Override
    public final int h(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int kind = this.kind;
        return l.d_2.k(this, intrinsicMeasureScope, list, i);
    }
}

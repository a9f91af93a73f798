/*
 * Draws one weighted date-picker field for the index it is called with. Index 0 uses the first
 * DatePickerState with startStyle and endStyle; any other index uses secondModifier with
 * firstStyle and secondStyle. Each branch attaches a FieldChangeHandler built from its two states,
 * the three callbacks and the colors. The handler is kept between calls and rebuilt only when an
 * input check reports true or nothing is stored yet.
 */
package app.transfer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dispatch2.a1_2;
import app.dispatch2.f1_2;
import app.dispatch2.o_2;
import app.dispatch2.p_2;
import app.dispatch2.w_2;
import app.dispatch2.z2_2;

import app.common.DatePickerHelper;

import lazylist.DatePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import n3.q_2;

import t1.a_2;

import theme.ThemeColors;

public final class WeightedRowContent implements Function3 {
    public final DatePickerState modifier;
    public final z2_2 startStyle;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final z2_2 endStyle;
    public final ThemeColors inputState;
    public final DatePickerState secondModifier;
    public final z2_2 firstStyle;
    public final z2_2 secondStyle;

    /**
     * The f1_2 arguments are stored in fields typed z2_2. The constructor's parameter order
     * differs from the order the fields are declared in.
     */
    public WeightedRowContent(DatePickerState datePickerState, f1_2 mutableState, Function1 function1, Function1 function12, Function1 function13, f1_2 mutableState2, ThemeColors themeColors, DatePickerState datePickerState2, f1_2 mutableState3, f1_2 mutableState4) {
        this.modifier = datePickerState;
        this.startStyle = mutableState;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.onThirdChange = function13;
        this.endStyle = mutableState2;
        this.inputState = themeColors;
        this.secondModifier = datePickerState2;
        this.firstStyle = mutableState3;
        this.secondStyle = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj).intValue();
        p_2 composer = (p_2) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        // When both bits of mask 6 are clear, they are filled from d(intValue): 4 if it returns
        // true, else 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((w_2) composer).d(intValue) ? 4 : 2;
        }
        // shouldCompose is false only when the bits under mask 19 equal exactly 18. For example,
        // 18 and 22 give false, while 19 (bit 1 set) or 2 give true.
        boolean shouldCompose = (intValue2 & 19) != 18;
        // S receives bit 1 and shouldCompose. When it returns false, V is called instead of
        // drawing anything.
        if (((w_2) composer).S(intValue2 & 1, shouldCompose)) {
            float f = 1.0f;
            Function1 function1 = this.onFirstChange;
            Function1 function12 = this.onSecondChange;
            Function1 function13 = this.onThirdChange;
            ThemeColors themeColors = this.inputState;
            a1_2 emptyMarker = o_2.a;
            // Only 0 picks the first branch. Every other index, including negatives and values
            // above 1, draws the second field.
            if (intValue == 0) {
                ((w_2) composer).b0(2101582172);
                q_2 companion = androidx.compose.foundation.layout.c_2.a;
                // The weight is the constant 1.0, so this check never fires and the clamp below
                // leaves it at 1.0.
                if (!(1.0f > 0.0)) {
                    a_2.a("invalid weight; must be greater than zero");
                }
                q_2 weighted = companion.v0(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true));
                z2_2 stateValue2 = this.startStyle;
                // Each captured state and callback is passed to f and the colors to h. The
                // non-short-circuit | makes every call run even after one returns true.
                boolean changed = ((w_2) composer).f(stateValue2) | ((w_2) composer).f(function1) | ((w_2) composer).f(function12) | ((w_2) composer).f(function13);
                z2_2 stateValue22 = this.endStyle;
                boolean changedAll = changed | ((w_2) composer).f(stateValue22) | ((w_2) composer).h(themeColors);
                Object remembered = ((w_2) composer).P();
                // A new handler is built and passed to m0 when any check was true or P returned
                // the o_2.a marker. Otherwise the object P returned is reused as the field's
                // callback.
                if (changedAll || remembered == emptyMarker) {
                    FieldChangeHandler handler = new FieldChangeHandler(stateValue2, function1, function12, function13, stateValue22, themeColors, 0);
                    ((w_2) composer).m0(handler);
                    remembered = handler;
                }
                // The remembered object is cast to Function1. The nulls, false, 0 and 508 are
                // fixed arguments passed unchanged.
                DatePickerHelper.DatePickerField(weighted, this.modifier, null, null, null, null, false, null, (Function1) remembered, (w_2) composer, 0, 508);
                ((w_2) composer).p(false);
            } else {
                ((w_2) composer).b0(2103501692);
                q_2 companion2 = androidx.compose.foundation.layout.c_2.a;
                if (!(1.0f > 0.0)) {
                    a_2.a("invalid weight; must be greater than zero");
                }
                q_2 weighted2 = companion2.v0(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true));
                z2_2 stateValue23 = this.firstStyle;
                boolean changed2 = ((w_2) composer).f(stateValue23) | ((w_2) composer).f(function1) | ((w_2) composer).f(function12) | ((w_2) composer).f(function13);
                z2_2 stateValue24 = this.secondStyle;
                boolean changedAll2 = changed2 | ((w_2) composer).f(stateValue24) | ((w_2) composer).h(themeColors);
                Object remembered2 = ((w_2) composer).P();
                if (changedAll2 || remembered2 == emptyMarker) {
                    // Mirrors branch 0 with the second pair of states and a final argument of 1
                    // instead of 0.
                    FieldChangeHandler handler2 = new FieldChangeHandler(stateValue23, function1, function12, function13, stateValue24, themeColors, 1);
                    ((w_2) composer).m0(handler2);
                    remembered2 = handler2;
                }
                DatePickerHelper.DatePickerField(weighted2, this.secondModifier, null, null, null, null, false, null, (Function1) remembered2, (w_2) composer, 0, 508);
                ((w_2) composer).p(false);
            }
        } else {
            ((w_2) composer).V();
        }
        // Unit is returned on every path, whether the field was drawn or skipped.
        return Unit.INSTANCE;
    }
}

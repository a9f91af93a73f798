/*
 * Stores the arguments of one composable call so the call can be replayed later. A constructor
 * fills the generic slots, and invoke casts each slot back to the type its kind needs and forwards
 * them, with the incoming value as the composer, to one of six callee functions. The
 * thirteen-argument constructor takes kind last and places its arguments in slot order. The three
 * typed constructors fix kind at 1, 4 or 3 and place their parameters so that invoke hands them
 * back in the callee's own order.
 */
package app.coroutines4;

import app.ui2.og_2;

import app.common.j6_2;
import app.common.l6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.scanner.codec.g4_2;

/**
 * Composable lambda; {@code kind} selects which composable receives the stored arguments.
 */
public final class DispatchLambda implements Function2 {
    /**
     * Kinds 0 to 4 each have their own case; any other value runs the default branch, which calls
     * g4_2.a.
     */
    public final int kind;
    public final Object first;
    public final n3.q_2 modifier;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Eighth generic slot; despite its name it holds a content lambda, a transit counter or a
     * uiState, depending on kind.
     */
    public final Object outputState;
    /**
     * Always OR'd with 1 before it goes through b3.c_2.K, so the low bit is set on every replay.
     */
    public final int changedFlags;
    /**
     * Goes through b3.c_2.K only for kinds 0 and 4; the other kinds forward it unchanged.
     */
    public final int defaultFlags;

    /**
     * Generic constructor: obj through obj9 land in first, modifier, second through seventh and
     * outputState, in that order, and i3 is the kind. Kind 0, kind 2 and any value above 4 can
     * only be built here.
     */
    public DispatchLambda(Object obj, n3.q_2 obj2, boolean z, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.modifier = obj2;
        this.enabled = z;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
        this.fifth = obj6;
        this.sixth = obj7;
        this.seventh = obj8;
        this.outputState = obj9;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The callee and its argument order differ per kind, and a slot's meaning is fixed only by
        // the kind, so a slot filled for another kind can make the casts below throw
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                k2.h fieldState = (k2.h) this.first;
                qo.g_2 composeHost = (qo.g_2) this.second;
                y4.p0_2 textStyle = (y4.p0_2) this.third;
                b2.y1_2 busQrPaymentLambda = (b2.y1_2) this.fourth;
                k2.f_2 fieldInfo = (k2.f_2) this.fifth;
                u3.p_2 amountFormat = (u3.p_2) this.sixth;
                k2.c_2 fieldConfig = (k2.c_2) this.seventh;
                k1.m1_2 uiState = (k1.m1_2) this.outputState;
                b3.p_2 composer = (b3.p_2) obj;
                // Kind 0 is one of the two cases that also put defaultFlags through K; it calls
                // b2.d0_2.d with modifier second and enabled third.
                int changed = b3.c_2.K(this.changedFlags | 1);
                int changed1 = b3.c_2.K(this.defaultFlags);
                b2.d0_2.d(fieldState, this.modifier, this.enabled, composeHost, textStyle, busQrPaymentLambda, fieldInfo, amountFormat, fieldConfig, uiState, composer, changed, changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                ml.v0_2 stateFlow = (ml.v0_2) this.first;
                ml.v0_2 stateFlow2 = (ml.v0_2) this.second;
                Function0 functionMoveTo = (Function0) this.third;
                Function1 function1 = (Function1) this.fourth;
                Function2 function2 = (Function2) this.fifth;
                Function1 function1Back = (Function1) this.sixth;
                Function1 function3 = (Function1) this.seventh;
                jp.c_2 transitCounter = (jp.c_2) this.outputState;
                b3.p_2 composer = (b3.p_2) obj;
                int changed = b3.c_2.K(this.changedFlags | 1);
                // modifier goes eighth here and enabled third, matching the parameter order of the
                // kind-1 constructor.
                lp.l_2.a(stateFlow, stateFlow2, this.enabled, functionMoveTo, function1, function2, function1Back, this.modifier, function3, transitCounter, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 function0 = (Function0) this.first;
                q1.k_2 eventBus = (q1.k_2) this.second;
                q2.r0_2 elevation = (q2.r0_2) this.third;
                u3.q0_2 amountState = (u3.q0_2) this.fourth;
                k1.s_2 border = (k1.s_2) this.fifth;
                q2.n0_2 buttonColors = (q2.n0_2) this.sixth;
                s1.q0_2 paddingValues = (s1.q0_2) this.seventh;
                j3.d_2 content = (j3.d_2) this.outputState;
                b3.p_2 composer = (b3.p_2) obj;
                int changed = b3.c_2.K(this.changedFlags | 1);
                // og_2.a receives modifier second and enabled third, with defaultFlags unchanged.
                og_2.a(function0, this.modifier, this.enabled, eventBus, elevation, amountState, border, buttonColors, paddingValues, content, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                v1.a_2 cells = (v1.a_2) this.first;
                v1.u_2 gridState = (v1.u_2) this.second;
                s1.q0_2 padding = (s1.q0_2) this.third;
                s1.g_2 horizontalArrangement = (s1.g_2) this.fourth;
                s1.e_2 verticalArrangement = (s1.e_2) this.fifth;
                o1.l0_2 flingBehavior = (o1.l0_2) this.sixth;
                k1.j_2 overscrollEffect = (k1.j_2) this.seventh;
                Function1 content = (Function1) this.outputState;
                b3.p_2 composer = (b3.p_2) obj;
                int changed = b3.c_2.K(this.changedFlags | 1);
                // enabled goes eighth, after flingBehavior, as in the kind-3 constructor.
                j6_2.a(cells, this.modifier, gridState, padding, horizontalArrangement, verticalArrangement, flingBehavior, this.enabled, overscrollEffect, content, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                v1.u_2 gridState = (v1.u_2) this.first;
                v1.c_2 columns = (v1.c_2) this.second;
                s1.q0_2 padding = (s1.q0_2) this.third;
                o1.l0_2 flingBehavior = (o1.l0_2) this.fourth;
                k1.j_2 overscrollEffect = (k1.j_2) this.fifth;
                s1.g_2 horizontalArrangement = (s1.g_2) this.sixth;
                s1.e_2 verticalArrangement = (s1.e_2) this.seventh;
                Function1 content = (Function1) this.outputState;
                b3.p_2 composer = (b3.p_2) obj;
                int changed = b3.c_2.K(this.changedFlags | 1);
                int changed1 = b3.c_2.K(this.defaultFlags);
                // modifier leads the argument list and defaultFlags goes through K, as in case 0.
                l6_2.a(this.modifier, gridState, columns, padding, flingBehavior, this.enabled, overscrollEffect, horizontalArrangement, verticalArrangement, content, composer, changed, changed1);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onClick = (Function0) this.first;
                u3.q0_2 shape = (u3.q0_2) this.second;
                x2.i_2 colors = (x2.i_2) this.third;
                x2.k_2 elevation = (x2.k_2) this.fourth;
                k1.s_2 border = (k1.s_2) this.fifth;
                s1.q0_2 padding = (s1.q0_2) this.sixth;
                q1.k_2 interactionSource = (q1.k_2) this.seventh;
                Function3 content = (Function3) this.outputState;
                b3.p_2 composer = (b3.p_2) obj;
                int changed = b3.c_2.K(this.changedFlags | 1);
                // Reached for kind 5 and above and for negative kinds; the slots are cast to the
                // parameter types of g4_2.a.
                g4_2.a(onClick, this.modifier, this.enabled, shape, colors, elevation, border, padding, interactionSource, content, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchLambda(ml.v0_2 stateFlow, ml.v0_2 stateFlow2, boolean enabled, Function0 functionMoveTo, Function1 function1, Function2 function2,
            Function1 function1Back, n3.q_2 modifier, Function1 function3, jp.c_2 transitCounter, int changedFlags, int defaultFlags) {
        // Kind-1 constructor: the two state flows fill first and second, the five callbacks fill
        // third through seventh and transitCounter fills outputState.
        this.kind = 1;
        this.first = stateFlow;
        this.second = stateFlow2;
        this.enabled = enabled;
        this.third = functionMoveTo;
        this.fourth = function1;
        this.fifth = function2;
        this.sixth = function1Back;
        this.modifier = modifier;
        this.seventh = function3;
        this.outputState = transitCounter;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DispatchLambda(n3.q_2 modifier, v1.u_2 gridState, v1.c_2 columns, s1.q0_2 padding, o1.l0_2 flingBehavior, boolean enabled,
            k1.j_2 overscrollEffect, s1.g_2 horizontalArrangement, s1.e_2 verticalArrangement, Function1 content, int changedFlags, int defaultFlags) {
        // Kind-4 constructor: modifier goes to its own field, so gridState starts at first and
        // content ends up in outputState.
        this.kind = 4;
        this.modifier = modifier;
        this.first = gridState;
        this.second = columns;
        this.third = padding;
        this.fourth = flingBehavior;
        this.enabled = enabled;
        this.fifth = overscrollEffect;
        this.sixth = horizontalArrangement;
        this.seventh = verticalArrangement;
        this.outputState = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DispatchLambda(v1.a_2 cells, n3.q_2 modifier, v1.u_2 gridState, s1.q0_2 padding, s1.g_2 horizontalArrangement,
            s1.e_2 verticalArrangement, o1.l0_2 flingBehavior, boolean enabled, k1.j_2 overscrollEffect, Function1 content,
            int changedFlags, int defaultFlags) {
        // Kind-3 constructor: cells take first and gridState takes second, in the order case 3
        // later reads them back.
        this.kind = 3;
        this.first = cells;
        this.modifier = modifier;
        this.second = gridState;
        this.third = padding;
        this.fourth = horizontalArrangement;
        this.fifth = verticalArrangement;
        this.sixth = flingBehavior;
        this.enabled = enabled;
        this.seventh = overscrollEffect;
        this.outputState = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

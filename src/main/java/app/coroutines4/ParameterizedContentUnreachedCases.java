package app.coroutines4;

import app.ui2.uh_2;

import app.common.n4_2;

import kotlin.Unit;

import uz.atto.android.core.models.bus_tickets.Passenger;
import kotlin.jvm.functions.Function0;

// Cases of ParameterizedContent that nothing in the app starts (the hub is built only with kind 4,
// DateSelectionRow's restart as DateSelectionRowBlock) and that name classes the first commit lacks
// under any name: kind 1 (p2.v1_2, TextBoundaries.e), kind 5 (i1.t1_2), kind 10 with its constructor
// (app.ui2.uh_2, kp.h), kind 15 (x2.h0_2, y2.s_2, x2.l1_2) and the (w1.w_2, ...) constructor. Moved
// here unchanged; this file stays out of the build (build/excluded.txt). Kind 11 calls
// app.fenrafen.BusTicketOrderDetailsKt.PassengerItem: that file is out of the build (it names
// LocalAppTheme, ActionButton, CardBrushes, OrderCardShape, ... found nowhere) and keeps it private.
final class ParameterizedContentUnreachedCases {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedBits;

    /**
     * Always builds kind 10.
     */
    ParameterizedContentUnreachedCases(int changedBits, co.ThemeColors colors, b3.f1_2 state) {
        this.kind = 10;
        this.changedBits = changedBits;
        this.first = colors;
        this.second = state;
    }

    /**
     * The fourth argument is ignored.
     */
    ParameterizedContentUnreachedCases(w1.w_2 items, int changedBits, Object modifier, int unused, int kind) {
        this.kind = kind;
        this.first = items;
        this.changedBits = changedBits;
        this.second = modifier;
    }
    
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 1: {
                p2.v1_2 paymentHeader = (p2.v1_2) this.first;
                j3.d_2 content = (j3.d_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                TextBoundaries.e(paymentHeader, content, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                i1.t1_2 uiState = (i1.t1_2) this.first;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                int flags = b3.c_2.K(this.changedBits | 1);
                uiState.a(this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                co.ThemeColors colors = (co.ThemeColors) this.first;
                b3.f1_2 state = (b3.f1_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                // This kind composes inline rather than delegating, and skips the body when S
                // returns false.
                int changed = (Integer) arg1;
                boolean shouldRun = (changed & 3) != 2;
                int bitmask = changed & 1;
                b3.w_2 comp = (b3.w_2) composer;
                if (comp.S(bitmask, shouldRun)) {
                    // Here changedBits is an input to n4_2.a, not a set of change flags.
                    z3.b_2 painter = n4_2.a(this.changedBits, 0, comp);
                    n3.q_2 modifier = uh_2.a(n3.n_2.a, a2.e_2.a);
                    Object onClick = comp.P();
                    // Created only when the stored value equals b3.o_2.a. Later passes reuse the
                    // stored lambda.
                    if (onClick == b3.o_2.a) {
                        onClick = new kp.h(state, 26);
                        comp.m0(onClick);
                    }
                    // Fixed flags 48 and 0.
                    x2.g2_2.b(painter, null, androidx.compose.foundation.a_2.e(modifier, false, null, (Function0) onClick, 15),
                            colors.r(), comp, 48, 0);
                } else {
                    comp.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Passenger item = (Passenger) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                // Fixed flags K(385). changedBits goes first as a plain argument.
                int flags = b3.c_2.K(385);
                app.fenrafen.BusTicketOrderDetailsKt.PassengerItem(this.changedBits, item, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                x2.h0_2 state = (x2.h0_2) this.first;
                y2.s_2 modifier = (y2.s_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                x2.l1_2.l(state, modifier, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}

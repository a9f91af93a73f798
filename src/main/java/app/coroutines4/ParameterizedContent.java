package app.coroutines4;

import app.ui2.uh_2;

import app.common.n4_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui5.d4_2;

import uz.atto.android.core.models.bus_tickets.Passenger;
import uz.atto.android.core.models.tickets.Ticket;

/**
 * A single Function2 covering many composable call sites. The types of first and second depend on
 * kind, and changedBits is forwarded in various ways.
 */
public final class ParameterizedContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedBits;

    /**
     * The second int is ignored.
     */
    public ParameterizedContent(int changedBits, int unused, int kind, Object item, n3.q_2 modifier) {
        this.kind = kind;
        this.changedBits = changedBits;
        this.first = item;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            // Kind 0 (library internals) is in ParameterizedContentLibraryCases.java.
            case 1: {
                p2.v1_2 paymentHeader = (p2.v1_2) this.first;
                j3.d_2 content = (j3.d_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                TextBoundaries.e(paymentHeader, content, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.appcompat.widget.v_2 key = (androidx.appcompat.widget.v_2) this.first;
                Function2 content = (Function2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                b3.c_2.a(key, content, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.appcompat.widget.v_2[] keys = (androidx.appcompat.widget.v_2[]) this.first;
                Function2 content = (Function2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                b3.c_2.b(keys, content, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                app.railways.BusAndTrainTicketsViewModel viewModel = (app.railways.BusAndTrainTicketsViewModel) this.first;
                n3.q_2 modifier = (n3.q_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                // getClass() on arg1 throws NullPointerException if it is null. The cast throws if
                // it is not an Integer.
                app.ui.flow.TicketScreensKt.DateSelectionRow(viewModel, modifier, composer, b3.c_2.K(this.changedBits | 1));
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
            case 6: {
                String icon = (String) this.first;
                n3.q_2 modifier = (n3.q_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                int mask = b3.c_2.K(1);
                // changedBits goes in as its own argument here. The flags come from K(1) alone.
                app.jobs.register.OfferScreenKt.iconWithLabel(this.changedBits, mask, composer, icon, modifier);
                return Unit.INSTANCE;
            }
            case 7: {
                j3.d_2 lambda = (j3.d_2) this.first;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                // Unlike the other kinds, K is applied to changedBits first and 1 is ored in
                // afterwards.
                int mask = b3.c_2.K(this.changedBits) | 1;
                lambda.b(this.second, composer, mask);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 onBack = (Function0) this.first;
                app.coroutines5.ActiveDevicesViewModel viewModel = (app.coroutines5.ActiveDevicesViewModel) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                // Same pattern as kind 6, with changedBits in the last position.
                app.devices.DevicesScreenKt.ActiveDevicesScreen(onBack, viewModel, composer, b3.c_2.K(1), this.changedBits);
                return Unit.INSTANCE;
            }
            case 9: {
                co.ColorsProvider palette = (co.ColorsProvider) this.first;
                j3.d_2 content = (j3.d_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                // Fixed flags K(49). changedBits is passed separately.
                int flags = b3.c_2.K(49);
                app.theme.AppTheme.ProvideTheme(palette, content, composer, flags, this.changedBits);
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
                n3.q_2 modifier = (n3.q_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                // Fixed flags K(385). changedBits goes first as a plain argument.
                int flags = b3.c_2.K(385);
                app.fenrafen.BusTicketOrderDetailsKt.PassengerItem(this.changedBits, item, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                u1.h items = (u1.h) this.first;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                // Kinds 12 to 14 share this shape for different holder types.
                int flag = b3.c_2.K(1);
                items.d(this.changedBits, this.second, composer, flag);
                return Unit.INSTANCE;
            }
            case 13: {
                v1.h items = (v1.h) this.first;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                int flag = b3.c_2.K(1);
                items.d(this.changedBits, this.second, composer, flag);
                return Unit.INSTANCE;
            }
            case 14: {
                x1.m_2 items = (x1.m_2) this.first;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                int flag = b3.c_2.K(1);
                items.d(this.changedBits, this.second, composer, flag);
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
            case 16: {
                d4_2 dateRange = (d4_2) this.first;
                n3.q_2 modifier = (n3.q_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                app.cards5.TransitComposablesKt.SnackbarHost(dateRange, modifier, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                g.i_2 host = (g.i_2) this.first;
                co.ThemeColors colors = (co.ThemeColors) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).intValue();
                app.cards5.TransitComposablesKt.StatusBarTheme(host, colors, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            // Covers kind 18 and any kind not listed above.
            default: {
                Ticket ticket = (Ticket) this.first;
                n3.q_2 modifier = (n3.q_2) this.second;
                b3.p_2 composer = (b3.p_2) arg0;
                ((Integer) arg1).getClass();
                app.cards5.TransitComposablesKt.TicketCard(ticket, modifier, composer, b3.c_2.K(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds kind 10.
     */
    public ParameterizedContent(int changedBits, co.ThemeColors colors, b3.f1_2 state) {
        this.kind = 10;
        this.changedBits = changedBits;
        this.first = colors;
        this.second = state;
    }

    public ParameterizedContent(Object items, Object modifier, int changedBits, int kind) {
        this.kind = kind;
        this.first = items;
        this.second = modifier;
        this.changedBits = changedBits;
    }

    /**
     * offset is ignored.
     */
    public ParameterizedContent(Object items, Object modifier, int offset, int changedBits, int kind) {
        this.kind = kind;
        this.first = items;
        this.second = modifier;
        this.changedBits = changedBits;
    }

    /**
     * The fourth argument is ignored.
     */
    public ParameterizedContent(w1.w_2 items, int changedBits, Object modifier, int unused, int kind) {
        this.kind = kind;
        this.first = items;
        this.changedBits = changedBits;
        this.second = modifier;
    }
}

/*
 * Defers one of nine calls, chosen by caseId, holding up to five arguments in untyped slots f0 to
 * f4 plus the changed mask. Two constructors take caseId from the caller and three fix it. Every
 * branch of invoke casts the slots to the types its callee expects, so caseId and slot contents
 * must agree. The composer is the first argument of invoke, cast to b3.p_2.
 */
package app.ui.flow;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails;
import uz.atto.android.core.models.tickets.Ticket;

import app.fenrafen.BusTicketOrderDetailsKt;
import components.TextRowKt;
import feedback.FeedbackContent2;
import app.railways.TicketsUiState;
import tickets.TicketCardKt;
import app.scanner.codec.j7_2;
import app.scanner.codec.s4_2;

/**
 * Composition lambda invoking a target composable with captured args.
 * Variants differ in which composables they invoke.
 */
public final class MultiCaseComposeLambda implements Function2 {
    public final int caseId;
    public final Object f0, f1, f2, f3, f4;
    public final int changedFlags;

    public MultiCaseComposeLambda(Object f0, Object f1, Object f2, Object f3, Object f4, int changedFlags, int caseId) {
        this.caseId = caseId; this.changedFlags = changedFlags;
        this.f0 = f0; this.f1 = f1; this.f2 = f2; this.f3 = f3; this.f4 = f4;
    }

    /**
     * Takes f3 before f2 and stores the modifier in f4; this layout fits branches 4 and 5, which
     * read f2 as a Function1 and f4 as n3.q_2.
     */
    public MultiCaseComposeLambda(Object f0, Object f1, Object f3, Function1 f2, n3.q_2 modifier, int changedFlags,
                                  int caseId) {
        this.caseId = caseId; this.changedFlags = changedFlags;
        this.f0 = f0; this.f1 = f1; this.f3 = f3; this.f2 = f2; this.f4 = modifier;
    }

    public MultiCaseComposeLambda(String title, String value, Function0 onClick, n3.q_2 modifier, p5.t_2 options,
                                  int changedFlags) {
        this.caseId = 8; this.changedFlags = changedFlags;
        // Fixed at 8, beyond the listed cases, so invoke reaches TextRow. The value sits in f2 and
        // onClick in f1, and TextRow reads f0, f2, f1 to get title, value, onClick.
        this.f0 = title; this.f2 = value; this.f1 = onClick; this.f4 = modifier; this.f3 = options;
    }

    public MultiCaseComposeLambda(String text, n1.c_2 state, n3.q_2 modifier, Function3 content, Function0 onClick,
                                  int changedFlags) {
        this.caseId = 3; this.changedFlags = changedFlags;
        // onClick is kept in f1 and content in f3; branch 3 reads f0, f2, f4, f3, f1 to restore
        // text, state, modifier, content, onClick.
        this.f0 = text; this.f2 = state; this.f4 = modifier; this.f3 = content; this.f1 = onClick;
    }

    public MultiCaseComposeLambda(Ticket ticket, Function1 onTicketClick, q2.r2 params, Function0 onBack,
                                  n3.q_2 modifier, int changedFlags) {
        this.caseId = 7; this.changedFlags = changedFlags;
        // Branch 7 reads f0, f2, f3, f1, f4, giving TicketCard the ticket, onTicketClick, params,
        // onBack and modifier in parameter order.
        this.f0 = ticket; this.f2 = onTicketClick; this.f3 = params; this.f1 = onBack; this.f4 = modifier;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        b3.p_2 composer = (b3.p_2) o;
        switch (caseId) {
            case 0:
                // The changed mask is OR-ed with 1 before b3.c_2.K, so a captured 0 arrives as 1.
                OrderComposables.TicketsTabs((TicketsUiState) f0, (Function0) f1, (Function1) f2, (Function1) f3, (n3.q_2) f4, composer, b3.c_2.K(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                i1.w1_2.a((i1.t1_2) f0, (i1.q1_2) f1, f2, f3, (i1.y_2) f4, composer, b3.c_2.K(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((j3.d_2) f0).e(f1, f2, f3, f4, composer, b3.c_2.K(changedFlags) | 1);
                return Unit.INSTANCE;
            case 3:
                n1.g_2.c((String) f0, (n1.c_2) f2, (n3.q_2) f4, (Function3) f3, (Function0) f1, composer, b3.c_2.K(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                BusTicketOrderDetailsKt.OrderDetailsScreen((BusTicketOrderDetails) f0, (Function0) f1, (Function0) f3, (Function1) f2, (n3.q_2) f4, composer, b3.c_2.K(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                FeedbackContent2.feedbackForm((List) f0, (Map) f1, (String) f3, (Function1) f2, (n3.q_2) f4, composer, b3.c_2.K(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                x2.m2_2.a((x2.t_2) f0, (x2.j3_2) f1, (s4_2) f2, (j7_2) f3, (Function2) f4, composer, b3.c_2.K(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                TicketCardKt.TicketCard((Ticket) f0, (Function1) f2, (q2.r2) f3, (Function0) f1, (n3.q_2) f4, composer, b3.c_2.K(changedFlags | 1));
                return Unit.INSTANCE;
            // Every caseId outside 0 to 7 lands here.
            default:
                TextRowKt.TextRow((String) f0, (String) f2, (Function0) f1, (n3.q_2) f4, (p5.t_2) f3, composer, b3.c_2.K(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

package app.ui.flow;

import kotlin.Unit;

import app.railways.PaymentViewModel;

/**
 * Composition lambda with two variants, selected by caseId, that invoke their
 * target with a fixed changed flag.
 */
public final class TwoCaseComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The state, host and modifier go unchanged to both targets. caseId 0 selects TicketScreen and
     * every other value selects ConfirmCodeRoute.
     */
    public final int caseId;
    public final PaymentViewModel state;
    public final c8.g0 host;
    public final n3.q_2 modifier;

    public TwoCaseComposeLambda(PaymentViewModel state, c8.g0 host, n3.q_2 modifier, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.host = host;
        this.modifier = modifier;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        // Both targets receive the fixed value 1 rather than a stored mask.
        int changedFlags = 1;
        b3.p_2 c = (b3.p_2) o;
        switch (caseId) {
            case 0:
                TicketScreenKt.TicketScreen(this.state, this.host, this.modifier, c, b3.c_2.K(changedFlags));
                return Unit.INSTANCE;
            default:
                PaymentConfirmScreens.ConfirmCodeRoute(this.state, this.host, this.modifier, c, b3.c_2.K(changedFlags));
                return Unit.INSTANCE;
        }
    }
}

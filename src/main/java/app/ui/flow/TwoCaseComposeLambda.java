/*
 * Defers a call to one of two screens that take a payment view model, a navigation controller and
 * a modifier; caseId 0 picks TicketScreen and any other value picks ConfirmCodeRoute.
 */
package app.ui.flow;

import kotlin.Unit;

import app.railways.PaymentViewModel;

/**
 * Composition lambda with two variants, selected by caseId, that invoke their
 * target with a fixed changed flag.
 */
public final class TwoCaseComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final PaymentViewModel state;
    public final androidx.navigation.NavHostController host;
    public final androidx.compose.ui.Modifier modifier;
    public final int defaults;

    public TwoCaseComposeLambda(PaymentViewModel state, androidx.navigation.NavHostController host, androidx.compose.ui.Modifier modifier, int changedFlags, int caseId) {
        this.caseId = caseId;
        // The int passed as changedFlags is stored as defaults and used only by the
        // ConfirmCodeRoute branch, as its final argument.
        this.defaults = changedFlags;
        this.state = state;
        this.host = host;
        this.modifier = modifier;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        // Neither branch reads a captured mask for this value.
        int changedFlags = 1;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) o;
        switch (caseId) {
            case 0:
                TicketScreenKt.TicketScreen(this.state, this.host, this.modifier, c, b3.c_2.K(changedFlags));
                return Unit.INSTANCE;
            default:
                PaymentConfirmScreensKt.ConfirmCodeRoute(this.state, this.host, this.modifier, c, b3.c_2.K(changedFlags), this.defaults);
                return Unit.INSTANCE;
        }
    }
}

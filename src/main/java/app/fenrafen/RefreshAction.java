/*
 * Deferred composable call taking a Composer and an Integer: variant 0 renders PassengersScreen,
 * any other variant SmsVerificationScreen, both with the same view model, action, modifier and
 * defaults. The constructor only stores its arguments.
 */
package app.fenrafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.tickets.BusTicketViewModel;

import androidx.compose.runtime.Composer;
import app.dispatch2.ComposeUtils;

public final class RefreshAction implements Function2 {

    public final int variant;
    public final BusTicketViewModel viewModel;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int defaults;

    public RefreshAction(BusTicketViewModel busTicketViewModel, Function0 function0, Modifier qVar, int i, int i2) {
        // The last int argument is the variant and the one before it the defaults, the reverse of
        // the field order.
        this.variant = i2;
        this.defaults = i;
        this.viewModel = busTicketViewModel;
        this.onAction = function0;
        this.modifier = qVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer for the cast and getClass below; its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // Changed flags always start from the constant 1 rather than any stored bits, and
                // both branches pass the same arguments.
                PassengersScreenKt.PassengersScreen(this.viewModel, this.onAction, this.modifier, composer, ComposeUtils.updateChangedFlags(1), this.defaults);
                return Unit.INSTANCE;
            default:
                SmsVerificationScreenKt.SmsVerificationScreen(this.viewModel, this.onAction, this.modifier, composer, ComposeUtils.updateChangedFlags(1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}

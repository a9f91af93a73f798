/*
 * Holds every argument of one SmsVerificationContent call and replays it when invoked as a
 * two-argument function with a Composer and an Integer. The constructor only stores its eight
 * arguments; invoke passes them back in the same order and returns Unit.
 */
package app.fenrafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.bus_tickets.BusTicketOrder;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import app.dispatch2.ComposeUtils;

public final class OrderTimeoutAction implements Function2 {

    public final BusTicketOrder order;
    public final long duration;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onResult;
    public final Modifier modifier;
    /**
     * Changed-flag bits from the creator; invoke ORs in bit 1 before passing them through
     * ComposeUtils.updateChangedFlags, so for 4 the argument is 5.
     */
    public final int changed;
    /**
     * Forwarded to the callee as is, with no flag processing.
     */
    public final int defaults;

    public OrderTimeoutAction(BusTicketOrder busTicketOrder, long j, Function0 function0, Function0 function02, Function1 function1, Modifier qVar, int i, int i2) {
        this.order = busTicketOrder;
        this.duration = j;
        this.firstAction = function0;
        this.secondAction = function02;
        this.onResult = function1;
        this.modifier = qVar;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast and getClass call just below
        // throw; its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SmsVerificationScreenKt.SmsVerificationContent(this.order, this.duration, this.firstAction, this.secondAction, this.onResult, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments for TravelSearchKt.TravelTopBar and makes that call when invoked with a
 * composer and a changed-flags value, returning Unit.
 */
package app.ui.flow;

import app.dispatch2.c_2;
import app.dispatch2.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import n3.q_2;

public final class RetryLambda implements Function2 {

    public final long winningTicket;
    public final Function0 path;
    public final long lastDrawIndex;
    public final q_2 lastPathLeadingSlash;
    public final int decimalValue;
    public final int lastC;

    /**
     * decimalValue and lastC are kept apart because they feed different arguments: the first is
     * OR-ed with 1 and passed through c_2.K, and the second is passed unchanged as the last
     * argument.
     */
    public RetryLambda(Function0 function0, q_2 modifier, long j, long j2, int i, int i2) {
        this.path = function0;
        this.lastPathLeadingSlash = modifier;
        this.winningTicket = j;
        this.lastDrawIndex = j2;
        this.decimalValue = i;
        this.lastC = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        p_2 composer2 = (p_2) composer;
        ((Integer) changed).intValue();
        Function0 function0 = path;
        q_2 modifier = lastPathLeadingSlash;
        long j = winningTicket;
        long j2 = lastDrawIndex;
        // OR with 1 sets the lowest bit. For example, 6 becomes 7, and 7 stays 7, before the value
        // reaches c_2.K.
        int K = c_2.K(decimalValue | 1);
        TravelSearchKt.TravelTopBar(function0, modifier, j, j2, composer2, K, lastC);
        return Unit.INSTANCE;
    }
}

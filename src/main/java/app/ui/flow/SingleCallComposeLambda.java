/*
 * Defers a single call to HostKt.Host with a captured payment state, six callbacks, a modifier and
 * two int masks; invoke takes the composer from its first argument.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.railways.PaymentUiState;

public final class SingleCallComposeLambda implements Function2 {
    public final PaymentUiState state;
    public final Function0 onFirst;
    public final Function1 onSecond;
    public final Function0 onThird;
    public final Function2 onFourth;
    public final Function1 onFifth;
    public final Function0 onSixth;
    public final n3.q_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public SingleCallComposeLambda(PaymentUiState state,
                                   Function0 onBack,
                                   Function1 onSeat,
                                   Function0 onConfirm,
                                   Function2 onPinChange,
                                   Function1 onResend,
                                   Function0 onPlaced,
                                   n3.q_2 modifier, int changedFlags, int defaultFlags) {
        this.state = state;
        // The callbacks keep their parameter order in onFirst to onSixth, which is the order
        // invoke passes them to Host.
        this.onFirst = onBack;
        this.onSecond = onSeat;
        this.onThird = onConfirm;
        this.onFourth = onPinChange;
        this.onFifth = onResend;
        this.onSixth = onPlaced;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        b3.p_2 c = (b3.p_2) o;
        // The changed mask gets its lowest bit set before b3.c_2.K, e.g. 4 becomes 5; the default
        // mask is passed unchanged.
        HostKt.Host(state, onFirst, onSecond, onThird, onFourth, onFifth, onSixth,
                modifier, c, b3.c_2.K(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}

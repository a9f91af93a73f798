/*
 * Adapts two b2.d0_2 calls to a two-argument function. invoke casts its first argument to b3.p_2
 * and, depending on kind, passes owner, that value and b3.c_2.K(1) to b2.d0_2.f or to b2.d0_2.e,
 * and it always returns Unit.
 */
package app.coroutines4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public final int kind;
    public final m2.d0_2 owner;

    public CallbackLambda(m2.d0_2 syncRepository, int i, int i2) {
        this.kind = i2;
        this.owner = syncRepository;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        b3.p_2 composer = (b3.p_2) object;
        // Only kind 0 reaches f; every other kind value, not just 1, falls through to e.
        switch (kind) {
            case 0: {
                int i = b3.c_2.K(1);
                b2.d0_2.f(this.owner, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i2 = b3.c_2.K(1);
                b2.d0_2.e(this.owner, composer, i2);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws the ic_top_up drawable with the colour held in tint each time it is invoked as a
 * Function2, loading the drawable through IconResources.painterResource and drawing it with
 * g2_2.b.
 */
package app.cards5;

import app.common.IconResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.scanner.codec.g2_2;

public final class TopUpIconLambda implements Function2 {
    public final long tint;

    public TopUpIconLambda(final long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final b3.p_2 composer = (b3.p_2) obj;
        // The second argument is read through Number.intValue, and shouldRun is false only when
        // its low two bits are 2, as with 2 or 6.
        final int n4 = ((Number) obj2).intValue();
        final boolean shouldRun = (n4 & 3) != 2;
        final int n5 = n4 & 1;
        final b3.w_2 composerImpl = (b3.w_2) composer;
        if (composerImpl.S(n5, shouldRun)) {
            final long l3 = this.tint;
            g2_2.b(IconResources.painterResource(uz.genesis.asop.R.drawable.ic_top_up, 0, composerImpl), null, null,
                    l3, composerImpl, 48, 4);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}

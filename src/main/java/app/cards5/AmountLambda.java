/*
 * Holds a pager state, a modifier and two long values, and when invoked as a Kotlin Function2
 * draws TransitComposablesKt.PagerIndicator with them, using the first argument cast to a Compose
 * Composer.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountLambda implements Function2 {

    public final androidx.compose.foundation.pager.PagerState palette;
    public final androidx.compose.ui.Modifier modifier;
    public final long paddingStart;
    public final long paddingEnd;

    public AmountLambda(final androidx.compose.foundation.pager.PagerState listScroller, final androidx.compose.ui.Modifier modifier, final long durationMillis, final long j2, final int i) {
        this.palette = listScroller;
        this.modifier = modifier;
        this.paddingStart = durationMillis;
        this.paddingEnd = j2;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The value handed to K is the fixed 1, so what gets drawn depends only on the stored
        // fields and the composer passed in.
        TransitComposablesKt.PagerIndicator(this.palette, this.modifier, this.paddingStart, this.paddingEnd, (androidx.compose.runtime.Composer) obj,
                b3.c_2.K(1));
        return Unit.INSTANCE;
    }
}

/*
 * Renders a pager indicator for the held PagerState as Compose content, with action choosing
 * between two layouts. Both branches build a modifier around a HorizontalAlignElement with
 * alignment n3.c_2.Z and pass it, together with the pager state, to
 * TransitComposablesKt.PagerIndicator. The branches differ only in which layout call wraps that
 * element and in its arguments.
 */
package app.cards2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.cards5.TransitComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlignedContent implements Function2 {

    /**
     * Code 0 takes the first branch; any other value, including negatives, takes the second.
     */
    public final int action;

    public final androidx.compose.foundation.pager.PagerState pagerState;

    public AlignedContent(androidx.compose.foundation.pager.PagerState listState, int action) {
        this.action=action;
        this.pagerState=listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int action = this.action;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        switch (action) {
            case 0: {
                // shouldRender is false only when the low two bits equal 2, for example changed 6
                // (6 & 3 = 2). shouldExecute also gets the lowest bit, and skipToGroupEnd runs
                // whenever it returns false.
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                if (impl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.ui.Alignment.Horizontal alignment = n3.c_2.Z;
                    androidx.compose.ui.Modifier padding = androidx.compose.foundation.layout.a_2.n(new HorizontalAlignElement(alignment), 4);
                    TransitComposablesKt.PagerIndicator(pagerState, padding, 0L, 0L, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                if (impl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.ui.Alignment.Horizontal alignment = n3.c_2.Z;
                    androidx.compose.ui.Modifier padding = androidx.compose.foundation.layout.a_2.p(new HorizontalAlignElement(alignment), 0.0F, 16, 1);
                    TransitComposablesKt.PagerIndicator(pagerState, padding, 0L, 0L, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

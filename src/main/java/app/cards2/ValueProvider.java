/*
 * Produces a value from one stored int on each call: the int itself for code 0, or otherwise a new
 * lazy list state (code 1) or lazy grid state (any other code) starting at that item index with
 * zero scroll offset.
 */
package app.cards2;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {

    public final int action;

    public final int state;

    public ValueProvider(int state, int action) {
        this.action=action;
        this.state=state;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.state;
            case 1:
                return new androidx.compose.foundation.lazy.LazyListState(this.state, 0);
            default:
                return new androidx.compose.foundation.lazy.grid.LazyGridState(this.state, 0);
        }
    }
}

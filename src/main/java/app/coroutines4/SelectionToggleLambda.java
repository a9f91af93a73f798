/*
 * Two callbacks over one SyncRepository: kind 0 returns a CleanupRunnable for an effect, and any
 * other kind flips the handle state between Cursor and None.
 */
package app.coroutines4;

import app.cards.flow.HandleState;
import app.cards.flow.SyncRepository;
import app.coroutines3.CleanupRunnable;
import app.dispatch2.EffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionToggleLambda implements Function1 {
    public final SyncRepository $editState;
    public final int $kind;

    public SelectionToggleLambda(SyncRepository editState, int kind) {
        this.$kind = kind;
        this.$editState = editState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$kind) {
            case 0: {
                EffectScope p1 = (EffectScope) p0;
                return new CleanupRunnable(3, this.$editState);
            }
            default: {
                final SyncRepository editState = this.$editState;
                HandleState handleState = (HandleState) editState.handleState.getValue();
                HandleState state2;
                // Every state other than Cursor, not only None, becomes Cursor, and only Cursor
                // becomes None, so repeated calls alternate between the two.
                if (handleState != HandleState.Cursor) {
                    state2 = HandleState.Cursor;
                } else {
                    state2 = HandleState.None;
                }
                editState.setHandleState(state2);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Wraps a ListState so that invoking it hands a RetryLambda for that state, with the stored scope,
 * to BuildersKt.c and returns Unit.
 */
package actions;

import lists.ListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredLaunchAction implements Function0 {

    public final int action;

    public final CoroutineScope scope;

    public final ListState state;

    public DeferredLaunchAction(CoroutineScope coroutineScope, ListState listState, int action) {
        this.action = action;
        this.scope = coroutineScope;
        this.state = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only code 0 builds RetryLambda variant 0; every other code, negatives included, builds
        // variant 1.
        switch (this.action) {
            case 0:
                BuildersKt.c(this.scope, null, null, new RetryLambda(this.state, null, 0), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.c(this.scope, null, null, new RetryLambda(this.state, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}

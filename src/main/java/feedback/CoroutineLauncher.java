/*
 * Builds a Function0 that, when invoked, launches a ValueCheckLambda in the held CoroutineScope
 * through BuildersKt.c, handing it the ModalBottomSheetState and MutableState captured at
 * construction. Invoking it returns Unit.INSTANCE after the launch call.
 */
package feedback;

import actions.ValueCheckLambda;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.stdlib.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a coroutine in {@code scope}; {@code kind} selects the block that runs.
 */
public final class CoroutineLauncher implements Function0<Object> {
    public final int kind;
    public final ModalBottomSheetState store;
    public final CoroutineScope scope;
    public final MutableState state;

    /**
     * The sheet state is stored in store and passed to the lambda as its first argument; the same
     * three fields serve both kinds.
     */
    public CoroutineLauncher(CoroutineScope coroutineScope, ModalBottomSheetState dataRepository, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.store = dataRepository;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CoroutineScope coroutineScope = this.scope;
        ModalBottomSheetState dataRepository = this.store;
        MutableState mutableState = this.state;
        // Kind 0 builds the lambda with code 17 and any other kind with code 18; the two nulls and
        // the trailing 3 go to BuildersKt.c unchanged.
        switch (i) {
            case 0:
                BuildersKt.c(coroutineScope, null, null, new ValueCheckLambda(dataRepository, mutableState, null, 17), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.c(coroutineScope, null, null, new ValueCheckLambda(dataRepository, mutableState, null, 18), 3);
                return Unit.INSTANCE;
        }
    }
}

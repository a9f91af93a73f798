/*
 * Starts a coroutine in the given scope each time it is invoked, running a SuspendCallbackAction
 * built from the held source and result callback. Codes 0 through 4 are passed on to
 * SuspendCallbackAction unchanged, and every other code becomes 5, so six distinct callback
 * actions can be started. invoke returns as soon as the coroutine is handed to BuildersKt.c;
 * nothing here waits for it or keeps its result.
 */
package app.cards2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui5.r2;

public final class LaunchActions implements Function0 {

    public final int action;

    public final CoroutineScope scope;

    public final r2 source;

    public final Function1 onResult;

    public LaunchActions(CoroutineScope coroutineScope, r2 source, Function1 function1, int action) {
        this.action=action;
        this.scope=coroutineScope;
        this.source=source;
        this.onResult=function1;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                // A new SuspendCallbackAction is created on each call, so two quick calls start
                // two independent runs against the same source and callback.
                SuspendCallbackAction action2 = new SuspendCallbackAction(this.source, this.onResult, null, 0);
                BuildersKt.c(this.scope, null, null, action2, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendCallbackAction action3 = new SuspendCallbackAction(this.source, this.onResult, null, 1);
                BuildersKt.c(this.scope, null, null, action3, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                SuspendCallbackAction action4 = new SuspendCallbackAction(this.source, this.onResult, null, 2);
                BuildersKt.c(this.scope, null, null, action4, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                SuspendCallbackAction action5 = new SuspendCallbackAction(this.source, this.onResult, null, 3);
                BuildersKt.c(this.scope, null, null, action5, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                SuspendCallbackAction action6 = new SuspendCallbackAction(this.source, this.onResult, null, 4);
                BuildersKt.c(this.scope, null, null, action6, 3);
                return Unit.INSTANCE;
            }
            // Any code above 4 or below 0, for example 9 or -1, maps to action code 5.
            default: {
                SuspendCallbackAction action7 = new SuspendCallbackAction(this.source, this.onResult, null, 5);
                BuildersKt.c(this.scope, null, null, action7, 3);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.ui.flow;

import kotlin.Unit;

/**
 * Invokes the action with the code and false, then reports 2 to the result
 * callback when current has reached the limit, otherwise 0.
 */
public final class InvokeTwoStepLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 action;
    public final int code;
    public final kotlin.jvm.functions.Function1 onResult;
    public final int current;
    public final int limit;

    public InvokeTwoStepLambda(kotlin.jvm.functions.Function2 action, int code,
                               kotlin.jvm.functions.Function1 onResult,
                               int current, int limit) {
        this.action = action; this.code = code; this.onResult = onResult;
        this.current = current; this.limit = limit;
    }


    @Override
    public Object invoke() {
        // The action runs before the result is reported.
        action.invoke(code, Boolean.FALSE);
        // current and limit were captured at construction, so equal values already report 2. With
        // current 3 and limit 3 the result is 2; with 2 and 3 it is 0.
        onResult.invoke(current >= limit ? 2 : 0);
        return Unit.INSTANCE;
    }
}

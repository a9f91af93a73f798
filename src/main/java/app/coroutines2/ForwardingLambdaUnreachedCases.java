package app.coroutines2;

import kotlin.jvm.functions.Function1;

// The default kind of ForwardingLambda (any kind but 0-4): nothing in the app builds it (the app
// builds kinds 2 and 3, HomeScreenContent), and it names v1.b_2 and v1.r_2, found nowhere under any
// name. Moved here unchanged; this file stays out of the build (build/excluded.txt).
final class ForwardingLambdaUnreachedCases {
    public Function1 function;

    public final Object invoke(Object obj, Object obj2) {
        switch (-1) {
            default:
                ((Integer) obj2).intValue();
                // Only this kind returns the callback's result, cast to v1.b_2, and all the others
                // return Unit.
                return (v1.b_2) this.function.invoke((v1.r_2) obj);
        }
    }
}

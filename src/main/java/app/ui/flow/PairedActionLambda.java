/*
 * Two-argument Kotlin function that re-invokes one of two composables with the captured list,
 * three callbacks, modifier and flags. Kind 0 calls CompanionsScreenKt.CompanionList, and any
 * other kind calls PassengerScreenKt.CompanionsSection. Both get the same arguments in the same
 * order, so kind alone decides the target.
 */
package app.ui.flow;

public final class PairedActionLambda
        implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final java.util.List items;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;
    public final androidx.compose.ui.Modifier state;
    public final int flags;
    public final int changed;

    public PairedActionLambda(
            java.util.List list,
            kotlin.jvm.functions.Function0 onFirstAction,
            kotlin.jvm.functions.Function1 onSecondAction,
            kotlin.jvm.functions.Function0 onThirdAction,
            androidx.compose.ui.Modifier state,
            int flags,
            int changed,
            int kind) {
        this.kind = kind;
        this.items = list;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.state = state;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer;
        int $previousChanged;
        // In both branches the second argument must be a Number, or the cast throws; its int value
        // is read and discarded. flags gets its lowest bit set before going through b3.c_2.K,
        // while changed is forwarded untouched.
        switch (kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) o;
                ((Number) o2).intValue();
                $previousChanged = b3.c_2.K(flags | 1);
                app.ui.flow.CompanionsScreenKt.CompanionList(this.items, onFirstAction, onSecondAction, onThirdAction, state, composer, $previousChanged, changed);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 lands here, not only 1.
            default:
                composer = (androidx.compose.runtime.Composer) o;
                ((Number) o2).intValue();
                $previousChanged = b3.c_2.K(flags | 1);
                app.ui.flow.PassengerScreenKt.CompanionsSection(this.items, onFirstAction, onSecondAction, onThirdAction, state, composer, $previousChanged, changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Couples a follow-up action with a MutableState and runs them in an order chosen by kind. Kinds 0
 * to 2, 8 to 10 and any other value set the state to false first and then run the action, so the
 * action already sees the state closed. Kinds 3 to 6 run the action first, so if the action
 * throws, the state is left as it was. Kind 7 treats the state as a stack of entries and runs the
 * action only when there is nothing left to pop.
 */
package app.coroutines2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    /**
     * Invoked with no arguments, and its return value is ignored in every branch.
     */
    public final Function0 action;
    /**
     * Holds a Boolean for every kind except 7, where it must hold a List.
     */
    public final androidx.compose.runtime.MutableState visible;

    public DismissAction(Function0 action, androidx.compose.runtime.MutableState visible, int kind) {
        this.kind = kind;
        this.action = action;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                this.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.MutableState mutableState = this.visible;
                // Drop the last entry while more than one remains; otherwise run the action.
                if (((List) mutableState.getValue()).size() > 1) {
                    // For example, [A, B, C] becomes [A, B]. A list of one or zero entries skips
                    // this step and runs the action instead.
                    mutableState.setValue(CollectionsKt.dropLast((List) mutableState.getValue(), 1));
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs a wrapped action under a guard. When enabled is false the action runs on every call. When
 * enabled is true, the action runs only if the Boolean state is currently true, and the state is
 * first cleared to false, so the action fires once until something sets the state back to true.
 * Each kind, including any value reaching the default branch, runs this same logic.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    /**
     * Taken from the caller unchanged; all three branches behave identically, so its value does
     * not change the outcome.
     */
    public final int kind;
    public final boolean enabled;
    public final Function0 action;
    public final MutableState state;

    public ToggleAction(boolean enabled, Function0 function0, MutableState mutableState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean isEnabled = this.enabled;
                Function0 function0 = this.action;
                // The state is read only when enabled is true, so a disabled instance never
                // touches it.
                if (isEnabled) {
                    MutableState mutableState = this.state;
                    // The state must hold a non-null Boolean, or the cast or the unboxing throws;
                    // the state is cleared before the action runs, so the action sees it already
                    // false.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                        function0.invoke();
                        break;
                    }
                } else {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                boolean isEnabled2 = this.enabled;
                Function0 function02 = this.action;
                if (isEnabled2) {
                    MutableState mutableState2 = this.state;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.FALSE);
                        function02.invoke();
                        break;
                    }
                } else {
                    function02.invoke();
                    break;
                }
                break;
            default:
                boolean isEnabled3 = this.enabled;
                Function0 function03 = this.action;
                if (isEnabled3) {
                    MutableState mutableState3 = this.state;
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        mutableState3.setValue(Boolean.FALSE);
                        function03.invoke();
                        break;
                    }
                } else {
                    function03.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

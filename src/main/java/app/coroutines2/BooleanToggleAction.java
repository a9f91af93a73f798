/*
 * Runs a single action, chosen by the integer kind, against one Compose MutableState, mostly by
 * writing a fixed Boolean and returning Unit. Kind 0 flips the current Boolean. Kind 1 returns the
 * value as a List, or null when the state itself is null. Kind 2 returns the current Boolean.
 * Kinds 26 and 28 write an empty string, and kinds 21 to 24 and 27 pass the state to screen
 * helpers. Any kind above 28 or below 0 falls through to the default branch, which writes false.
 */
package app.coroutines2;

import java.util.List;

import app.ui.flow.OrderDetailsScreenKt;
import app.ui.flow.TicketsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.eSim.ESimActivity;

public final class BooleanToggleAction implements Function0 {
    /**
     * Chosen once in the constructor and never reassigned, so an instance always takes the same
     * branch each time it is invoked.
     */
    public final int kind;
    /**
     * The value type stored here depends on kind: Boolean for most branches, List for kind 1 and
     * String for kinds 26 and 28.
     */
    public final androidx.compose.runtime.MutableState state;

    public BooleanToggleAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int defaultFlags;
        switch (this.kind) {
            case 0:
                // The current value must be a non-null Boolean, or the cast or the unboxing throws
                // before anything is written; for example, false becomes true.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                // The null check covers only the state holder. A held value that is not a List
                // makes the cast throw ClassCastException.
                return this.state != null ? (List) this.state.getValue() : null;
            case 2:
                Object value = this.state.getValue();
                ((Boolean) value).booleanValue();
                return (Boolean) value;
            case 3:
                defaultFlags = ESimActivity.DEFAULT_FLAGS;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                defaultFlags = ESimActivity.DEFAULT_FLAGS;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
            // Kinds 5 to 8 share this one branch and all write false.
            case 6:
            case 7:
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 and 22 both delegate with true; kind 23 delegates with false.
                OrderDetailsScreenKt.setChecked(this.state, true);
                return Unit.INSTANCE;
            case 22:
                OrderDetailsScreenKt.setChecked(this.state, true);
                return Unit.INSTANCE;
            case 23:
                OrderDetailsScreenKt.setChecked(this.state, false);
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 and 27 make the same call with false.
                TicketsScreenKt.updateState(this.state, false);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                // Writes a String into the state, so only a state that holds text should be paired
                // with kinds 26 and 28.
                this.state.setValue("");
                return Unit.INSTANCE;
            case 27:
                TicketsScreenKt.updateState(this.state, false);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue("");
                return Unit.INSTANCE;
            default:
                // Also reached by any kind not listed above.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

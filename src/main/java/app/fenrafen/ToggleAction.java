package app.fenrafen;

import app.dispatch2.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.genesis.asop.ui.cinema.CinemasActivity;

/**
 * One Function0 whose behavior depends on kind; every case reads or writes the same state holder.
 * Any kind outside 0 to 28, including negatives, falls to default and stores false.
 */
public final class ToggleAction implements Function0 {
    public final int kind;
    public final f1_2 state;

    public ToggleAction(f1_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        f1_2 state = this.state;
        // Most kinds store a fixed true, false or null and return Unit. Kinds 1, 7, 24 and 27
        // return a value taken from the state instead.
        switch (kind) {
            case 0:
                state.setValue(false);
                return Unit.INSTANCE;
            case 1:
                // The state must hold a Function1 here, or the cast throws ClassCastException.
                return new u1.f_2((Function1) state.getValue());
            case 2:
                state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                state.setValue(true);
                return Unit.INSTANCE;
            case 6:
                state.setValue(false);
                return Unit.INSTANCE;
            case 7:
                return new v1.g_2((Function1) state.getValue());
            case 8:
                state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                state.setValue(false);
                return Unit.INSTANCE;
            case 10:
                state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                state.setValue(false);
                return Unit.INSTANCE;
            case 12:
                state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                state.setValue(true);
                return Unit.INSTANCE;
            case 17:
                state.setValue(true);
                return Unit.INSTANCE;
            case 18:
                state.setValue(false);
                return Unit.INSTANCE;
            case 19:
                state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                state.setValue(false);
                return Unit.INSTANCE;
            case 23:
                // Flips the stored Boolean. If the holder contains null, unboxing throws
                // NullPointerException; kinds 19 to 21 store null.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 24:
                // The state must hold a Function0. It is invoked on every call, and its result
                // must be a w1.w_2.
                return (w1.w_2) ((Function0) state.getValue()).invoke();
            case 25:
                {
                    // static read of the activity's field, result unused
                    int unused = CinemasActivity.stableFlag;
                    state.setValue(true);
                    return Unit.INSTANCE;
                }
            case 26:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 27:
                // Returns the stored value without changing it; it must be an l4.z_2.
                return (l4.z_2) state.getValue();
            case 28:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}

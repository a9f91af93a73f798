/*
 * Wraps a single MutableState and, when invoked, changes it in the way the kind chosen at
 * construction selects: it stores a fixed true, false or null, or flips the current Boolean.
 * Several ToggleAction objects built on one holder all act on that same state. Every path through
 * invoke returns Unit.INSTANCE.
 */
package app.fenrafen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.genesis.asop.ui.cinema.CinemasActivity;

/**
 * One Function0 whose behavior depends on kind; every case reads or writes the same state holder.
 * Any kind outside 0 to 28, including negatives, falls to default and stores false. Kinds 1, 7, 24
 * and 27 (Compose lazy-layout and layout internals) are in ToggleActionLibraryCases.java.
 */
public final class ToggleAction implements Function0 {
    /**
     * Selects the switch case in invoke; it is fixed at construction, so one object always
     * performs the same change.
     */
    public final int kind;
    /**
     * The constructor stores the caller's reference itself, so each write made by invoke lands in
     * the holder the caller passed in and is seen by anything else reading it.
     */
    public final MutableState state;

    public ToggleAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState state = this.state;
        // Most kinds store a fixed true, false or null and return Unit. Kinds 1, 7, 24 and 27
        // (in ToggleActionLibraryCases.java) return a value taken from the state instead.
        switch (kind) {
            case 0:
                state.setValue(false);
                return Unit.INSTANCE;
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
                // Flips by reading, unboxing and negating, so a state holding true becomes false
                // and the reverse; a null value fails with a NullPointerException on unboxing and
                // a non-Boolean value with a ClassCastException, leaving the state unchanged.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 25:
                {
                    // static read of the activity's field, result unused
                    int unused = CinemasActivity.$stable;
                    state.setValue(true);
                    return Unit.INSTANCE;
                }
            case 26:
                // Same read, negate and write as kind 23, so it needs the state to already hold a
                // Boolean.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}

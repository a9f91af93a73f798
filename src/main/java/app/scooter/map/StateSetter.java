/*
 * Performs one fixed write or read on a Compose MutableState, picked by an action code set at
 * construction. It can toggle a Boolean, set true or false, store a MenuSheetState, or return
 * stored LayoutCoordinates. Write actions return Unit, while codes 12, 13 and 27 return the stored
 * coordinates and throw when none is stored. Code 0 casts the value to Boolean and the read codes
 * cast it to LayoutCoordinates, so the caller must pair each code with a state of that value type
 * or face ClassCastException.
 */
package app.scooter.map;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    /**
     * Every code without its own case, negative or out of range included, falls to the default,
     * which sets true.
     */
    public final int action;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int action) {
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int n = action;
        switch (n) {
            case 0: {
                MutableState toggled = state;
                // Reads then writes in two separate steps; a null value fails on unboxing, so the
                // state must hold a Boolean before the first toggle. Example: false becomes true,
                // true becomes false.
                toggled.setValue(!(Boolean) toggled.getValue());
                return Unit.INSTANCE;
            }
            case 1:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3: {
                // Mask 3 has bit 0 set, so the stored sheet has isVisible false and openTopUp
                // false.
                MenuSheetState sheetState = new MenuSheetState(3);
                state.setValue(sheetState);
                return Unit.INSTANCE;
            }
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Action 6 is in StateSetterUnreachedCases.java.
            case 7:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12: {
                androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                // A null value makes this branch throw, so callers of codes 12, 13 and 27 never
                // receive null and should only invoke once coordinates have been stored.
                if (value == null) {
                    r1.a_2.d("Required value was null.");
                    throw new kotlin.i_2(0);
                }
                return value;
            }
            case 13: {
                androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                if (value == null) {
                    r1.a_2.d("Required value was null.");
                    throw new kotlin.i_2(0);
                }
                return value;
            }
            case 14:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27: {
                androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                if (value == null) {
                    r1.a_2.d("Required value was null.");
                    throw new kotlin.i_2(0);
                }
                return value;
            }
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Reached by every code without a case of its own, so an unexpected code quietly
                // sets the state to true instead of failing.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

package app.scooter.map;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

// Action 6 of StateSetter, which nothing in the app starts (app.di.MainScreenContent builds it with
// 14 to 19 and 21 to 24; nothing builds it with 6) and which names a class the first commit lacks
// under any name: ScooterSheetState. Moved here unchanged; this file stays out of the build
// (build/excluded.txt).
final class StateSetterUnreachedCases {
    public final int action;
    public final MutableState state;

    StateSetterUnreachedCases(MutableState mutableState, int action) {
        this.action = action;
        this.state = mutableState;
    }

    public final Object invoke() {
        int n = action;
        switch (n) {
            case 6: {
                ScooterSheetState sheetState = new ScooterSheetState();
                state.setValue(sheetState);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}

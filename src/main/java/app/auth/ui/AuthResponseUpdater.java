/*
 * Reducer callback that takes a ReducerAction, casts its state to AuthUiState and returns a copy
 * holding the stored AuthResponse. The mode chosen at construction decides whether one more field
 * is also written.
 */
package app.auth.ui;

import app.reducer.ReducerAction;

import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.auth.AuthResponse;

public final class AuthResponseUpdater implements Function1 {
    public final int mode;
    public final AuthResponse response;

    public AuthResponseUpdater(AuthResponse response, int mode) {
        this.mode = mode;
        this.response = response;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        // The argument must be a ReducerAction whose state is an AuthUiState, or the casts throw
        // ClassCastException.
        ReducerAction reducer = (ReducerAction)argument;
        switch (mode) {
            case 0:
                // Mask 47 (binary 101111) marks every argument as defaulted except the response,
                // so only the response changes and every other field keeps its current value.
                return AuthUiState.copy$default((AuthUiState)reducer.state, false, null, null, null, response, 0, 47);
            case 1:
                // Mask 15 leaves both the response and the sixth argument applied; with the clock
                // at 1,000,000 ms the field becomes 1,180,000, three minutes ahead.
                return AuthUiState.copy$default(((AuthUiState)reducer.state), false, null, null, null, response, (System.currentTimeMillis() + 180000), 15);
            case 2:
                return AuthUiState.copy$default((AuthUiState)reducer.state, false, null, null, null, response, 0, 47);
            default:
                return AuthUiState.copy$default((AuthUiState)reducer.state, false, null, null, null, response, 0, 47);
        }
    }
}

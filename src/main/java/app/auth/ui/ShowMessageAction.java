/*
 * Function1 whose mode picks its behaviour: mode 0 copies an AuthUiState with a new title and
 * message, and any other mode writes both texts as a semantics description.
 */
package app.auth.ui;

import app.reducer.ReducerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import v4.DescriptionSemantics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ShowMessageAction implements Function1 {
    public final int mode;
    public final String title;
    public final String message;

    public ShowMessageAction(String title, String message, int mode) {
        this.mode = mode;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Object arg = argument;
                // Mask 56 (binary 111000) keeps the last three fields and applies the first three:
                // false, title and message.
                return AuthUiState.copy$default((AuthUiState)((ReducerAction)arg).state, false, title, message, null, null, 0, 56);
            default:
                Object arg2 = argument;
                // Joins with a comma, so "Error" and "Timeout" give "Error, Timeout"; a null title
                // becomes the text "null".
                DescriptionSemantics.setDescription((SemanticsPropertyReceiver)arg2, title + ", " + message);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Defers one of two dialog composables behind a Function2 that is called with a Composer and a
 * changed value. The branch given to the constructor picks PhoneNumberDialog for 0 and
 * PhoneNumberDialogReversed for any other value. Both calls receive the same five stored arguments
 * in the same order, along with the constant 433 passed through updateChangedFlags.
 */
package app.compose3;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.ui2.PhoneNumberDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.window.DialogProperties;

public final class ClickLambda implements Function2 {
    public final int branch;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier state;
    public final DialogProperties colors;

    /**
     * The last int is kept as branch, while the int before it is dropped; passing 1 or any other
     * non-zero value selects the reversed dialog.
     */
    public ClickLambda(
            String label,
            Function0 onClick,
            Function0 onLongClick,
            Modifier state,
            DialogProperties colors,
            int ignored,
            int branch
    ) {
        this.branch = branch;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (branch) {
            case 0:
                {
                    // The cast here and the unboxing below throw ClassCastException for the wrong
                    // argument types; the unboxed changed value is then ignored.
                    Composer composable = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedChanged = ComposeUtils.updateChangedFlags(433);
                    PhoneNumberDialogKt.PhoneNumberDialog(
                            label,
                            onClick,
                            onLongClick,
                            state,
                            colors,
                            composable,
                            updatedChanged
                    );
                }
                break;
            default:
                {
                    Composer composable = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedChanged = ComposeUtils.updateChangedFlags(433);
                    PhoneNumberDialogKt.PhoneNumberDialogReversed(
                            label,
                            onClick,
                            onLongClick,
                            state,
                            colors,
                            composable,
                            updatedChanged
                    );
                }
                break;
        }
        // Both branches break out to this single return of Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of AuthScreens.ConfirmationCodeScreen and calls that screen with them
 * each time a composer and an Integer are passed to invoke.
 */
package app.flow5;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetryAction implements Function2 {
    public final Function0 action;
    public final Function1 callback;
    public final String text;
    public final long value;
    public final Modifier modifier;
    /**
     * Flag bits supplied by the caller. Invoke always sets bit 0 before handing them to
     * ComposeUtils.updateFlags, so 0 becomes 1 and 4 becomes 5.
     */
    public final int changed;
    public final int defaults;

    public RetryAction(Function0 action, Function1 callback, String text, long value, Modifier modifier, int changed, int defaults) {
        this.action = action;
        this.callback = callback;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        AuthScreens.ConfirmationCodeScreen(this.action, this.callback, this.text, this.value, this.modifier, composer, ComposeUtils.updateFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

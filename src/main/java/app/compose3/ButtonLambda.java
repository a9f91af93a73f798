/*
 * Defers a PasswordTextField call: the constructor captures its arguments, and invoke replays them
 * with the Composer it receives. The incoming changed value is unboxed and then dropped, but the
 * stored flags reach PasswordTextField unchanged as its last argument.
 */
package app.compose3;

import app.coroutines4.AuthState;
import app.coroutines4.ChangeCallbacks;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.ui2.TextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import amounts.AmountState;

public final class ButtonLambda implements Function2 {
    public final int flags;
    public final String title;
    public final Function1 onClick;
    public final Modifier state;
    public final boolean enabled;
    public final boolean checked;
    public final String subtitle;
    public final AuthState colors;
    public final ChangeCallbacks shape;
    public final boolean selected;
    public final AmountState textStyle;

    /**
     * The second-to-last int is accepted but not stored; only the final int is kept, as flags.
     */
    public ButtonLambda(
            String title,
            Function1 onClick,
            Modifier state,
            boolean enabled,
            boolean checked,
            String subtitle,
            AuthState colors,
            ChangeCallbacks shape,
            boolean selected,
            AmountState textStyle,
            int ignored,
            int flags
    ) {
        this.title = title;
        this.onClick = onClick;
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.subtitle = subtitle;
        this.colors = colors;
        this.shape = shape;
        this.selected = selected;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casting composer and unboxing changed throw ClassCastException for a non-Composer or
        // non-Integer argument.
        Composer composable = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed flags come from the constant 433 on every call, whatever value the caller
        // passed.
        int updatedChanged = ComposeUtils.updateChangedFlags(433);
        TextFieldKt.PasswordTextField(
                this.title,
                this.onClick,
                this.state,
                this.enabled,
                this.checked,
                this.subtitle,
                this.colors,
                this.shape,
                this.selected,
                this.textStyle,
                composable,
                updatedChanged,
                this.flags
        );
        // Returns Unit.INSTANCE because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}

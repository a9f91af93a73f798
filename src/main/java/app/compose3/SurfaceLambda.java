/*
 * Defers a ValueTextField call: the constructor captures a TextFieldValue, its update callback and
 * styling arguments, and invoke passes them on with the Composer it receives.
 */
package app.compose3;

import app.coroutines4.AuthState;
import app.coroutines4.ChangeCallbacks;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.ui2.TextFieldKt;

import textinput.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import amounts.AmountState;

public final class SurfaceLambda implements Function2 {
    public final int flags;
    public final TextFieldValue host;
    public final Function1 onUpdate;
    public final Modifier state;
    public final boolean enabled;
    public final boolean focused;
    public final AmountState shape;
    public final String label;
    public final AuthState colors;
    public final ChangeCallbacks typography;

    /**
     * flags is the only int taken, and it is kept for invoke, where it feeds the changed flags.
     */
    public SurfaceLambda(
            TextFieldValue host,
            Function1 onUpdate,
            Modifier state,
            boolean enabled,
            boolean focused,
            AmountState shape,
            String label,
            AuthState colors,
            ChangeCallbacks typography,
            int flags
    ) {
        this.host = host;
        this.onUpdate = onUpdate;
        this.state = state;
        this.enabled = enabled;
        this.focused = focused;
        this.shape = shape;
        this.label = label;
        this.colors = colors;
        this.typography = typography;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casting composer throws ClassCastException if it is not a Composer.
        Composer composable = (Composer) composer;
        ((Integer) changed).intValue();
        // Unlike the sibling wrappers, the changed flags here derive from the stored flags with
        // the lowest bit forced on, and the incoming changed value is ignored: flags 6 gives 6 | 1
        // = 7, and flags 7 stays 7.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.flags | 1);
        TextFieldKt.ValueTextField(
                this.host,
                this.onUpdate,
                this.state,
                this.enabled,
                this.focused,
                this.shape,
                this.label,
                this.colors,
                this.typography,
                composable,
                updatedChanged
        );
        return Unit.INSTANCE;
    }
}

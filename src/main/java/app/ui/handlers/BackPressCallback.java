/*
 * A back-press callback built with a type code and an initial enabled flag; its handler c does
 * nothing.
 */
package app.ui.handlers;

import androidx.activity.j0_2;

public final class BackPressCallback extends j0_2 {
    public final int type;

    public BackPressCallback(int type, boolean enabled) {
        super(enabled);
        this.type = type;
    }

    @Override
    public final void c() {
        // No action for any callback type.
    }
}

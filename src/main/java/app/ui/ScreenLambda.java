/*
 * Runs one of two composables again, with the constructor choosing which. The three-argument form
 * sets kind 0 and calls ToggleSection.ShowToggle, and the four-argument form sets kind 1 and calls
 * TravelSearchKt.TransportIcon.
 */
package app.ui;

import app.ui.flow.TravelSearchKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final boolean enabled;
    public final Modifier modifier;

    public ScreenLambda(boolean enabled, Modifier modifier, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * In this form flags later becomes the first argument of TransportIcon rather than part of a
     * flag word.
     */
    public ScreenLambda(int flags, int i, Modifier modifier, boolean z) {
        this.kind = 1;
        this.flags = flags;
        this.enabled = z;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // flags | 1 keeps the caller's bits and sets bit 0, so flags 6 becomes 7 before
                // b3.c_2.K.
                changed = b3.c_2.K(flags | 1);
                ToggleSection.ShowToggle(enabled, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                changed = b3.c_2.K(1);
                TravelSearchKt.TransportIcon(flags, enabled, modifier, composer2, changed, 0);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A Compose content lambda that replays one call to the parking basic input field. It holds every
 * argument of that call in final fields. When Compose invokes it with a composer and changed
 * flags, it passes them back in the same order. It has no kind switch.
 */
package app.parking;

import app.coroutines4.x1_2;
import app.coroutines4.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.scanner.codec.l6_2;

public final class TransactionAction implements Function2 {
    public final d5.z_2 source;
    public final Function1 onResult;
    public final n3.q_2 composer;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    public final u3.q0_2 theme;
    public final s1.q0_2 typography;
    public final y1_2 shapes;
    public final x1_2 colors;
    public final boolean visible;
    public final l6_2 modifier;
    public final int flags;
    public final int flagsExtra;
    public final int flagsExtraTwo;

    public TransactionAction(d5.z_2 source, Function1 onResult, n3.q_2 composer, boolean enabled, String title, String subtitle, Function2 content, u3.q0_2 theme, s1.q0_2 typography, y1_2 shapes, x1_2 colors, boolean visible, l6_2 modifier, int flags, int flagsExtra, int flagsExtraTwo) {
        this.source = source;
        this.onResult = onResult;
        this.composer = composer;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.theme = theme;
        this.typography = typography;
        this.shapes = shapes;
        this.colors = colors;
        this.visible = visible;
        this.modifier = modifier;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
        this.flagsExtraTwo = flagsExtraTwo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        // The cast requires the composer type that BasicInputField expects; any other type throws
        // ClassCastException.
        b3.p_2 composer = (b3.p_2) composerArgument;
        ((Integer) changedArgument).intValue();
        // The three flag ints are handled differently: flags gets bit 1 OR-ed in before
        // conversion, flagsExtra is converted as is, and flagsExtraTwo is passed straight through.
        // For example, flags 2 and flagsExtra 2 go in as the converted values of 3 and 2.
        int changedFlags = b3.c_2.K(this.flags | 1);
        int extraFlags = b3.c_2.K(this.flagsExtra);
        ParkingScreensKt.BasicInputField(this.source, this.onResult, this.composer, this.enabled, this.title, this.subtitle, this.content, this.theme, this.typography, this.shapes, this.colors, this.visible, this.modifier, composer, changedFlags, extraFlags, this.flagsExtraTwo);
        return Unit.INSTANCE;
    }
}

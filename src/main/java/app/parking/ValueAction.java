/*
 * A Compose content lambda that replays one call to the themed text composable with the stored
 * label, modifier, id, amount and timestamp. The stored flags get bit 1 OR-ed in before
 * conversion, while flagsExtra passes through unchanged. For instance, flags 0 becomes 1, and
 * flags 1 stays 1.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueAction implements Function2 {
    public final String label;
    public final n3.q_2 composer;
    public final long id;
    public final c5.t_2 amount;
    public final long timestamp;
    public final int flags;
    public final int flagsExtra;

    public ValueAction(String label, n3.q_2 modifier, long id, c5.t_2 amount, long timestamp, int flags, int flagsExtra) {
        this.label = label;
        this.composer = modifier;
        this.id = id;
        this.amount = amount;
        this.timestamp = timestamp;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        b3.p_2 composer = (b3.p_2) composerArgument;
        ((Integer) changedArgument).intValue();
        int changedFlags = b3.c_2.K(this.flags | 1);
        ThemedText.ThemedText(this.label, this.composer, this.id, this.amount, this.timestamp, composer, changedFlags, this.flagsExtra);
        return Unit.INSTANCE;
    }
}

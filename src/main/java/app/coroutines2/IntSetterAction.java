/*
 * Wraps a single MutableIntState in a one-argument callback that writes the incoming value into
 * that state and returns Unit. The variant, fixed at construction, decides how the argument
 * becomes an int: variants 0, 1, 6 and every unlisted value unbox it as an Integer. Variants 2, 3,
 * 4, 5 and 7 instead keep the low 32 bits of the long that PackedValue.bits returns for it.
 */
package app.coroutines2;

import androidx.compose.runtime.MutableIntState;

import app.units.PackedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSetterAction implements Function1 {
    // Selects whether the argument is an Integer or a packed value whose low 32 bits are taken
    public final int variant;
    public final MutableIntState $state;

    public IntSetterAction(MutableIntState state, int variant) {
        this.variant = variant;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing casts fail if the argument is not an Integer, and unboxing a null Integer
        // throws NullPointerException, so the caller must supply the type the variant expects.
        switch (this.variant) {
            case 0:
                this.$state.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                this.$state.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                // Masking before the cast keeps only the low word, so a packed long of
                // 0x0000000500000003 stores 3.
                this.$state.setIntValue((int) (PackedValue.bits(obj) & 0xffffffffL));
                return Unit.INSTANCE;
            case 3:
                this.$state.setIntValue((int) (PackedValue.bits(obj) & 0xffffffffL));
                return Unit.INSTANCE;
            case 4:
                this.$state.setIntValue((int) (PackedValue.bits(obj) & 0xffffffffL));
                return Unit.INSTANCE;
            case 5:
                this.$state.setIntValue((int) (PackedValue.bits(obj) & 0xffffffffL));
                return Unit.INSTANCE;
            case 6:
                this.$state.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 7:
                this.$state.setIntValue((int) (PackedValue.bits(obj) & 0xffffffffL));
                return Unit.INSTANCE;
            default:
                this.$state.setIntValue((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}

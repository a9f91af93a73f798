package app.coroutines2;

import app.dispatch2.IntHolder;

import app.units.PackedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSetterAction implements Function1 {
    // Selects whether the argument is an Integer or a packed value whose low 32 bits are taken
    public final int variant;
    public final IntHolder $state;

    public IntSetterAction(IntHolder state, int variant) {
        this.variant = variant;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-Integer argument throws ClassCastException.
                this.$state.set((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                this.$state.set((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                // Keeps only the low 32 bits; bits 0x0000000A_FFFFFFFF become -1, because bit 31
                // turns into the sign after the cast.
                this.$state.set((int) (((PackedValue) obj).bits & 0xffffffffL));
                return Unit.INSTANCE;
            case 3:
                this.$state.set((int) (((PackedValue) obj).bits & 0xffffffffL));
                return Unit.INSTANCE;
            case 4:
                this.$state.set((int) (((PackedValue) obj).bits & 0xffffffffL));
                return Unit.INSTANCE;
            case 5:
                this.$state.set((int) (((PackedValue) obj).bits & 0xffffffffL));
                return Unit.INSTANCE;
            case 6:
                this.$state.set((Integer) obj);
                return Unit.INSTANCE;
            case 7:
                this.$state.set((int) (((PackedValue) obj).bits & 0xffffffffL));
                return Unit.INSTANCE;
            default:
                this.$state.set((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Size callbacks that convert values through Density and store them in one shared MutableState,
 * with variant selecting the step. Variant 0 and the default read the low 32 bits of a
 * CallbackHelper and store a DpValue. Variants 1 and 4 wrap a Function0 factory in a
 * ResultCallback and build a magnifier, handing it a variant 2 or 3 instance. Those two identical
 * variants pack two density values into one long and store a CallbackHelper, so the state holds
 * whichever type was written last.
 */
package app.jobs.register;

import android.os.Build;

import app.dispatch2.MutableState;

import callbacks.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import magnifier.Api28MagnifierFactory;
import magnifier.DefaultMagnifierFactory;
import magnifier.MagnifierSupport;

import units.CallbackHelper;
import units.Density;
import units.DpValue;
import units.PackedSize;

public final class MagnifierLambda implements Function1 {
    public final int variant;
    public final Density $density;
    public final MutableState $sizeState;

    public MagnifierLambda(Density density, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$density = density;
        this.$sizeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        MutableState mutableState = this.$sizeState;
        Density density = this.$density;
        switch (variant) {
            case 0:
                long packedSize = ((CallbackHelper) obj).a;
                // The mask keeps the low 32 bits before the int cast; for a packed
                // 0x0000000300000005 this yields 5, which density.R converts.
                float converted = density.R((int) (packedSize & 4294967295L));
                DpValue dpValue = new DpValue(converted);
                mutableState.setValue(dpValue);
                return Unit.INSTANCE;
            case 1:
                Function0 factory = (Function0) obj;
                ResultCallback resultCallback = new ResultCallback(3, factory);
                MagnifierLambda magnifierLambda = new MagnifierLambda(density, mutableState, 2);
                if (MagnifierSupport.a()) {
                    // SDK_INT exactly 28 selects Api28MagnifierFactory.a and every other level
                    // selects DefaultMagnifierFactory.a; when MagnifierSupport.a() is false,
                    // nothing is built and the call throws.
                    return MagnifierSupport.b(resultCallback, magnifierLambda, Build.VERSION.SDK_INT == 28 ? Api28MagnifierFactory.a : DefaultMagnifierFactory.a);
                }
                throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            case 2:
                long packedDpSize = ((PackedSize) obj).a;
                float upper = PackedSize.b(packedDpSize);
                // First rounded value goes to the upper 32 bits, second to the lower 32 bits.
                long packedValue = (long) density.m0(upper) << 32 | density.m0(PackedSize.a(packedDpSize)) & 4294967295L;
                CallbackHelper callbackHelper = new CallbackHelper(packedValue);
                mutableState.setValue(callbackHelper);
                return Unit.INSTANCE;
            case 3:
                long packedDpSize2 = ((PackedSize) obj).a;
                float upper2 = PackedSize.b(packedDpSize2);
                long packedValue2 = (long) density.m0(upper2) << 32 | density.m0(PackedSize.a(packedDpSize2)) & 4294967295L;
                CallbackHelper callbackHelper2 = new CallbackHelper(packedValue2);
                mutableState.setValue(callbackHelper2);
                return Unit.INSTANCE;
            case 4:
                Function0 factory2 = (Function0) obj;
                ResultCallback resultCallback2 = new ResultCallback(4, factory2);
                MagnifierLambda magnifierLambda2 = new MagnifierLambda(density, mutableState, 3);
                if (MagnifierSupport.a()) {
                    return MagnifierSupport.b(resultCallback2, magnifierLambda2, Build.VERSION.SDK_INT == 28 ? Api28MagnifierFactory.a : DefaultMagnifierFactory.a);
                }
                throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            default:
                long packedSize2 = ((CallbackHelper) obj).a;
                // Reads the same low 32 bits as variant 0 but derives the DpValue from density.b()
                // plus a fixed offset instead of density.R.
                float scaled = (int) (packedSize2 & 4294967295L) / density.b() + 42;
                DpValue dpValue2 = new DpValue(scaled);
                mutableState.setValue(dpValue2);
                return Unit.INSTANCE;
        }
    }
}

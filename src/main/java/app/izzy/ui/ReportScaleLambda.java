/*
 * Turns a measured size into stored state using a fixed scale factor. Case 0 takes the low 32 bits
 * of a PackedSize as an int and divides by scale to make a DpValue. Any other case scales both
 * halves of a Size2 and writes the state only when the result differs.
 */
package app.izzy.ui;

import app.dispatch2.MutableValue;
import app.geometry.Size2;
import app.units.DpValue;
import app.units.PackedSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportScaleLambda implements Function1 {
    public final int caseIndex;
    public final float scale;
    public final MutableValue state;

    public ReportScaleLambda(float scale, MutableValue state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scale = scale;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Lower 32 bits hold the height in pixels
                    float height = (int) (((PackedSize) value).packed & 0xffffffffL) / this.scale;
                    DpValue dpValue = new DpValue(height);
                    this.state.setValue(dpValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Size2 size = (Size2) value;
                    float width = Float.intBitsToFloat((int) (size.packedValue >> 32));
                    float scale = this.scale;
                    float scaledWidth = width * scale;
                    float scaledHeight = Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)) * scale;
                    MutableValue state = this.state;
                    // Comparing first avoids setting the state to an equal size. For example,
                    // width 10, height 20 and scale 1.5 give 15 and 30, which are written only if
                    // the stored size differs.
                    if (Float.intBitsToFloat((int) (((Size2) state.getValue()).packedValue >> 32)) != scaledWidth
                            || Float.intBitsToFloat((int) (((Size2) state.getValue()).packedValue & 0xffffffffL)) != scaledHeight) {
                        // The mask keeps the height bits in the low half. Without it, a negative
                        // int from floatToRawIntBits would sign-extend and overwrite the width
                        // bits.
                        long packed = (long) Float.floatToRawIntBits(scaledWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(scaledHeight);
                        state.setValue(new Size2(packed));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

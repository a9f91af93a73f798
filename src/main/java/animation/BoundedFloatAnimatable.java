/*
 * Keeps a float value held inside fixed bounds and a packed two-float offset, both in Compose
 * state so readers see each change. fling derives per-axis half-extents from the packed size in
 * velocity, scaled by the current value. applyDelta clamps a requested offset to those extents
 * before storing it. The clamp uses the value current at the time of the call, so a later setValue
 * does not re-clamp an offset already stored.
 */
package animation;

import app.common.FloatPairs;

import app.dispatch2.ComposeState;
import app.dispatch2.ComposeUtils;

import codecs.CardCodecs;

import colors.ColorMath;

import geometry.Size2;
import geometry.Timestamp;

import handlers.DefaultLoadingHandler;

public final class BoundedFloatAnimatable {

    public static final DefaultLoadingHandler converter = CardCodecs.create(AddCarContent.INSTANCE, BoundsRestoreLambda.INSTANCE);

    public final float lowerBound;
    public final float upperBound;

    /**
     * Packed width and height read by fling; this class writes it only in the constructor, where
     * it starts at 0.
     */
    public long velocity;
    public final ComposeState valueState;
    public final ComposeState offsetState;

    public BoundedFloatAnimatable(float currentValue, float lowerBound, float upperBound, long initialOffset) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;

        this.velocity = 0L;
        this.valueState = ComposeUtils.mutableStateOf(currentValue);
        this.offsetState = ComposeUtils.mutableStateOf(new Timestamp(initialOffset));
    }

    public final long fling() {
        float vx = Size2.getWidth(this.velocity);
        float density = this.getValue();
        // Example: width 100 and value 2 give (200 - 100) / 2 = 50, so the offset may range over
        // -50..50; a value below 1 gives a negative result, which is raised to 0 and pins that
        // axis.
        float distance = (vx * density - Size2.getWidth(this.velocity)) / 2;
        float maxX = (distance < 0.0f) ? 0.0f : distance;

        float vy = Size2.getHeight(this.velocity);
        float distance2 = (vy * this.getValue() - Size2.getHeight(this.velocity)) / 2;
        float maxY = (distance2 < 0.0f) ? 0.0f : distance2;

        return FloatPairs.pack(maxX, maxY);
    }

    public final long getTarget() {
        return ((Timestamp) this.offsetState.getValue()).packedValue;
    }

    public final float getValue() {
        return ((Number) this.valueState.getValue()).floatValue();
    }

    public final void applyDelta(long delta) {
        long fling = fling();
        // x is taken from the high 32 bits and y from the low 32 bits of the packed extents.
        float vx = Float.intBitsToFloat((int) (fling >> 32));
        float vy = Float.intBitsToFloat((int) (fling & 0xffffffffL));
        long newTarget = FloatPairs.pack(
                ColorMath.clamp(Timestamp.getX(delta), -vx, vx),
                ColorMath.clamp(Timestamp.getY(delta), -vy, vy)
        );
        if (!Timestamp.areEqual(newTarget, getTarget())) {
            this.offsetState.setValue(new Timestamp(newTarget));
        }
    }

    public final void setValue(float newValue) {
        float coerced = ColorMath.clamp(newValue, this.lowerBound, this.upperBound);
        if (coerced == this.getValue()) {
            return;
        }
        this.valueState.setValue(coerced);
    }
}

/*
 * Fixed snapshot of four zoom values that implements ZoomState. from copies the current readings
 * of another ZoomState, so later changes to that source don't show here. equals and hashCode
 * compare all four floats by their bit patterns.
 */
package camera.internal;

import androidx.camera.core.ZoomState;

public final class ImmutableZoomState implements ZoomState {
    public final float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    /**
     * The arguments come in the order zoom, max, min, linear, which is not the field declaration
     * order; from passes them in this order, and any new caller must do the same.
     */
    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    public static ImmutableZoomState from(ZoomState zoomState) {
        return new ImmutableZoomState(zoomState.getZoomRatio(), zoomState.getMaxZoomRatio(), zoomState.getMinZoomRatio(), zoomState.getLinearZoom());
    }

    @Override // camera.core.ZoomState
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override // camera.core.ZoomState
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override // camera.core.ZoomState
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override // camera.core.ZoomState
    public final float getLinearZoom() {
        return this.linearZoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableZoomState)) {
            return false;
        }
        ImmutableZoomState immutableZoomState = (ImmutableZoomState) obj;
        // Comparing bit patterns instead of using == makes any two NaN values equal, while 0.0f
        // and -0.0f count as different, the same way hashCode treats them.
        if (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(immutableZoomState.zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(immutableZoomState.maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(immutableZoomState.minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(immutableZoomState.linearZoom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four bit patterns in the same order as equals, multiplying by 1000003 between
        // steps with int overflow wrapping.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}

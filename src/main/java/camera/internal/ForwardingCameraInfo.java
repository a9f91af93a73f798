/*
 * Adapts a y_2 to UiFlow by passing the capture-result, callback and timestamp calls straight to
 * the wrapped delegate. It keeps no state of its own besides that reference.
 */
package camera.internal;

import androidx.camera.core.impl.y_2;
import androidx.camera.core.impl.z2_2;

import camera.capture.CaptureCallback;
import camera.core.UiFlow;

public final class ForwardingCameraInfo implements UiFlow {
    public final y_2 delegate;

    public ForwardingCameraInfo(y_2 delegate) {
        this.delegate = delegate;
    }

    @Override // camera.core.UiFlow
    public final z2_2 getCaptureResult() {
        return this.delegate.c();
    }

    @Override // camera.core.UiFlow
    public final void setCallback(CaptureCallback captureCallback) {
        this.delegate.d(captureCallback);
    }

    @Override // camera.core.UiFlow
    public final long getTimestamp() {
        return this.delegate.e();
    }

    @Override // camera.core.UiFlow
    public final int getMaxCaptureStages() {
        // Returns a fixed 0 and never asks the delegate.
        return 0;
    }
}

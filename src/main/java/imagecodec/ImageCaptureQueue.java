/*
 * Ring buffer of capture results that keeps only frames whose capture metadata reports settled
 * focus and converged states. Rejected frames are closed at once. Accepted ones go to the front of
 * the inherited deque; once it holds b entries, the entry returned by e() is removed first and
 * closed after the synchronized block ends.
 */
package imagecodec;

import androidx.camera.core.impl.s_2;
import androidx.camera.core.impl.u_2;
import androidx.camera.core.impl.w_2;
import androidx.camera.core.impl.y_2;

import app.transit.TaskDispatcher;

import buffer.RingBuffer;

import camera.internal.ForwardingCameraInfo;

import capture.CaptureResult;
import capture.FrameInfo;

import java.util.ArrayDeque;

public final class ImageCaptureQueue extends RingBuffer {

    public final void enqueue(CaptureResult capture) {
        Object removed = null;
        FrameInfo frameInfo = capture.Q();
        // Frame info that is not a ForwardingCameraInfo leaves captureInfo null, so focused and
        // converged are false and the frame is always dropped.
        y_2 captureInfo = frameInfo instanceof ForwardingCameraInfo
                ? ((ForwardingCameraInfo) frameInfo).delegate
                : null;

        boolean focused = captureInfo != null && (captureInfo.x() == u_2.LOCKED_FOCUSED ||
                captureInfo.x() == u_2.PASSIVE_FOCUSED);
        boolean converged = captureInfo != null && captureInfo.t() == s_2.CONVERGED &&
                captureInfo.h() == w_2.CONVERGED;

        boolean isReady = focused && converged;

        // Frames without settled focus or converged states are dropped right away.
        if (!isReady){
            ((TaskDispatcher) e).getClass();
            capture.close();
            return;
        }
        // The size check, the removal and addFirst share one block synchronized on d, so two
        // concurrent enqueue calls cannot both find room.
        synchronized (d) {
            if (((ArrayDeque) c).size() >= b) {
                removed = this.e();
            }
            ((ArrayDeque) c).addFirst(capture);
        }
        if ((TaskDispatcher) e != null && removed != null) {
            // Close the frame pushed out of the full buffer.
            ((CaptureResult) removed).close();
        }
    }

    public ImageCaptureQueue(int capacity, TaskDispatcher onRemove) {
        super(capacity, onRemove);
    }

}

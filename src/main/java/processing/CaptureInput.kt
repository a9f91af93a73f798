package processing

import android.graphics.Matrix
import android.graphics.Rect
import capture.CaptureResult

/** What the capture asked for: the rotation, the crop and the sensor-to-buffer transform. */
class CaptureInfo(
    @JvmField val rotationDegrees: Int,
    @JvmField val cropRect: Rect,
    @JvmField val sensorToBufferTransform: Matrix,
)

/** A captured image together with the request it answers. */
class CaptureInput(@JvmField val image: CaptureResult, @JvmField val info: CaptureInfo)

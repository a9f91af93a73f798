package output

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.impl.TagBundle
import capture.CaptureResult
import exif.ExifData

/** A captured image with what processing it needs: EXIF, format, size, crop, rotation, transform, tags. */
class ProcessedImage(
    @JvmField val image: CaptureResult,
    @JvmField val exif: ExifData?,
    @JvmField val format: Int,
    @JvmField val size: Size,
    @JvmField val cropRect: Rect,
    @JvmField val rotationDegrees: Int,
    @JvmField val sensorToBufferTransform: Matrix,
    @JvmField val tags: TagBundle,
)

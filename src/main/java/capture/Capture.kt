package capture

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

/** CameraX's captured image. */
typealias CaptureResult = ImageProxy

/** CameraX's dynamic range, which picks the video profiles. */
typealias CaptureSpec = androidx.camera.core.DynamicRange

fun ImageProxy.planes(): Array<ImageProxy.PlaneProxy> = planes

fun ImageProxy.width(): Int = width

fun ImageProxy.height(): Int = height

fun ImageProxy.imageInfo(): ImageInfo = imageInfo

fun ImageProxy.PlaneProxy.buffer(): ByteBuffer = buffer

/** A failed capture: ImageCaptureException with its message first. */
class CaptureFailure(message: String, code: Int, cause: Throwable?) : ImageCaptureException(code, message, cause)

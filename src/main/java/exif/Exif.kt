package exif

import android.graphics.Matrix
import android.graphics.RectF
import androidx.camera.core.impl.utils.TransformUtils
import androidx.exifinterface.media.ExifInterface
import metadata.ExifReader

/** The EXIF data of a JPEG image. */
class ExifData(private val reader: ExifReader) {
    /** The rotation in degrees that the orientation tag records. */
    fun rotation(): Int = reader.exif.rotationDegrees

    companion object {
        /** The tag that rotation() reads. */
        @JvmField
        val config: String = ExifInterface.TAG_ORIENTATION
    }
}

/** CameraX's TransformUtils under the names the files use. */
object Transforms {
    @JvmStatic
    fun isSideways(degrees: Int): Boolean = TransformUtils.is90or270(degrees)

    @JvmStatic
    fun normalizeDegrees(degrees: Int): Int = TransformUtils.within360(degrees)

    @JvmStatic
    fun rectToRect(source: RectF, target: RectF, rotationDegrees: Int, mirroring: Boolean): Matrix =
        TransformUtils.getRectToRect(source, target, rotationDegrees, mirroring)
}

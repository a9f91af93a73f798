package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads EXIF tags of an image stream (androidx ExifInterface). */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /** The tag as an int, or defaultValue when it is missing. */
    fun getAttributeInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}

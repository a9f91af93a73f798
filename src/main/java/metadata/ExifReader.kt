package metadata

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads the EXIF block of an image stream. */
class ExifReader(stream: InputStream) {
    @JvmField
    val exif: ExifInterface = ExifInterface(stream)
}

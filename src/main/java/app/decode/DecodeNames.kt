package app.decode

/** Coil's decode result and image source. */
typealias DecodeResult = coil3.decode.DecodeResult
typealias ImageSource = coil3.decode.ImageSource

/** The decoder that reads a bitmap through BitmapFactory: what it decodes and with which options. */
class BitmapDecoder(
    @JvmField val source: coil3.decode.ImageSource,
    @JvmField val options: coil3.request.Options,
)

/** The rotation and mirroring that an image's EXIF orientation records. */
class ExifData(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        /** No rotation and no mirroring. */
        @JvmField
        val NONE = ExifData(0, false)
    }
}

/** The paint that rotated or mirrored bitmaps are drawn with (anti-aliased, filtered). */
object DecodeUtils {
    @JvmField
    val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG or android.graphics.Paint.FILTER_BITMAP_FLAG)
}

/**
 * A source that keeps the exception a read threw, so the decoder can rethrow it after
 * BitmapFactory (which swallows read errors) returns.
 */
class ExceptionCatchingSource(delegate: okio.Source) : okio.ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: okio.Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}

/**
 * An input stream for ExifInterface: it reports a gigabyte available until the stream ends, so
 * ExifInterface does not stop reading early.
 */
class ExifInputStream(private val delegate: java.io.InputStream) : java.io.InputStream() {
    private var availableBytes = 1024 * 1024 * 1024

    override fun read(): Int = interceptBytesRead(delegate.read())

    override fun read(b: ByteArray): Int = interceptBytesRead(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int): Int = interceptBytesRead(delegate.read(b, off, len))

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = availableBytes

    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) availableBytes = 0
        return bytesRead
    }
}

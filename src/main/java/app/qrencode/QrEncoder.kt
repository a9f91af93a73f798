package app.qrencode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/** ZXing's barcode writer as the QR-code task calls it. */
object QrEncoder {
    /** `MultiFormatWriter().encode(contents, format, width, height, hints)`. */
    @JvmStatic
    fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix =
        MultiFormatWriter().encode(contents, format, width, height, hints)
}

@file:Suppress("ClassName")

package eh

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/**
 * ZXing's writers as R8 merged them into one class; the QR files use only the QR code writer
 * (the [kind] they pass, 6, or none).
 */
class a_2 @JvmOverloads constructor(val kind: Int = 6) {
    private val writer = QRCodeWriter()

    /** `QRCodeWriter.encode(contents, format, width, height, hints)`. */
    fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix =
        writer.encode(contents, format, width, height, hints)

    /** The same, under its R8 name. */
    fun u(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix =
        encode(contents, format, width, height, hints)
}

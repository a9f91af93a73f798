/*
 * Shows a scanned payment QR and its details. onCreate reads the QrInfo from the qr_info extra and
 * finishes at once if it is missing. It then encodes the info's qr string into a marginless QR
 * matrix, paints that matrix into a black-and-white ARGB bitmap, publishes the bitmap through
 * qrBitmapState, and only then sets the Compose content.
 */
package uz.genesis.asop.ui.main

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_face_bundled.ne_2
import eh.a_2
import gh.BarcodeFormat
import gh.EncodeHintType
import app.transit.QrPaymentDetailsContent
import kotlinx.coroutines.flow.MutableStateFlow
import uz.atto.android.core.models.qr.QrInfo
import app.base.BaseActivity

class QrPaymentDetailsActivity : BaseActivity() {
    lateinit var qrInfo: QrInfo

    private val qrEncoder = a_2()
    private val qrSize = 500
    /**
     * A margin of 0 asks for no quiet zone around the code.
     */
    private val encodeHints = linkedMapOf(
        EncodeHintType.MARGIN to 0,
    )
    val qrBitmapState = MutableStateFlow<Bitmap?>(null)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = ne_2.a(intent, "qr_info", QrInfo::class.java)

        if (data == null) {
            finish()
            return
        } else {
            qrInfo = data
        }

        val value = qrInfo?.qr

        // If qr is null, qrBitmapState stays null and the screen is drawn without a bitmap.
        if (value != null) {
            val matrix = qrEncoder.encode(
                value, BarcodeFormat.QR_CODE, qrSize, qrSize, encodeHints
            )

            // The sizes are taken from the returned matrix rather than from qrSize.
            val width = matrix.width
            val height = matrix.height

            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                // Pixels are stored row-major at y * width + x. For example, with width 500, the
                // pixel at x 3, y 2 goes to index 1003.
                val offset = y * width

                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }

            val byteBuffer = Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888
            )

            // A stride equal to width matches that row-major layout.
            byteBuffer.setPixels(pixels, 0, width, 0, 0, width, height)
            qrBitmapState.value = byteBuffer
        }

        setContent {
            QrPaymentDetailsContent(this).invoke(currentComposer, 0)
        }
    }

    companion object {
        /** Read by the content lambdas only to initialise this class. */
        @JvmField
        val DEFAULT_ID = 0
    }
}

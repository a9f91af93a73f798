/*
 * Feeds bitmaps, NV21 buffers and camera image proxies into one QR-only ML Kit scanner and reports
 * the raw text of the first decoded code. Each entry point builds an InputImage and calls detect.
 * An atomic busy flag there lets only one frame be scanned at a time. An image proxy is closed
 * once its frame is skipped or its scan completes, whether the scan succeeded or failed.
 */
package com.google.mlkit.vision.barcodescanner

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import camera.CaptureResult
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.core.FrameMetadata
import com.google.mlkit.vision.core.VisionImageProcessor
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads QR codes from camera frames with ML Kit barcode scanning and hands the first code's text
 * to [onScanned]. Frames that arrive while one is being read are skipped.
 */
class BarcodeScannerProcessor(
    context: Context,
    private val onScanned: (String) -> Any?,
) : VisionImageProcessor {
    private val scanner = BarcodeScanning.getClient(
        com.google.mlkit.vision.barcode.BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    )
    /**
     * True from the start of a scan until its task completes; detect alone sets and clears it.
     */
    private val busy = AtomicBoolean(false)

    override fun processBitmap(bitmap: Bitmap?) {
        bitmap ?: return
        detect(InputImage.fromBitmap(bitmap, 0), null)
    }

    override fun processByteBuffer(data: ByteBuffer, frameMetadata: FrameMetadata) {
        detect(
            InputImage.fromByteBuffer(
                data, frameMetadata.width, frameMetadata.height, frameMetadata.rotation, InputImage.IMAGE_FORMAT_NV21,
            ),
            null,
        )
    }

    @OptIn(ExperimentalGetImage::class)
    override fun processImageProxy(image: CaptureResult) {
        // Without a media image, the proxy is closed at once and nothing is scanned.
        val media = image.image ?: return image.close()
        detect(InputImage.fromMediaImage(media, image.imageInfo.rotationDegrees)) { image.close() }
    }

    override fun stop() {
        scanner.close()
    }

    private fun detect(image: InputImage, done: (() -> Unit)?) {
        // compareAndSet claims the flag atomically, so two threads cannot both start a scan. A
        // frame that loses still runs done, so its proxy is released.
        if (!busy.compareAndSet(false, true)) {
            done?.invoke()
            return
        }
        // Codes with no raw value are passed over; if none has one, onScanned is not called.
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                barcodes.firstNotNullOfOrNull { it.rawValue }?.let { onScanned(it) }
            }
            .addOnCompleteListener {
                // Cleared on failure as well as success, so one failed scan does not block later
                // frames.
                busy.set(false)
                done?.invoke()
            }
    }
}

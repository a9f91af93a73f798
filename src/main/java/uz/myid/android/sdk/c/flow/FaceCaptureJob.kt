/*
 * Turns one capture result into a bitmap with createFaceData and passes it to the session, or
 * reports the returned error when no bitmap comes back.
 */
package uz.myid.android.sdk.c.flow

import uz.myid.android.sdk.image.face.createFaceData
import z.x0_2

class FaceCaptureJob(
    private val presenter: CaptureSession,
    private val result: x0_2,
    private val autoCapture: Boolean,
) {
    suspend fun run() {
        try {
        val (bitmap, error) = createFaceData(presenter, result)
        when {
            bitmap != null -> {
                when {
                    autoCapture -> {
                        // In auto mode the bitmap is stored as the regular capture only while
                        // capturedBitmap is still null; every auto frame still reaches
                        // onAutoBitmapCaptured.
                        if (presenter.capturedBitmap == null) {
                            presenter.onBitmapCaptured(bitmap)
                        }
                        presenter.onAutoBitmapCaptured(bitmap)
                    }

                    else -> presenter.onBitmapCaptured(bitmap)
                }
            }

            else -> presenter.showError(error)
        }
        } finally {
            // Closing in finally releases the result even when createFaceData or a session
            // callback throws.
            result.close()
        }
    }
}

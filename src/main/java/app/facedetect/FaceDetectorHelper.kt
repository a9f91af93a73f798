/*
 * Answers whether a bitmap holds at least one face by suspending the caller until one shared ML
 * Kit detector's task succeeds or fails.
 */
package app.facedetect

import android.graphics.Bitmap
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.suspendCancellableCoroutine

object FaceDetectorHelper {

    /**
     * Built on first use and shared by every call.
     */
    private val detector by lazy { FaceDetectorFactory.buildDetector() }

    suspend fun detectFaces(bitmapFrame: Bitmap?): Boolean {
        // A null frame gives false without running the detector.
        if (bitmapFrame == null) return false
        val image =
            InputImage.fromBitmap(bitmapFrame, 0)
        // Success resumes with whether any face was found and failure with false; no cancellation
        // handler is set, so cancelling does not stop the task.
        return suspendCancellableCoroutine { cont ->
            detector.process(image)
                .addOnSuccessListener(OnSuccessListener<List<Face>>(FaceResultHandler(cont))
                )
                .addOnFailureListener(FaceFailureListener().apply {
                    continuation = cont
                })
        }
    }
}

/*
 * Builds a new ML Kit face detector on each call. It is set to fast mode with tracking on, so
 * faces keep IDs across frames, and it skips faces narrower than 0.1 of the image width.
 */
package app.facedetect

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

object FaceDetectorFactory {
    fun createDetector(): FaceDetector {
        val faceDetectorOptionsBuilder = FaceDetectorOptions.Builder()
        val faceDetectorOptions = faceDetectorOptionsBuilder
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setLandmarkMode(1)
            .setClassificationMode(1)
            .setMinFaceSize(0.1f)
            .enableTracking()
        return FaceDetection.getClient(faceDetectorOptions.build())
    }
}

/*
 * Builds an ML Kit face detector set up only to find faces quickly, with tracking on and
 * landmarks, classification and contours off.
 */
package app.facedetect

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

object FaceDetectorFactory {
    fun buildDetector(): FaceDetector {
        val options = FaceDetectorOptions.Builder().apply {
            setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
            setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            // Faces narrower than a tenth of the image width are skipped; in a 1000-pixel-wide
            // frame a face must span about 100 pixels.
            setMinFaceSize(0.1f)
            enableTracking()
        }.build()

        // Each call creates a new client.
        return FaceDetection.getClient(options)
    }
}

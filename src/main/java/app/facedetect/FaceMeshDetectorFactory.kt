/*
 * Returns a new ML Kit face mesh detector with default options on each call, and FaceAnalyzer
 * keeps one per instance.
 */
package app.facedetect

import com.google.mlkit.vision.facemesh.FaceMeshDetection
import com.google.mlkit.vision.facemesh.FaceMeshDetector
import com.google.mlkit.vision.facemesh.FaceMeshDetectorOptions

object FaceMeshDetectorFactory {
    fun createMeshDetector(): FaceMeshDetector {
        val options = FaceMeshDetectorOptions.Builder().build()
        return FaceMeshDetection.getClient(options)
    }
}

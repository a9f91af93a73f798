/*
 * Holds a face's bounding box and contours, without angles or image size.
 */
package app.facedetect

import android.graphics.RectF
import com.google.mlkit.vision.face.FaceContour

data class FrameModel(
    val boundingBox: RectF,
    val allPoints: List<FaceContour>,
)

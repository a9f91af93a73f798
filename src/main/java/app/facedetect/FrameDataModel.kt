/*
 * Holds one face's bounding box, three head rotation angles and contours, plus the size of the
 * image it came from.
 */
package app.facedetect

import android.graphics.RectF
import com.google.mlkit.vision.face.FaceContour

data class FrameDataModel(
    val boundingBox: RectF,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val allPoints: List<FaceContour>,
    val imageWidth: Int,
    val imageHeight: Int,
)

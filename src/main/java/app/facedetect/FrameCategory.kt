/*
 * Pairs a frame's face data with a centre point.
 */
package app.facedetect

data class FrameCategory(
    val frame: FrameDataModel,
    val centerX: Double,
    val centerY: Double,
)

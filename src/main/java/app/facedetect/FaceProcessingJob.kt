/*
 * Filters a batch of face frames to those whose three head Euler angles all lie within ±20, orders
 * them by bounding-box area and keys each by a scaled area value. It then walks those keys in
 * insertion order, grouping them into buckets and keeping from each bucket the frame whose scaled
 * centre lies nearest a moving reference point. If more than 15 frames are kept and faces are
 * detected in both bitmaps, their landmark points go out as JSON through resultCallback; otherwise
 * completionCallback runs. Any throwable is caught, passed to errorReporter on the main dispatcher
 * and returned as a failed Result.
 */
package app.facedetect

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.sqrt

class FaceProcessingJob(
    private val faces: MutableList<FrameDataModel>,
    private val frameBitmap: Bitmap,
    private val overlayBitmap: Bitmap,
    private val formatter: FaceAnalyzer,
    private val resultCallback: (String) -> Unit,
    private val completionCallback: () -> Unit,
    private val errorReporter: (Throwable) -> Unit
) {

    /** Adds the given face to the list only when it's not null. */
    private fun ArrayList<FrameDataModel>.addIfNotNull(face: FrameDataModel?) {
        if (face != null)
            this.add(face)
    }

    suspend fun run(): Result<Unit> {
        val result: Result<Unit> = try {
            val list6 = ArrayList<FrameDataModel>()
            faces.forEach { frame ->
                val h: Float = frame.headEulerAngleY
                // All three angles must fall in the inclusive range -20..20; a NaN angle fails the
                // check and drops the frame.
                val headPitchWithinRange = h in -20f..20f
                val w: Float = frame.headEulerAngleX
                val headRollWithinRange = w in -20f..20f
                val z: Float = frame.headEulerAngleZ
                val headYawWithinRange = z in -20f..20f
                if (headPitchWithinRange && headRollWithinRange && headYawWithinRange)
                    list6.add(frame)
            }
            val facesSortedByArea: List<FrameDataModel> = list6
                .sortedBy { it.boundingBox.width() * it.boundingBox.height() }
            // A later frame with an equal key replaces the stored category but keeps the first
            // one's position, so this map can hold fewer entries than facesSortedByArea.
            val faceArea2FrameMap = LinkedHashMap<Double, FrameCategory>()
            facesSortedByArea.forEach { frame ->
                val scaleFactor = kotlin.math.min(
                    (frame.imageHeight.toFloat() / 640.0f),
                    (frame.imageWidth.toFloat() / 480.0f)
                )
                // scaleFactor is the smaller of height/640 and width/480; a 960x1280 image gives
                // 2, so a 200x200 box gives 40000/(500*2*2) = 20.0.
                val distValue: Double = (
                    (frame.boundingBox.width() * frame.boundingBox.height())
                            / (500.0f * scaleFactor * scaleFactor)
                ).toDouble()
                // Centres are divided by the same scaleFactor so distances between frames of
                // different sizes are compared in one coordinate space.
                faceArea2FrameMap[distValue] = FrameCategory(
                    frame,
                    (frame.boundingBox.centerX().toFloat() / scaleFactor).toDouble(),
                    (frame.boundingBox.centerY().toFloat() / scaleFactor).toDouble()
                )
            }
            val list8 = ArrayList<FrameDataModel>()
            val list9 = ArrayList<Double>()
            var minDistance = 99999.0
            var prevDistValue = 0.0
            var prevFrame: FrameDataModel? = null
            var index = 0
            var refX = 0.0
            var refY = 0.0
            var candidateX = 0.0
            var candidateY = 0.0
            for (entry in faceArea2FrameMap.entries.iterator()) {
                val deviation: Double = entry.key
                val frame = entry.value.frame
                val x: Double = entry.value.centerX.toDouble()
                val y: Double = entry.value.centerY.toDouble()
                // The first entry seeds the reference point
                if (prevDistValue == 0.0) {
                    list8.addIfNotNull(frame)
                    refY = y
                    index++
                    prevDistValue = deviation
                    refX = x
                    prevFrame = frame
                }
                // Keys not above prevDistValue are skipped, including the seed entry itself right
                // after seeding.
                if (prevDistValue < deviation) {
                    // Comparing with the truncated key decides whether a new bucket opens: with
                    // prevDistValue 20.2, key 20.7 gives 20.2 < 20, false, so it competes in the
                    // current bucket; key 21.3 gives 20.2 < 21, true, and opens a new bucket.
                    if (prevDistValue < deviation.toInt()) {
                        list9.add(FaceAnalyzer.roundToTwoDecimals(minDistance))
                        // The closing bucket's candidate is kept only if this is not the first
                        // bucket (index 1) and its distance is under 28.0; it then becomes the new
                        // reference point.
                        if (index != 1 && minDistance < 28.0) {
                            list8.addIfNotNull(prevFrame)
                            refX = candidateX
                            refY = candidateY
                        }
                        // The entry that opens the bucket becomes its provisional candidate, and
                        // its distance to the reference point becomes the minimum to beat.
                        index++
                        minDistance = sqrt(
                            (abs(refY - y) * abs(refY - y) +
                                    abs(refX - x) * abs(refX - x))
                        )
                        prevDistValue = deviation
                        prevFrame = frame
                        candidateX = x
                        candidateY = y
                    } else {
                        val sqrtDist: Double = sqrt(
                            (abs(refY - y) * abs(refY - y) +
                                    abs(refX - x) * abs(refX - x))
                        )
                        // Within a bucket, an entry nearer the reference point than the current
                        // minimum replaces the candidate.
                        if (minDistance > sqrtDist) {
                            prevFrame = frame
                            candidateX = x
                            candidateY = y
                            minDistance = sqrtDist
                        }
                    }
                }
            }
            // The last bucket's candidate is added without the 28.0 check; with an empty map
            // prevFrame is still null and nothing is added.
            list8.addIfNotNull(prevFrame)
            // Both detections run before the size check, so they run even when too few frames are
            // kept.
            val frameHasFace = FaceDetectorHelper.detectFaces(frameBitmap)
            val overlayHasFace = FaceDetectorHelper.detectFaces(overlayBitmap)
            if (list8.size > 15 && frameHasFace && overlayHasFace) {
                val list12 = ArrayList<List<List<Double>>>()
                for (frameData in list8) {
                    // Same scale rule as scaleFactor, in Double, so landmark points land in the
                    // same reduced space as the centres.
                    val scale = (frameData.imageHeight.toDouble() / 640.0).coerceAtMost(frameData.imageWidth.toDouble() / 480.0)
                    val list = ArrayList<List<Double>>()
                    for (point in frameData.allPoints.flatMap { it.points }) {
                        val rounded = FaceAnalyzer.roundToTwoDecimals(point.x / scale)
                        val rounded2 = FaceAnalyzer.roundToTwoDecimals(point.y / scale)
                        list.add(listOf(rounded, rounded2))
                    }
                    list12.add(list)
                }
                // Width and height come from the first kept frame; the three counts are the
                // angle-filtered frames, the distinct keys and the kept frames.
                val json: String = FaceAnalyzer.toJson(
                    list8.firstOrNull()?.imageWidth,
                    list8.firstOrNull()?.imageHeight,
                    facesSortedByArea.size,
                    faceArea2FrameMap.size,
                    list8.size,
                    list12
                )
                // Callbacks run on the main dispatcher.
                withContext(Dispatchers.Main) {
                    resultCallback.invoke(json)
                }
            } else {
                withContext(Dispatchers.Main) {
                    completionCallback.invoke()
                }
            }
            Result.success(Unit)
        } catch (th: Throwable) {
            Result.failure(th)
        }
        // A throwable from either callback inside the try is caught as well, so it also reaches
        // errorReporter.
        result.exceptionOrNull()?.let { th ->
            withContext(Dispatchers.Main) {
                errorReporter.invoke(th)
            }
        }
        return result
    }
}

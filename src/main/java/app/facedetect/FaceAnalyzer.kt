/*
 * Builds one ML Kit face mesh detector and one face detector per analyzer, and hands both to a
 * GuideHandler inside a DetectionTask. That task runs on an executor taken from the capture
 * session, and its results go to a DispatchConsumer that holds this analyzer and the
 * PayloadSender. The companion turns FaceMesh results into FrameModel objects and packs frame
 * counts and per-frame point coordinates into a JSON string. close releases both detectors, which
 * every processFrame call shares until then.
 */
package app.facedetect

import android.graphics.RectF
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.facemesh.FaceMeshDetector
import com.google.mlkit.vision.interfaces.Detector
import executors.ExecutorProvider
import guide.GuideHandler
import mathutil.MathUtil
import org.json.JSONArray
import org.json.JSONObject
import uz.myid.android.sdk.c.flow.CaptureSession
import uz.myid.android.sdk.c.flow.PayloadSender

class FaceAnalyzer {
    /**
     * Built on first access and reused afterwards, so repeated processFrame calls share one mesh
     * detector; the face detector below follows the same rule.
     */
    private val faceMeshDetectorLazy = lazy {
        FaceMeshDetectorFactory.createMeshDetector()
    }

    private val faceDetectorLazy = lazy {
        FaceDetectorFactory.createDetector()
    }

    fun getFaceDetector(): FaceDetector {
        return faceDetectorLazy.value
    }

     fun getFaceMeshDetector(): FaceMeshDetector {
        val faceMeshDetector = faceMeshDetectorLazy
        return faceMeshDetector.value
    }

    /**
     * Both getters go through the lazy holders, so closing an analyzer that never ran still builds
     * each detector before closing it.
     */
    fun close(){
        getFaceMeshDetector().close()
        getFaceDetector().close()
    }

    fun processFrame(
        session: CaptureSession,
        guideHandler: GuideHandler,
        payloadSender: PayloadSender
    ) {
        val executor = ExecutorProvider.getExecutor(session)
        // The detector list puts the mesh detector before the face detector, and the task gets its
        // own executor from a second getExecutor call for the same session.
        guideHandler.setAnalyzer(
            executor, DetectionTask(
                listOf<Detector<*>>(
                    getFaceMeshDetector(),
                    getFaceDetector(),
                ),
                ExecutorProvider.getExecutor(session),
                DispatchConsumer(0, this, payloadSender)
            )
        )
    }

    companion object {

        /**
         * Null input gives null. Each FaceMesh becomes one FrameModel, in input order, with its
         * integer bounding box converted to RectF and all of its mesh points.
         */
        @JvmStatic
        fun toFaceMeshResults(results: List<FaceMesh>?): ArrayList<FrameModel>? {
            return results?.map { faceMesh ->
                val rect = faceMesh.boundingBox
                val rectF = RectF(rect)
                FrameModel(
                    faceBounds = rectF,
                    coordinates = faceMesh.allPoints
                )
            } as ArrayList<FrameModel>?
        }

        @JvmStatic
        fun roundToTwoDecimals(value: Double): Double {
            // For example, 3.14159 becomes 314.159 here.
            val xx = (value * 100.0)  // Scale to keep two decimal places.
            val x = MathUtil.round(xx)
            val decimal = x / 100.0  // Scale back to get the original number with two decimals.
            return decimal
        }

        @JvmStatic
        fun toJson(
            width: Int?,
            height: Int?,
            framesCount: Int,
            areaFramesCount: Int,
            bestFramesCount: Int,
            faceMeshCoordinates: ArrayList<List<List<Number>>>
        ): String {
            // Nests three levels, e.g. [[[1.0,2.0,3.0]]] for one frame holding one point, with
            // every number written as a double.
            val faceData = JSONArray()
            faceMeshCoordinates.forEach { coordinates ->
                val frameArray = JSONArray()
                coordinates.forEach { coords ->
                    val pointArray = JSONArray()
                    coords.forEach { pointArray.put(it.toDouble()) }
                    frameArray.put(pointArray)
                }
                faceData.put(frameArray)
            }

            // A null width or height takes the null branch of toJSONObject, where Android's
            // JSONObject.put removes the key, so the field is left out.
            val jsonData = arrayOf<Pair<String, Any?>>(
                "width" to width,
                "height" to height,
                "frames_count" to framesCount,
                "area_frames_count" to areaFramesCount,
                "best_frames_count" to bestFramesCount,
                "face_data" to faceData
            )

            val jsonObject = jsonData.toJSONObject()
            val replace = jsonObject.toString()
            // org.json's toString escapes each forward slash as \/, and this turns them back into
            // plain slashes.
            return replace.replace("\\/", "/")
        }

        /**
         * A JsonBuilder is unwrapped to its json object, and an Array is rebuilt element by
         * element into a JSONArray.
         */
        private fun Array<out Pair<String, Any?>>.toJSONObject(): JSONObject {
            val jsonObject = JsonBuilder().json
            forEach { pair ->
                with(jsonObject) {
                    when (val value = pair.second) {
                        is Boolean -> put(pair.first, value)
                        is Number -> when (value) {
                            is Int -> put(pair.first, value)
                            is Long -> put(pair.first, value)
                            is Float -> put(pair.first, value)
                            is Double -> put(pair.first, value)
                            // Other number types are left out.
                            else -> Unit
                        }
                        is String -> put(pair.first, value)
                        is JsonBuilder -> put(pair.first, value.json)
                        is Array<*> -> {
                            val array = JSONArray()
                            value.forEach { item ->
                                when (item) {
                                    is String -> array.put(item)
                                    is Long -> array.put(item)
                                    is Int -> array.put(item)
                                    is Boolean -> array.put(item)
                                    is JsonBuilder -> array.put(item.json)
                                    else -> {
                                        // Other element types go through the generic put, and if
                                        // that throws, runCatching swallows the error and the
                                        // element is skipped.
                                        runCatching {
                                            array.put(item)
                                        }
                                    }
                                }
                            }
                            put(pair.first, array)
                        }
                        is JSONObject -> put(pair.first, value)
                        is JSONArray -> put(pair.first, value)
                        else -> put(pair.first, null)
                    }

                }
            }
            return jsonObject
        }
    }

}

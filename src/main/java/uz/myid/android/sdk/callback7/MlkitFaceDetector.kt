/*
 * Runs ML Kit face detection on camera frames and reports either one face or no face to a
 * FaceCallback. buildResult starts detection for an InputImage and returns the detector's task.
 * handleFrame receives the detected faces along with the left and top crop offsets. It picks the
 * largest face and maps that face's box through CropRatio.dispatch. onError receives detection
 * failures and turns them into the same no-face report as an empty frame.
 */
package uz.myid.android.sdk.callback7

import android.graphics.RectF
import android.media.Image
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import uz.myid.android.sdk.capture2.CropRatio
import uz.myid.android.sdk.capture2.ImageAnalyzer
import uz.myid.android.sdk.flow.face.FaceCallback
import uz.myid.android.sdk.util.seed.KeyProvider
import xc.j_2

class MlkitFaceDetector(
    val callback: FaceCallback,
) : ImageAnalyzer<List<Face>>() {
    /**
     * Uses fast mode with all landmarks, contours and classifications. ML Kit skips faces whose
     * width is under a tenth of the image width.
     */
    private val detector: FaceDetector =
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setMinFaceSize(0.1f)
                .build()
        )

    /**
     * Built on first use with this analyzer as its argument, then reused for every frame.
     */
    private val cropRatio: CropRatio by lazy { CropRatio(this) }

    override fun buildResult(image: InputImage): j_2<List<Face>> = detector.process(image)

    override fun onStart() {
        super.onStart()
        detector.close()
    }

    override fun handleFrame(
        image: Image,
        result: List<Face>,
        cropL: Float,
        cropT: Float,
    ) {
        // An empty list reports no face and skips the box mapping entirely.
        if (result.isEmpty()) {
            callback.onNoFace()
            return
        }

        // The face with the largest bounding box area is the one reported.
        val main =
            result.maxByOrNull { face ->
                face.boundingBox.width() * face.boundingBox.height()
            }
                ?: run {
                    callback.onNoFace()
                    return
                }

        // Arguments go in the order cropRatio, face box, left offset, top offset. Three keys come
        // from KeyProvider before the call and a fourth inside it, each in a fixed argument
        // position. The result is cast to RectF.
        val mapArgs = arrayOf<Any?>(cropRatio, main.boundingBox, cropL, cropT)
        val mapKey1 = KeyProvider.nextKey()
        val mapKey2 = KeyProvider.nextKey()
        val mapKey3 = KeyProvider.nextKey()
        val cropped =
            CropRatio.dispatch(
                mapKey2,
                -1451046019,
                KeyProvider.nextKey(),
                mapArgs,
                mapKey1,
                1451046020,
                mapKey3,
            ) as RectF
        // The chosen Face and its mapped rectangle are reported together in one call.
        callback.onFace(main, cropped)
    }

    /**
     * The exception is dropped, so a failed frame looks to the callback exactly like a frame
     * without a face.
     */
    override fun onError(e: Exception) {
        callback.onNoFace()
    }
}

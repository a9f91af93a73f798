/*
 * Turns camera frames into analysis tasks whose outcomes reach subclass hooks. analyze stores the
 * frame's scale factors, builds a rotated InputImage and gets a Task from buildResult. It then
 * routes success through ImageFrameHandler to handleFrame and failure to onError, both on the
 * serial dispatcher. Once onStart sets ready, each later frame is closed without being analyzed.
 */
package uz.myid.android.sdk.capture2

import android.media.Image
import com.google.mlkit.vision.common.InputImage
import uz.myid.android.sdk.callback10.TimerValue
import xc.Schedulers
import xc.Task
import z.CaptureResult

abstract class ImageAnalyzer {

    private val dispatcher = SerialExecutor(Schedulers.executor)
    private var ready = false

    open fun onStart() {
        // hands the executor to the shared SerialExecutor routine before frames are ignored
        val first = TimerValue.nextValue()
        val second = TimerValue.nextValue()
        SerialExecutor.dispatch(
            first,
            TimerValue.nextValue(),
            -1136494111,
            arrayOf<Any?>(dispatcher),
            TimerValue.nextValue(),
            1136494111,
            second
        )
        // Set only after dispatch returns, so frames are still analyzed if that call throws.
        ready = true
    }

    abstract fun buildResult(inputImage: InputImage): Task
    abstract fun handleFrame(image: Image, result: Any?, scaleX: Float, scaleY:Float)
    abstract fun onError(e: Exception)
    /**
     * Each analyze call overwrites these fields, and ImageFrameHandler reads them when the task
     * succeeds, not when its frame arrived.
     */
    var scaleX = 0f
    var scaleY = 0f

    fun analyze(
        imageProxy: CaptureResult
    ) {
        // no further frames are processed once onStart() has run
        if (ready) {
            imageProxy.close()
            return
        }
        scaleX = imageProxy.getScaleX()
        scaleY = imageProxy.getScaleY()

        // Without a media image, the frame is closed and nothing is built or reported.
        val mediaImage = imageProxy.getMediaImage() ?: run {
            imageProxy.close()
            return
        }
        val orientationDegree = imageProxy.getImageInfo().getRotationDegrees()

        val image = InputImage.fromMediaImage(mediaImage, orientationDegree)

        val result = buildResult(image)
        val frameHandler = ImageFrameHandler(this, mediaImage)
        val task = result.addOnSuccessListener(dispatcher) { frameHandler(it) }
        task.addOnFailureListener(dispatcher) { onError(it) }
        // Runs whether the task succeeds or fails, so each built task closes its frame however it
        // ends.
        task.addOnCompleteListener {
            imageProxy.close()
        }
    }
}

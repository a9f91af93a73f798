/*
 * Passes a task's success value to handleFrame with the captured image and the analyzer's current
 * scale factors.
 */
package uz.myid.android.sdk.capture2

import android.media.Image

class ImageFrameHandler(
    private val processor: ImageAnalyzer,
    private val image: Image
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        processor.handleFrame(
            image,
            p1,
            processor.scaleX,
            processor.scaleY
        )
    }
}

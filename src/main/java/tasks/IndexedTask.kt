package tasks

import androidx.camera.core.ImageCapture
import java.util.concurrent.Executor

/** A deferred task R8 merged; [kind] 8 takes the picture again on the thread it runs on. */
class IndexedTask(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        (first as ImageCapture).takePicture(
            second as ImageCapture.OutputFileOptions, third as Executor, fourth as ImageCapture.OnImageSavedCallback
        )
    }
}

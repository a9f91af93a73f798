/*
 * Turns a two-string callback into a call to CaptureSession.launchCapture, carrying a session and
 * a bitmap that are fixed when the lambda is built. invoke forwards to BitmapResultDispatcher,
 * which packs the session, the bitmap and both strings into one array. The companion's counter and
 * cached heap limit are shared by every instance.
 */
package uz.myid.android.sdk.c.flow

import android.graphics.Bitmap
import uz.myid.android.sdk.core.guard.GuardValues

internal class BitmapResultLambda(
    private val guide: CaptureSession,
    private val bitmap: Bitmap,
) : (String?, String?) -> Unit {

    override fun invoke(firstText: String?, secondText: String?) =
        BitmapResultDispatcher.processBitmap(guide, bitmap, firstText, secondText)

    companion object {

        private var flagD = 0
        private var maxHeapSize = 0

        // Re-reads the maximum heap size only once every 8175461 calls.
        @JvmStatic
        fun callbackTwo(): Int {
            // The counter starts at 0, so the first call always fills the cache before returning
            // it.
            if (flagD++ % 8175461 != 0) return maxHeapSize
            // maxMemory returns a Long, and toInt keeps only its low 32 bits.
            maxHeapSize = Runtime.getRuntime().maxMemory().toInt()
            return maxHeapSize
        }
    }
}

private object BitmapResultDispatcher {

    fun processBitmap(guide: CaptureSession, bitmap: Bitmap, firstText: String?, secondText: String?) {
        val first = GuardValues.callbackThree()
        val second = GuardValues.callbackThree()
        val third = GuardValues.callbackThree()
        // launchCapture receives its real arguments packed in the array; the int arguments select its code path
        CaptureSession.launchCapture(
            -1466528440, GuardValues.callbackThree(), 1466528459,
            arrayOf<Any?>(guide, bitmap, firstText, secondText), first, third, second
        )
    }

}

/*
 * Each invoke builds a new GuideHandler bound to the given CaptureSession. Separately, the
 * companion caches ConstraintLinks.valueFor(377811305) in a field guarded by a call counter, which
 * all instances share.
 */
package uz.myid.android.sdk.c.flow

import constraints.ConstraintLinks
import guide.GuideHandler

class GuideCallbackHandlerLambda(private val outer: CaptureSession) : () -> GuideHandler {
    override fun invoke(): GuideHandler = CallbackHandlerFactory.createCallbackHandler(outer)

    companion object {

        private var counterX = 0
        private var cachedY = 0

        // Refreshes the cached value only once every 9706509 calls.
        @JvmStatic
        fun callbackOne(): Int {
            // The counter starts at 0, so the first call always loads the value before returning
            // it.
            if (counterX++ % 9706509 != 0) return cachedY
            cachedY = ConstraintLinks.valueFor(377811305)
            return cachedY
        }
    }
}

private object CallbackHandlerFactory {

    fun createCallbackHandler(outer: CaptureSession): GuideHandler {
        return GuideHandler(outer)
    }

}

/*
 * Supplies the error colour for an AnimatedOverlayView as a () -> Int by resolving
 * R.color.myid_color_error against the view's context. invoke and getErrorColor step the shared
 * companion counters modulo 128. getErrorColor resolves the colour before it checks the counters'
 * parity.
 */
package uz.myid.android.sdk.callback11

import app.common.StyleHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.capture2.ImageFrameHandler

internal class ErrorColorProvider(
    private val overlayView: AnimatedOverlayView
) : () -> Int {

    // Counters that decide which branch below runs.
    companion object {
        @JvmField
        var branchSeed = 0

        @JvmField
        var branchState = 1
    }

    override fun invoke(): Int {
        branchSeed = (branchState + 97) % 128
        val color = getErrorColor()
        branchState = (branchSeed + 39) % 128
        return color
    }

    fun getErrorColor(): Int {
        branchSeed = (branchState + 37) % 128
        val args = arrayOf<Any>(overlayView.context, R.color.myid_color_error)
        val first = ImageFrameHandler.token()
        val second = ImageFrameHandler.token()
        val color = StyleHelpers.resolveColor(
            ImageFrameHandler.token(), -1418931277, ImageFrameHandler.token(),
            args, second, first, 1418931284
        ) as Int
        val step = branchSeed + 81
        branchState = step % 128
        // From a fresh start, branchSeed is 38 here, so step is 119, which is odd, and the colour
        // is returned. invoke then sets branchState to 77.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return color
    }
}

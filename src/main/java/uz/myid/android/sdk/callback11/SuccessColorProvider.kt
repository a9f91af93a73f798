/*
 * Supplies the success colour for an AnimatedOverlayView as a () -> Int by resolving
 * R.color.myid_color_success against the view's context. invoke and getSuccessColor step the
 * shared companion counters modulo 128. The colour is resolved on either branch. Two parity checks
 * then decide whether it is returned.
 */
package uz.myid.android.sdk.callback11

import app.common.StyleHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.capture2.ImageFrameHandler

internal class SuccessColorProvider(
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
        branchSeed = (branchState + 81) % 128
        val color = getSuccessColor()
        // This reads the branchState left by getSuccessColor. From a fresh start that is 35,
        // giving branchSeed 8.
        branchSeed = (branchState + 101) % 128
        return color
    }

    fun getSuccessColor(): Int {
        val colorRes = R.color.myid_color_success
        val step = branchSeed + 19
        branchState = step % 128
        val color: Int
        // From a fresh start, invoke leaves branchSeed at 82, so step is 101, which is odd, and
        // the else branch runs.
        if (step % 2 == 0) {
            val args = arrayOf<Any>(overlayView.context, colorRes)
            val first = ImageFrameHandler.token()
            val second = ImageFrameHandler.token()
            color = StyleHelpers.resolveColor(
                ImageFrameHandler.token(), -1418931277, ImageFrameHandler.token(),
                args, second, first, 1418931284
            ) as Int
            // Always throws ArithmeticException on this branch.
            val zeroDivision = 58 / 0
        } else {
            val args = arrayOf<Any>(overlayView.context, colorRes)
            val first = ImageFrameHandler.token()
            val second = ImageFrameHandler.token()
            color = StyleHelpers.resolveColor(
                ImageFrameHandler.token(), -1418931277, ImageFrameHandler.token(),
                args, second, first, 1418931284
            ) as Int
        }
        val next = branchSeed + 81
        branchState = next % 128
        // Continuing the fresh start, next is 163, so branchState becomes 35. 163 is odd, so the
        // colour is returned.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return color
    }
}

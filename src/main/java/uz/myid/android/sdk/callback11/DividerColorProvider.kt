/*
 * Supplies the divider colour for an AnimatedOverlayView as a () -> Int by resolving
 * R.color.myid_color_divider against the view's context through StyleHelpers.resolveColor. invoke
 * delegates to getDividerColor, and both advance the two companion counters modulo 128. Those
 * counters are shared by every instance. Their parity picks between a path that returns the colour
 * and one that throws NullPointerException.
 */
package uz.myid.android.sdk.callback11

import app.common.StyleHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.capture2.ImageFrameHandler

internal class DividerColorProvider(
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
        val step = branchState + 81
        branchSeed = step % 128
        // With branchState at its initial 1, step is 82, which is even, so this block is skipped.
        if (step % 2 != 0) {
            getDividerColor()
            throw NullPointerException()
        }
        val color = getDividerColor()
        branchState = (branchSeed + 123) % 128
        return color
    }

    fun getDividerColor(): Int {
        val colorRes = R.color.myid_color_divider
        val step = branchState + 83
        branchSeed = step % 128
        // From a fresh start, branchState is still 1 here, so step is 84 and the colour is
        // returned. branchState then becomes 93, and invoke turns it into 79.
        if (step % 2 == 0) {
            val args = arrayOf<Any>(overlayView.context, colorRes)
            val first = ImageFrameHandler.token()
            val second = ImageFrameHandler.token()
            val color = StyleHelpers.resolveColor(
                ImageFrameHandler.token(), -1418931277, ImageFrameHandler.token(),
                args, second, first, 1418931284
            ) as Int
            branchState = (branchSeed + 9) % 128
            return color
        }
        val args = arrayOf<Any>(overlayView.context, colorRes)
        val first = ImageFrameHandler.token()
        val second = ImageFrameHandler.token()
        // The colour is still resolved on this path before the throw.
        StyleHelpers.resolveColor(
            ImageFrameHandler.token(), -1418931277, ImageFrameHandler.token(),
            args, second, first, 1418931284
        ) as Int
        throw NullPointerException()
    }
}

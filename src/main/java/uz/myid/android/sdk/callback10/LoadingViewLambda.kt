/*
 * Looks up the activity's LoadingView behind a seed-driven branch. invoke takes four values from
 * BaseDecoder.nextValue, puts the constants -1985646409 and 1985646410 in v1 and v2, and calls
 * buildLoadingView. There the seeds are folded into masks and a squared linear term. If
 * DrawHelpers.polynomialValue returns anything but 1, the contentLoading view is returned.
 * Otherwise the method recurses with new seeds and the pair 697029265, -697029265.
 */
package uz.myid.android.sdk.callback10

import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.callback3.BaseDecoder
import uz.myid.android.sdk.view.widget.LoadingView

/**
 * The activity whose contentLoading view is returned; the static builder reaches it only through
 * args[0].
 */
internal class LoadingViewLambda(
    @JvmField val owner: CaptureActivity
) : () -> Any? {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = BaseDecoder.nextValue()
        val secondSeed = BaseDecoder.nextValue()
        val thirdSeed = BaseDecoder.nextValue()
        // The three early seeds go in reverse draw order as v5, v4 and v3, and the fourth draw
        // becomes v0.
        return buildLoadingView(
            BaseDecoder.nextValue(),
            -1985646409,
            1985646410,
            args,
            thirdSeed,
            secondSeed,
            firstSeed
        )
    }

    companion object {
        @JvmStatic
        fun buildLoadingView(v0: Int, v1: Int, v2: Int, args: Array<Any?>, v3: Int, v4: Int, v5: Int): LoadingView? {
            // The masks t6 to t9 come from v1, v2 and v5 only.
            val t6 = v2.inv()
            val t7 = v1 or t6 or v5.inv()
            val t8 = v1.inv()
            val t9 = (v5 or t6).inv() or (t6 or t8).inv()
            // On the entry call v2 + v1 = 1985646410 - 1985646409 = 1, so the linear term is
            // -92689393 * v3 + 1 + v4; the nested pair sums to 0 instead.
            val mixed = DrawHelpers.squareOfLinear(v0, 1942122663, -92689393 * v3 + (v2 + v1 + v4))
            // An opaque predicate over the seed arguments selects the branch.
            if (DrawHelpers.polynomialValue(
                    mixed,
                    173867008,
                    v0 * -1279783457 + (v3 * 439444615 + (v4 * 1048061961
                            + (t9 * 307 + (t8 * 307 + (t7 * -307 + (v1 * 1048062268 + (v2 * 1048061654 + 1366922925))))))),
                    -1898250240,
                    -592117760 * mixed + (-742522880 * v0 + (-1056047104 * v3 + (-669908992 * v4
                            + (-4778405 * t9 + (t8 * -4778405 + (4778405 * t7 + (-674687396 * v1 + (-665130586 * v2 - 357761024))))))))
                ) != 1
            ) {
                // Here a result other than 1 returns the view, the reverse of AdviceViewLambda;
                // findViewById gives null when the id is absent.
                return (args[0] as LoadingViewLambda).owner.findViewById<LoadingView>(R.id.contentLoading)
            }
            val nestedArgs = arrayOf<Any?>(args[0] as LoadingViewLambda)
            val firstSeed = BaseDecoder.nextValue()
            val secondSeed = BaseDecoder.nextValue()
            val thirdSeed = BaseDecoder.nextValue()
            // The nested result is returned unchanged, so the caller gets whatever the deepest
            // call looks up.
            return buildLoadingView(
                BaseDecoder.nextValue(),
                697029265,
                -697029265,
                nestedArgs,
                thirdSeed,
                secondSeed,
                firstSeed
            )
        }
    }
}

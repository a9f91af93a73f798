/*
 * Looks up the tvGuideTitle TextView of a CaptureSession through a zero-argument function object.
 * invoke puts itself in a one-element array and calls findGuideTitleView with fixed integers and
 * BitmapResultLambda.nextFiller values. findGuideTitleView derives masks from its integers, and
 * MixedArithmetic.select decides whether to recurse with a fixed pair or return the view found by
 * id. No state is kept between calls.
 */
package uz.myid.android.sdk.c.flow

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import mixing.MixedArithmetic
import uz.genesis.asop.R.ViewIds

internal class GuideTitleLookup(
    @JvmField val captureSession: CaptureSession
) : Lambda<TextView>(0), Function0<TextView> {
    companion object {
        /**
         * objects[0] must be the GuideTitleLookup; the integer arguments only decide between
         * recursing and looking the view up.
         */
        @JvmStatic
        fun findGuideTitleView(
            int0: Int,
            int1: Int,
            int2: Int,
            objects: Array<Any?>,
            int3: Int,
            int4: Int,
            int5: Int,
        ): TextView {
            // The masks come from int0, int3 and int4 only and go into the weighted sums passed to
            // select.
            val unionBits = int4 or int3
            val notInt0 = int0.inv()
            val notInt4 = int4.inv()
            val norBits = (notInt0 or int4).inv()
            val mixedBits = (int3.inv() or notInt0).inv() or (notInt4 or int0).inv() or norBits
            val blendedBits = (int0 or (notInt4 or int3)).inv() or norBits
            val seed = MixedArithmetic.mix(int5, -1035018111, 1881146393 * int2 + (int4 + int3 + int1))
            // The branch taken depends only on the arguments passed in.
            if (MixedArithmetic.select(
                    seed, 1550319616,
                    int5 * 1329932787 + (int2 * -1331189957 + (int1 * -928100237 +
                        (blendedBits * 189 + (mixedBits * -189 + (unionBits * -189 + (int3 * -928100048 + (int4 * -928100048 + 945860906))))))),
                    1690828800,
                    -1611137024 * seed + (-182452224 * int5 + (1612709888 * int2 + (1696595968 * int1 + (674303503 * blendedBits +
                        (-674303503 * mixedBits + (unionBits * -674303503 + (-1924067824 * int3 + (int4 * -1924067824 - 304087040))))))))
                ) != 1
            ) {
                // The nested call fixes int3/int4 at -1152500805 and 1152500806, and its result is
                // returned unchanged.
                val args = arrayOf<Any?>(objects[0] as GuideTitleLookup)
                return findGuideTitleView(
                    BitmapResultLambda.nextFiller(),
                    BitmapResultLambda.nextFiller(),
                    BitmapResultLambda.nextFiller(),
                    args,
                    -1152500805,
                    1152500806,
                    BitmapResultLambda.nextFiller(),
                )
            }
            // A null from findViewById or a view of another class makes the cast to TextView
            // throw.
            return (objects[0] as GuideTitleLookup).captureSession.findViewById<View>(ViewIds.tvGuideTitle) as TextView
        }
    }

    /**
     * Starts the chain with int3/int4 of -1960502905 and 1960502905.
     */
    override fun invoke(): TextView {
        val args = arrayOf<Any?>(this)
        return findGuideTitleView(
            BitmapResultLambda.nextFiller(),
            BitmapResultLambda.nextFiller(),
            BitmapResultLambda.nextFiller(),
            args,
            -1960502905,
            1960502905,
            BitmapResultLambda.nextFiller(),
        )
    }
}

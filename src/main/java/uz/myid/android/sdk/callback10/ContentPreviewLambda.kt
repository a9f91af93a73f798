/*
 * Returns the ConstraintLayout with id R.ViewIds.contentPreview from the owning ContentScreen.
 * invoke passes the lambda to dispatch. On one select outcome dispatch looks the view up at once.
 * On the other it calls itself again with a fixed key pair and casts the nested result to
 * ConstraintLayout?. Unlike the other lambdas in this package, this class keeps no companion
 * state.
 */
package uz.myid.android.sdk.callback10

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.image.transform.BitmapTransform

internal class ContentPreviewLambda(@JvmField val owner: ContentScreen) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        // Opaque branch selection; one path recurses with a second set of keys.
        @JvmStatic
        fun dispatch(key1: Int, key2: Int, key3: Int, args: Array<Any?>, key4: Int, key5: Int, key6: Int): Any? {
            val notKey6 = key6.inv()
            val firstMix = (key2.inv() or notKey6 or key3.inv()).inv() or (key2 or key6 or key3).inv()
            val secondMix = (notKey6 or key2).inv() or (notKey6 or key3).inv()
            val thirdMix = (key3 or key6).inv() or key2
            val mixed = DrawHelpers.scramble(key5, 961048624, 1661237432 * key1 + (key2 + key6 + key4))
            // A select result other than 1 returns the lookup directly. A result of 1 leads to the
            // nested call, with -1138177461 as key2 and 1138177461 as key6.
            if (DrawHelpers.select(
                    mixed, 184877056,
                    key5 * 500164112 + (key1 * -1614655000 + (key4 * -2040814133 +
                        (thirdMix * 595 + (secondMix * -595 + (firstMix * -595 + (key6 * -2040813538 + (key2 * -2040814728 + 92927091))))))),
                    1800994816,
                    2020540416 * mixed + (1553989632 * key5 + (-1559232512 * key1 + (-605159424 * key4 + (-724679527 * thirdMix +
                        (724679527 * secondMix + (firstMix * 724679527 + (-1329838950 * key6 + (119520104 * key2 - 281083904))))))))
                ) != 1
            ) {
                return (args[0] as ContentPreviewLambda).owner.findViewById<ConstraintLayout>(R.ViewIds.contentPreview)
            }
            val nextArgs = arrayOf<Any?>(args[0] as ContentPreviewLambda)
            val firstSeed = BitmapTransform.seed()
            val secondSeed = BitmapTransform.seed()
            // The cast throws ClassCastException if the nested call returns anything other than a
            // ConstraintLayout or null.
            return dispatch(BitmapTransform.seed(), -1138177461, firstSeed, nextArgs,
                secondSeed, BitmapTransform.seed(), 1138177461) as ConstraintLayout?
        }
    }

    /**
     * Uses 1343277453 as key2 and -1343277452 as key6, a different pair from the nested call, and
     * fills the remaining keys with seeds.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = BitmapTransform.seed()
        val secondSeed = BitmapTransform.seed()
        return dispatch(BitmapTransform.seed(), 1343277453, firstSeed, args, secondSeed,
            BitmapTransform.seed(), -1343277452)
    }
}

/*
 * Provides the current MyIdOptions through a seed-driven branch. The singleton's invoke draws four
 * values from CaptureController.ClientIdSource.nextValue and calls buildOptions with v0 =
 * 380555078 and v4 = -380555077. If DrawHelpers.polynomialValue does not return 1,
 * MyIdOptions.currentOptions() is returned. Otherwise buildOptions recurses with the pair
 * 1246877465, -1246877465 and returns what the nested call gives.
 */
package uz.myid.android.sdk.callback10

import lazylist.DrawHelpers
import options.OptionsHolder
import uz.myid.android.sdk.capture.core.MyIdOptions

/**
 * It has no owner, so args[0] only ever holds this single instance.
 */
internal object OptionsLambda : () -> Any? {
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val firstSeed = CaptureController.ClientIdSource.nextValue()
        val secondSeed = CaptureController.ClientIdSource.nextValue()
        val thirdSeed = CaptureController.ClientIdSource.nextValue()
        return buildOptions(
            380555078,
            firstSeed,
            secondSeed,
            args,
            CaptureController.ClientIdSource.nextValue(),
            -380555077,
            thirdSeed
        )
    }

    @JvmStatic
    fun buildOptions(v0: Int, v1: Int, v2: Int, args: Array<Any?>, v3: Int, v4: Int, v5: Int): OptionsHolder? {
        // The masks t6 to t8 are built from v0, v1 and v4 only.
        val t6 = (v0 or v1).inv() or v4
        val t7 = (v1.inv() or v0).inv() or v4
        val t8 = v4.inv() or v0
        // On the entry call v4 + v0 = 1, so the linear term is 440753341 * v5 + 1 + v2; the nested
        // pair sums to 0.
        val mixed = DrawHelpers.squareOfLinear(v3, -634449194, 440753341 * v5 + (v4 + v0 + v2))
        // An opaque predicate over the seed arguments selects the branch.
        if (DrawHelpers.polynomialValue(
                mixed,
                1390542848,
                v3 * 448958498 + (v5 * -770690073 + (v2 * 892200819
                        + (t8 * 717 + (t7 * -717 + (t6 * -717 + (v0 * 892200102 + (v4 * 892202253 + 1676176333))))))),
                -1042677760,
                353763328 * mixed + (-180879360 * v3 + (780402688 * v5 + (181665792 * v2 + (1603099839 * t8
                        + (-1603099839 * t7 + (t6 * -1603099839 + (-1421434046 * v0 + (-907101825 * v4 + 1075183616))))))))
            ) != 1
        ) {
            val self = args[0] as OptionsLambda
            // The returned holder comes from MyIdOptions.currentOptions(), not from any seed.
            return MyIdOptions.currentOptions()
        }
        val nestedArgs = arrayOf<Any?>(args[0] as OptionsLambda)
        val firstSeed = CaptureController.ClientIdSource.nextValue()
        val secondSeed = CaptureController.ClientIdSource.nextValue()
        val thirdSeed = CaptureController.ClientIdSource.nextValue()
        // The recursion passes the same singleton again and returns the nested result unchanged.
        return buildOptions(
            1246877465,
            firstSeed,
            secondSeed,
            nestedArgs,
            CaptureController.ClientIdSource.nextValue(),
            -1246877465,
            thirdSeed
        )
    }
}

/*
 * Runs close handling for a CaptureActivity behind a seed-driven branch. invoke takes four values
 * from ButtonClickAction.nextValue and passes them to runClose with a constant pair that sums to
 * 1. runClose folds them into masks and tests DrawHelpers.polynomialValue. A result other than 1
 * forwards the owner to CaptureActivity.dispatchClose with seeds from UidTask and returns null. A
 * result of 1 calls runClose again with a pair that sums to 0 and returns Unit. The companion also
 * keeps the counter and cached process id used by cachedPid.
 */
package uz.myid.android.sdk.callback10

import lazylist.DrawHelpers
import uz.myid.android.sdk.c.flow.UidTask
import uz.myid.android.sdk.callback11.ButtonClickAction

/**
 * The activity handed to dispatchClose; the action itself rides in args[0] so the static runClose
 * can reach it.
 */
class CloseAction(@JvmField val owner: CaptureActivity) : () -> Unit? {
    override fun invoke(): Unit? {
        val args = arrayOf<Any?>(this)
        // Three seeds are drawn before the call and one more inline as v2, so the arguments are
        // four consecutive nextValue results in a shuffled order.
        val firstSeed = ButtonClickAction.nextValue()
        val secondSeed = ButtonClickAction.nextValue()
        val thirdSeed = ButtonClickAction.nextValue()
        return runClose(
            -1828948775,
            secondSeed,
            ButtonClickAction.nextValue(),
            args,
            1828948776,
            thirdSeed,
            firstSeed
        )
    }

    companion object {
        /**
         * Counts cachedPid calls; it lives in the companion, so every caller shares it.
         */
        @JvmField
        var callCount = 0

        /**
         * The last process id read by cachedPid; it stays 0 until the first call fills it.
         */
        @JvmField
        var pid = 0

        @JvmStatic
        fun runClose(v0: Int, v1: Int, v2: Int, args: Array<Any?>, v3: Int, v4: Int, v5: Int): Unit? {
            // The masks t6 to t11 combine v0, v3 and v5 bitwise and are used only in the
            // polynomial coefficients.
            val t6 = v3.inv()
            val t7 = v5.inv() or t6
            val t8 = t7.inv()
            val t9 = (t6 or v0).inv() or t8
            val t10 = (t6 or v0.inv() or v5).inv() or (t7 or v0).inv() or (v3 or v0 or v5).inv()
            val t11 = (v5 or v3).inv() or (v0 or t8)
            // On the entry call v3 + v0 is 1828948776 - 1828948775 = 1, so the linear term is
            // 5090439 * v4 + 1 + v1.
            val mixed = DrawHelpers.squareOfLinear(v2, -1076018391, 5090439 * v4 + (v3 + v0 + v1))
            // An opaque predicate over the seed arguments selects the branch.
            if (DrawHelpers.polynomialValue(
                    mixed,
                    -1125187584,
                    v2 * 741505039 + (v4 * 1582232257 + (v1 * -1092730761
                            + (t11 * 307 + (t10 * -307 + (t9 * -307 + (v0 * -1092731068 + (v3 * -1092730454 + 799718796))))))),
                    -410583040,
                    1028194304 * mixed + (-1222115328 * v2 + (1616379904 * v4 + (1256718336 * v1 + (168349733 * t11
                            + (-168349733 * t10 + (t9 * -168349733 + (1088368604 * v0 + (1425068070 * v3 - 1475346432))))))))
                ) != 1
            ) {
                // Only this branch reaches the activity, and the array given to dispatchClose
                // holds the owner activity, not the action.
                val activity = (args[0] as CloseAction).owner
                val chars = CaptureActivity.charTable
                val nestedArgs = arrayOf<Any?>(activity)
                val firstSeed = UidTask.nextValue()
                val secondSeed = UidTask.nextValue()
                val thirdSeed = UidTask.nextValue()
                CaptureActivity.dispatchClose(
                    UidTask.nextValue(),
                    thirdSeed,
                    383873796,
                    nestedArgs,
                    secondSeed,
                    -383873793,
                    firstSeed
                )
                // This path yields null and the recursive path yields Unit; invoke returns
                // whichever one runClose produces.
                return null
            }
            val nestedArgs = arrayOf<Any?>(args[0] as CloseAction)
            val firstSeed = ButtonClickAction.nextValue()
            val secondSeed = ButtonClickAction.nextValue()
            val thirdSeed = ButtonClickAction.nextValue()
            // The nested pair sums to 0, and the nested call may itself dispatch the close; its
            // result is discarded and Unit is returned.
            runClose(
                1261152843,
                secondSeed,
                ButtonClickAction.nextValue(),
                nestedArgs,
                -1261152843,
                thirdSeed,
                firstSeed
            )
            return Unit
        }

        /** Returns the cached process id, refreshing it once every 8358484 calls. */
        @JvmStatic
        fun cachedPid(): Int {
            // Counts 0, 8358484, 16716968 and so on give remainder 0 and re-read Process.myPid;
            // every other count returns the stored pid. The first call therefore always reads a
            // real pid.
            val count = callCount
            val remainder = count % 8358484
            callCount = count + 1
            if (remainder != 0) return pid
            pid = android.os.Process.myPid()
            return pid
        }
    }
}

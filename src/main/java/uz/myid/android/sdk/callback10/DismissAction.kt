/*
 * Runs dismiss handling for a CaptureActivity behind a seed-driven branch. invoke draws four
 * values from IdCardSelectAction.nextValue and calls runDismiss with a constant pair that sums to
 * 0. When DrawHelpers.polynomialValue yields something other than 1, runDismiss recurses with a
 * pair that sums to 1 and returns Unit. When it yields 1, it calls CaptureActivity.handleDismiss
 * on the owner and returns null. cachedPid keeps its own counter and pid in the companion.
 */
package uz.myid.android.sdk.callback10

import lazylist.DrawHelpers
import uz.myid.android.sdk.callback8.IdCardSelectAction

/**
 * The owner passed to handleDismiss; the action itself is carried as args[0].
 */
class DismissAction(@JvmField val owner: CaptureActivity) : () -> Unit? {
    override fun invoke(): Unit? {
        val args = arrayOf<Any?>(this)
        val firstSeed = IdCardSelectAction.nextValue()
        val secondSeed = IdCardSelectAction.nextValue()
        val thirdSeed = IdCardSelectAction.nextValue()
        // Here the fixed pair sits in v3 and v5, and the four seeds fill v0, v1, v2 and v4.
        return runDismiss(
            secondSeed,
            IdCardSelectAction.nextValue(),
            firstSeed,
            args,
            -198596618,
            thirdSeed,
            198596618
        )
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var pid = 0

        @JvmStatic
        fun runDismiss(v0: Int, v1: Int, v2: Int, args: Array<Any?>, v3: Int, v4: Int, v5: Int): Unit? {
            // The masks t6 to t8 use only v2, v3 and v5 and are used only in the polynomial
            // coefficients.
            val t6 = v3.inv()
            val t7 = (t6 or v2).inv() or v5
            val t8 = v2 or v5 or t6
            // On the entry call v5 + v3 is 198596618 - 198596618 = 0, so the linear term is
            // 1159740906 * v4 + v0.
            val mixed = DrawHelpers.squareOfLinear(v1, -617157175, 1159740906 * v4 + (v5 + v3 + v0))
            // An opaque predicate over the seed arguments selects the branch.
            if (DrawHelpers.polynomialValue(
                    mixed,
                    298844160,
                    v1 * 1125239651 + (v4 * -135083378 + (v0 * -824977973
                            + (t6 * 923 + (t8 * -923 + (t7 * -923 + (v3 * -824977050 + (v5 * -824977050 + 1921657099))))))),
                    2098200576,
                    2070937600 * mixed + (2111832064 * v1 + (1488977920 * v4 + (-18874368 * v0 + (953110385 * t6
                            + (-953110385 * t8 + (t7 * -953110385 + (934236018 * v3 + (v5 * 934236018 - 2089811968))))))))
                ) != 1
            ) {
                val nestedArgs = arrayOf<Any?>(args[0] as DismissAction)
                val firstSeed = IdCardSelectAction.nextValue()
                val secondSeed = IdCardSelectAction.nextValue()
                val thirdSeed = IdCardSelectAction.nextValue()
                // The nested pair sums to 1149316870 - 1149316869 = 1; the nested result is
                // ignored.
                runDismiss(
                    secondSeed,
                    IdCardSelectAction.nextValue(),
                    firstSeed,
                    nestedArgs,
                    1149316870,
                    thirdSeed,
                    -1149316869
                )
                return Unit
            }
            // Only this branch calls handleDismiss, so each runDismiss frame performs it at most
            // once.
            CaptureActivity.handleDismiss((args[0] as DismissAction).owner)
            return null
        }

        /** Returns the cached process id, refreshing it once every 5536280 calls. */
        @JvmStatic
        fun cachedPid(): Int {
            // With a period of 5536280, counts 0, 5536280 and 11072560 re-read Process.myPid; all
            // other counts return the stored value.
            val count = callCount
            val remainder = count % 5536280
            callCount = count + 1
            if (remainder != 0) return pid
            pid = android.os.Process.myPid()
            return pid
        }
    }
}

/*
 * Wraps a call that finishes a NativeCallbackActivity in a no-argument function object. invoke
 * passes the action as element 0 of an array, with four nextOpaqueValue results and two constants,
 * to finishActivity. finishActivity picks a branch by whether DrawHelpers.polynomialValue returns
 * 1: one branch calls finish(), the other calls finishActivity again. Shared companion counters
 * are updated on every pass, and their parity decides whether a pass returns. callbackTwo
 * separately caches a CPU-time reading behind its own call counter.
 */
package uz.myid.android.sdk.callback8

import android.os.Process
import lazylist.DrawHelpers

/** Closes [NativeCallbackActivity]; the call is routed through opaque arithmetic checks. */
class FinishActivityAction(@JvmField val activity: NativeCallbackActivity) : () -> Any? {
    companion object {
        @JvmField
        var cachedSeed = 0

        @JvmField
        var flowCounter = 0

        @JvmField
        var flowToggle = 1

        @JvmField
        var callCount = 0

        @JvmStatic
        fun finishActivity(
            seedD: Int,
            secondPoly: Int,
            secondPoly1: Int,
            args: Array<Any?>,
            seedE: Int,
            seedF: Int,
            seedG: Int
        ): Unit? {
            // These masks combine secondPoly1, seedE and seedG. Along with square, they only shape
            // the polynomialValue arguments that choose the branch.
            val bit = secondPoly1.inv()
            val bit1 = seedE.inv()
            val bit2 = (seedG.inv() or bit).inv() or (bit or seedE).inv() or (bit1 or seedG or secondPoly1).inv()
            val bit3 = seedG or secondPoly1
            val bit4 = bit1 or bit3
            val bit5 = (seedE or seedG).inv() or bit3.inv()
            val square =
                DrawHelpers.squareOfLinear(secondPoly, -1919980423, 1068639271 * seedD + (seedG + secondPoly1 + seedF))
            if (DrawHelpers.polynomialValue(
                    square,
                    -1070530560,
                    secondPoly * 1016546853 + (seedD * 1533776379 + (seedF * 982246413 + (bit5 * 762 + (bit4 * -762 + (bit2 * -762 + (secondPoly1 * 982247175 + (seedG * 982247175 + 1844138806))))))),
                    1708326912,
                    -810221568 * square + (611057664 * secondPoly + (-1693188096 * seedD + (1422655488 * seedF + (226102882 * bit5 + (-226102882 * bit4 + (bit2 * -226102882 + (1648758371 * secondPoly1 + (seedG * 1648758371 - 594280448)))))))))
                != 1
            ) {
                val action = args[0] as FinishActivityAction
                val counter = flowCounter
                // (counter and 0x41) + (counter or 0x41) equals flowCounter + 65. finish() runs
                // before the parity test, so from 0 (65, odd) the activity is finished and null is
                // returned.
                val step = counter and 0x41
                val step1 = step + ((counter xor 0x41) or step)
                flowToggle = step1 % 128
                val parity = step1 % 2
                action.activity.finish()
                if (parity == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return null
            }
            val action = args[0] as FinishActivityAction
            val counter = flowCounter
            // step2 reduces to flowCounter + 43. From 0 it is 43, which is odd, so the else branch
            // runs.
            val step = ((counter xor 0x2b) or (counter and 0x2b)) shl 1
            val step1 = -((counter.inv() and 0x2b) or (counter and 0x2b.inv()))
            val step2 = (step xor step1) + ((step1 and step) shl 1)
            flowToggle = step2 % 128
            val unit: Unit
            if (step2 % 2 == 0) {
                val nestedArgs = arrayOf<Any?>(action)
                // The fully qualified NativeCallbackActivity here is a different class from the
                // unqualified one in this package that activity refers to. Four fresh values are
                // drawn, two of them stored first.
                val seed1 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
                val seed2 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
                finishActivity(
                    uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
                    uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
                    -250352012,
                    nestedArgs,
                    seed1,
                    seed2,
                    250352012
                )
                unit = Unit
                throw ArithmeticException("/ by zero")
            } else {
                val nestedArgs = arrayOf<Any?>(action)
                val seed1 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
                val seed2 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
                finishActivity(
                    uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
                    uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
                    -250352012,
                    nestedArgs,
                    seed1,
                    seed2,
                    250352012
                )
                unit = Unit
            }
            // flowCounter keeps step3 mod 128, but the parity test uses step3 itself; both have
            // the same parity. If the nested pass left flowToggle at 65, step3 is 186, flowCounter
            // becomes 58 and Unit is returned.
            val step3 = flowToggle + 121
            flowCounter = step3 % 128
            if (step3 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        /** Returns the cached CPU time, refreshed once every 5307209 calls. */
        @JvmStatic
        fun callbackTwo(): Int {
            // Count 0 refreshes first. getElapsedCpuTime returns a Long of milliseconds, and toInt
            // keeps only its low 32 bits.
            val count = callCount
            val remainder = count % 5307209
            callCount = count + 1
            if (remainder != 0) {
                return cachedSeed
            }
            cachedSeed = Process.getElapsedCpuTime().toInt()
            return cachedSeed
        }
    }

    override fun invoke(): Any? {
        // -1546869493 and 1546869494 go to the secondPoly1 and seedG slots.
        val args = arrayOf<Any?>(this)
        val seed1 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
        val seed2 = uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue()
        return finishActivity(
            uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
            uz.myid.android.sdk.core.base.flow.NativeCallbackActivity.nextOpaqueValue(),
            -1546869493,
            args,
            seed1,
            seed2,
            1546869494
        )
    }
}

/*
 * Wraps a NativeCallbackActivity in a zero-argument function object whose invoke packs the
 * instance into an array and passes it, with four ticker readings and a fixed selector pair, to
 * dispatchFinish. dispatchFinish derives a route from the selector pair and noise through
 * GuardMath.mix and GuardMath.select. One route hides the keyboard of the wrapped activity; the
 * other calls dispatchFinish again with a second selector pair. The companion fields lastState and
 * stateSeed are shared by every instance and rewritten modulo 128 on each pass, while cachedPid
 * keeps its own call counter.
 */
package uz.myid.android.sdk.callback8

import android.os.Process
import common.hideKeyboard
import guard.GuardMath
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.core.runtime.RuntimeGuard

class ActivityFinishAction(
    @JvmField val activity: NativeCallbackActivity
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val first = RuntimeGuard.Ticker.next()
        val second = RuntimeGuard.Ticker.next()
        val third = RuntimeGuard.Ticker.next()
        // The ticker reads go out of order: the first two fill noiseA and noiseB, the fourth fills
        // noiseC and the third lands last as noiseD, while 167977562 and -167977561 form the
        // selector pair.
        return dispatchFinish(first, second, RuntimeGuard.Ticker.next(), args, 167977562, -167977561, third)
    }

    companion object {
        /**
         * Last value from Process.myPid, 0 until cachedPid has run once.
         */
        @JvmField
        var pidCache = 0

        /**
         * Rewritten on every dispatch path and reduced with % 128.
         */
        @JvmField
        var lastState = 0

        /**
         * Starts at 1 and is shared with lastState by all instances, so each pass depends on the
         * ones before it.
         */
        @JvmField
        var stateSeed = 1

        @JvmField
        var pidCallCount = 0

        /**
         * Runs the action through an opaque route: the selector pair decides whether the
         * keyboard is hidden directly or the call is forwarded to the direct path.
         */
        @JvmStatic
        fun dispatchFinish(
            noiseA: Int,
            noiseB: Int,
            noiseC: Int,
            args: Array<Any?>,
            selectorA: Int,
            selectorB: Int,
            noiseD: Int
        ): Any? {
            val notSelB = selectorB.inv()
            // maskA, maskB and maskC are bitwise blends of the selector pair and noiseA, used only
            // in the two sums handed to GuardMath.select.
            val maskA = (notSelB or selectorA).inv() or (notSelB or noiseA).inv() or (selectorA or noiseA).inv()
            val maskB = (selectorB or noiseA).inv() or selectorA
            val maskC = (noiseA or (selectorB or selectorA)).inv() or (notSelB or selectorA.inv() or noiseA.inv()).inv()
            val mixed = GuardMath.mix(noiseC, 395103901, 862446602 * noiseD + (selectorB + selectorA + noiseB))
            // Any result other than 1 hides the keyboard of the wrapped activity; a result of 1
            // sends the same action through dispatchFinish again with a second selector pair.
            if (GuardMath.select(
                    mixed, 2025127936,
                    noiseC * 120803543 + (noiseD * 1640285726 + (noiseB * 1384179971
                            + (maskC * 503 + (maskB * -1006 + (maskA * 503 + (selectorA * 1384180977 + (selectorB * 1384179468 + 550727958))))))),
                    -275709952,
                    -1108934656 * mixed + (-674496512 * noiseC + (-128450560 * noiseD + (-1489240064 * noiseB + (402996989 * maskC
                            + (-805993978 * maskB + (maskA * 402996989 + (-683246085 * selectorA + (-1892237052 * selectorB - 438566912))))))))
                ) != 1
            ) {
                val action = args[0] as ActivityFinishAction
                val seed = stateSeed
                val low = seed and 0x23
                val merged = -(-((seed xor 0x23) or low))
                // The xor-plus-carry form adds 0x23 to the seed: with stateSeed 1, low is 1,
                // merged is 0x23 (35), and lastState becomes (1 + 35) % 128 = 36.
                lastState = ((low xor merged) + ((merged and low) shl 1)) % 128
                hideKeyboard(action.activity)
                val next = lastState + 81
                // Adds 81 and wraps, so 36 becomes 117.
                stateSeed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }
            val action = args[0] as ActivityFinishAction
            lastState = (stateSeed + 81) % 128
            val nestedArgs = arrayOf<Any?>(action)
            val first = RuntimeGuard.Ticker.next()
            val second = RuntimeGuard.Ticker.next()
            val third = RuntimeGuard.Ticker.next()
            dispatchFinish(first, second, RuntimeGuard.Ticker.next(), nestedArgs, 1586281317, -1586281317, third)
            val unit = Unit
            val seed = stateSeed
            val flipped = seed xor 0x51
            val doubled = ((seed and 0x51) or flipped) shl 1
            val negated = -flipped
            // doubled + negated works out to seed + 81, so with stateSeed 1 lastState becomes 82.
            val next = ((doubled or negated) shl 1) - (doubled xor negated)
            lastState = next % 128
            if (next % 2 != 0) {
                val crash = 14 / 0
            }
            return unit
        }

        /** Returns the process id, refreshed once every 7738606 calls. */
        @JvmStatic
        fun cachedPid(): Int {
            val count = pidCallCount
            // The counter starts at 0, so the first call reads the real process id and the next
            // 7738605 calls return the cached one.
            val turn = count % 7738606
            pidCallCount = count + 1
            if (turn != 0) return pidCache
            pidCache = Process.myPid()
            return pidCache
        }
    }
}

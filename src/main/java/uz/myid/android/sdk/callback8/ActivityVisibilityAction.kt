/*
 * Wraps a NativeCallbackActivity in a one-argument function object whose invoke packs itself and
 * the argument, then calls dispatchVisibility with four values from callbackOne.poll and a fixed
 * selector pair. dispatchVisibility computes a route with GuardMath.mix and GuardMath.select. The
 * non-1 route casts the argument to Boolean and dispatches again with a second selector pair. The
 * other route negates the flag and passes the activity and that flag to
 * NativeCallbackActivity.dispatchNative. lastState and stateSeed are companion fields shared by
 * all instances and updated modulo 128 along each path. The companion's callbackOne keeps a call
 * counter to refresh a cached CPU time.
 */
package uz.myid.android.sdk.callback8

import android.os.Process
import guard.GuardMath
import kotlin.jvm.internal.Lambda
import mixing.MixMath
import uz.myid.android.sdk.core.callback.callbackOne
import uz.myid.android.sdk.data.state.StateCounter

class ActivityVisibilityAction(
    @JvmField val activity: NativeCallbackActivity
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val args = arrayOf<Any?>(this, value)
        val first = callbackOne.poll()
        val second = callbackOne.poll()
        val third = callbackOne.poll()
        // The first three polls go to noiseC, noiseD and noiseB and the fourth to noiseA;
        // 975422743 and -975422743 form the selector pair.
        return dispatchVisibility(callbackOne.poll(), 975422743, third, args, -975422743, first, second)
    }

    companion object {
        /**
         * Elapsed CPU time truncated to Int by the companion callbackOne, 0 until its first fetch.
         */
        @JvmField
        var cpuTimeCache = 0

        /**
         * Shared by all instances and rewritten with % 128 on each dispatch path.
         */
        @JvmField
        var lastState = 0

        @JvmField
        var stateSeed = 1

        /**
         * Counts calls to the companion callbackOne and decides when the cached CPU time is
         * refreshed.
         */
        @JvmField
        var cpuCallCount = 0

        /**
         * Runs the action through an opaque route: one path forwards the boolean argument,
         * the other passes the activity and the inverted flag on to the native dispatcher.
         */
        @JvmStatic
        fun dispatchVisibility(
            noiseA: Int,
            selectorA: Int,
            noiseB: Int,
            args: Array<Any?>,
            selectorB: Int,
            noiseC: Int,
            noiseD: Int
        ): Unit? {
            val notSelA = selectorA.inv()
            val notSelB = selectorB.inv()
            val both = (notSelA or notSelB).inv()
            val maskA = (notSelA or noiseC).inv() or both or (notSelB or noiseC).inv()
            val notNoiseC = noiseC.inv()
            val maskB = (notSelB or notNoiseC).inv() or both
            val maskC = (notNoiseC or notSelA).inv() or selectorB
            val mixed = GuardMath.mix(noiseA, -1151578525, -700610695 * noiseB + (selectorA + selectorB + noiseD))
            // Any result other than 1 takes the forwarding path; a result of 1 takes the native
            // dispatch path below.
            if (GuardMath.select(
                    mixed, -395509760,
                    noiseA * 1568885315 + (noiseB * -499299047 + (noiseD * 323709601
                            + (maskC * 276 + (maskB * 276 + (maskA * 276 + (selectorB * 323709049 + (selectorA * 323709325 - 650539883))))))),
                    -772603904,
                    374145024 * mixed + (367394816 * noiseA + (-665714688 * noiseB + (-597557248 * noiseD + (-1762861932 * maskC
                            + (maskB * -1762861932 + (maskA * -1762861932 + (-1366800679 * selectorB + (1165304685 * selectorA + 1030029312))))))))
                ) != 1
            ) {
                val action = args[0] as ActivityVisibilityAction
                val value = args[1]
                val state = lastState
                val flipped = state xor 0xf
                // The expression equals state + 15: with lastState 0 the seed becomes 15, an odd
                // value that takes the else branch.
                val next = (((state and 0xf) or flipped) shl 1) - (-flipped).inv() - 1
                stateSeed = next % 128
                val parity = next % 2
                // The cast throws when the argument is null or not a Boolean.
                val visible = value as Boolean
                val forwardArgs = arrayOfNulls<Any>(2)
                val unit: Unit
                if (parity == 0) {
                    forwardArgs[0] = action
                    forwardArgs[1] = visible
                    val first = callbackOne.poll()
                    val second = callbackOne.poll()
                    val third = callbackOne.poll()
                    // Both branches forward the action and the flag with the same selector pair,
                    // 1032660361 and -1032660360.
                    dispatchVisibility(callbackOne.poll(), 1032660361, third, forwardArgs, -1032660360, first, second)
                    unit = Unit
                    val crash = 57 / 0
                } else {
                    forwardArgs[0] = action
                    forwardArgs[1] = visible
                    val first = callbackOne.poll()
                    val second = callbackOne.poll()
                    val third = callbackOne.poll()
                    dispatchVisibility(callbackOne.poll(), 1032660361, third, forwardArgs, -1032660360, first, second)
                    unit = Unit
                }
                val seed = stateSeed
                // The expression works out to seed + 81 before wrapping.
                val after = (seed xor 0x51) - (-(-((seed and 0x51) shl 1))).inv() - 1
                lastState = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return unit
            }
            val action = args[0] as ActivityVisibilityAction
            val visible = args[1] as Boolean
            val state = lastState
            // The two operands passed to blend add up to state + 88 (0x58).
            val blended = MixMath.blend(state xor 0x58, (state and 0x58) shl 1, 1, 128)
            stateSeed = blended
            val activity = action.activity
            val hidden: Boolean
            // hidden is always the negation of the incoming flag; only the state updates differ
            // between the branches.
            if (!visible) {
                val next = GuardMath.combine((blended or 0x78) shl 1, blended xor 0x78, 1, 128)
                lastState = next
                // The sum equals next + 29 (0x1d), wrapped to 128.
                stateSeed = ((next and 0x1d) + (next or 0x1d)) % 128
                hidden = true
            } else {
                val low = state and 3
                val rest = (state or 3) and low.inv()
                val twice = -(-(low shl 1))
                // rest is state xor 3 and twice is twice the low bits, so the sum equals state +
                // 3. It is computed from the lastState read earlier, not from blended.
                stateSeed = ((rest and twice) + (twice or rest)) % 128
                hidden = false
            }
            val chars = NativeCallbackActivity.charTable
            val nativeArgs = arrayOf<Any?>(activity, hidden)
            val first = StateCounter.read()
            val second = StateCounter.read()
            // dispatchNative receives the activity and the hidden flag; the pair 91284995 and
            // -91284962 picks its route.
            NativeCallbackActivity.dispatchNative(
                StateCounter.read(), 91284995, second, nativeArgs, -91284962,
                StateCounter.read(), first
            )
            val seed = stateSeed
            val doubled = (seed or 1) shl 1
            val negated = -(seed xor 1)
            // doubled + negated works out to seed + 1.
            val after = ((doubled or negated) shl 1) - (negated xor doubled)
            lastState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /** Returns the elapsed CPU time, refreshed once every 5609238 calls. */
        @JvmStatic
        fun callbackOne(): Int {
            val count = cpuCallCount
            // The first call fetches the real value, and the next 5609237 calls return the cached
            // one; toInt keeps only the low 32 bits of the Long.
            val turn = count % 5609238
            cpuCallCount = count + 1
            if (turn != 0) return cpuTimeCache
            cpuTimeCache = Process.getElapsedCpuTime().toInt()
            return cpuTimeCache
        }
    }
}

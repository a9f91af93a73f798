/*
 * One-argument callback that receives a visibility flag. It passes the wrapped callbackOne to
 * callbackOne.handleAction with one of two constant pairs, chosen by whether the flag is true.
 * didFinish runs a polynomial check to choose between acting now and recursing with fresh
 * JobStore.Cache samples and the same two arguments. It shares the companion counters tick and
 * phase, which each step rewrites from the other mod 128, and some parities throw. The acting path
 * returns null and the recursive path returns Unit.
 */
package uz.myid.android.sdk.callback10

import guard.Predicates
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.core.jobs.api.data.JobStore
import uz.myid.android.sdk.presentation.base.ScreenValues

internal class VisibilityLambda(private val outer: callbackOne) : Lambda<Unit?>(1), Function1<Any?, Unit?> {
    override fun invoke(booleanValue: Any?): Unit? {
        // Slot 0 holds the receiver and slot 1 the flag. A flag that is not Boolean fails the cast
        // inside didFinish.
        val args = arrayOf<Any?>(this, booleanValue)
        val first = JobStore.Cache.sample()
        val second = JobStore.Cache.sample()
        // Here key + bias is 1.
        return didFinish(first, 2016298071, JobStore.Cache.sample(), args, -2016298070, JobStore.Cache.sample(), second)
    }

    companion object {
        @JvmField
        var tick = 0

        @JvmField
        var phase = 1

        // The branch is picked by an opaque predicate over the arguments
        @JvmStatic
        fun didFinish(
            seed: Int,
            key: Int,
            mask: Int,
            args: Array<Any?>,
            bias: Int,
            spread: Int,
            salt: Int
        ): Unit? {
            val notKey = key.inv()
            val notSeed = seed.inv()
            val keyAndNotBias = (notKey or bias).inv()
            val mixTerm = (notKey or notSeed).inv() or keyAndNotBias or (notSeed or bias).inv()
            val orTerm = seed or keyAndNotBias
            val notBias = bias.inv()
            val selTerm = (seed or (notBias or key)).inv() or (notKey or notBias or notSeed).inv() or (notSeed or key or bias).inv()
            val mixed = Predicates.square_of_linear(spread, -1277752516, -1329026341 * mask + (key + bias + salt))
            if (Predicates.polynomial_value(
                    mixed, 1869086720,
                    spread * 731850196 + (mask * -1341978823 + (salt * 595972219 +
                        (selTerm * 252 + (orTerm * 252 + (mixTerm * -504 + (bias * 595971967 + (key * 595972471 + 129777640))))))),
                    -846725120,
                    -1783103488 * mixed + (1577058304 * spread + (494927872 * mask + (276824064 * salt + (935884852 * selTerm +
                        (orTerm * 935884852 + (-1871769704 * mixTerm + (-659060787 * bias + (1212708917 * key - 1912602624))))))))
                ) != 1
            ) {
                val lambda = args[0] as VisibilityLambda?
                val visible = args[1] as Boolean
                val count = tick
                val flipped = count xor 0x2b
                // (count and 0x2b) or flipped equals count or 0x2b, and doubling it minus flipped
                // gives count + 0x2b. A tick of 0 gives 43, which is odd, so the flag is handled.
                val step = (((count and 0x2b) or flipped) shl 1) - flipped
                phase = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // A true flag calls handleAction with constants summing to 29. False uses a pair
                // summing to 4.
                if (visible) {
                    JobStore.Cache.sample()
                    System.identityHashCode(lambda)
                    val screen = lambda!!.outer
                    val mark = callbackOne.stateMark
                    val actionArgs = arrayOf<Any?>(screen)
                    val last = ScreenValues.sample()
                    callbackOne.handleAction(
                        ScreenValues.sample(), ScreenValues.sample(),
                        ScreenValues.sample(), actionArgs, -214077634, 214077663, last
                    )
                    // next is phase + 75. With phase 43 it is 118, so tick becomes 118.
                    val next = -2 - (phase + 76).inv()
                    tick = next % 128
                    if (next % 2 != 0) {
                        val fault = 71 / 0
                    }
                    return null
                }
                val screen = lambda!!.outer
                val mark = callbackOne.stateMark
                val actionArgs = arrayOf<Any?>(screen)
                val last = ScreenValues.sample()
                callbackOne.handleAction(
                    ScreenValues.sample(), ScreenValues.sample(),
                    ScreenValues.sample(), actionArgs, 857145896, -857145892, last
                )
                val current = tick
                // toggled is current xor 0x6b and doubled is twice current and 0x6b. The final
                // expression adds them, giving current + 0x6b mod 128.
                val toggled = (current and 0x6b.inv()) or (current.inv() and 0x6b)
                val doubled = -(-((current and 0x6b) shl 1))
                phase = (((toggled or doubled) shl 1) - (doubled xor toggled)) % 128
                return null
            }
            val lambda = args[0] as VisibilityLambda?
            val raw = args[1]
            val count = tick
            // These steps yield tick + 1, because (c and 1) + (c or 1) = c + 1. A tick of 0 gives
            // an odd step and the first branch.
            val low = count and 1
            val mixedBits = (count xor 1) or low
            val step = (low and mixedBits) + (mixedBits or low)
            phase = step % 128
            val parity = step % 2
            val visible = raw as Boolean
            val nextArgs = arrayOfNulls<Any>(2)
            if (parity != 0) {
                nextArgs[0] = lambda
                nextArgs[1] = visible
                val first = JobStore.Cache.sample()
                val second = JobStore.Cache.sample()
                // Here key + bias is 0. The inner result is discarded, and this path returns Unit.
                didFinish(first, -1058611083, JobStore.Cache.sample(), nextArgs, 1058611083, JobStore.Cache.sample(), second)
                val result = Unit
                val current = tick
                // next is tick + 0x5f, and an odd value returns Unit.
                val next = ((current or 0x5f) shl 1) - (current xor 0x5f)
                phase = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            nextArgs[0] = lambda
            nextArgs[1] = visible
            val first = JobStore.Cache.sample()
            val second = JobStore.Cache.sample()
            didFinish(first, -1058611083, JobStore.Cache.sample(), nextArgs, 1058611083, JobStore.Cache.sample(), second)
            val result = Unit
            throw NullPointerException()
        }
    }
}

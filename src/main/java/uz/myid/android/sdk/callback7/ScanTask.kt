/*
 * A zero-argument function object that holds an MrzRecognizer session, a label and a two-argument
 * callback, and acts when it is invoked. invoke routes through the static dispatch, which takes
 * one of two paths by the value of DrawHelpers.polynomialValue. One path forwards session, label
 * and callback to MrzRecognizer.dispatch, and the other calls dispatch again with the task alone.
 * The shared counters callIndex and lastState decide by parity whether a path returns or throws,
 * and seed supplies a cached process uid.
 */
package uz.myid.android.sdk.callback7

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import uz.myid.android.sdk.core.guard.UidSeed
import uz.myid.android.sdk.callback10.SeedProvider

// Deferred call that hands the captured recognizer, label and callback over to MrzRecognizer.
class ScanTask(
    val session: MrzRecognizer,
    val label: String,
    val callback: Function2<Any?, Any?, Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Counters shared by all ScanTask instances and every dispatch call.
     */
    companion object {
        /**
         * Starts at 1; the forwarding path adds 11 to it to get lastState.
         */
        @JvmField
        var callIndex = 1

        /**
         * Counts seed calls and decides when the uid is read again.
         */
        @JvmField
        var uidCallCount = 0

        @JvmField
        var cachedUid = 0

        /**
         * Starts at 0; the re-entry path adds 41 to it to get callIndex.
         */
        @JvmField
        var lastState = 0

        // Every call is routed through an opaque selector computed from the integer arguments.
        @JvmStatic
        fun dispatch(first: Int, second: Int, third: Int, args: Array<Any?>, fourth: Int, fifth: Int, sixth: Int): Any? {
            val notFirst = first.inv()
            val notFirstOrThird = notFirst or third
            val notFourth = fourth.inv()
            val lowBlend = notFirstOrThird.inv() or (notFourth or third).inv()
            val midBlend = notFirstOrThird or notFourth
            val highBlend = (fourth or third).inv() or (notFirst or third.inv()).inv()
            val mixed = DrawHelpers.mix(fifth, 1761575915, -1311665080 * second + (third + first + sixth))
            if (DrawHelpers.polynomialValue(
                    mixed,
                    1627848704,
                    fifth * 1069087493 + (second * -858626504 + (sixth * 1226043599 +
                        (highBlend * 510 + (midBlend * -510 + (lowBlend * 510 + (first * 1226043089 +
                        (third * 1226044109 - 1701849991))))))),
                    739704832,
                    1783169024 * mixed + (-649461760 * fifth + (175112192 * second + (-77725696 * sixth +
                        (-1995296350 * highBlend + (1995296350 * midBlend + (lowBlend * -1995296350 +
                        (1917570655 * first + (-2073022045 * third + 412680192))))))))
                ) != 1
            ) {
                // next reduces to lastState + 41: lastState 0 gives 41, odd, so the nested call
                // runs and Unit is returned, while an even next runs the nested call and then 47 /
                // 0 throws ArithmeticException.
                val task = args[0] as ScanTask
                val state = lastState
                val next = ((state and 0x29.inv()) or (state.inv() and 0x29)) - ((state and 0x29) shl 1).inv() - 1
                callIndex = next % 128
                val parity = next % 2
                val nested = arrayOfNulls<Any>(1)
                val result: Unit
                if (parity == 0) {
                    nested[0] = task
                    val seedA = UidSeed.seed()
                    val seedB = UidSeed.seed()
                    dispatch(-2082135816, UidSeed.seed(), 2082135817, nested, seedA, UidSeed.seed(), seedB)
                    result = Unit
                    47 / 0
                } else {
                    nested[0] = task
                    val seedA = UidSeed.seed()
                    val seedB = UidSeed.seed()
                    dispatch(-2082135816, UidSeed.seed(), 2082135817, nested, seedA, UidSeed.seed(), seedB)
                    result = Unit
                }
                return result
            }
            // sum reduces to callIndex + 11: callIndex 1 gives 12, even, so the task is forwarded,
            // and with callIndex still 1 the later check is 1 + 87 = 88, even, so null is
            // returned; an odd sum forwards and then throws.
            val task = args[0] as ScanTask
            val index = callIndex
            val widened = index or 0xb
            val doubled = widened shl 1
            val negated = -((index and 0xb).inv() and widened)
            val sum = (doubled and negated) + (negated or doubled)
            lastState = sum % 128
            if (sum % 2 == 0) {
                val forwarded = arrayOf<Any?>(task.session, task.label, task.callback)
                val seedA = SeedProvider.seed()
                val seedB = SeedProvider.seed()
                val seedC = SeedProvider.seed()
                MrzRecognizer.dispatch(188878768, seedB, seedA, forwarded, -188878759, SeedProvider.seed(), seedC)
                val nextIndex = callIndex
                val check = ((nextIndex or 0x58) shl 1) - (nextIndex xor 0x58) - 1
                lastState = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return null
            }
            val forwarded = arrayOf<Any?>(task.session, task.label, task.callback)
            val seedA = SeedProvider.seed()
            val seedB = SeedProvider.seed()
            val seedC = SeedProvider.seed()
            MrzRecognizer.dispatch(188878768, seedB, seedA, forwarded, -188878759, SeedProvider.seed(), seedC)
            throw NullPointerException()
        }

        // Re-reads the process uid only once every 8853409 calls.
        @JvmStatic
        fun seed(): Int {
            val count = uidCallCount
            // The count starts at 0, so the first call reads the uid; once the Int count wraps
            // past its maximum the remainder turns negative, and only a zero remainder triggers a
            // new read.
            val remainder = count % 8853409
            uidCallCount = count + 1
            if (remainder != 0) return cachedUid
            cachedUid = android.os.Process.myUid()
            return cachedUid
        }
    }

    /**
     * Returns whatever dispatch yields, which is null or Unit on the paths that do not throw.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val seedA = UidSeed.seed()
        val seedB = UidSeed.seed()
        return dispatch(1721473123, UidSeed.seed(), -1721473123, args, seedA, UidSeed.seed(), seedB)
    }
}

/*
 * Adapts a two-argument function into a one-argument Kotlin lambda. invoke packs the lambda and
 * its argument into an array and hands it to dispatch. Depending on what DrawHelpers.select
 * returns, dispatch either calls the stored function with the ResultHolder's payload and a null
 * second argument, or calls itself again with fixed keys. The companion's int fields are static,
 * so every instance reads and writes the same state. cachedUid keeps its own cached process uid
 * next to that state.
 */
package uz.myid.android.sdk.callback10

import android.os.Process
import kotlin.jvm.internal.Lambda
import lazylist.DrawHelpers
import result.ResultHolder
import uz.myid.android.sdk.ui.callbacks.ResultCallbacks

/**
 * Declared arity is 1 to match the single-argument invoke. The wrapped two-argument function is
 * called only from dispatch, never from invoke directly.
 */
class ActionLambda(function: Function2<Any?, Any?, Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Receives the ResultHolder's payload as its first argument and null as its second. dispatch
     * discards whatever it returns.
     */
    @JvmField
    val callback: Function2<Any?, Any?, Any?> = function

    companion object {
        @JvmField
        var cachedUidValue = 0

        @JvmField
        var primaryState = 0

        @JvmField
        var secondaryState = 1

        /**
         * Incremented on every cachedUid call. Past Int.MAX_VALUE it wraps to negative values, and
         * negative multiples of 8525694 still give remainder 0.
         */
        @JvmField
        var uidCallCount = 0

        // Opaque branch selection; one path recurses with a second set of keys.
        @JvmStatic
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        fun dispatch(key1: Int, key2: Int, key3: Int, args: Array<Any?>, key4: Int, key5: Int, key6: Int): Any? {
            // NOT and OR combinations of key2, key3 and key4. They only feed the select arguments
            // below, and only select's result decides which branch runs.
            val noneSet = (key4 or key2 or key3).inv()
            val notKey4 = key4.inv()
            val notKey2 = key2.inv()
            val bothSet = (notKey4 or notKey2).inv()
            val notKey3 = key3.inv()
            val anyPair = (notKey4 or notKey3).inv() or bothSet or (notKey2 or notKey3).inv()
            val notKey3OrBoth = notKey3 or bothSet
            val mixed = DrawHelpers.scramble(key5, -719480883, 105149790 * key6 + (key4 + key2 + key1))
            // A select result other than 1 delivers the payload directly. A result of 1 falls
            // through to the path below, which calls dispatch again with 1793444015 and
            // -1793444015 as key2 and key4. All multiplications here wrap on Int overflow.
            if (DrawHelpers.select(
                    mixed, 1086324736,
                    key5 * -1121784475 + (key6 * -759332242 + (key1 * 910058489 +
                        (notKey3OrBoth * 484 + (anyPair * 484 + (noneSet * -484 + (key2 * 910058005 + (key4 * 910058005 + 1460508013))))))),
                    -1925185536,
                    -155189248 * mixed + (1702887424 * key5 + (-654311424 * key6 + (2071986176 * key1 + (-1798143484 * notKey3OrBoth +
                        (anyPair * -1798143484 + (1798143484 * noneSet + (-424837635 * key2 + (key4 * -424837635 + 281018368))))))))
                ) != 1
            ) {
                val lambda = args[0] as ActionLambda
                val holder = args[1] as ResultHolder
                val state = secondaryState
                // This works out to state + 0x47. From the initial secondaryState of 1 it gives
                // 72, so primaryState becomes 72 and the even value skips the throwing path.
                val next = ((state or 0x47) shl 1) - (-((state.inv() and 0x47) or (state and 0x47.inv()))).inv() - 1
                primaryState = next % 128
                // An odd next still invokes the callback and then throws NullPointerException, so
                // the caller sees an exception even though the payload was delivered.
                if (next % 2 != 0) {
                    lambda.callback.invoke(holder.payload(), null)
                    throw NullPointerException()
                }
                lambda.callback.invoke(holder.payload(), null)
                val current = primaryState
                secondaryState = DrawHelpers.blendMod(current and 0xb, (-(-(current or 0xb))).inv(), 1, 128)
                return null
            }
            val lambda = args[0] as ActionLambda
            val argument = args[1]
            val state = primaryState
            // Equals state + 63. From the initial primaryState of 0 it yields 63, which is odd, so
            // the else branch runs.
            val next = (state xor 0x40) + ((state and 0x40) shl 1) - 1
            secondaryState = next % 128
            val parity = next % 2
            val holder = argument as ResultHolder
            val nextArgs = arrayOfNulls<Any?>(2)
            val unit: Unit
            // Both branches build the same two-element array and make the same nested call. Only
            // the even branch goes on to the division.
            if (parity == 0) {
                nextArgs[0] = lambda
                nextArgs[1] = holder
                val firstSeed = ResultCallbacks.seed()
                val secondSeed = ResultCallbacks.seed()
                val thirdSeed = ResultCallbacks.seed()
                dispatch(secondSeed, 1793444015, firstSeed, nextArgs, -1793444015, ResultCallbacks.seed(), thirdSeed)
                unit = Unit
                // Deliberate crash on the unexpected parity.
                val fail = 79 / 0
            } else {
                nextArgs[0] = lambda
                nextArgs[1] = holder
                val firstSeed = ResultCallbacks.seed()
                val secondSeed = ResultCallbacks.seed()
                val thirdSeed = ResultCallbacks.seed()
                dispatch(secondSeed, 1793444015, firstSeed, nextArgs, -1793444015, ResultCallbacks.seed(), thirdSeed)
                unit = Unit
            }
            // Returns Unit whatever the nested dispatch returned.
            return unit
        }

        // Returns the process uid, refreshed only once every 8525694 calls.
        @JvmStatic
        fun cachedUid(): Int {
            // The very first call sees count 0 and phase 0, so it reads Process.myUid() before any
            // cached value is handed out. The next 8525693 calls return that cached value.
            val count = uidCallCount
            val phase = count % 8525694
            uidCallCount = count + 1
            if (phase != 0) {
                return cachedUidValue
            }
            cachedUidValue = Process.myUid()
            return cachedUidValue
        }
    }

    /**
     * Seeds are drawn as firstSeed, secondSeed, thirdSeed and then one inline. They land in key3,
     * key1, key6 and key5, with 1146843848 as key2 and -1146843847 as key4.
     */
    override fun invoke(p1: Any?): Any? {
        val args = arrayOf<Any?>(this, p1)
        val firstSeed = ResultCallbacks.seed()
        val secondSeed = ResultCallbacks.seed()
        val thirdSeed = ResultCallbacks.seed()
        return dispatch(secondSeed, 1146843848, firstSeed, args, -1146843847, ResultCallbacks.seed(), thirdSeed)
    }
}

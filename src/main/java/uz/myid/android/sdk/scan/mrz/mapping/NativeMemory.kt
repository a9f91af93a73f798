/*
 * Holds one boolean flag and gives it value semantics, with companion helpers that share the tick
 * and tock counters. equals and hashCode both go through dispatch, which runs its integer
 * arguments through Scramble.mix and Scramble.select to pick a hash path or an equality path. The
 * hash path yields 1 when flag is set and 0 otherwise. The equality path yields false for a
 * non-NativeMemory or a mismatched flag and true once the flags match. sampleFreeMemory caches the
 * runtime's free memory and refreshes it on a fixed call period, and callBridge invokes a
 * reflectively resolved static method taking three longs and an int.
 */
package uz.myid.android.sdk.scan.mrz.mapping

import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import mixing.Scramble
import runtime.reflect.methods.cache.MethodLookup
import uz.myid.android.sdk.util.stats.Ticker

/**
 * flag is the only state each instance carries; equals and hashCode are both derived from it
 * through dispatch.
 */
class NativeMemory(@JvmField val flag: Boolean = false) {

    companion object {

        @JvmField
        var tick = 0

        @JvmField
        var tock = 1

        @JvmField
        var callCount = 0

        /**
         * The last sampled value, returned unchanged between refreshes; it is 0 until the first
         * call.
         */
        @JvmField
        var lastFreeMemory = 0

        /**
         * Refreshes the sampled free memory once every 7961793 calls.
         */
        @JvmStatic
        fun sampleFreeMemory(): Int {
            val calls = callCount
            // The first call has phase 0 and samples at once. Calls 2 through 7961793 reuse the
            // cache, and call 7961794 refreshes again.
            val phase = calls % 7961793
            callCount = calls + 1
            if (phase != 0) {
                return lastFreeMemory
            }
            // freeMemory returns a Long byte count; toInt keeps only the low 32 bits, so values
            // above Int.MAX_VALUE wrap.
            lastFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            return lastFreeMemory
        }

        /**
         * The selector arguments choose between the hash path and the equality path.
         */
        @JvmStatic
        fun dispatch(
            first: Int,
            second: Int,
            key: Int,
            args: Array<Any?>,
            keyComplement: Int,
            third: Int,
            fourth: Int,
        ): Any {
            // These bitwise combinations of the selector pair only feed the linear sums given to
            // Scramble.select.
            val notComplement = keyComplement.inv()
            val notThird = third.inv()
            val spread = (key.inv() or notComplement).inv() or (notThird or key).inv() or (keyComplement or key).inv()
            val keyOrNotComplement = notComplement or key
            val widened = notThird or keyOrNotComplement
            val mixed = Scramble.mix(first, 1789173782, -1542968645 * fourth + (keyComplement + key + second))
            val branch = Scramble.select(
                mixed,
                484573184,
                first * -1428764534 + (fourth * 1059663509 + (second * -930070801 +
                        (widened * 607 + (keyOrNotComplement * -1214 + (spread * 607 +
                        (key * -930070194 + (keyComplement * -930071408 + 1959937684))))))),
                411172864,
                289275904 * mixed + (148897792 * first + (1802502144 * fourth + (-1555038208 * second +
                        (1186558865 * widened + (1921849566 * keyOrNotComplement + (spread * 1186558865 +
                        (-368479342 * key + (1553370224 * keyComplement + 752877568)))))))),
            )
            val fallback = false
            var hash = 1
            // On the hash path, hash starts at 1 and is replaced by 0 only when flag is false, so
            // the returned hash is 1 for true and 0 for false.
            if (branch != 1) {
                val memory = args[0] as NativeMemory
                val current = tick
                val flipped = current xor 0x37
                val next = Scramble.mixMod(((current and 0x37) or flipped) shl 1, (-flipped).inv(), 1, 128)
                tock = next
                val flagBit = if (memory.flag) 1 else 0
                if (flagBit != 0) {
                    val low = next and 0x79
                    val high = (next xor 0x79) or low
                    tick = (((low or high) shl 1) - (low xor high)) % 128
                } else {
                    hash = flagBit
                }
                // Two Ticker values are drawn and discarded, which advances Ticker's sequence on
                // every hash.
                Ticker.next()
                Ticker.next()
                return hash
            }
            // The equality path expects args to hold the receiver at index 0 and the compared
            // object at index 1.
            val memory = args[0] as NativeMemory
            val other = args[1]
            val current = tick
            val flipped = (current and 0x27.inv()) or (current.inv() and 0x27)
            val carry = (current and 0x27) shl 1
            // (x and y) + (x or y) equals x + y, and flipped plus carry equals tick + 39. From
            // tick 0 this gives 39, so tock becomes 39.
            val sum = (flipped and carry) + (flipped or carry)
            val state = sum % 128
            tock = state
            if (sum % 2 == 0) {
                1 / 0
            }
            if (memory === other) {
                val next = (((state xor 0x55) or (state and 0x55)) shl 1) - ((state and 0x55.inv()) or (state.inv() and 0x55))
                tick = next % 128
                return if (next % 2 == 0) true else fallback
            }
            // Anything that is not a NativeMemory, including null, compares unequal. next is state
            // + 79, and tock ends as next + 89, both modulo 128.
            if (other !is NativeMemory) {
                val low = state and 0x4f
                val doubled = ((state xor 0x4f) or low) shl 1
                val negated = -(low.inv() and (state or 0x4f))
                val next = ((doubled xor negated) + ((doubled and negated) shl 1)) % 128
                tick = next
                val masked = next and 0x59
                val total = masked + ((next xor 0x59) or masked)
                tock = total % 128
                if (total % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            val otherMemory = other as NativeMemory
            // Instances with different flags are unequal; only equal flags reach the true result.
            if (memory.flag != otherMemory.flag) {
                val low = current and 0xb
                val spreadBits = low.inv() and (current or 0xb)
                val doubled = -(-(low shl 1))
                val next = ((spreadBits or doubled) shl 1) - (doubled xor spreadBits)
                tock = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            // state + 0x78 - 1 is state + 119. With state 39 that is 158, which leaves tick at 30.
            val next = (state and 0x78) + (state or 0x78) - 1
            tick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }

        /**
         * Resolves the target method reflectively when it is not cached yet and
         * rethrows the cause of a failed invocation.
         */
        @JvmStatic
        fun callBridge(left: Long, middle: Long, right: Long, selector: Int): Long {
            // Arguments are boxed into a four-slot array in the target's parameter order: three
            // longs, then the selector.
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = selector
                args[2] = right
                args[1] = middle
                args[0] = left
                // A cached Method for this key skips resolution; only a null lookup recomputes the
                // inputs for MethodLookup.resolve.
                var method = MethodLookup.cached(-373432500)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // offset is 4957 minus the sign of the zoom-controls timeout, so 4956, 4957 or
                    // 4958. length is the jump-tap timeout shifted right by 16, plus 43.
                    val offset = 4957 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    val gravity = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 43
                    val types = arrayOfNulls<Class<*>>(4)
                    val longType = java.lang.Long.TYPE
                    types[0] = longType
                    types[1] = longType
                    types[2] = longType
                    types[3] = Integer.TYPE
                    // Resolution asks for a method named "a" whose parameter types are (long,
                    // long, long, int), matching the boxed arguments.
                    method = MethodLookup.resolve(offset, gravity, length, 654725740, false, "a", types)
                }
                // The null receiver makes this a static invocation; the boxed result is cast to
                // Long.
                return (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflective call failures arrive wrapped, as InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception. Throwables without a
                // cause are rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val args = arrayOf<Any?>(this, other)
        val first = Ticker.next()
        val second = Ticker.next()
        val third = Ticker.next()
        // args holds this and other. The Boolean cast succeeds only if dispatch takes the equality
        // path, because the hash path returns an Int.
        return dispatch(Ticker.next(), second, -198211151, args, 198211152, first, third) as Boolean
    }

    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val first = Ticker.next()
        val second = Ticker.next()
        val third = Ticker.next()
        // Only the receiver is passed, and the Int cast matches the hash path, whose value is 1 or
        // 0 depending on flag.
        return dispatch(Ticker.next(), second, -916211566, args, 916211566, first, third) as Int
    }

    override fun toString(): String {
        // The text is built before the counter update. tick then becomes tock + 95 modulo 128,
        // because doubled plus negated reduces to the same add-through-bitwise identity.
        val text = StringBuilder("callbackTwo(callbackThree=").append(flag).append(')').toString()
        val current = tock
        val merged = current or 0x5f
        val doubled = merged shl 1
        val negated = -((current and 0x5f).inv() and merged)
        val next = ((doubled or negated) shl 1) - (negated xor doubled)
        tick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }
}

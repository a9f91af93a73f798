/*
 * Holds a message, an integer code and an optional ttl, and wraps the constructor and every public
 * member in the same preamble around a shared static state array. The preamble reads that array
 * from a Field, found through callbackThree or resolved by a name decoded from the companion's
 * byte table. If the stored deadline is later than the time given by callbackOne.timeMethods[0],
 * it builds a fresh array seeded by BitMixer.mix and a xorshift step. Otherwise a reflectively
 * loaded static method supplies the array. It then stamps a new deadline into the array and writes
 * it back to the same field before the member does its own work, using table and tableKey, which
 * the companion fills on class load.
 */
package uz.myid.android.sdk.capture.model.internal

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.core.runtime.callbacks.callbackOne
import guard.core.runtime.callbacks.callbackThree
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import lazylist.DrawHelpers
import mixing.BitMixer

/**
 * A plain class, not a Throwable, so it cannot be thrown. equals, hashCode and toString are built
 * from the three constructor values.
 */
class MyIdInternalException(message: String, code: Int, ttl: Long? = null) {
    private val message: String
    /**
     * Backing value for the code property; the getter returns it only after running the preamble.
     */
    private val codeValue: Int
    /**
     * Null when no ttl was passed; hashCode maps null to 0 and toString prints it as null.
     */
    private val ttlValue: Long?

    val code: Int
        get() {
            // Refresh the shared check state held in the field resolved through callbackThree.
            var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
            // Both are snapshotted once per call; the JVM runs the companion init before the first
            // instance exists, so both are already filled.
            val data = table
            val key = tableKey
            // resolveField is reached only when the first lookup yields null. Every lookup in this
            // class decodes its name with data[4], key and 0xf, and data[80], so all of them ask
            // for the same name.
            if (holder == null) {
                // TextUtils.indexOf on an empty string returns -1, getBitsPerPixel(0) returns -1
                // and getTrimmedLength("") is 0, so the arguments are 2801, 51672 and 70.
                val fieldId = TextUtils.indexOf("", '0', 0) + 2802
                val fieldKey = (51671 - ImageFormat.getBitsPerPixel(0)).toChar()
                val fieldSize = TextUtils.getTrimmedLength("") + 70
                val nameOut = arrayOfNulls<Any>(1)
                // With tableKey at 185, key and 0xf is 9; decode places the resulting name in
                // nameOut[0].
                decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
                holder = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
            }
            // The field is static, so get(null) reads a class-wide value; null means nothing has
            // been published yet, and the code falls through to the reflective path.
            val stored = (holder as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            if (stored != null) {
                // stored[1] is a one-element LongArray holding the deadline written by an earlier
                // call.
                val expiry = (stored[1] as LongArray)[0]
                // The current time comes from invoking the first entry of callbackOne.timeMethods
                // statically; deadlines below are added to it directly, in whatever unit it
                // returns.
                now = (callbackOne.timeMethods[0] as Method).invoke(null) as Long
                // Only a deadline still in the future lets the state be rebuilt here; an equal or
                // earlier one leaves state null.
                if (expiry > now) {
                    // A new two-slot array is built rather than mutating stored: slot 0 gets the
                    // seed, slot 1 a copy of the old deadline that is overwritten further down.
                    state = arrayOfNulls<Any>(2)
                    state[0] = IntArray(1)
                    val stamps = LongArray(1)
                    state[1] = stamps
                    val stamp = (stored[1] as LongArray)[0]
                    stamps[0] = stamp
                    // The seed starts from this object's identity hash. The last BitMixer.mix
                    // argument is the same int the fallback below passes to the reflective method.
                    val identity = System.identityHashCode(this)
                    val mixed = BitMixer.mix((0xc7bd1ade.toInt() or identity).inv() or 0x43c12d0, 433,
                            (0xc7bd1ade.toInt() or (0xc7e73d0 or identity).inv()) * -433
                                    + ((identity.inv() or 0xf7bd9eff.toInt()).inv() * 433 - 524484610), 754724057)
                    // A 32-bit xorshift step (left 13, unsigned right 17, left 5) applied once to
                    // the mixed value; an input of 0 stays 0.
                    val shifted = mixed xor (mixed shl 13)
                    val shiftedAgain = shifted xor (shifted ushr 17)
                    (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                    // Both counters stay in 0..127, since each assignment reduces a non-negative
                    // sum mod 128; e.g. flowCounter 100 gives (100 + 67) % 128 = 39.
                    flowCursor = (flowCounter + 67) % 128
                }
            }
            // Reached when no state was stored or its deadline has passed; the replacement array
            // comes from a static method found by reflection.
            if (state == null) {
                flowCounter = (flowCursor + 87) % 128
                state = try {
                    val args = arrayOf<Any?>(754724057)
                    val entry = data[26]
                    val classOut = arrayOfNulls<Any>(1)
                    // The class name is decoded from table with data[26] as both initial value and
                    // length, and an offset formed by OR-ing 0x2a into it.
                    decode((entry.toInt() or 0x2a).toByte().toInt(), entry.toShort(), entry.toShort(), classOut)
                    val target = Class.forName(classOut[0] as String)
                    val methodLength = (data[80] + 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decode(78, (key and 0xf).toByte().toShort(), methodLength.toShort(), methodOut)
                    // getMethod needs a public static method taking one int; its result must be an
                    // array whose slot 1 is a LongArray, or the casts below fail.
                    target.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original; a failure with a null cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                // On this path the base time is the stamp returned by the method, not the clock.
                now = (state[1] as LongArray)[0]
            }
            // Deadline is the base time plus 4892; a base of 1000 stores 5892. The other members
            // use nearby offsets such as 5031 and 4861.
            val deadline = now + 4892L
            (state[1] as LongArray)[0] = deadline
            // The field is looked up again before publishing. With a positive zoom-controls
            // timeout these arguments also come to 2801, 51672 and 70.
            var holderAgain: Any? = callbackThree.NativeCallbackActivity(-474348783)
            if (holderAgain == null) {
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val fieldId = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 2800
                val fieldKey = (51671 - ImageFormat.getBitsPerPixel(0)).toChar()
                val fieldSize = 70 - Color.blue(0)
                val nameOut = arrayOfNulls<Any>(1)
                decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
                holderAgain = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
            }
            (holderAgain as Field).set(null, state)
            // Returns the constructor's code only after the write-back, so every read of code
            // refreshes the shared deadline.
            return codeValue
        }

    /**
     * Same refresh as the code getter, with its own seed inputs and a 5031 offset, then returns
     * ttlValue.
     */
    val ttl: Long?
        get() {
            var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
            val key = tableKey
            val data = table
            if (holder == null) {
                // lastIndexOf on an empty string is -1, getPackedPositionChild(0L) is -1 for a
                // group position and getMaxVolume is positive, so the arguments are 2801, 51672
                // and 70.
                val fieldId = TextUtils.lastIndexOf("", '0', 0) + 2802
                val fieldKey = (ExpandableListView.getPackedPositionChild(0L) + 51673).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val fieldSize = 71 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val nameOut = arrayOfNulls<Any>(1)
                decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
                holder = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
            }
            val stored = (holder as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            if (stored != null) {
                val expiry = (stored[1] as LongArray)[0]
                now = (callbackOne.timeMethods[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    state = arrayOfNulls<Any>(2)
                    state[0] = IntArray(1)
                    val stamps = LongArray(1)
                    state[1] = stamps
                    val stamp = (stored[1] as LongArray)[0]
                    stamps[0] = stamp
                    // The identity hash enters inverted, and the mixing constants differ from the
                    // code getter's.
                    val inverted = System.identityHashCode(this).inv()
                    val mixed = BitMixer.mix((inverted or 0xc03ddfc0.toInt()).inv() or 0x13c0202e, 983,
                            ((0x13fdaeee or inverted).inv() or 0xc03ddfc0.toInt()) * -983 - 2103506194, -1735665464)
                    val shifted = mixed xor (mixed shl 13)
                    val shiftedAgain = shifted xor (shifted ushr 17)
                    (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                }
            }
            if (state == null) {
                state = try {
                    val args = arrayOf<Any?>(-1735665464)
                    val initialByte = data[26]
                    val offsetByte = data[40]
                    // The class-name length is the negated byte at index 9, narrowed back to a
                    // byte; the method name comes from a second decode driven by data[15] and
                    // data[11].
                    val lengthByte = (-data[9]).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decode(offsetByte.toInt(), initialByte.toShort(), lengthByte.toShort(), classOut)
                    val target = Class.forName(classOut[0] as String)
                    val methodInitial = (-data[15]).toByte()
                    val methodLength = (data[11] + 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decode((methodInitial.toInt() or 0x21).toByte().toInt(), methodInitial.toShort(), methodLength.toShort(), methodOut)
                    target.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                now = (state[1] as LongArray)[0]
                // This counter update runs only on the fallback path.
                flowCursor = (flowCounter + 113) % 128
            }
            val deadline = now + 5031L
            (state[1] as LongArray)[0] = deadline
            var holderAgain: Any? = callbackThree.NativeCallbackActivity(-474348783)
            if (holderAgain == null) {
                // getPackedPositionChild(0L) is -1, so fieldId is 2801; myTid() shr 22 is 0 for
                // thread ids below 4194304, giving fieldSize 70.
                val fieldId = 2800 - ExpandableListView.getPackedPositionChild(0L)
                val fieldKey = (TextUtils.indexOf("", "") + 51672).toChar()
                val fieldSize = (android.os.Process.myTid() shr 22) + 70
                val nameOut = arrayOfNulls<Any>(1)
                decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
                holderAgain = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
            }
            (holderAgain as Field).set(null, state)
            // flowCounter becomes flowCursor + 119 reduced mod 128; e.g. flowCursor 20 gives 139
            // and a counter of 11.
            val step = flowCursor + 119
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The constructor's ttl, possibly null.
            return ttlValue
        }

    /**
     * Runs the preamble before any property is assigned, then checks message and stores the three
     * constructor values; nothing here reads codeValue or ttlValue before they are set.
     */
    init {
        var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
        val key = tableKey
        val data = table
        if (holder == null) {
            // For the usual small touch slop, fling velocity and pid, the shifts give 0 and the
            // arguments are again 2801, 51672 and 70.
            val fieldId = (ViewConfiguration.getTouchSlop() shr 8) + 2801
            val fieldKey = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 51672).toChar()
            val fieldSize = 70 - (android.os.Process.myPid() shr 22)
            val nameOut = arrayOfNulls<Any>(1)
            decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
            holder = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var now = 0L
        var state: Array<Any?>? = null
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            now = (callbackOne.timeMethods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                state = arrayOfNulls<Any>(2)
                val seeds = IntArray(1)
                state[0] = seeds
                val stamps = LongArray(1)
                state[1] = stamps
                val stamp = (stored[1] as LongArray)[0]
                stamps[0] = stamp
                // Inside init, code names the constructor parameter, which shadows the property,
                // so this reads the argument and does not run the getter's preamble.
                val inverted = code.inv()
                val mixed = BitMixer.mix((0xed5f50f9.toInt() or inverted).inv() or 0x2802d04, 933,
                        (0xed5f50f9.toInt() or (0xe6dc3db5.toInt() or inverted).inv()) * -933 - 411457500, 1237214518)
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                seeds[0] = shiftedAgain xor (shiftedAgain shl 5)
            }
        }
        if (state == null) {
            state = try {
                val args = arrayOf<Any?>(104173601)
                val initialByte = data[26]
                val offsetByte = data[40]
                val lengthByte = (-data[9]).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decode(offsetByte.toInt(), initialByte.toShort(), lengthByte.toShort(), classOut)
                val target = Class.forName(classOut[0] as String)
                val methodInitial = (-data[15]).toByte()
                val methodLength = (data[11] + 1).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decode((methodInitial.toInt() or 0x21).toByte().toInt(), methodInitial.toShort(), methodLength.toShort(), methodOut)
                target.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            now = (state[1] as LongArray)[0]
        }
        val deadline = now + 4861L
        (state[1] as LongArray)[0] = deadline
        var holderAgain: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holderAgain == null) {
            val elapsed = SystemClock.elapsedRealtime()
            // elapsedRealtime is positive on a running device, so fieldId is 2802 - 1 = 2801.
            val fieldId = 2802 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
            val fieldKey = (51672 - TextUtils.indexOf("", "", 0)).toChar()
            // resolveSizeAndState(0, 0, 0) returns 0 for an UNSPECIFIED spec of size 0, so
            // fieldSize is 70.
            val fieldSize = 70 - View.resolveSizeAndState(0, 0, 0)
            val nameOut = arrayOfNulls<Any>(1)
            decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
            holderAgain = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
        }
        (holderAgain as Field).set(null, state)
        // The published seed feeds Int arithmetic that wraps modulo 2^32 and ends in the start
        // index used for the parameter name below.
        val seed = (state[0] as IntArray)[0]
        val square = seed * seed
        val scaled = -(713794118 * seed)
        // (a or b) shl 1 minus (a xor b) equals a + b; e.g. 3 and 5 give 14 - 6 = 8. So sum is
        // square + scaled, and the same identity recurs below.
        val sum = ((square or scaled) shl 1) - (square xor scaled)
        val scaledAgain = -(seed * 1814213552)
        val total = ((sum or scaledAgain) shl 1) - (scaledAgain xor sum)
        // (total and K) + (K or total) is another form of total + K; e.g. total 1 and K 2 give 0 +
        // 3 = 3.
        val biased = (total and 0x4fd15219) + (0x4fd15219 or total)
        val high = biased shr 16
        val highQuotient = (((high or 0xfffe0001.toInt()) shl 1) - (high xor 0xfffe0001.toInt())) / 65536
        val highStep = (highQuotient and 1) + (highQuotient or 1)
        val top = biased shr 25
        val topQuotient = ((top and 0xfe.inv()) + (top or 0xffffff01.toInt())) / 128
        val masked = -(((topQuotient xor 1) + ((topQuotient and 1) shl 1)) xor ((biased xor highStep) + ((highStep and biased) shl 1))) + 7
        val upper = masked shr 21
        val upperQuotient = (((upper or 0xfffff001.toInt()) shl 1) - (upper xor 0xfffff001.toInt())) / 2048
        val upperStep = (upperQuotient xor 1) + ((upperQuotient and 1) shl 1)
        // checkNotNullParameter throws NullPointerException when a Java caller passes null. The
        // name it reports is a suffix of the literal starting at the computed index; a zero
        // divisor or an index past the end throws before the check.
        Intrinsics.checkNotNullParameter(message,
                "1,17,message".substring(5565 / ((masked and -((upperStep xor 1) + ((upperStep and 1) shl 1))) * 159)))
        // Assigned last, so the properties are set only after the state is published and message
        // has passed the check.
        this.message = message
        this.codeValue = code
        this.ttlValue = ttl
    }

    /**
     * Runs the preamble first, so even a self-comparison refreshes the shared state; then compares
     * message, code and ttl in that order.
     */
    override fun equals(other: Any?): Boolean {
        var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
        val key = tableKey
        val data = table
        if (holder == null) {
            val fieldId = Color.red(0) + 2801
            val fieldKey = (51671 - MotionEvent.axisFromString("")).toChar()
            val fieldSize = 70 - TextUtils.getTrimmedLength("")
            val nameOut = arrayOfNulls<Any>(1)
            decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
            holder = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var state: Array<Any?>? = null
        var now = 0L
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            now = (callbackOne.timeMethods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                val stamps = LongArray(1)
                state[1] = stamps
                val stamp = (stored[1] as LongArray)[0]
                stamps[0] = stamp
                // The identity hash enters inverted and masked before BitMixer.mix.
                val masked = (System.identityHashCode(this).inv() or 0xfd5937cb.toInt()).inv()
                val mixed = BitMixer.mix(0x2c493181 or masked, 970, (0xd110064a.toInt() or masked) * -970 - 2061061398, 603816857)
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
            }
        }
        if (state == null) {
            state = try {
                val args = arrayOf<Any?>(603816857)
                val initialByte = data[26]
                val offsetByte = data[40]
                val lengthByte = (-data[9]).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decode(offsetByte.toInt(), initialByte.toShort(), lengthByte.toShort(), classOut)
                val target = Class.forName(classOut[0] as String)
                val methodInitial = (-data[15]).toByte()
                val methodLength = (data[11] + 1).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decode((methodInitial.toInt() or 0x21).toByte().toInt(), methodInitial.toShort(), methodLength.toShort(), methodOut)
                target.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            now = (state[1] as LongArray)[0]
        }
        val deadline = now + 4891L
        (state[1] as LongArray)[0] = deadline
        var holderAgain: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holderAgain == null) {
            val fieldId = KeyEvent.normalizeMetaState(0) + 2801
            val fieldKey = (TextUtils.lastIndexOf("", '0') + 51673).toChar()
            val fieldSize = View.MeasureSpec.makeMeasureSpec(0, 0) + 70
            val nameOut = arrayOfNulls<Any>(1)
            decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
            holderAgain = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
        }
        (holderAgain as Field).set(null, state)
        // The identity and type checks follow the write-back, so a mismatch still leaves the
        // refreshed state in place.
        if (this === other) return true
        if (other !is MyIdInternalException) return false
        // Kotlin == on Strings uses String.equals; flowCursor moves only on this mismatch.
        if (message != other.message) {
            flowCursor = (flowCounter + 11) % 128
            return false
        }
        // When codes differ, result is 0 divided by a seed-derived product. For any nonzero
        // product it is 0, so (result and 1) is 0 and the method returns false.
        if (codeValue != other.codeValue) {
            val seed = (state[0] as IntArray)[0]
            val square = seed * seed
            val scaled = -(1053596559 * seed)
            // (a xor b) + ((a and b) shl 1) is a + b, so sum is square + scaled.
            val sum = (square xor scaled) + ((square and scaled) shl 1)
            val scaledAgain = -(seed * 1991650751)
            val total = ((sum or scaledAgain) shl 1) - (scaledAgain xor sum)
            val biased = (total xor 0x5760e4f1) + ((0x5760e4f1 and total) shl 1)
            val high = biased shr 19
            val highQuotient = (((high or 0xffffc001.toInt()) shl 1) - (high xor 0xffffc001.toInt())) / 8192
            val highStep = (highQuotient and 1) + (highQuotient or 1)
            val middle = biased shr 16
            val middleQuotient = ((middle and 0x1fffe.inv()) + (middle or 0xfffe0001.toInt())) / 65536
            val masked = -(((middleQuotient and 1) + (middleQuotient or 1)) xor ((biased xor highStep) + ((highStep and biased) shl 1))) + 3
            val upperQuotient = ((masked shr 18) - 32767) / 16384
            val upperStep = (upperQuotient xor 1) + ((upperQuotient and 1) shl 1)
            val result = 0 / ((masked and -(((upperStep or 1) shl 1) - (upperStep xor 1))) * 1699)
            val step = flowCounter + 73
            flowCursor = step % 128
            if (step % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 65 / 0
            }
            return (result and 1) != 0
        }
        // Kotlin == on Long? treats two nulls as equal and a null as unequal to any set value.
        if (ttlValue != other.ttlValue) {
            return false
        }
        return true
    }

    /**
     * Same preamble, then a hash from message, code and ttl in which the multiplier on the message
     * hash comes from seed arithmetic.
     */
    override fun hashCode(): Int {
        var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
        val data = table
        val key = tableKey
        var ttlHash = 0
        if (holder == null) {
            val fieldId = (ViewConfiguration.getLongPressTimeout() shr 16) + 2801
            val fieldKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 51672).toChar()
            val fieldSize = 69 - TextUtils.indexOf("", '0')
            val nameOut = arrayOfNulls<Any>(1)
            decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
            holder = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var now = 0L
        var state: Array<Any?>? = null
        if (stored != null) {
            // This update runs whenever a state was stored, before its deadline is checked.
            flowCursor = (flowCounter + 45) % 128
            val expiry = (stored[1] as LongArray)[0]
            now = (callbackOne.timeMethods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                val stamps = LongArray(1)
                state[1] = stamps
                val stamp = (stored[1] as LongArray)[0]
                stamps[0] = stamp
                // Here the mixing input is the process id rather than an identity hash, so every
                // instance in one process feeds BitMixer.mix the same values.
                val pid = android.os.Process.myPid()
                val mixed = BitMixer.mix((pid or 0xefff6e6e.toInt()).inv(), 283,
                        ((0xed3f2e4a.toInt() or pid).inv() or 0x2c04024) * -283 + 910907676, -1120546870)
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
            }
        }
        if (state == null) {
            state = try {
                val args = arrayOf<Any?>(-1120546870)
                val entry = data[26]
                val classOut = arrayOfNulls<Any>(1)
                decode((entry.toInt() or 0x2a).toByte().toInt(), entry.toShort(), entry.toShort(), classOut)
                val target = Class.forName(classOut[0] as String)
                val methodLength = (data[80] + 1).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decode(78, (key and 0xf).toByte().toShort(), methodLength.toShort(), methodOut)
                target.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            now = (state[1] as LongArray)[0]
        }
        val deadline = now + 4945L
        (state[1] as LongArray)[0] = deadline
        var holderAgain: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holderAgain == null) {
            val fieldId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2801
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val fieldKey = ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 51671).toChar()
            val fieldSize = KeyEvent.normalizeMetaState(0) + 70
            val nameOut = arrayOfNulls<Any>(1)
            decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
            holderAgain = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
        }
        (holderAgain as Field).set(null, state)
        // String hashes depend only on content, so equal messages contribute equally.
        val messageHash = message.hashCode()
        val seed = (state[0] as IntArray)[0]
        val square = seed * seed
        val scaled = -(1950216079 * seed)
        // (a and b) + (a or b) is a + b, so sum is square + scaled.
        val sum = (square and scaled) + (square or scaled)
        val scaledAgain = -(seed * 61411293)
        val total = (sum xor scaledAgain) + ((scaledAgain and sum) shl 1)
        val biased = (total and 0x973a1564.toInt()) + (0x973a1564.toInt() or total)
        val top = biased shr 24
        val topQuotient = (((top or 0xfffffe01.toInt()) shl 1) - (top xor 0xfffffe01.toInt())) / 256
        val topStep = (topQuotient xor 1) + ((topQuotient and 1) shl 1)
        val masked = -(DrawHelpers.fold(biased shr 21, 4095, 2048, -1) xor ((biased and topStep) + (topStep or biased)))
        val offset = (masked and 8) + (masked or 8)
        val folded = DrawHelpers.fold(offset shr 26, 127, 64, -1)
        // partial is (q * messageHash + codeValue) * 31, where q is 261144 divided by a
        // seed-derived product, and a zero product throws ArithmeticException. With q 1,
        // messageHash 10 and code 2 this is 372.
        val partial = (261144 / (((-(((folded or 1) shl 1) - (folded xor 1))) and offset) * 1053) * messageHash + codeValue) * 31
        val ttlValue = this.ttlValue
        val step: Int
        // A null ttl adds 0; otherwise Long.hashCode, the xor of the value's two 32-bit halves, is
        // added.
        if (ttlValue == null) {
            step = flowCounter + 17
        } else {
            ttlHash = ttlValue.hashCode()
            step = flowCounter + 15
        }
        // Both counters move on either branch; only the constant, 17 or 15, differs.
        flowCursor = step % 128
        flowCounter = (flowCursor + 41) % 128
        // ttlHash is added to partial without a further multiplier.
        return partial + ttlHash
    }

    /**
     * Builds text shaped like a data-class toString, after the preamble has refreshed the shared
     * state.
     */
    override fun toString(): String {
        flowCursor = (flowCounter + 81) % 128
        var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
        val key = tableKey
        val data = table
        if (holder == null) {
            // complexToFraction(0, ...) is 0 and the zoom timeout is positive, so the arguments
            // come to 2801, 51672 and 70.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val fieldId = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2801
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val fieldKey = (51673 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
            val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
            val fieldSize = (if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1) + 69
            val nameOut = arrayOfNulls<Any>(1)
            decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
            holder = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var now = 0L
        var state: Array<Any?>? = null
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            now = (callbackOne.timeMethods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                val stamps = LongArray(1)
                state[1] = stamps
                val stamp = (stored[1] as LongArray)[0]
                stamps[0] = stamp
                // The identity hash is used both plain and inverted in the mixing inputs.
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                val mixed = BitMixer.mix(identity or 0x2200414c, 54,
                        ((0xfb00d3fc.toInt() or identity).inv() or 0x2200414c or (inverted or 0x4ff2c03).inv()) * 54
                                + ((0x3a2802 or (0x26c5454d or inverted).inv()) * -108 - 564232842), -1509720566)
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
            }
        }
        if (state == null) {
            flowCursor = (flowCounter + 35) % 128
            state = try {
                val args = arrayOf<Any?>(-1509720566)
                val initialByte = data[26]
                val offsetByte = data[40]
                val lengthByte = (-data[9]).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decode(offsetByte.toInt(), initialByte.toShort(), lengthByte.toShort(), classOut)
                val target = Class.forName(classOut[0] as String)
                val methodInitial = (-data[15]).toByte()
                val methodLength = (data[11] + 1).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decode((methodInitial.toInt() or 0x21).toByte().toInt(), methodInitial.toShort(), methodLength.toShort(), methodOut)
                target.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            now = (state[1] as LongArray)[0]
        }
        val deadline = now + 4905L
        (state[1] as LongArray)[0] = deadline
        var holderAgain: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holderAgain == null) {
            // getMinVolume is 0, so fieldId is 2801; combineMeasuredStates(0, 0) and
            // getDeadChar(0, 0) are 0, giving 51672 and 70.
            val minVolume = AudioTrack.getMinVolume()
            val fieldId = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2801
            val fieldKey = (51672 - View.combineMeasuredStates(0, 0)).toChar()
            val fieldSize = KeyEvent.getDeadChar(0, 0) + 70
            val nameOut = arrayOfNulls<Any>(1)
            decode(data[4].toInt(), (key and 0xf).toByte().toShort(), data[80].toShort(), nameOut)
            holderAgain = callbackThree.resolveField(fieldId, fieldKey, fieldSize, 755076657, false, nameOut[0] as String, null)
        }
        (holderAgain as Field).set(null, state)
        // message and code are appended before the seed arithmetic; the text between code and ttl
        // depends on the substring chosen below.
        val builder = StringBuilder("MyIdInternalException(message=").append(message).append(", code=")
                .append(codeValue)
        val seed = (state[0] as IntArray)[0]
        // -(inv(y)) - 1 equals y, so sum is seed * seed + (-(398806131 * seed)).
        val sum = seed * seed - (-(398806131 * seed)).inv() - 1
        val scaled = -(seed * 1001510181)
        val total = ((sum or scaled) shl 1) - (scaled xor sum) - -871244432
        val folded = DrawHelpers.fold(total shr 23, 1023, 512, -1)
        val top = total shr 24
        val topQuotient = ((top xor 0xfffffe01.toInt()) + ((top and 0x1fe.inv()) shl 1)) / 256
        val masked = -(((topQuotient xor 1) + ((topQuotient and 1) shl 1)) xor ((total xor folded) + ((folded and total) shl 1)))
        val offset = (masked xor 8) + ((masked and 8) shl 1)
        val upper = offset shr 25
        val upperQuotient = ((upper xor 0xffffff01.toInt()) + ((upper and 0xfe.inv()) shl 1)) / 128
        val upperStep = (upperQuotient and 1) + (upperQuotient or 1)
        // The separator before ttl is the literal's suffix starting at 64 divided by a
        // seed-derived amount. A zero divisor throws ArithmeticException, and a start past the end
        // throws StringIndexOutOfBoundsException.
        val text = builder.append("0\\5\\, ttl=".substring(64 / (((-(((upperStep or 1) shl 1) - (upperStep xor 1))) and offset) shl 1)))
                .append(ttlValue).append(')').toString()
        // flowCursor is set again here, so each toString call writes it twice.
        flowCursor = (flowCounter + 13) % 128
        return text
    }

    /**
     * Shared by all instances: the bytes decode reads, their key, and the two counters the members
     * update.
     */
    companion object {
        /**
         * Filled once by initTable; every class, method and field name the members resolve is
         * decoded from it, so changing a byte changes those names.
         */
        @JvmStatic
        lateinit var table: ByteArray

        /**
         * Only its low four bits are used, as the initial argument of every field-name decode.
         */
        @JvmField
        var tableKey: Int = 0

        /**
         * Read and rewritten together with flowCursor; every assignment to either reduces mod 128,
         * so both stay in 0..127.
         */
        @JvmField
        var flowCounter: Int = 0

        @JvmField
        var flowCursor: Int = 0

        /**
         * initTable must run before any decode or instance reads table; it also sets tableKey to
         * 185, replacing the 0 assigned just before.
         */
        init {
            tableKey = 0
            initTable()
            flowCounter = 0
            flowCursor = 1
        }

        // Rebuilds a string from the table into out[0].
        @JvmStatic
        fun decode(offset: Int, initial: Short, length: Short, out: Array<Any?>) {
            // Each later character reads the byte after the current index, so the first byte
            // consumed is table[offset + 5].
            var index = offset + 4
            // The first character is 117 - 2 * initial, narrowed to a byte; e.g. initial 10 gives
            // 97.
            var value = 117 - initial * 2
            // The result has 37 - length characters, so length must be at most 36; length 30 gives
            // 7 characters with a last index of 6.
            val bytes = ByteArray(37 - length)
            val last = 36 - length
            val data: ByteArray? = table
            var position = -1
            if (data == null) {
                value = last + -index - 3
                position = -1
            }
            // Each pass stores the current value, stops once index last is written, and otherwise
            // moves to value - table[index] - 3; e.g. 97 and a byte of -5 give 99.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so -1
                    // becomes U+00FF.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + -data!![index] - 3
            }
        }

        @JvmStatic
        fun initTable() {
            // decode reads these bytes as running differences, so editing one byte shifts every
            // later character of any string that spans it.
            table = byteArrayOf(88, -44, -68, 3, -1, -14, -3, 7, -2, -5, -11, 34, -38, -16, 14, -8, 73, -66, -15, 13, 2, 51, -54,
                    -16, 7, -17, 0, 3, 2, 51, -72, 12, -10, 58, -56, 50, -58, 52, -58, 49, 10, -64, 58, -18, 12, -20, 49,
                    -8, 73, -66, -15, 13, 2, 51, -54, -16, 7, -17, 0, 3, 2, 51, -72, 12, -10, 58, -54, 48, -54, 48, -55, 49,
                    -56, -1, -14, -3, 7, -2, -5, -11, 25, -34, 6, -1, -14, -3, 7, -2, -5, -11, 25, -34, 6)
            // Its low nibble, 9, is the initial value every field-name decode uses.
            tableKey = 185
        }
    }
}

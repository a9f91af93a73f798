/*
 * Holds an error's message, integer code and optional ttl as a plain value type (it does not
 * extend Throwable), with data-class style equality, hashing and text form. Each constructor and
 * each of getMessage, equals, hashCode and toString first refreshes one shared static Field
 * obtained from callbackThree under one key, whose name is rebuilt by decodeString from keyBytes;
 * the field holds a two-slot array of an int token and a long expiry. When the stored expiry is
 * still ahead of the Long returned by callbackOne.methods[0], a new token is mixed locally with an
 * xorshift step; otherwise a reflectively named static method supplies a fresh array. In both
 * cases the expiry is pushed forward before the array is written back, and the token then feeds
 * integer arithmetic that yields a value the member needs. stateA and stateB are shared counters
 * advanced along the way, and the companion init must fill keyBytes before any name is decoded.
 */
package uz.myid.android.sdk.capture

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import constraints.ConstraintLinks
import guard.core.dispatch.bridge.callbackOne
import guard.core.dispatch.bridge.callbackThree
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import lazylist.DrawHelpers
import mixing.BitMixer

/**
 * Equality and hashing cover message, code and ttl in that order, but each of those members also
 * rewrites the shared token field before it computes its answer.
 */
class MyIdException {

    /**
     * Exposed as a public field to Java callers; assigned once in the three-argument constructor,
     * after the non-null parameter check.
     */
    @JvmField
    val message: String
    @JvmField
    val code: Int
    /**
     * Nullable: the two-argument constructor passes null, hashCode counts null as 0, and toString
     * prints it as null.
     */
    @JvmField
    val ttl: Long?

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * guardCode returns code unchanged after running its own token refresh, so this form differs
     * from the three-argument one only in passing ttl as null. Because guardCode runs before the
     * delegated body, one construction refreshes the shared field twice.
     */
    constructor(message: String, code: Int) : this(message, guardCode(code), null)

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    constructor(message: String, code: Int, ttl: Long?) {
        // A cached Field is looked up by this key first; on a miss callbackThree.resolve is asked
        // for it with three computed values, a fixed int and a name from decodeString. Every
        // member here uses the same key and name, so they all read and write one static field.
        var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
        val table = keyBytes
        if (holder == null) {
            // Color.blue(0) and View.MeasureSpec.getSize(0) are both 0, so first is 2801 and third
            // is 70.
            val first = 2801 - Color.blue(0)
            val second = ((ViewConfiguration.getScrollBarSize() shr 8) + 51672).toChar()
            val third = 70 - View.MeasureSpec.getSize(0)
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            // decodeString returns nothing and writes its string into name[0]; the start byte is
            // keyBytes[40] minus one and the count is keyBytes[40] itself.
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        // get(null) reads a static field. Its value is null or a two-slot array: slot 0 an
        // IntArray holding the token, slot 1 a LongArray holding the expiry.
        val stored = (holder as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        // Reuse the stored token while it has not expired, otherwise request a new one
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            now = (callbackOne.methods[0] as Method).invoke(null) as Long
            // The stored token is replaced locally only when its expiry is strictly greater than
            // now; equal values take the reseed path below.
            if (expiry > now) {
                // A new array is built instead of mutating the stored one, and it replaces the
                // stored one through the field further down.
                fresh = arrayOfNulls(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (stored[1] as LongArray)[0]
                // The seed mixes in the process CPU time, so tokens made at different moments
                // differ.
                val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                var state = BitMixer.mix(
                    (cpuTime.inv() or 0x1039165e).inv() or 0xe474a50d.toInt(), 305,
                    (0xe444a101.toInt() or (cpuTime or 0x1039165e).inv()) * 305 + 1355772930, 1941580744
                )
                // These three xor-shift steps (13, 17, 5) are the 32-bit xorshift generator; e.g.
                // state 1 becomes 0x2001, stays 0x2001 after the 17-bit right shift, and ends as
                // 0x42021.
                state = state xor (state shl 13)
                state = state xor (state ushr 17)
                (fresh[0] as IntArray)[0] = state xor (state shl 5)
            }
        }
        // Reached when no array is stored or the stored one has expired. A static method, found by
        // decoded class and method names, is called with a fixed int seed and must return the same
        // two-slot layout.
        if (fresh == null) {
            fresh = try {
                val seedArgs = arrayOf<Any?>(1941580744)
                val classByte = table!![26]
                val className = arrayOfNulls<Any>(1)
                decodeString(classByte, 30, 68, className)
                val owner = Class.forName(className[0] as String)
                val lengthByte = table[26]
                val startByte = (-table[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(startByte, lengthByte.toShort(), 37, methodName)
                owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *seedArgs) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in InvocationTargetException; rethrowing
                // its cause passes the original exception to the caller, and anything thrown
                // without a cause is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On this path now comes from the returned array's own expiry slot, so the extension
            // below counts from that value rather than from the clock.
            now = (fresh[1] as LongArray)[0]
        }
        (fresh[1] as LongArray)[0] = now + 4908L
        // The expiry has just become now + 4908; on the reuse path this overwrites the stored
        // expiry copied above. Each member adds its own constant, from 4895 to 5045. The field is
        // then looked up again so the new array can be written back.
        var holder2: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holder2 == null) {
            val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2801
            val second = ((ViewConfiguration.getLongPressTimeout() shr 16) + 51672).toChar()
            val third = 70 - (KeyEvent.getMaxKeyCode() shr 16)
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder2 = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        (holder2 as Field).set(null, fresh)
        // The token only feeds the arithmetic that picks the parameter name given to
        // checkNotNullParameter; message, code and ttl are stored unchanged.
        val token = (fresh[0] as IntArray)[0]
        val square = token * token
        val scaled = -(1173954593 * token)
        // (a xor b) + ((a and b) shl 1) equals a + b, and x - (-(y)).inv() - 1 equals x - y, so
        // sum is token² − 1173954593·token − 1759284043·token with Int wraparound; token 0 gives
        // sum 0.
        val sum = (square xor scaled) + ((square and scaled) shl 1) - (-(token * 1759284043)).inv() - 1
        // ((a or b) shl 1) - (a xor b) also equals a + b, so shifted is sum + 0x61205d64.
        val shifted = ((sum or 0x61205d64) shl 1) - (0x61205d64 xor sum)
        val upper = shifted shr 17
        val combined = DrawHelpers.combine(
            (upper or 0xffff0001.toInt()) shl 1, upper xor 0xffff0001.toInt(), 32768, -1
        )
        // Division truncates toward zero, so topBits is -1 when shifted is non-negative (0..63
        // minus 255, over 128) and -2 when it is negative; (topBits and 1) + (topBits or 1) then
        // gives 0 or -1.
        val topBits = ((shifted shr 25) - 255) / 128
        val folded = -(((shifted xor combined) + ((combined and shifted) shl 1)) xor ((topBits and 1) + (topBits or 1)))
        // offset is folded + 9, written with the same add identity.
        val offset = (folded xor 9) + ((folded and 9) shl 1)
        val highBits = ((offset shr 22) - 2047) / 1024
        // highBits is again -1 or -2 depending on the sign of offset, so correction is 0 or -1 and
        // the mask -(correction + 1) below either keeps offset whole or clears it.
        val correction = (highBits xor 1) + ((highBits and 1) shl 1)
        Intrinsics.checkNotNullParameter(
            message,
            "13\\message".substring(18036 / (((-((correction xor 1) + ((correction and 1) shl 1))) and offset) * 668))
        )
        this.message = message
        this.code = code
        this.ttl = ttl
    }

    /** [getMessage] under the SDK's minified name, as the screens that start the SDK call it. */
    fun b(): String = getMessage()

    /**
     * Runs the same shared-field refresh as the constructor, seeding from this object's identity
     * hash and extending the expiry by 4936, then returns message unchanged.
     */
    fun getMessage(): String {
        // stateA becomes (stateB + 41) % 128, and the parity of stateB + 41 picks which lookup
        // branch runs.
        val counter = stateB + 41
        stateA = counter % 128
        val parity = counter % 2
        val table = keyBytes
        val stored: Array<Any?>?
        if (parity != 0) {
            var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
            if (holder == null) {
                val first = TextUtils.indexOf("", '0', 0, 0) + 2802
                val second = (51671 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val third = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 70
                val marker = table!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
                holder = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
            }
            stored = (holder as Field).get(null) as Array<Any?>?
            val trap = 33 / 0
        } else {
            // With an even parity the field is read here. elapsedRealtimeNanos() is positive, so
            // first is 2801; indexOf on an empty string is -1, so second is char 51672;
            // Color.green(0) is 0, so third is 70.
            var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
            if (holder == null) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val first = 2802 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                val second = (TextUtils.indexOf("", '0', 0) + 51673).toChar()
                val third = Color.green(0) + 70
                val marker = table!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
                holder = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
            }
            stored = (holder as Field).get(null) as Array<Any?>?
        }
        var now = 0L
        var fresh: Array<Any?>? = null
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            now = (callbackOne.methods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                fresh = arrayOfNulls(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (stored[1] as LongArray)[0]
                // identityHashCode differs per object, so the locally mixed token depends on which
                // instance calls.
                val identity = System.identityHashCode(this)
                var state = BitMixer.mix(
                    (identity.inv() or 0x2567c11a).inv() or 0xf9a34fc9.toInt(), 168,
                    (0xd8800ec1.toInt() or (identity or 0x2567c11a).inv()) * -168 +
                        (((0xf9a34fc9.toInt() or identity).inv() or 0x4448012) * 336 + 1926894800),
                    1309068250
                )
                state = state xor (state shl 13)
                state = state xor (state ushr 17)
                (fresh[0] as IntArray)[0] = state xor (state shl 5)
            }
        }
        if (fresh == null) {
            // stateB is advanced only on the reseed path.
            stateB = (stateA + 109) % 128
            fresh = try {
                val seedArgs = arrayOf<Any?>(1309068250)
                val classByte = table!![26]
                val className = arrayOfNulls<Any>(1)
                decodeString(classByte, 30, 68, className)
                val owner = Class.forName(className[0] as String)
                val lengthByte = table[26]
                val startByte = (-table[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(startByte, lengthByte.toShort(), 37, methodName)
                owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *seedArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (fresh[1] as LongArray)[0]
        }
        (fresh[1] as LongArray)[0] = now + 4936L
        // The expiry is now set to now + 4936, and the field is looked up again for the write.
        var holder2: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holder2 == null) {
            // convertQuartSecToDecDegrees(0) is 0.0, so first is 2801. getPackedPositionForChild
            // sets the sign bit for a child position, so packed is negative and third is 70.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val first = 2801 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val second = (51673 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val third = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 71
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder2 = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        (holder2 as Field).set(null, fresh)
        // Only the shared field changes here; message is returned as stored.
        return message
    }

    /**
     * Refreshes the shared token, seeded from ConstraintLinks.nextSeed with the expiry extended by
     * 4925, before comparing, so even a false result replaces the field's array.
     */
    override fun equals(other: Any?): Boolean {
        stateA = (stateB + 81) % 128
        var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
        val table = keyBytes
        if (holder == null) {
            // Color.argb(0, 0, 0, 0) is 0 and indexOf on an empty string is -1, giving 2801, char
            // 51672 and 70.
            val first = 2801 - Color.argb(0, 0, 0, 0)
            val second = (51671 - TextUtils.indexOf("", '0', 0)).toChar()
            val third = Color.green(0) + 70
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            now = (callbackOne.methods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                fresh = arrayOfNulls(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (stored[1] as LongArray)[0]
                val seed = ConstraintLinks.nextSeed()
                val inverted = seed.inv()
                var state = BitMixer.mix(
                    (0xc85dd9f0.toInt() or inverted).inv() or 0x85d90b0, 564,
                    (seed or 0xfc7fdbf1.toInt()).inv() * 1128 +
                        (((seed or 0xf4224b41.toInt()).inv() or
                            (0xc85dd9f0.toInt() or (0xbddb4be or inverted).inv())) * -564 + 1981178744),
                    -95819755
                )
                state = state xor (state shl 13)
                state = state xor (state ushr 17)
                (fresh[0] as IntArray)[0] = state xor (state shl 5)
            }
        }
        if (fresh == null) {
            // stateB is advanced only when a new array has to be requested.
            stateB = (stateA + 1) % 128
            fresh = try {
                val seedArgs = arrayOf<Any?>(-95819755)
                val classByte = table!![26]
                val className = arrayOfNulls<Any>(1)
                decodeString(classByte, 30, 68, className)
                val owner = Class.forName(className[0] as String)
                val lengthByte = table[26]
                val startByte = (-table[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(startByte, lengthByte.toShort(), 37, methodName)
                owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *seedArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (fresh[1] as LongArray)[0]
        }
        (fresh[1] as LongArray)[0] = now + 4925L
        var holder2: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holder2 == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val first = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2800
            val second = (51672 - View.MeasureSpec.getSize(0)).toChar()
            val third = 69 - android.os.Process.getGidForName("")
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder2 = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        (holder2 as Field).set(null, fresh)
        // Same-instance case: the result is bit 0 of 1248 / (x · 1248), where x is adjusted after
        // the sign-based mask; when x is 1 the quotient is 1 and equals returns true.
        if (this === other) {
            stateB = (stateA + 13) % 128
            val token = (fresh[0] as IntArray)[0]
            val square = token * token
            val scaled = -(556182832 * token)
            // sum is token² − 556182832·token, and merged below adds −1908422072·token using ((a
            // or b) shl 1) − (a xor b) = a + b.
            val sum = (square xor scaled) + ((square and scaled) shl 1)
            val scaledAgain = -(token * 1908422072)
            val merged = ((sum or scaledAgain) shl 1) - (scaledAgain xor sum)
            // (a and b) + (a or b) equals a + b, so offset is merged + 0x487f9c90.
            val offset = (merged and 0x487f9c90) + (0x487f9c90 or merged)
            val upper = offset shr 15
            val combined = offset - ConstraintLinks.combine(
                upper xor 0xfffc0001.toInt(), (upper and 0x3fffe.inv()) shl 1, 131072, -1
            ).inv() - 1
            val highBits = offset shr 23
            // This is highBits − 1023 over 512; highBits = offset shr 23 lies in 0..255 or
            // −256..−1, so quotient is −1 for non-negative offset and −2 for negative.
            val quotient = ((highBits and 0x3fe.inv()) + (highBits or 0xfffffc01.toInt())) / 512
            val folded = -(combined xor (((quotient or 1) shl 1) - (quotient xor 1)))
            val adjusted = (folded and 1) + (folded or 1)
            val topBits = adjusted shr 27
            val divisor = (((topBits or 0xffffffc1.toInt()) shl 1) - (topBits xor 0xffffffc1.toInt())) / 32
            val correction = (divisor xor 1) + ((divisor and 1) shl 1)
            return ((1248 / (((-((correction xor 1) + ((correction and 1) shl 1))) and adjusted) * 1248)) and 1) != 0
        }
        // Any other type, null included, is unequal; stateB is advanced on this path.
        if (other !is MyIdException) {
            stateB = (stateA + 45) % 128
            return false
        }
        // Fields are compared in declaration order; the ttl check uses boxed equality, so two null
        // ttls match.
        if (message != other.message) {
            return false
        }
        if (code != other.code) {
            return false
        }
        if (ttl != other.ttl) {
            // On a ttl mismatch stateB becomes (stateA + 7) % 128, and the returned value is the
            // parity test of that same sum.
            val counter = stateA + 7
            stateB = counter % 128
            return counter % 2 == 0
        }
        return true
    }

    /**
     * Refreshes the shared token, seeded from the identity hash with the expiry extended by 4895,
     * then combines the hashes of message, code and ttl.
     */
    override fun hashCode(): Int {
        var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
        val table = keyBytes
        if (holder == null) {
            // getBitsPerPixel(0) is -1 for the unknown format, so first is 2801. Color.rgb(0, 0,
            // 0) is 0xFF000000 = −16777216, so third is −16777146 + 16777216 = 70.
            val first = ImageFormat.getBitsPerPixel(0) + 2802
            val second = (KeyEvent.normalizeMetaState(0) + 51672).toChar()
            val third = -16777146 - Color.rgb(0, 0, 0)
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        if (stored != null) {
            // stateA becomes (stateB + 57) % 128, and the parity of stateB + 57 picks the branch;
            // the even branch reads the expiry the way the other members do.
            val counter = stateB + 57
            stateA = counter % 128
            val expiry: Long
            if (counter % 2 != 0) {
                expiry = (stored[0] as LongArray)[1]
                now = (callbackOne.methods[0] as Method).invoke(null, *arrayOfNulls<Any>(1)) as Long
            } else {
                expiry = (stored[1] as LongArray)[0]
                now = (callbackOne.methods[0] as Method).invoke(null) as Long
            }
            if (expiry > now) {
                fresh = arrayOfNulls(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (stored[1] as LongArray)[0]
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                var state = BitMixer.mix(
                    identity or 0x2b3380ae, 397,
                    ((inverted or 0xa79f8d5).inv() or ((0xdeb58784.toInt() or inverted).inv() or 0x2102002a)) * -397 +
                        1560290460,
                    152875675
                )
                state = state xor (state shl 13)
                state = state xor (state ushr 17)
                (fresh[0] as IntArray)[0] = state xor (state shl 5)
            }
        }
        // The reseed names come from other key-table spans here: the class name is decoded with
        // count 35 and position 36, and the method name starts at keyBytes[26] or 9.
        if (fresh == null) {
            fresh = try {
                val seedArgs = arrayOf<Any?>(152875675)
                val base: Byte = 36
                val classByte = table!![26]
                val className = arrayOfNulls<Any>(1)
                decodeString(classByte, (base - 1).toShort(), base.toInt(), className)
                val owner = Class.forName(className[0] as String)
                val lengthByte = table[26]
                val startByte = (lengthByte.toInt() or 9).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(startByte, startByte.toShort(), lengthByte.toInt(), methodName)
                owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *seedArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (fresh[1] as LongArray)[0]
        }
        (fresh[1] as LongArray)[0] = now + 4895L
        var holder2: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holder2 == null) {
            val length = PointF.length(0.0f, 0.0f)
            val first = 2801 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val second = (51672 - (android.os.Process.myPid() shr 22)).toChar()
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val third = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 70
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder2 = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        (holder2 as Field).set(null, fresh)
        val messageHash = message.hashCode()
        val token = (fresh[0] as IntArray)[0]
        val square = token * token
        val scaled = -(1208623707 * token)
        // The two reversed identities leave sum = token² − 1208623707·token + 1105175633·token,
        // and offset below is sum + 0x84557619.
        val sum = ((square or scaled) shl 1) - (square xor scaled) - (-(token * -1105175633)).inv() - 1
        val offset = (sum and 0x84557619.toInt()) + (0x84557619.toInt() or sum)
        // offset shr 24 is 0..127 or −128..−1, so topBits is −1 or −2 by the sign of offset, and
        // carry is 0 or −1.
        val topBits = ((offset shr 24) - 511) / 256
        val carry = (topBits and 1) + (topBits or 1)
        val upper = offset shr 21
        val quotient = ((upper xor 0xfffff001.toInt()) + ((upper and 0xffe.inv()) shl 1)) / 2048
        val folded = -(((offset and carry) + (carry or offset)) xor ((quotient and 1) + (quotient or 1)))
        val adjusted = (folded xor 5) + ((folded and 5) shl 1)
        val highBits = adjusted shr 29
        val reduced = ((highBits and 0xe.inv()) + (highBits or 0xfffffff1.toInt())) / 8
        val correction = (reduced xor 1) + ((reduced and 1) shl 1)
        // result is (m · messageHash + code) · 31, where m = 174220 / (x · 1124) for the masked
        // value x; x = 5 gives 5 · 1124 = 5620 and m = 31.
        val result = ((174220 / (((-((correction xor 1) + ((correction and 1) shl 1))) and adjusted) * 1124)) *
            messageHash + code) * 31
        var ttlHash = 0
        val currentTtl = ttl
        // A null ttl contributes 0, and only this branch advances stateA.
        if (currentTtl == null) {
            stateA = (stateB + 95) % 128
        } else {
            ttlHash = currentTtl.hashCode()
        }
        return result + ttlHash
    }

    /**
     * Refreshes the shared token, seeded from the identity hash with the expiry extended by 5045,
     * then builds the field listing and appends one character computed from the token.
     */
    override fun toString(): String {
        var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
        val table = keyBytes
        if (holder == null) {
            // getPackedPositionChild(0L) is -1 because 0L packs a group position, so second is
            // char 51672; indexOf on an empty string is -1, so third is 70.
            val first = (ViewConfiguration.getTouchSlop() shr 8) + 2801
            val second = (ExpandableListView.getPackedPositionChild(0L) + 51673).toChar()
            val third = 69 - TextUtils.indexOf("", '0', 0)
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        if (stored != null) {
            // stateA is advanced only when an array is already stored.
            stateA = (stateB + 81) % 128
            val expiry = (stored[1] as LongArray)[0]
            now = (callbackOne.methods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                fresh = arrayOfNulls(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (stored[1] as LongArray)[0]
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                var state = BitMixer.mix(
                    (inverted or 0xfcaab223.toInt()).inv() or 0x3110d0c, 560,
                    (identity or 0x2f5dfffd).inv() * -560 + ((0x2f19bf2d or inverted).inv() * -560 - 656938128),
                    445542518
                )
                state = state xor (state shl 13)
                state = state xor (state ushr 17)
                (fresh[0] as IntArray)[0] = state xor (state shl 5)
                stateB = (stateA + 107) % 128
            }
        }
        if (fresh == null) {
            // stateB is advanced on the reseed path, and by a different step on the reuse path
            // above.
            stateB = (stateA + 3) % 128
            fresh = try {
                val seedArgs = arrayOf<Any?>(445542518)
                val classByte = table!![26]
                val className = arrayOfNulls<Any>(1)
                decodeString(classByte, 30, 68, className)
                val owner = Class.forName(className[0] as String)
                val lengthByte = table[26]
                val startByte = (-table[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(startByte, lengthByte.toShort(), 37, methodName)
                owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *seedArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (fresh[1] as LongArray)[0]
        }
        (fresh[1] as LongArray)[0] = now + 5045L
        var holder2: Any? = callbackThree.NativeCallbackActivity(-474348783)
        if (holder2 == null) {
            val first = 2800 - KeyEvent.getModifierMetaStateMask().toByte()
            val second = (View.MeasureSpec.getSize(0) + 51672).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val third = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 70
            val marker = table!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
            holder2 = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
        }
        (holder2 as Field).set(null, fresh)
        // ttl goes through StringBuilder.append(Object), so a null ttl is printed as null.
        val builder = StringBuilder("MyIdException(message=").append(message).append(", code=")
            .append(code).append(", ttl=").append(ttl)
        val token = (fresh[0] as IntArray)[0]
        val square = token * token
        val scaled = -(1690867190 * token)
        // sum is token² − 1690867190·token − 1234620208·token, and offset below adds 0xf88ac069.
        val sum = (square and scaled) + (square or scaled) - (-(token * 1234620208)).inv() - 1
        val offset = (sum xor 0xf88ac069.toInt()) + ((0xf88ac069.toInt() and sum) shl 1)
        val upper = offset shr 16
        // This is upper − 131071 over 65536 with upper = offset shr 16, so quotient is −1 for
        // non-negative offset and −2 for negative; carry is then 0 or −1.
        val quotient = (((upper or 0xfffe0001.toInt()) shl 1) - (upper xor 0xfffe0001.toInt())) / 65536
        val carry = (quotient and 1) + (quotient or 1)
        val middle = offset shr 19
        // divisor follows the same pattern on offset shr 19, giving −1 or −2 by sign.
        val divisor = (((middle or 0xffffc001.toInt()) shl 1) - (middle xor 0xffffc001.toInt())) / 8192
        val adjusted = -(((divisor and 1) + (divisor or 1)) xor (((offset or carry) shl 1) - (carry xor offset))) + 5
        val topBits = adjusted shr 25
        val reduced = ((topBits and 0xfe.inv()) + (topBits or 0xffffff01.toInt())) / 128
        val low = ((reduced or 1) shl 1) - (reduced xor 1)
        // The appended char is 303810 / (x · 1482) for the masked value x; x = 5 gives 303810 /
        // 7410 = 41, the code of ')'.
        return builder.append(
            (303810 / ((adjusted and (-((low xor 1) + ((low and 1) shl 1)))) * 1482)).toChar()
        ).toString()
    }

    companion object {
        /**
         * Counters shared by all instances and threads. Each update takes another counter plus a
         * constant modulo 128, so they stay in 0..127 while non-negative, and init resets them to
         * 0 and 1.
         */
        @JvmField
        var stateA = 0
        @JvmField
        var stateB = 1

        /**
         * Filled once in init; decodeString reads every span from it, and the lookups also take
         * single bytes from it (indices 15, 26 and 40) as decode parameters.
         */
        @JvmField
        var keyBytes: ByteArray? = null

        /**
         * Companion init runs when the class is first used, so keyBytes is set before any
         * constructor or member decodes a name.
         */
        init {
            initKeyBytes()
            stateA = 0
            stateB = 1
        }

        // Rebuilds a string from the key table; the result is stored in result[0]
        @JvmStatic
        fun decodeString(start: Byte, count: Short, position: Int, result: Array<Any?>) {
            // The result has count + 2 chars. The first char is the low byte of 117 − 2·start, and
            // each later char subtracts table[index] + 3 from the running value.
            val length = count + 2
            var value = 117 - start * 2
            // index starts at 82 − position and is incremented before each read, so the first byte
            // read is table[83 − position]; position 79 reads from table[4] onward.
            var index = 82 - position
            val cArr = CharArray(length)
            val table = keyBytes
            var pos = 0
            if (table == null) {
                value = index + -value - 3
            }
            while (true) {
                val next = pos + 1
                // Only the low 8 bits of the running value become each char, so the running value
                // may go negative or past 255 without affecting the bound.
                cArr[pos] = (value and 0xff).toChar()
                index++
                if (next == length) {
                    // The string is written into result[0] only when every char has been produced.
                    result[0] = String(cArr)
                    return
                }
                value = value + -table!![index] - 3
                pos = next
            }
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf(
                6, 24, -51, -43, -1, -14, -3, 7, -2, -5, -11, 34, -38, -16, 14, -8, 73, -66, -15, 13, 2, 51, -54,
                -16, 7, -17, 0, 3, 2, 51, -72, 12, -10, 58, -56, 50, -58, 52, -58, 49, 10, -64, 58, -18, 12, -20, 49,
                -8, 73, -66, -15, 13, 2, 51, -54, -16, 7, -17, 0, 3, 2, 51, -72, 12, -10, 58, -54, 48, -54, 48, -55, 49,
                -56, -1, -14, -3, 7, -2, -5, -11, 25, -34, 6, -1, -14, -3, 7, -2, -5, -11, 25, -34, 6
            )
        }

        /**
         * Fetches a static Method cached under key 194645824, or on a miss resolves one named "C"
         * taking (Object, Object), and invokes it with first and second in that order.
         */
        @JvmStatic
        fun invokeCallback(first: Any?, second: Any?) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = second
                args[0] = first
                val cached = callbackThree.NativeCallbackActivity(194645824)
                ((if (cached == null) callbackThree.resolve(
                    Color.blue(0) + 36, (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    AndroidCharacter.getMirror('0').code - 32, -987659680, false, "C",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                ) else cached) as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Wrapped exceptions are unwrapped the same way as in the constructors.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Runs the token check of the two-argument constructor before it delegates
        private fun guardCode(code: Int): Int {
            var holder: Any? = callbackThree.NativeCallbackActivity(-474348783)
            val table = keyBytes
            if (holder == null) {
                // lastIndexOf on an empty string is -1, so first is 2801.
                val first = TextUtils.lastIndexOf("", '0', 0) + 2802
                val second = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 51672).toChar()
                val third = 70 - (ViewConfiguration.getTapTimeout() shr 16)
                val marker = table!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
                holder = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
            }
            val stored = (holder as Field).get(null) as Array<Any?>?
            var now = 0L
            var fresh: Array<Any?>? = null
            if (stored != null) {
                val expiry = (stored[1] as LongArray)[0]
                now = (callbackOne.methods[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    fresh = arrayOfNulls(2)
                    val tokens = IntArray(1)
                    fresh[0] = tokens
                    val times = LongArray(1)
                    fresh[1] = times
                    times[0] = (stored[1] as LongArray)[0]
                    // This token is seeded from code itself, so equal codes mix from the same
                    // input.
                    var state = BitMixer.mix(
                        0x8404920 or (0xe7bdb2c7.toInt() or code).inv() or (code or 0x13822418).inv(), 623,
                        (code.inv() or 0x3802000) * -623 + ((0xf7bfb6df.toInt() or code).inv() * 623 - 1675600784),
                        1186739750
                    )
                    state = state xor (state shl 13)
                    state = state xor (state ushr 17)
                    tokens[0] = state xor (state shl 5)
                }
            }
            if (fresh == null) {
                fresh = try {
                    val seedArgs = arrayOf<Any?>(1186739750)
                    val base: Byte = 36
                    val classByte = table!![26]
                    val className = arrayOfNulls<Any>(1)
                    // As in hashCode, the names come from count 35 and position 36 for the class
                    // and from keyBytes[26] or 9 for the method.
                    decodeString(classByte, (base - 1).toShort(), base.toInt(), className)
                    val owner = Class.forName(className[0] as String)
                    val lengthByte = table[26]
                    val startByte = (lengthByte.toInt() or 9).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(startByte, startByte.toShort(), lengthByte.toInt(), methodName)
                    owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *seedArgs) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (fresh[1] as LongArray)[0]
            }
            (fresh[1] as LongArray)[0] = now + 5001L
            // The expiry becomes now + 5001 before the field is looked up again and rewritten.
            var holder2: Any? = callbackThree.NativeCallbackActivity(-474348783)
            if (holder2 == null) {
                val first = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2801
                val second = (51672 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val third = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 70
                val marker = table!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString((marker - 1).toByte(), marker.toShort(), 79, name)
                holder2 = callbackThree.resolve(first, second, third, 755076657, false, name[0] as String, null)
            }
            (holder2 as Field).set(null, fresh)
            val token = (fresh[0] as IntArray)[0]
            // square here already includes the first linear term: token² − 280386021·token.
            val square = token * token - (-(280386021 * token)).inv() - 1
            val scaled = -(token * 1184063197)
            // sum is square − 1184063197·token − 1342251839, with Int wraparound.
            val sum = ((square or scaled) shl 1) - (scaled xor square) - 1342251839
            // middle (sum shr 18) and upper (sum shr 22) are each −1 for non-negative sum and −2
            // for negative, by the same truncating division.
            val middle = ((sum shr 18) - 32767) / 16384
            val upper = ((sum shr 22) - 2047) / 1024
            val folded = -((sum - ((middle xor 1) + ((middle and 1) shl 1)).inv() - 1) xor
                ((upper and 1) + (upper or 1)))
            val offset = (folded xor 5) + ((folded and 5) shl 1)
            val topBits = offset shr 29
            val quotient = ((topBits and 0xe.inv()) + (topBits or 0xfffffff1.toInt())) / 8
            val correction = (quotient xor 1) + ((quotient and 1) shl 1)
            val guardValue = 13440 / (((-((correction and 1) + (correction or 1))) and offset) * 672)
            // code is returned unchanged, so only the shared field is affected by this call.
            return code
        }
    }
}

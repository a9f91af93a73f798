/*
 * Converts a MyIdInternalException into a public MyIdException after refreshing two guard-state
 * arrays held in static fields. The fields are found through MemberRegistry. Each array holds an
 * IntArray at [0] and a LongArray stamp at [1]. If the stored expiry is still later than the
 * current clock reading, the array is rebuilt from the old stamp. Otherwise a fresh array comes
 * from a static method whose class and method names are decoded at runtime. In both cases the
 * stamp is advanced and the array is written back. Names come from decodeString and resolveChar,
 * which read byte tables that the file-level initializer fills before any decoding runs.
 */
package uz.myid.android.sdk.capture.model.internal

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import mixing.BitMixer
import protection.runtime.lookup.registry.ClockMethods
import protection.runtime.lookup.registry.MemberRegistry
import uz.myid.android.sdk.capture.MyIdException

/**
 * Filled by initTableA. It is read by decodeString and by the first refresh in toPublicException,
 * and indexing it before initialisation fails on the non-null assertion.
 */
@JvmField
var encodedTableA: ByteArray? = null

/**
 * Filled by initTableB and read only by resolveChar.
 */
@JvmField
var encodedTableB: ByteArray? = null

// Fills the tables in class-initialisation order: table B first, then table A.
private val tablesInitialized: Boolean = run {
    initTableB()
    initTableA()
    true
}

// Renews the guard state kept in a reflected static field (twice), then builds the public exception.
@Suppress("UNCHECKED_CAST")
fun MyIdInternalException.toPublicException(): MyIdException {
    // All four field lookups in toPublicException use this cache key and the resolve id 755076657;
    // each one resolves only while the cache returns null.
    var stateField = MemberRegistry.cached(-474348783)
    val table = encodedTableA
    if (stateField == null) {
        val kind = Color.rgb(0, 0, 0) + 16780017
        val tag = (51672 - KeyEvent.getDeadChar(0, 0)).toChar()
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0.0f, so width evaluates to 70 - 0 = 70.
        val width = 70 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val name = arrayOfNulls<Any>(1)
        decodeString(table!![26], table[48], (table[35] - 1).toByte().toInt(), name)
        stateField = MemberRegistry.resolve(kind, tag, width, 755076657, false, name[0] as String, null)
    }
    // The field is static, hence get(null). A null result skips renewal and goes straight to the
    // reflective fetch below.
    val state = (stateField as Field).get(null) as Array<Any?>?
    val intType = Integer.TYPE
    var guardState: Array<Any?>? = null
    var stamp = 0L
    if (state != null) {
        val expiry = (state[1] as LongArray)[0]
        // The current time comes from the first registered clock method, invoked statically with
        // no arguments.
        stamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
        // The array is renewed only while its stored expiry is later than now. An expired or
        // missing array is replaced by a fresh one from the reflective call.
        if (expiry > stamp) {
            val renewed = arrayOfNulls<Any>(2)
            renewed[0] = IntArray(1)
            val stamps = LongArray(1)
            renewed[1] = stamps
            stamps[0] = (state[1] as LongArray)[0]
            // The maximum heap size, truncated to Int, seeds the mix, so the value stored in the
            // IntArray depends on the runtime.
            val memory = Runtime.getRuntime().maxMemory().toInt()
            val mixed = BitMixer.mix(
                (memory or 0x35a6b3e0).inv() or (memory.inv() or 0xf61dbd70.toInt()).inv(),
                627,
                ((0x9e2428f or memory).inv() or 0x35a6b3e0) * -627 +
                    ((0xfe5dfd7f.toInt() or memory) * -627 + 1575352384),
                -60701449
            )
            // An xorshift with shifts 13, 17 and 5 scrambles the mixed value before it is stored
            // in slot [0].
            var scrambled = mixed xor (mixed shl 13)
            scrambled = scrambled xor (scrambled ushr 17)
            (renewed[0] as IntArray)[0] = scrambled xor (scrambled shl 5)
            guardState = renewed
        }
    }
    if (guardState == null) {
        guardState = try {
            val className = arrayOfNulls<Any>(1)
            decodeString((-table!![4]).toByte(), table[26], (table[26].toInt() or 0x24).toByte().toInt(), className)
            val methodName = arrayOfNulls<Any>(1)
            decodeString(table[26], (table[26].toInt() or 0x1a).toByte(), table[26].toInt(), methodName)
            Class.forName(className[0] as String)
                .getMethod(methodName[0] as String, intType)
                .invoke(null, -60701449) as Array<Any?>
        } catch (e: Throwable) {
            // Reflection wraps callee failures in InvocationTargetException. Rethrowing the cause
            // surfaces the callee's own exception instead.
            throw e.cause ?: e
        }
        // On the fresh path, the stamp is read from the returned array rather than from the clock,
        // so the bump below builds on that array's value.
        stamp = (guardState[1] as LongArray)[0]
    }
    (guardState[1] as LongArray)[0] = stamp + 4887L
    var storeField = MemberRegistry.cached(-474348783)
    if (storeField == null) {
        val kind = 2801 - TextUtils.getTrimmedLength("")
        val complexToFloat = TypedValue.complexToFloat(0)
        val tag = (51672 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
        val width = 70 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val name = arrayOfNulls<Any>(1)
        decodeString(table!![26], table[48], (table[35] - 1).toByte().toInt(), name)
        storeField = MemberRegistry.resolve(kind, tag, width, 755076657, false, name[0] as String, null)
    }
    (storeField as Field).set(null, guardState)

    // The second refresh repeats the same steps using MyIdInternalException's own key, table and
    // decoder, with different mix constants.
    val stringKey = MyIdInternalException.stringKey
    val exceptionTable = MyIdInternalException.encodedTable
    var exceptionStateField = MemberRegistry.cached(-474348783)
    if (exceptionStateField == null) {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val kind = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2800
        // Packed position 0 is a group position, so getPackedPositionType returns 0 and tag stays
        // at 51672.
        val tag = (ExpandableListView.getPackedPositionType(0L) + 51672).toChar()
        val width = 70 - TextUtils.getOffsetAfter("", 0)
        val name = arrayOfNulls<Any>(1)
        MyIdInternalException.decodeString(
            exceptionTable!![4], (stringKey and 0xf).toByte(), exceptionTable[80].toInt(), name
        )
        exceptionStateField = MemberRegistry.resolve(kind, tag, width, 755076657, false, name[0] as String, null)
    }
    val exceptionState = (exceptionStateField as Field).get(null) as Array<Any?>?
    var exceptionGuardState: Array<Any?>? = null
    var exceptionStamp = 0L
    if (exceptionState != null) {
        val expiry = (exceptionState[1] as LongArray)[0]
        exceptionStamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
        if (expiry > exceptionStamp) {
            val renewed = arrayOfNulls<Any>(2)
            renewed[0] = IntArray(1)
            val stamps = LongArray(1)
            renewed[1] = stamps
            stamps[0] = (exceptionState[1] as LongArray)[0]
            // The identity hash of the receiver replaces heap size as the mix seed, so the stored
            // value differs for each exception instance.
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = BitMixer.mix(
                (identity or 0x3b41d0e3).inv() or 0xc082200c.toInt() or (inverted or 0xf4beaf7d.toInt()).inv(),
                369,
                ((0xc4be2f1c.toInt() or inverted).inv() or 0xf082a06d.toInt()) * -369 +
                    ((0xfbc3f0ef.toInt() or inverted) * -369 + 1105970592),
                -1331064988
            )
            var scrambled = mixed xor (mixed shl 13)
            scrambled = scrambled xor (scrambled ushr 17)
            (renewed[0] as IntArray)[0] = scrambled xor (scrambled shl 5)
            exceptionGuardState = renewed
        }
    }
    if (exceptionGuardState == null) {
        // Taking the result modulo 128 keeps flowState between 0 and 127 for any non-negative
        // counter.
        MyIdInternalException.flowState = (MyIdInternalException.flowCounter + 87) % 128
        exceptionGuardState = try {
            val className = arrayOfNulls<Any>(1)
            MyIdInternalException.decodeString(
                exceptionTable!![40], exceptionTable[26], (-exceptionTable[9]).toByte().toInt(), className
            )
            val methodSeed = (-exceptionTable[15]).toByte()
            val methodName = arrayOfNulls<Any>(1)
            MyIdInternalException.decodeString(
                (methodSeed.toInt() or 0x21).toByte(), methodSeed, (exceptionTable[11] + 1).toByte().toInt(), methodName
            )
            Class.forName(className[0] as String)
                .getMethod(methodName[0] as String, intType)
                .invoke(null, -1331064988) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        exceptionStamp = (exceptionGuardState[1] as LongArray)[0]
    }
    (exceptionGuardState[1] as LongArray)[0] = exceptionStamp + 4918L
    var exceptionStoreField = MemberRegistry.cached(-474348783)
    if (exceptionStoreField == null) {
        val kind = 2801 - TextUtils.getOffsetBefore("", 0)
        val tag = ((ViewConfiguration.getScrollBarSize() shr 8) + 51672).toChar()
        val width = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 70
        val name = arrayOfNulls<Any>(1)
        MyIdInternalException.decodeString(
            exceptionTable!![4], (stringKey and 0xf).toByte(), exceptionTable[80].toInt(), name
        )
        exceptionStoreField = MemberRegistry.resolve(kind, tag, width, 755076657, false, name[0] as String, null)
    }
    (exceptionStoreField as Field).set(null, exceptionGuardState)

    val description = message
    val counter = MyIdInternalException.flowCounter + 123
    MyIdInternalException.flowState = counter % 128
    if (counter % 2 != 0) {
        throw NullPointerException()
    }
    // The public exception carries the receiver's message, code and ttl unchanged.
    return MyIdException(description, code, ttl)
}

/**
 * The table contents are fixed and are only ever assigned whole, never mutated elsewhere in this
 * file.
 */
fun initTableA() {
    encodedTableA = byteArrayOf(
        124, 30, 72, -87, -1, -14, -3, 7, -2, -5, -11, 34, -38, -16, 14, -8, 73, -66, -15, 13, 2, 51,
        -54, -16, 7, -17, 0, 3, 2, 51, -72, 12, -10, 58, -54, 48, -54, 48, -55, 49, -56, -1, -14, -3, 7, -2, -5,
        -11, 25, -34, 6, -1, -14, -3, 7, -2, -5, -11, 25, -34, 6
    )
}

fun initTableB() {
    encodedTableB = byteArrayOf(43, -126, -99, -60)
}

// Decodes a name from encodedTableA and stores it in out[0].
fun decodeString(seed: Byte, offsetB: Byte, offsetA: Int, out: Array<Any?>) {
    // The first output byte is seed * 18 + 99. Each following byte subtracts the next table entry
    // and 3 from the previous byte. The output length is 37 - offsetB; for example, offsetB 5
    // yields 32 bytes with last index 31.
    var plainIndex = seed * 18 + 99
    // cipherIndex is incremented before each read, so the first entry read is 51 - offsetA.
    var cipherIndex = 50 - offsetA
    val buffer = ByteArray(37 - offsetB)
    val last = 36 - offsetB
    val table = encodedTableA
    var index = 0
    if (table == null) {
        plainIndex = cipherIndex + -last - 3
    }
    while (true) {
        cipherIndex++
        buffer[index] = plainIndex.toByte()
        if (index == last) {
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
            // buffer length.
            out[0] = String(buffer, Charsets.ISO_8859_1)
            return
        }
        index++
        plainIndex = plainIndex + -table!![cipherIndex] - 3
    }
}

// Looks up the char-producing method (cached or resolved by a name from encodedTableB) and invokes it.
fun resolveChar(index: Int): Char {
    try {
        var method = MemberRegistry.cached(1813165640)
        if (method == null) {
            // resolveSize(0, 0) with an unspecified measure spec returns 0, so kind is 1488.
            val kind = 1488 - View.resolveSize(0, 0)
            val tag = (8273 - TextUtils.lastIndexOf("", '0')).toChar()
            val width = 34 - ((Process.getThreadPriority(0) + 20) shr 6)
            val seed: Byte = 0
            // With seed 0, plain starts at 100, last is 0 and the buffer holds one byte. The loop
            // stores that byte and exits at once, so table B is never indexed on this path.
            var plain = seed * 4 + 100
            val table = encodedTableB
            val last = seed * 3
            var cipherIndex = seed * 2 + 4
            val buffer = ByteArray(last + 1)
            var position = 0
            if (table == null) {
                plain = cipherIndex + -last
                cipherIndex++
            }
            while (true) {
                buffer[position] = plain.toByte()
                if (position == last) {
                    method = MemberRegistry.resolve(
                        kind, tag, width, -1565967512, false,
                        String(buffer, Charsets.ISO_8859_1), arrayOf<Class<*>>(Integer.TYPE)
                    )
                    break
                }
                position++
                val step = table!![cipherIndex]
                cipherIndex++
                plain += -step
            }
        }
        // The resolved method is static and takes one int, so the index is passed through and the
        // boxed result is cast to Char.
        return (method as Method).invoke(null, index) as Char
    } catch (e: Throwable) {
        // As in toPublicException, the cause of a wrapped reflective failure is rethrown in place
        // of the wrapper.
        throw e.cause ?: e
    }
}

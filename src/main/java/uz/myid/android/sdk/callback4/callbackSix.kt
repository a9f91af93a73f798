/*
 * Holds a stamp and a flag, and routes equals and hashCode through one static dispatcher that
 * computes a selector from its integer arguments and branches into equality, hashing, stamp
 * retrieval or an environment check. The companion keeps byte tables filled at class load, three
 * decoders that build ISO-8859-1 strings by adding table bytes to a running value, and an
 * unscramble routine that slices, transforms, rotates, reverses and shifts characters. The static
 * counters seed and phase are rewritten in many paths, and their parity picks some branches. The
 * environment check reads a saved time and cached state through reflectively resolved fields, then
 * either reuses that state or rebuilds and stores it.
 */
package uz.myid.android.sdk.callback4

import reflection.core.bridge.registry.callbackThree
import reflection.core.bridge.handleActivityResult

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList

import lazylist.DrawHelpers
import numeric.LinearCombiner
import stats.RuntimeCounter

import uz.myid.android.sdk.c.flow.SurfaceSizeProvider

class callbackSix(
    @JvmField val stamp: Long = 0L,
    @JvmField val enabled: Boolean = false,
) {

    /**
     * The receiver and the other object travel to dispatch packed in one array. The third and
     * sixth arguments, -1169481662 and 1169481663, sum to 1, the selector the dispatch comment
     * gives for equality. The result is cast to Boolean, so a branch returning any other type ends
     * in ClassCastException.
     */
    override fun equals(other: Any?): Boolean {
        val os = arrayOf<Any?>(this, other)
        val callbackOne = SurfaceSizeProvider.callbackOne()
        val callbackOne1 = SurfaceSizeProvider.callbackOne()
        val callbackOne2 = SurfaceSizeProvider.callbackOne()
        return dispatch(SurfaceSizeProvider.callbackOne(), callbackOne1, -1169481662, os, callbackOne, 1169481663, callbackOne2) as Boolean
    }

    /**
     * Only the receiver is packed here. The third and sixth constants, 1945649564 and -1945649562,
     * sum to 2, the selector the dispatch comment gives for hashCode; the boxed result is cast
     * back to Int.
     */
    override fun hashCode(): Int {
        val os = arrayOf<Any?>(this)
        val callbackOne = SurfaceSizeProvider.callbackOne()
        val callbackOne1 = SurfaceSizeProvider.callbackOne()
        val callbackOne2 = SurfaceSizeProvider.callbackOne()
        return dispatch(SurfaceSizeProvider.callbackOne(), callbackOne1, 1945649564, os, callbackOne, -1945649562, callbackOne2) as Int
    }

    override fun toString(): String {
        // The pieces are joined with empty separators and a closing parenthesis, so stamp 5 with
        // enabled true gives "5true)".
        val s = StringBuilder("").append(stamp).append("").append(enabled).append(')').toString()
        val d = seed
        val i = (d and 0x7b.inv()) or (d.inv() and 0x7b)
        val i1 = -(-((d and 0x7b) shl 1))
        // The xor and shifted-and terms add up to seed + 123, so phase becomes (seed + 123) % 128;
        // with seed 0 phase becomes 123. This counter update does not change the returned text.
        phase = (((i or i1) shl 1) - (i1 xor i)) % 128
        return s
    }

    companion object {
        /**
         * Read only by decodeString, which walks it from an index derived from its third argument.
         */
        public lateinit var maskTable: ByteArray

        /**
         * Runs once when the companion is first loaded, before any decoder can run, so each
         * lateinit table is assigned before it is read; reading an unassigned lateinit property
         * would throw instead of yielding null.
         */
        init {
            initMaskTable()
            initOffsetTable()
            initShiftTable()
        }

        @JvmStatic
        fun initShiftTable() {
            shiftTable = byteArrayOf()
        }

        /**
         * Read only by decodeInto, whose index starts at 12 times its byte argument plus 4.
         */
        public lateinit var shiftTable: ByteArray

        @JvmStatic
        fun initOffsetTable() {
            offsetTable = byteArrayOf()
        }

        /**
         * Read by decodeName and also indexed directly in verifyEnvironment to pick the arguments
         * passed to decodeName.
         */
        public lateinit var offsetTable: ByteArray

        @JvmStatic
        fun initMaskTable() {
            maskTable = byteArrayOf()
        }

        @JvmStatic
        fun decodeString(i: Int, i1: Int, i2: Int): String {
            // Output length is i * 3 + 1 bytes, so i = 0 gives one byte and the loop returns
            // before reading any table byte.
            val i3 = i * 3
            // Starting table index: i2 = 0 starts at index 4, and each step of i2 moves it four
            // places back.
            var i4 = 4 - i2 * 4
            // The first output byte is i1 + 100; every later byte is the previous running value
            // plus the next table byte.
            var i5 = i1 + 100
            val bs = ByteArray(i3 + 1)
            val h: ByteArray? = maskTable
            var i6 = 0
            if (h == null) {
                i4++
                i5 = i3 + i5
            }
            // Each value is written before the end test, which is why i3 + 1 bytes are produced;
            // the running value is an Int, and toByte keeps only its low eight bits.
            while (true) {
                bs[i6] = i5.toByte()
                if (i6 == i3) {
                    // ISO-8859-1 maps each of the 256 byte values to exactly one char, so the
                    // string length equals the byte count and negative bytes become chars 128 to
                    // 255.
                    return String(
                        bs,
                        Charsets.ISO_8859_1,
                    )
                }
                i6++
                val b = h!![i4]
                i4++
                i5 += b
            }
        }

        @JvmStatic
        fun decodeInto(b: Byte, s: Short, i: Int, os: Array<Any?>) {
            // Table index starts at b * 12 + 4, so b = 0 starts at index 4 and b = 1 at index 16.
            var i1 = b * 12 + 4
            var i2 = 101 - s * 2
            // i selects the output size: i = 0 gives 13 bytes, i = 1 gives 2 bytes, as used by
            // verifyEnvironment's two field-name lookups.
            val i3 = i * 11
            // The buffer is one longer than i4 because the loop writes at index i4 before
            // stopping.
            val bs = ByteArray(13 - i3)
            val i4 = 12 - i3
            val f: ByteArray? = shiftTable
            var i5 = -1

            if (f == null) {
                i2 = i2 + i4 - 16
                i1++
            }
            while (true) {
                i5++
                bs[i5] = i2.toByte()
                if (i5 == i4) {
                    break
                }
                // Each step adds the next shift-table byte minus 16 to the running value, so a
                // table byte of 16 repeats the previous output byte.
                i2 = i2 + f!![i1] - 16
                i1++
            }
            // The result goes out through os[0]; callers pass a one-slot array and read it back as
            // a String.
            os[0] = String(
                bs,
                Charsets.ISO_8859_1,
            )
        }

        @JvmStatic
        fun decodeName(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            // Index into offsetTable; it is pre-incremented before each read, so the first byte
            // read sits at 106 - s2.
            var i = 105 - s2
            // First output value is 117 - 3 * s1; each next value subtracts the table byte and a
            // further 3.
            var i1 = 117 - s1 * 3
            // Produces s + 3 bytes, since the loop writes at index s + 2 before stopping.
            val bs = ByteArray(s + 3)
            val i2 = s + 2
            val g3: ByteArray? = offsetTable
            var i3 = 0
            if (g3 == null) {
                i1 = i + -i2 - 3
            }
            while (true) {
                bs[i3] = i1.toByte()
                if (i3 == i2) {
                    break
                }
                // The index advances before the read and the output position after it, so table
                // byte k feeds output byte k + 1.
                i++
                val i4 = -g3!![i]
                i3++
                i1 = i1 + i4 - 3
            }
            os[0] = String(
                bs,
                Charsets.ISO_8859_1,
            )
        }

        @JvmStatic
        fun unscramble(spec: IntArray, z: Boolean, s: String, os: Array<Any?>) {
            // Each byte of s, taken in order, later decides which of two resolved helpers
            // transforms the character at the same position.
            val bytes: ByteArray? = s.toByteArray(charset(""))
            // Only the index property of this object is used below, as the loop counter shared by
            // all three passes.
            val result = handleActivityResult()
            // spec is read as four values: start offset into the character table, slice length,
            // amount subtracted from every char, and rotation count; it needs at least four
            // entries.
            val i = spec[0]
            val i1 = spec[1]
            val i2 = spec[2]
            val i3 = spec[3]
            // The primitive int class, used to describe the parameter types of the reflectively
            // resolved helpers.
            val c: Class<Int> = Int::class.javaPrimitiveType!!
            var c1: CharArray? = charTable

            // When charTable is present, every char is first passed through a resolved static
            // method taking one int; the mapped copy replaces c1 locally and charTable itself is
            // left as it was.
            if (c1 != null) {
                val length = c1.size
                val head = CharArray(length)
                for (idx in 0 until length) {
                    // NativeCallbackActivity is consulted first; only when it yields null is
                    // resolveMember called with arguments computed from platform calls on constant
                    // inputs, such as Color.green(0), which contributes zero.
                    head[idx] = try {
                        ((callbackThree.NativeCallbackActivity(1813165640)
                            ?: callbackThree.resolveMember(
                                KeyEvent.normalizeMetaState(0) + 1488,
                                (Color.green(0) + 8274).toChar(),
                                34 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                -1565967512,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>>(c)
                            )) as Method).invoke(null, c1[idx].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps a helper's exception in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // helper's own exception, and the wrapper itself is thrown only when it
                        // has no cause.
                        throw e.cause ?: e
                    }
                }
                c1 = head
            }
            var cs = CharArray(i1)
            // Copies i1 chars starting at offset i, so i + i1 must not exceed the table length or
            // arraycopy throws IndexOutOfBoundsException.
            java.lang.System.arraycopy(c1, i, cs, 0, i1)
            if (bytes != null) {
                val cs1 = CharArray(i1)
                // The shared counter is reset because the same object drives this loop and the
                // later rotation, reversal and shift passes.
                result.index = 0
                // c2 carries the previously produced char into each helper call; it starts at char
                // 0, so the first position is transformed against zero.
                var c2 = 0.toChar()
                while (true) {
                    var e1 = result.index

                    // When the counter reaches the slice length the transformed buffer replaces
                    // cs, so later passes work on helper output.
                    if (e1 >= i1) {
                        cs = cs1
                        break
                    }
                    // Only a byte equal to 1 selects the first helper; every other byte value
                    // selects the second, and both take the current char and the previous output
                    // char.
                    if (bytes[e1].toInt() == 1) {
                        val c3 = cs[e1]

                        cs1[e1] = try {
                            var o = callbackThree.NativeCallbackActivity(-1684159993)
                            if (o == null) {
                                // PointF.length(0, 0) is 0, so the sign expression below passes
                                // char 0 to resolveMember.
                                val length = PointF.length(0.0f, 0.0f)
                                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int,
                                // so adding 16777216 gives 0 for the first argument.
                                o = callbackThree.resolveMember(
                                    Color.rgb(0, 0, 0) + 16777216,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                    36 - Color.red(0),
                                    1428573991,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(c, c)
                                )
                            }
                            (o as Method).invoke(null, c3.code, c2.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val c4 = cs[e1]

                        cs1[e1] = try {
                            var o = callbackThree.NativeCallbackActivity(915688091)
                            if (o == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                o = callbackThree.resolveMember(
                                    2297 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 27,
                                    -131086405,
                                    false,
                                    decodeString(0, 5, 5 - 5),
                                    arrayOf<Class<*>>(c, c)
                                )
                            }
                            (o as Method).invoke(null, c4.code, c2.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Read before the counter advances, so c2 holds the char just written and
                    // chains each output position to the one before it.
                    c2 = cs1[result.index]
                    // Advances result.index through the resolved helper.
                    try {
                        ((callbackThree.NativeCallbackActivity(1887444793)
                            ?: callbackThree.resolveMember(
                                5925 - MotionEvent.axisFromString(""),
                                (42562 - android.os.Process.getGidForName("")).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 32,
                                -1103392231,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )) as Method).invoke(null, result, result)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // A positive i3 rotates left by i3: the first i3 chars move to the end. For "abcde"
            // with i3 = 2 the result is "cdeab"; i3 must not exceed i1.
            if (i3 > 0) {
                val cs1 = CharArray(i1)
                java.lang.System.arraycopy(cs, 0, cs1, 0, i1)
                java.lang.System.arraycopy(cs1, 0, cs, i1 - i3, i3)
                java.lang.System.arraycopy(cs1, i3, cs, 0, i1 - i3)
            }
            // Reverses the buffer in place of the old one, so "cdeab" becomes "baedc".
            if (z) {
                val cs1 = CharArray(i1)
                result.index = 0
                while (true) {
                    var e1 = result.index

                    if (e1 >= i1) {
                        break
                    }
                    cs1[e1] = cs[i1 - e1 - 1]

                    e1++

                    result.index = e1
                }
                cs = cs1
            }
            // Subtracts spec[2] from every char code; toChar wraps modulo 65536, so for example
            // code 100 with spec[2] = 3 becomes code 97.
            if (i2 > 0) {
                result.index = 0
                while (true) {
                    var e1 = result.index

                    if (e1 >= i1) {
                        break
                    }
                    cs[e1] = (cs[e1].code - spec[2]).toChar()

                    e1++

                    result.index = e1
                }
            }
            // The final buffer is returned through os[0], matching the one-slot out-array
            // convention of the decoders.
            os[0] = String(cs)
        }

        // Computes a selector from the arguments: 1 runs equals, 2 hashCode, 3 returns the stamp,
        // anything else runs the verification.
        @JvmStatic
        fun dispatch(
            i: Int,
            i1: Int,
            i2: Int,
            os: Array<Any?>,
            i3: Int,
            i4: Int,
            i5: Int
        ): Any {
            // i9, i10 and i11 are bitwise mixes of the third, fourth and sixth arguments; they
            // enter the coefficients below so the selector depends on bit patterns as well as
            // sums.
            val i6 = i4.inv()
            val i7 = i3.inv()
            val i8 = i6 or i2
            val i9 = (i6 or i7).inv() or i8.inv() or (i7 or i2).inv()
            val i10 = (i3 or i2).inv() or (i6 or i3).inv()
            val i11 = i8 or i7
            // All seven arguments feed these two DrawHelpers calls; only the final value y is
            // used, and it alone picks the branch.
            val w = DrawHelpers.squareOfLinear(i, -695401848, 988256597 * i5 + (i2 + i4 + i1))
            val y = DrawHelpers.polynomialValue(
                w,
                -418185216,
                i * 1127043160 + (i5 * 1512018807 + (i1 * -1367684709 +
                        (i11 * 286 + (i10 * -286 + (i9 * -286 + (i4 * -1367684423 + (i2 * -1367684995 + 376186498))))))),
                1903099904,
                1273561088 * w + (1063256064 * i + (479985664 * i5 + (-1171521536 * i1 + (-291357638 * i11 +
                        (291357638 * i10 + (i9 * 291357638 + (-1462879173 * i4 + (-880163897 * i2 - 1270611968))))))))
            )
            // The false value that the mismatch branches fall back to when their parity test does
            // not produce true.
            val z = false
            when (y) {
                // Equality branch: os[0] is the receiver and os[1] the other object; the first
                // counter update sets seed to (phase + 73) % 128, so phase 1 gives seed 74.
                1 -> {
                    val six = os[0] as callbackSix
                    val o = os[1]
                    var e = phase
                    val i12 = e and 0x49
                    val i13 = ((i12.inv() and (e or 0x49)) + (i12 shl 1)) % 128
                    seed = i13
                    // Reference identity short-circuits before any field comparison; phase becomes
                    // (seed + 125) % 128.
                    if (six === o) {
                        val i14 = i13 and 0x7d
                        phase = (i14 + ((i13 xor 0x7d) or i14)) % 128
                        return true
                    }
                    // Covers null and every non-callbackSix object. phase becomes (seed + 3) %
                    // 128, and its parity decides between throwing NullPointerException and
                    // returning false; seed 74 gives 77, which is odd, so false is returned.
                    if (o !is callbackSix) {
                        val i14 = (i13 and 3.inv()) or (i13.inv() and 3)
                        val i15 = (i13 and 3) shl 1
                        val i16 = (i14 and i15) + (i14 or i15)
                        phase = i16 % 128
                        if (i16 % 2 == 0) {
                            throw NullPointerException()
                        }
                        return false
                    }
                    val six1: callbackSix = o
                    // When stamps differ, seed is written twice, from the phase read on entry,
                    // ending at (phase + 37) % 128.
                    if (six.stamp != six1.stamp) {
                        val i14 = e + 89
                        seed = i14 % 128
                        val z1 = if (i14 % 2 != 0) true else z
                        e += 37
                        seed = e % 128
                        return z1
                    }
                    // When the flags differ, phase becomes (seed + 117) % 128 and seed is then
                    // derived from that new phase plus 25.
                    if (six.enabled != six1.enabled) {
                        val i14 = i13 xor 0x75
                        val i15 = ((i13 and 0x75) or i14) shl 1
                        val i16 = -i14
                        val i17 = (i15 and i16) + (i16 or i15)
                        val i18 = i17 % 128
                        phase = i18
                        val z1 = if (i17 % 2 == 0) true else z
                        val i19 = i18 xor 0x19
                        val i20 = -(-((i18 and 0x19) shl 1))
                        seed = (((i19 or i20) shl 1) - (i20 xor i19)) % 128
                        return z1
                    }
                    // Both fields match: phase becomes (seed + 77) % 128, and its parity decides
                    // between throwing NullPointerException and returning true.
                    val i14 = ((i13 xor 0x4d) or (i13 and 0x4d)) shl 1
                    val i15 = -((0x4d and i13.inv()) or (i13 and 0x4d.inv()))
                    val i16 = (i14 xor i15) + ((i14 and i15) shl 1)
                    phase = i16 % 128
                    if (i16 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return true
                }

                // Hash branch: phase becomes (seed + 123) % 128, and the parity of the unreduced
                // sum chooses multiplier 41 when even or 31 when odd.
                2 -> {
                    val six = os[0] as callbackSix
                    val d = seed
                    val i12 = (d and 0x7b.inv()) or (d.inv() and 0x7b)
                    val i13 = (d and 0x7b) shl 1
                    val i14 = (i12 xor i13) + ((i13 and i12) shl 1)
                    val i15 = i14 % 128
                    phase = i15
                    val i16: Int
                    var b: Int
                    if (i14 % 2 == 0) {
                        val stamp = six.stamp
                        // Folds the 64-bit stamp into 32 bits by xoring its high and low halves;
                        // stamp 0x100000001 folds to 0, so the product is 0 whatever the
                        // multiplier.
                        i16 = (stamp xor (stamp ushr 32)).toInt() * 41
                        b = if (six.enabled) 1 else 0
                    } else {
                        val stamp = six.stamp
                        i16 = (stamp xor (stamp ushr 32)).toInt() * 31
                        b = if (six.enabled) 1 else 0
                    }
                    // A true flag also moves seed to (phase + 93) % 128 before the flag is added.
                    if (b != 0) {
                        val i17 = i15 and 0x5d
                        val i18 = (i15 or 0x5d) and i17.inv()
                        val i19 = -(-(i17 shl 1))
                        seed = ((i18 and i19) + (i19 or i18)) % 128
                        b = 1
                    }
                    // The and/or/xor chain below adds b to i16, so stamp 5 with enabled true and
                    // multiplier 31 gives 156.
                    val i17 = -(-b)
                    val i18 = i16 and i17
                    val i19 = (i17 xor i16) or i18
                    val i20 = (i18 xor i19) + ((i19 and i18) shl 1)
                    // After the hash is formed, phase becomes (seed + 43) % 128.
                    val d1 = seed
                    val i21 = (d1 and 0x2b) + (d1 or 0x2b)
                    phase = i21 % 128
                    if (i21 % 2 == 0) {
                        val i22 = 77 / 0
                        return i20
                    }
                    return i20
                }

                // Stamp branch: returns the receiver's stamp boxed as Long.
                3 -> {
                    val six = os[0] as callbackSix
                    val d = seed
                    val i12 = d and 0x33
                    // This phase value, seed + 51, is overwritten a few lines below before
                    // anything reads it.
                    phase = (i12 + ((d xor 0x33) or i12)) % 128
                    val stamp = six.stamp
                    val i13 = d xor 0x23
                    val i14 = ((d and 0x23) or i13) shl 1
                    val i15 = -i13
                    // The final phase is (seed + 35) % 128, computed from the seed read on entry.
                    phase = (((i14 or i15) shl 1) - (i15 xor i14)) % 128
                    return stamp
                }

                else -> {
                    // Any selector other than 1, 2 or 3 runs the environment check with the same
                    // argument array, so os[0] must again be a callbackSix.
                    return verifyEnvironment(os)
                }
            }
        }

        /**
         * Resolves a static method taking one Object, invokes it with o and casts the boxed result
         * to Int; the lookup again tries NativeCallbackActivity before resolveMember.
         */
        @JvmStatic
        fun invokeIntMethod(o: Any?): Int {
            try {
                return ((callbackThree.NativeCallbackActivity(1553015834)
                    ?: callbackThree.resolveMember(
                        ExpandableListView.getPackedPositionGroup(0L) + 329,
                        (33728 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        28 - TextUtils.indexOf("", '0'),
                        -1842697926,
                        false,
                        decodeString(0, 2, 2 - 2),
                        arrayOf<Class<*>>(Any::class.java)
                    )) as Method).invoke(null, o) as Int
            } catch (e: Throwable) {

                // Same unwrapping as elsewhere: the helper's own exception is rethrown when the
                // reflective wrapper carries one.
                val cause = e.cause
                throw cause ?: e
            }
        }

        // Reuses the cached state while its stored timestamp is recent enough, otherwise rebuilds it,
        // then derives the check values and returns the instance's flag.
        @JvmStatic
        fun verifyEnvironment(os: Array<Any?>): Boolean {
            // The instance whose enabled flag is the final result; it is also passed to reflective
            // calls and hashed by identity below.
            val six = os[0] as callbackSix
            val d = seed
            // phase is replaced by a DrawHelpers.combineModulo result built from seed, before any
            // lookup runs.
            phase = DrawHelpers.combineModulo(d xor 0x4b, (-(-((d and 0x4b) shl 1))).inv(), 1, 128)

            // This field holds the saved time; the same id is written at the end of the rebuild
            // path, which links the two halves of the cache.
            var timeField = callbackThree.NativeCallbackActivity(832913742)
            if (timeField == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val i = 1378 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val c = KeyEvent.keyCodeFromString("").toChar()
                val i1 = (android.os.Process.myTid() shr 22) + 25
                val b: Byte = 1
                val b1 = (b - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                // decodeInto(0, 1, 0) yields the 13-byte field name used to resolve the time
                // field.
                decodeInto(b1, b.toShort(), b1.toInt(), name)
                timeField = callbackThree.resolveMember(i, c, i1, -14758802, false, name[0] as String, null)
            }
            // Read as a static long; -1 marks that no state has been saved, which forces the
            // rebuild path.
            val savedTime = (timeField as Field).getLong(null)
            // Local copy of offsetTable used only to pick decodeName arguments on the rebuild and
            // mismatch paths.
            val g3: ByteArray? = offsetTable

            lateinit var state: Array<Any?>
            var cached = false
            // Saved state is reused only when a time is recorded and the window check below
            // passes; otherwise cached stays false.
            if (savedTime != -1L) {
                SurfaceSizeProvider.callbackOne()
                SurfaceSizeProvider.callbackOne()
                val spec = IntArray(0)
                val os2 = arrayOfNulls<Any>(1)
                // Two unscramble calls produce a class name and a method name; the method is a
                // static no-argument call returning Long, and it supplies the current time.
                unscramble(
                    spec,
                    true,
                    "",
                    os2,
                )
                val c = Class.forName(os2[0] as String)
                val spec1 = IntArray(0)
                val os3 = arrayOfNulls<Any>(1)
                unscramble(spec1, false, "", os3)
                // Reuse holds while savedTime + 2011 is at least the current value: savedTime
                // 10000 stays valid up to a current value of 12011, and 12500 forces a rebuild.
                if (savedTime + 2011L >= (c.getDeclaredMethod(os3[0] as String).invoke(null) as Long)) {
                    val d1 = seed
                    val i = d1 and 0x4b
                    val i1 = (d1 xor 0x4b) or i
                    phase = (((i or i1) shl 1) - (i1 xor i)) % 128
                    // Same field id that the rebuild path writes the new state into, so reads here
                    // see the array stored there.
                    var stateField = callbackThree.NativeCallbackActivity(1894190277)
                    if (stateField == null) {
                        val i2 = 1377 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val c1 = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val i3 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 24
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeInto(1, 0, 1) yields the 2-byte name of the state field.
                        decodeInto(b1, b.toShort(), b1.toInt(), name)
                        stateField = callbackThree.resolveMember(i2, c1, i3, -1101233691, false, name[0] as String, null)
                    }
                    // The stored array is treated as five slots: 0 and 2 are nullable strings, and
                    // 1, 3 and 4 are one-element IntArray holders.
                    val stored = (stateField as Field).get(null) as Array<*>
                    // A fresh array with fresh holders is built, so the write to slot 3 below
                    // leaves the stored array's holders untouched; slot 3 is recomputed, not
                    // copied.
                    state = arrayOfNulls(5)
                    val slot1 = IntArray(1)
                    state[1] = slot1
                    state[3] = IntArray(1)
                    val slot4 = IntArray(1)
                    state[4] = slot4
                    val i2 = (stored[4] as IntArray)[0]
                    val i3 = (stored[1] as IntArray)[0]
                    val s = stored[0] as String?
                    val s1 = stored[2] as String?
                    slot4[0] = i2
                    slot1[0] = i3
                    state[0] = s
                    state[2] = s1
                    // Mixes the process uid with fixed constants into i5; the value depends only
                    // on the uid, so it is the same on every call in one process.
                    val myUid = android.os.Process.myUid()
                    val i4 = myUid.inv()
                    val i5 = ((myUid or 0xcd654e1b.toInt()).inv() or (0x482536e or i4).inv()) * 406 +
                            ((0xfbffbdf5.toInt() or i4).inv() * -406 +
                                    (((0xfb7dac91.toInt() or myUid).inv() or (0x369af3ee or i4).inv()) * -406 + 477574702))
                    // Doubling and subtracting returns the same value even with Int overflow, so
                    // i6 equals i5.
                    val i6 = (i5 shl 1) - i5
                    // A further value from SurfaceSizeProvider enters the mix, so slot 3 also
                    // depends on what that provider returns.
                    val callbackOne2 = SurfaceSizeProvider.callbackOne()
                    val i7 = i6 * -520
                    val i8 = (i7 and 0x321491b7) + (i7 or 0x321491b7) - 1
                    val i9 = i6.inv()
                    val i10 = i9 and 0xe3a6c85f.toInt()
                    val i11 = i10 or (i10.inv() and (i9 or 0xe3a6c85f.toInt()))
                    val i12 = callbackOne2.inv()
                    val i13 = (i11 and i12) or (i11.inv() and callbackOne2)
                    val i14 = callbackOne2 and i11
                    val i15 = ((i14 and i13) or (i13 xor i14)).inv() * 521
                    val i16 = (i15.inv() and i8) or (i8.inv() and i15)
                    val i17 = -(-((i15 and i8) shl 1))
                    val i18 = (i16 xor i17) + ((i17 and i16) shl 1)
                    val i19 = 0x1c5937a0 or i6
                    val i20 = -(-(i19.inv() * -1042))
                    val i21 = ((i18 or i20) shl 1) - (i18 xor i20)
                    val i22 = i6 and 0x1c5937a0
                    val i23 = i19 and i22.inv()
                    val i24 = ((i22 and i23) or (i23 xor i22)).inv()
                    val i25 = i9 and i12
                    val i26 = (i9 or i12) and i25.inv()
                    val i27 = (i26 and i25) or (i26 xor i25)
                    val i28 = (0x1c5937a0 and i27) or (i27.inv() and 0xe3a6c85f.toInt()) or (i27 and 0xe3a6c85f.toInt())
                    val i29 = i28.inv()
                    val i30 = (i28 or i29) and i29
                    val i31 = i24 and i30
                    val i32 = (i30 or i24) and i31.inv()
                    val i33 = -(-(((i32 and i31) or (i32 xor i31)) * 521))
                    val i34 = (i21 xor i33) + ((i33 and i21) shl 1)
                    // The steps below apply an xorshift32 round with shifts 13, 17 and 5, each
                    // built from and/or/not; input 1 becomes 0x2001, stays 0x2001 after the shift
                    // by 17, and ends at 0x42021.
                    val i35 = i34 shl 13
                    val i36 = i34 and i35
                    val i37 = ((i35 xor i34) or i36) and i36.inv()
                    val i38 = i37 ushr 17
                    val i39 = i38.inv() and i37
                    val i40 = i37.inv() and i38
                    val i41 = (i40 and i39) or (i39 xor i40)
                    val i42 = i41 shl 5
                    val i43 = i42.inv() and i41
                    val i44 = i41.inv() and i42
                    (state[3] as IntArray)[0] = (i44 and i43) or (i43 xor i44)
                    // phase becomes (seed + 39) % 128, and cached = true then skips the rebuild.
                    val d2 = seed
                    val i45 = d2 and 0x27
                    val i46 = -(-(d2 or 0x27))
                    phase = (((i45 or i46) shl 1) - (i46 xor i45)) % 128
                    cached = true
                }
            }
            // Rebuild path: runs when no time was saved or the saved one is outside the window.
            if (!cached) {
                val spec = IntArray(0)
                val os2 = arrayOfNulls<Any>(1)
                unscramble(
                    spec,
                    true,
                    "",
                    os2,
                )
                val c = Class.forName(os2[0] as String)
                val spec1 = IntArray(0)
                val os3 = arrayOfNulls<Any>(1)
                unscramble(spec1, true, "", os3)
                // The reflective static call may return null; a null context is still passed on to
                // the state builder below.
                var context = c.getMethod(os3[0] as String).invoke(null) as Context?
                if (context != null) {
                    // seed becomes (phase + 51) % 128, and an odd unreduced sum throws
                    // NullPointerException before the context is inspected.
                    val e = phase
                    val i = e and 0x33
                    val i1 = (e or 0x33) and i.inv()
                    val i2 = -(-(i shl 1))
                    val i3 = ((i1 or i2) shl 1) - (i1 xor i2)
                    val i4 = i3 % 128
                    seed = i4
                    if (i3 % 2 != 0) {
                        throw NullPointerException()
                    }
                    // A wrapper without a base context is replaced by null; any other context is
                    // replaced by its application context, and seed moves to (phase + 87) % 128.
                    if (context is ContextWrapper) {
                        val i5 = i4 and 0x11
                        phase = (i5 + ((i4 xor 0x11) or i5)) % 128
                        if (context.baseContext == null) {
                            val d1 = seed
                            val i6 = d1 xor 0x57
                            val i7 = ((d1 and 0x57) or i6) shl 1
                            val i8 = -i6
                            phase = ((i7 xor i8) + ((i7 and i8) shl 1)) % 128
                            context = null
                        } else {
                            context = context.applicationContext
                            seed = (phase + 87) % 128
                        }
                    } else {
                        context = context.applicationContext
                        seed = (phase + 87) % 128
                    }
                }
                // Resolves a static method taking one Object and calls it with this instance; its
                // Int result is the second argument of the state builder.
                val spec2 = IntArray(0)
                val os4 = arrayOfNulls<Any>(1)
                unscramble(spec2, false, "", os4)
                val c1 = Class.forName(os4[0] as String)
                val spec3 = IntArray(0)
                val os5 = arrayOfNulls<Any>(1)
                unscramble(
                    spec3,
                    false,
                    "",
                    os5,
                )
                val intValue = c1.getMethod(os5[0] as String, Any::class.java).invoke(null, six) as Int
                val d1 = seed
                val i = d1 and 0x49
                val i1 = (d1 or 0x49) and i.inv()
                val i2 = -(-(i shl 1))
                phase = ((i1 xor i2) + ((i1 and i2) shl 1)) % 128
                // Builder arguments are context, the Int above, 0 and a fixed constant, matched to
                // a (Context, int, int, int) signature.
                try {
                    val os6 = arrayOfNulls<Any>(4)
                    os6[3] = -475608993
                    os6[2] = 0
                    os6[1] = intValue
                    os6[0] = context
                    // Class and method names come from decodeName using offsetTable bytes at
                    // positions 57, 15, 101, 8 and 42, so changing that table changes which method
                    // is called.
                    val b = (g3!![57] - 1).toByte()
                    val b1 = g3[15]
                    val os7 = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toShort(), (b1.toInt() or 0x66).toByte().toShort(), os7)
                    val c2 = Class.forName(os7[0] as String)
                    val b2 = (g3[101] - 1).toByte()
                    val b3 = g3[8]
                    val b4 = g3[42]
                    val os8 = arrayOfNulls<Any>(1)
                    decodeName(b2.toShort(), b3.toShort(), b4.toShort(), os8)
                    val s = os8[0] as String
                    val cs = arrayOfNulls<Class<*>>(4)
                    cs[0] = Context::class.java
                    val c3 = Int::class.javaPrimitiveType
                    cs[1] = c3
                    cs[2] = c3
                    cs[3] = c3
                    // The builder's return value becomes the new state and must follow the same
                    // five-slot layout read at the end of this method.
                    @Suppress("UNCHECKED_CAST")
                    state = c2.getMethod(s, *cs).invoke(null, *os6) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // State and time are stored only when a context was obtained, so a null context
                // makes every call rebuild again.
                if (context != null) {
                    val e = phase
                    // seed becomes (phase + 107) % 128; both parity branches store the state, read
                    // the current time and write it to the time field, differing only in how the
                    // lookups are made.
                    val i3 = ((e or 0x6b) shl 1) - (e xor 0x6b)
                    seed = i3 % 128
                    val l2: Long
                    var o1: Any?
                    if (i3 % 2 != 0) {
                        var o3 = callbackThree.NativeCallbackActivity(1894190277)
                        if (o3 == null) {
                            val i6 = 1377 - Color.blue(0)
                            val c3 = KeyEvent.normalizeMetaState(0).toChar()
                            val i7 = 25 - KeyEvent.getDeadChar(0, 0)
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val os6 = arrayOfNulls<Any>(1)
                            decodeInto(b1, b.toShort(), b1.toInt(), os6)
                            o3 = callbackThree.resolveMember(i6, c3, i7, -1101233691, false, os6[0] as String, null)
                        }
                        (o3 as Field).set(null, state)
                        // The current time comes from the same class and method pair that the
                        // reuse check compares against, so the stored value and the window test
                        // share one clock.
                        val longValue: Long = try {
                            val spec4 = IntArray(0)
                            val os6 = arrayOfNulls<Any>(1)
                            unscramble(
                                spec4,
                                true,
                                "",
                                os6,
                            )
                            val c3 = Class.forName(os6[0] as String)
                            val spec5 = IntArray(0)
                            val os7 = arrayOfNulls<Any>(1)
                            unscramble(
                                spec5,
                                false,
                                "",
                                os7,
                            )
                            c3.getDeclaredMethod(os7[0] as String, *arrayOfNulls<Class<*>>(1))
                                .invoke(null, *arrayOfNulls<Any>(1)) as Long
                        } catch (e2: Exception) {
                            // Any Exception from the time lookup is replaced by a RuntimeException
                            // with no message or cause.
                            throw RuntimeException()
                        }
                        l2 = longValue
                        o1 = callbackThree.NativeCallbackActivity(832913742)
                        if (o1 == null) {
                            val i4 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1377
                            val c2 = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val i5 = View.MeasureSpec.getSize(0) + 25
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val os6 = arrayOfNulls<Any>(1)
                            decodeInto(b1, b.toShort(), b1.toInt(), os6)
                            val o2 = os6[0]
                            o1 = callbackThree.resolveMember(i4, c2, i5, -14758802, false, o2 as String, null)
                        }
                    } else {
                        var o3 = callbackThree.NativeCallbackActivity(1894190277)
                        if (o3 == null) {
                            val i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 1378
                            val c3 = Color.green(0).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val i7 = 26 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val os6 = arrayOfNulls<Any>(1)
                            decodeInto(b1, b.toShort(), b1.toInt(), os6)
                            o3 = callbackThree.resolveMember(i6, c3, i7, -1101233691, false, os6[0] as String, null)
                        }
                        (o3 as Field).set(null, state)
                        val longValue: Long = try {
                            val spec4 = IntArray(0)
                            val os6 = arrayOfNulls<Any>(1)
                            unscramble(
                                spec4,
                                true,
                                "",
                                os6,
                            )
                            val c3 = Class.forName(os6[0] as String)
                            val spec5 = IntArray(0)
                            val os7 = arrayOfNulls<Any>(1)
                            unscramble(spec5, false, "", os7)
                            c3.getDeclaredMethod(os7[0] as String).invoke(null) as Long
                        } catch (e2: Exception) {
                            throw RuntimeException()
                        }
                        l2 = longValue
                        o1 = callbackThree.NativeCallbackActivity(832913742)
                        if (o1 == null) {
                            val i4 = 1377 - Color.argb(0, 0, 0, 0)
                            val c2 = KeyEvent.keyCodeFromString("").toChar()
                            val i5 = android.os.Process.getGidForName("") + 26
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val os6 = arrayOfNulls<Any>(1)
                            decodeInto(b1, b.toShort(), b1.toInt(), os6)
                            val o2 = os6[0]
                            o1 = callbackThree.resolveMember(i4, c2, i5, -14758802, false, o2 as String, null)
                        }
                    }
                    (o1 as Field).set(null, l2)
                    // After the time has been written, a later call within the window takes the
                    // reuse path at the top of this method; seed then becomes (phase + 99) % 128.
                    val e1 = phase
                    val i4 = e1 xor 0x63
                    val i5 = -(-((e1 and 0x63) shl 1))
                    seed = (((i4 or i5) shl 1) - (i5 xor i4)) % 128
                }
            }
            // Slots 1 and 4 are compared; their equality chooses between two ways of deriving a
            // fresh slot-3 value.
            val i = (state[1] as IntArray)[0]
            val i1 = (state[4] as IntArray)[0]
            if (i1 == i) {
                val d1 = seed
                val i2 = d1 and 0xb
                val i3 = (d1 or 0xb) and i2.inv()
                val i4 = -(-(i2 shl 1))
                phase = (((i3 or i4) shl 1) - (i3 xor i4)) % 128
                // A fresh five-slot array copying state's strings and holders, except slot 3,
                // which is computed below.
                val os2 = arrayOfNulls<Any>(5)
                val slot1 = IntArray(1)
                os2[1] = slot1
                os2[3] = IntArray(1)
                val slot4 = IntArray(1)
                os2[4] = slot4
                val i5 = (state[3] as IntArray)[0]
                val i6 = (state[4] as IntArray)[0]
                val i7 = (state[1] as IntArray)[0]
                val s = state[0] as String?
                val s1 = state[2] as String?
                slot4[0] = i6
                slot1[0] = i7
                os2[0] = s
                os2[2] = s1
                // RuntimeCounter.current() and a LinearCombiner result seed the computation, so
                // the value depends on that counter at call time.
                val d2 = RuntimeCounter.current()
                val i8 = d2.inv()
                val y = LinearCombiner.combine(
                    (d2 or 0xef1b0ed0.toInt()).inv() or (i8 or 0xd9c7ebdc.toInt()).inv() or 0xc9030ad0.toInt(),
                    -370,
                    ((0xef1b0ed0.toInt() or i8).inv() or (0xd9c7ebdc.toInt() or d2).inv()) * -370 - 552684074,
                    -2040160096
                )
                // The bit expression reduces to y itself, since -2 minus the complement of y + 1
                // gives y.
                val i9 = -2 - ((y and 1) + (y or 1)).inv()
                // The instance's identity hash takes part, so two equal instances can produce
                // different slot-3 values.
                val identityHashCode = System.identityHashCode(six)
                val i10 = i9 * 303
                val i11 = i5 * -301
                val i12 = ((((i10 xor i11) or (i10 and i11)) shl 1) -
                        (-((i10.inv() and i11) or (i11.inv() and i10))).inv()) - 1
                val i13 = i9.inv()
                val i14 = identityHashCode.inv()
                val i15 = i13 and i14
                val i16 = (i14 or i13) and i15.inv()
                val i17 = (i16 and i15) or (i16 xor i15)
                val i18 = i5.inv()
                val i19 = (i17 and i5) or ((i17 and i18) or (i17.inv() and i5))
                val i20 = i19.inv()
                val i21 = (i19 or i20) and i20
                val i22 = i9 and i5
                val i23 = i22.inv() and (i9 or i5)
                val i24 = (i22 and i23) or (i23 xor i22)
                val i25 = i24 and identityHashCode
                val i26 = (i24 or identityHashCode) and i25.inv()
                val i27 = ((i26 and i25) or (i26 xor i25)).inv()
                val i28 = i21 and i27
                val i29 = (i21 or i27) and i28.inv()
                val i30 = ((i29 and i28) or (i29 xor i28)) * -302
                val i31 = i12 and i30
                val i32 = -(-(i30 or i12))
                val i33 = i13 and (i13 or i9)
                val i34 = i33 and i5
                val i35 = (i33 or i5) and i34.inv()
                val i36 = (i35 and i34) or (i35 xor i34)
                val i37 = (i18 or i5) and i18
                val i38 = ((i9 and i37) or (i37 xor i9)).inv()
                val i39 = i5 and identityHashCode
                val i40 = (identityHashCode or i5) and i39.inv()
                val i41 = ((i40 and i39) or (i40 xor i39)).inv()
                val i42 = ((i38 and i41) or (i38 xor i41)) * 302 +
                        (((i31 or i32) shl 1) - (i32 xor i31) -
                                (-(-(((i36 and identityHashCode) or (i36 xor identityHashCode)).inv() * -604))).inv() - 1)
                // Same xorshift32 round with shifts 13, 17 and 5 as in the reuse path.
                val i43 = i42 shl 13
                val i44 = (i42.inv() and i43) or (i43.inv() and i42)
                val i45 = i44 ushr 17
                val i46 = i44 and i45
                val i47 = ((i44 xor i45) or i46) and i46.inv()
                val i48 = i47 shl 5
                val i49 = i47 and i48
                (os2[3] as IntArray)[0] = ((i47 xor i48) or i49) and i49.inv()
                System.identityHashCode(six)
                System.identityHashCode(six)
            } else {
                val list = ArrayList<String?>()
                list.add(state[0] as String?)
                list.add(state[2] as String?)
                val spec = IntArray(0)
                val os2 = arrayOfNulls<Any>(1)
                unscramble(
                    spec,
                    true,
                    "",
                    os2,
                )
                val c = Class.forName(os2[0] as String)
                val spec1 = IntArray(0)
                val os3 = arrayOfNulls<Any>(1)
                unscramble(spec1, true, "", os3)
                // Context is fetched and reduced as on the rebuild path; on this path seed is
                // stepped by different constants.
                var context = c.getMethod(os3[0] as String).invoke(null) as Context?
                if (context != null) {
                    val e = phase
                    seed = ((((e xor 3) or (e and 3)) shl 1) - ((e and 3.inv()) or (3 and e.inv()))) % 128
                    if (context is ContextWrapper) {
                        val i2 = (e and 0x55) - (e or 0x55).inv() - 1
                        seed = i2 % 128
                        if (i2 % 2 != 0) {
                            val baseContext = context.baseContext
                            val i3 = 23 / 0
                            if (baseContext != null) {
                                context = context.applicationContext
                                val e1 = phase
                                seed = (((e1 or 0x79) shl 1) - (e1 xor 0x79)) % 128
                            } else {
                                val e2 = phase
                                seed = (((e2 or 5) shl 1) - (e2 xor 5)) % 128
                                context = null
                            }
                        } else if (context.baseContext != null) {
                            context = context.applicationContext
                            val e1 = phase
                            seed = (((e1 or 0x79) shl 1) - (e1 xor 0x79)) % 128
                        } else {
                            val e2 = phase
                            seed = (((e2 or 5) shl 1) - (e2 xor 5)) % 128
                            context = null
                        }
                    } else {
                        context = context.applicationContext
                        val e1 = phase
                        seed = (((e1 or 0x79) shl 1) - (e1 xor 0x79)) % 128
                    }
                }
                // On a thread without a Looper the context is dropped, so the reflective call
                // below receives null.
                if (Looper.myLooper() == null) {
                    val e = phase
                    val i2 = e and 0x47
                    val i3 = -(-(e or 0x47))
                    val i4 = (((i2 or i3) shl 1) - (i3 xor i2)) % 128
                    seed = i4
                    val i5 = (i4 and 0x4f.inv()) or (i4.inv() and 0x4f)
                    val i6 = -(-((i4 and 0x4f) shl 1))
                    phase = ((i5 and i6) + (i5 or i6)) % 128
                    context = null
                }
                // i2 and i3 together form the xor of slots 1 and 4; toLong sign-extends, and the
                // xor fills the high word: 5 and 3 give low word 6 under high word 0x700AA07B,
                // while a negative result flips that high word.
                val i2 = i1.inv() and i
                val i3 = i.inv() and i1
                val l2 = ((i3 and i2) or (i2 xor i3)).toLong() xor 0x700aa07b00000000L
                val d1 = seed
                val i4 = d1 xor 0x4d
                val i5 = (d1 and 0x4d) shl 1
                phase = (((i4 or i5) shl 1) - (i5 xor i4)) % 128
                // Calls a static (Context, long, long) method whose class and method names are
                // decoded from offsetTable bytes 57 and 15; its return value is not used.
                try {
                    val os4 = arrayOfNulls<Any>(3)
                    os4[2] = 1879744603L
                    os4[1] = l2
                    os4[0] = context
                    val b = g3!![57]
                    val b1 = g3[15]
                    val os5 = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toShort(), (b1.toInt() or 0x29).toByte().toShort(), os5)
                    val c1 = Class.forName(os5[0] as String)
                    val b2 = g3[15]
                    val os6 = arrayOfNulls<Any>(1)
                    decodeName(b2.toShort(), (b2.toInt() or 0x1b).toByte().toShort(), b2.toShort(), os6)
                    val s = os6[0] as String
                    val cs = arrayOfNulls<Class<*>>(3)
                    cs[0] = Context::class.java
                    cs[1] = Long::class.javaPrimitiveType
                    cs[2] = cs[1]
                    c1.getMethod(s, *cs).invoke(null, *os4)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Another five-slot copy of state with a newly derived slot 3.
                val os4 = arrayOfNulls<Any>(5)
                val slot1 = IntArray(1)
                os4[1] = slot1
                os4[3] = IntArray(1)
                val slot4 = IntArray(1)
                os4[4] = slot4
                val i6 = (state[3] as IntArray)[0]
                val i7 = (state[4] as IntArray)[0]
                val i8 = (state[1] as IntArray)[0]
                val s = state[0] as String?
                val s1 = state[2] as String?
                slot4[0] = i7
                slot1[0] = i8
                os4[0] = s
                os4[2] = s1
                // Elapsed realtime, cut to Int, feeds the mix, so this slot-3 value changes with
                // time as well as with state.
                val i9 = SystemClock.elapsedRealtime().toInt()
                val i10 = ((0x4a6a92e or i9).inv() or 0x36d0f50a) * 70 +
                        ((0x36f6fd2e or i9).inv() * 70 + (((0x32765c24 or i9).inv() or 0x480a10a) * -140 - 1336797682))
                // As before, twice the value minus the value leaves i10 unchanged.
                val i11 = (i10 shl 1) - i10
                val callbackOne = SurfaceSizeProvider.callbackOne()
                val i12 = i11 * 236 - (-((i6 * 471).inv())).inv() - 2
                val i13 = i11.inv()
                val i14 = callbackOne.inv()
                val i15 = i14 and (i14 or callbackOne)
                val i16 = i13 xor i15
                val i17 = i15 and i13
                val i18 = (i17 and i16) or (i16 xor i17)
                val i19 = i18.inv()
                val i20 = (i18 or i19) and i19
                val i21 = i6.inv()
                val i22 = -(-(((i20 and i6) or ((i20.inv() and i6) or (i20 and i21))) * -235))
                val i23 = i12 and i22
                val i24 = ((i12 or i22) and i23.inv()) + (i23 shl 1)
                val i25 = ((i13 xor callbackOne) or (i13 and callbackOne)).inv()
                val i26 = -(-(((i25 and i6) or ((i25.inv() and i6) or (i25 and i21))) * -470))
                val i27 = ((i26.inv() and i24) or (i24.inv() and i26)) + ((i24 and i26) shl 1)
                val i28 = (i21 and i13) or (i21.inv() and i11)
                val i29 = i11 and i21
                val i30 = (i29 and i28) or (i28 xor i29)
                val i31 = i30.inv()
                val i32 = (i30 or i31) and i31
                val i33 = (i6 and i13) or (i13 xor i6)
                val i34 = (callbackOne and i33) or (i33 xor callbackOne)
                val i35 = i34.inv()
                val i36 = (i34 or i35) and i35
                val i37 = (i36.inv() and i32) or (i32.inv() and i36)
                val i38 = i36 and i32
                val i39 = ((i38 and i37) or (i37 xor i38)) * 235
                val i40 = (i27 xor i39) + ((i39 and i27) shl 1)
                // The final steps again perform an xorshift32 round with shifts 13, 17 and 5.
                val i41 = i40 shl 13
                val i42 = (i41 and i40.inv()) or (i41.inv() and i40)
                val i43 = i42 ushr 17
                val i44 = i42 and i43
                val i45 = ((i42 xor i43) or i44) and i44.inv()
                val i46 = i45 shl 5
                (os4[3] as IntArray)[0] = (i45.inv() and i46) or (i46.inv() and i45)
                // seed becomes (phase + 61) % 128 before control rejoins the common exit.
                val e = phase
                val i47 = e and 0x3d
                val i48 = -(-((e xor 0x3d) or i47))
                seed = ((i47 and i48) + (i48 or i47)) % 128
            }
            // Every path through this method ends by returning the receiver's enabled flag, unless
            // an exception is thrown first.
            val b = six.enabled
            val d1 = seed
            // phase becomes (seed + 47) % 128, and an even unreduced sum throws
            // NullPointerException instead of returning.
            val i2 = d1 xor 0x2f
            val i3 = ((d1 and 0x2f) or i2) shl 1
            val i4 = -i2
            val i5 = (i3 and i4) + (i3 or i4)
            phase = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
            return b
        }

        /**
         * Shared with phase across all dispatch branches, toString and verifyEnvironment; each
         * update shown is a nonnegative sum reduced modulo 128, apart from the combineModulo
         * result, so seed stays within 0 to 127 while it starts there.
         */
        @JvmField
        var seed = 0

        /**
         * Starts at 1, while seed starts at 0; the parity of these two counters, after their
         * updates, decides the throw and return checks above.
         */
        @JvmField
        var phase = 1

        /**
         * The source characters that unscramble slices, starting at spec[0] for spec[1] chars,
         * after optional per-char mapping.
         */
        @JvmField
        val charTable = charArrayOf()
    }
}

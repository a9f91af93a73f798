/*
 * Turns a (line index, character range) pair into the matching slice of one stored line, so a list
 * of such pairs can serve as a joinToString transform; the TD2 parser uses it to build its
 * composite data. The companion also holds a reflective string decoder. decode runs two-char
 * blocks of a source string through 16 rounds whose mixing steps are found through MethodCache,
 * under names that buildName builds from lookupBytes. applyStoreFlag uses decode to find a
 * MyIdStore field and a boolean method to call on it. Two shared, mutable counter pairs are
 * rewritten modulo 128 by most methods.
 */
package uz.myid.android.sdk.crypto.strings

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import protect.text.cipher.CipherState
import protect.text.cipher.lookup.MethodCache
import uz.myid.android.sdk.SdkState
import uz.myid.android.sdk.capture.core.MyIdStore

/**
 * fields is indexed by pair.first, so each pair's first must be a valid index and its range must
 * lie inside that line.
 */
class MrzFieldFormatter(@JvmField val fields: List<String>) : (Pair<Int, IntRange>) -> CharSequence {

    fun format(pair: Pair<Int, IntRange>): CharSequence {
        callSeed = (callState + 29) % 128
        val index = pair.first
        // IntRange is inclusive at both ends: with fields = lines, Pair(1, 13..19) yields the 7
        // characters of lines[1] from index 13 through 19.
        val text = fields[index].substring(pair.second)
        callSeed = (callState + 15) % 128
        return text
    }

    /**
     * Function-type entry point that joinToString calls for each pair; callState is advanced from
     * callSeed before format produces the slice.
     */
    override fun invoke(p1: Pair<Int, IntRange>): CharSequence {
        val step = callSeed + 7
        callState = step % 128
        if (step % 2 == 0) {
            format(p1)
            throw NullPointerException()
        }
        return format(p1)
    }

    companion object {
        @JvmField
        var lookupBytes: ByteArray? = null

        /**
         * Kotlin runs companion initialisers in source order, so this block runs before the
         * counters and keys below are assigned; initLookup touches only lookupBytes.
         */
        init {
            initLookup()
        }

        /**
         * decode advances decodeSeed and decodeState, and the other methods advance callSeed and
         * callState; each update keeps them in 0..127.
         */
        @JvmField
        var decodeSeed: Int = 0
        @JvmField
        var decodeState: Int = 1
        @JvmField
        var callSeed: Int = 0
        @JvmField
        var callState: Int = 1
        /**
         * Fixed key characters: cipherKey3 and cipherKey1 enter the left and right mixing terms in
         * decode, while cipherKey4 and cipherKey2 are passed straight to the two round methods.
         */
        @JvmField
        val cipherKey1: Char = '\u14a6'
        @JvmField
        val cipherKey2: Char = '\u0d0e'
        @JvmField
        val cipherKey3: Char = '\u2818'
        @JvmField
        val cipherKey4: Char = '\uc0c7'

        @JvmStatic
        fun applyStoreFlag(context: Context?, first: Long, second: Long) {
            callState = (callSeed + 93) % 128
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // compareTo returns the sign of the packed position, so the decoded name length is 7,
            // 8 or 9.
            val fieldLength = 8 - packedPosition.compareTo(0L)
            val fieldName = arrayOfNulls<Any>(1)
            decode(fieldLength, "", fieldName)
            SdkState::class.java.getField(fieldName[0] as String).get(null)
            if (context != null) {
                val step = callState + 39
                callSeed = step % 128
                val store: Any?
                val enabled: Boolean
                // The parity of the advanced counter picks the branch: the odd branch passes false
                // to the store method and the even branch passes true.
                if (step % 2 != 0) {
                    val length = 33 / TextUtils.lastIndexOf("", 'e')
                    val storeName = arrayOfNulls<Any>(1)
                    decode(length, "", storeName)
                    store = MyIdStore::class.java.getField(storeName[0] as String).get(null)
                    enabled = false
                } else {
                    // TextUtils.lastIndexOf on an empty string returns -1, so this branch decodes
                    // 8 characters.
                    val length = TextUtils.lastIndexOf("", '0') + 9
                    val storeName = arrayOfNulls<Any>(1)
                    decode(length, "", storeName)
                    store = MyIdStore::class.java.getField(storeName[0] as String).get(null)
                    enabled = true
                }
                try {
                    val args = arrayOf<Any?>(enabled)
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the
                    // method name length is 19.
                    val length = Color.rgb(0, 0, 0) + 16777235
                    val methodName = arrayOfNulls<Any>(1)
                    decode(length, "", methodName)
                    val method = MyIdStore::class.java.getMethod(methodName[0] as String, Boolean::class.javaPrimitiveType)
                    method.isAccessible = true
                    method.invoke(store, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                callSeed = (callState + 73) % 128
            }
        }

        // Builds a member name from lookupBytes.
        @JvmStatic
        fun buildName(base: Byte, length: Int, offset: Short): String {
            // The first byte depends only on base (111 - 3 * base). Each later byte subtracts
            // lookupBytes[cursor] from the running value, and cursor reaches offset + 5 at the
            // first read.
            var value = 111 - base * 3
            var cursor = offset + 4
            // The result has length * 3 + 1 bytes. Every call in decode passes length 0, so one
            // byte is written and the method returns before reading the table, and an empty
            // lookupBytes is never indexed.
            val last = length * 3
            val bytes = ByteArray(last + 1)
            val table = lookupBytes
            val index: Int
            // With a null table the first byte is last minus cursor instead of the base-derived
            // value.
            if (table == null) {
                value = last + -cursor
                index = 0
            } else {
                index = 0
            }
            var position = index
            while (true) {
                bytes[position] = value.toByte()
                cursor++
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same low 8 bits, so negative
                    // byte values become chars 128 to 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table!![cursor]
                position++
                value += -step
            }
        }

        // Decodes source in two-char blocks over 16 rounds and stores the first length chars in out[0].
        @JvmStatic
        fun decode(length: Int, source: String, out: Array<Any?>) {
            val step = decodeSeed + 93
            decodeState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // source needs an even length, since each block reads input[index] and input[index +
            // 1]; length must not exceed source.length, or the final String constructor fails.
            val input = source.toCharArray()
            val state = CipherState()
            val output = CharArray(input.size)
            state.position = 0
            val block = CharArray(2)
            while (true) {
                var index = state.position
                if (index >= input.size) {
                    break
                }
                block[0] = input[index]
                index++
                block[1] = input[index]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so each
                // round mixes with a different constant.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val right = block[1]
                        val left = block[0]
                        // toInt().toChar() keeps only the low 16 bits of the xor, so only those
                        // bits of the long constant affect the key term.
                        val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (cipherKey3.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                        val leftShift = left.code ushr 5
                        val firstArgs = arrayOf<Any?>(right.code, leftMix, leftShift, cipherKey4.code)
                        // Both round methods are looked up under cache key -309397033 with four
                        // int parameters; resolve runs only when cached returns null.
                        var firstMethod: Any? = MethodCache.cached(-309397033)
                        val intType: Class<Int> = Int::class.javaPrimitiveType!!
                        if (firstMethod == null) {
                            val measured = View.combineMeasuredStates(0, 0) + 901
                            val keyChar = KeyEvent.keyCodeFromString("").toChar()
                            val elapsed = SystemClock.elapsedRealtime()
                            // elapsedRealtime is positive, so compareTo yields 1 and the name
                            // length is 29.
                            val nameLength = 30 - elapsed.compareTo(0L)
                            val negative: Byte = -1
                            val positive = (-negative).toByte()
                            firstMethod = MethodCache.resolve(
                                measured, keyChar, nameLength, 590705911, false,
                                buildName(positive, (positive - 1).toByte().toInt(), negative.toShort()),
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        // The second half of the round mixes from this new right value, not the
                        // old one, so the two steps must stay in this order.
                        val newRight = (firstMethod as Method).invoke(null, *firstArgs) as Char
                        block[1] = newRight
                        val currentLeft = block[0]
                        val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (cipherKey1.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                        val rightShift = newRight.code ushr 5
                        val secondArgs = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, cipherKey2.code)
                        var secondMethod: Any? = MethodCache.cached(-309397033)
                        if (secondMethod == null) {
                            val gidBase = android.os.Process.getGidForName("") + 902
                            val indexChar = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val nameLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                            val negative: Byte = -1
                            val positive = (-negative).toByte()
                            secondMethod = MethodCache.resolve(
                                gidBase, indexChar, nameLength, 590705911, false,
                                buildName(positive, (positive - 1).toByte().toInt(), negative.toShort()),
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        block[0] = (secondMethod as Method).invoke(null, *secondArgs) as Char
                        sum -= 40503
                    }
                    val position = state.position
                    // Each block's result is written back at the index it was read from, so output
                    // keeps the layout of source.
                    output[position] = block[0]
                    output[position + 1] = block[1]
                    val advanceArgs = arrayOf<Any?>(state, state)
                    // The advance method receives the CipherState twice and must move position
                    // forward, or the block loop never ends.
                    var advance: Any? = MethodCache.cached(-731926264)
                    if (advance == null) {
                        val base = 929 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val timeoutChar = (1 - zoomTimeout.compareTo(0L)).toChar()
                        // indexOf on an empty string returns -1, so the name length here is 36.
                        val nameLength = TextUtils.indexOf("", '0', 0, 0) + 37
                        val negative: Byte = -1
                        val zero = (negative + 1).toByte()
                        advance = MethodCache.resolve(
                            base, timeoutChar, nameLength, 451165224, false,
                            buildName(zero, zero.toInt(), negative.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    // Unwraps reflection's wrapper exception the same way applyStoreFlag does, so
                    // a failure in any round aborts the whole decode.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Runs once per two-char block, after the block has been stored and the position
                // advanced.
                decodeSeed = (decodeState + 73) % 128
            }
            // Only the first length decoded chars are kept, so a longer source is truncated.
            out[0] = String(output, 0, length)
        }

        @JvmStatic
        fun initLookup() {
            lookupBytes = byteArrayOf()
        }
    }
}

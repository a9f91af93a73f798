/*
 * Turns encoded text back into Strings through several static routines, and as a function returns
 * a range of one of its items. The init routines fill the companion's tables and keys, and the
 * decoders read them afterwards: unpackBytes needs keyBytes, decryptChars uses charTable and
 * charKey, and decryptLongs uses counter. Each decoder writes its String into result[0] of an
 * array the caller supplies. Helper methods are fetched from callbackThree by numeric id or, when
 * absent, built with callbackThree.e1, then called by reflection; a failure is rethrown as its
 * cause. The counters and keys live in the companion and are read and written without locking.
 */
package uz.myid.android.sdk.crypto.strings

import runtime.codec.state.CallbackRegistry.callbackThree
import runtime.codec.state.MyIdClientWhenMappings
import runtime.codec.state.MyIdConfig
import runtime.codec.state.getPassportData
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.ranges.IntRange

// Holds the tables used to decode the class's obfuscated strings and, as a function,
// cuts a range out of one of the given items.
class StringDecoder(@JvmField val items: List<String>) : Function1<Pair<Int, IntRange>, CharSequence> {

    /**
     * Every field here is static, so all instances and all threads share one set of tables, keys
     * and counters.
     */
    companion object {
        /**
         * Step values read by unpackBytes, filled by initSeedBytes.
         */
        @JvmField
        var keyBytes: ByteArray? = null
        @JvmField
        var saltBytes: ByteArray? = null
        /**
         * Table entries that decryptChars passes one by one through a helper; when null, the pairs
         * are indexed into the null table instead.
         */
        @JvmField
        var charTable: CharArray? = null
        /**
         * Passed through the same helper as the table entries, and the result becomes the grid
         * width `key` in decryptChars.
         */
        @JvmField
        var charKey: Char = '\u0000'
        /**
         * Mask that decryptLongs mixes into every value it produces.
         */
        @JvmField
        var counter: Long = 0L
        @JvmField
        var keyValue: Long = 0L
        @JvmField
        var mode: Int = 0
        /**
         * Only its low three bits are used, in decryptChars, to build arguments for resolving a
         * helper.
         */
        @JvmField
        var offset: Int = 0
        /**
         * Counter kept in 0..127 by the modulo updates in the decoders.
         */
        @JvmField
        var stepCount: Int = 0
        @JvmField
        var stepMark: Int = 0
        /**
         * Pair of counters that invoke and extractRange update modulo 128.
         */
        @JvmField
        var callCount: Int = 0
        @JvmField
        var callMark: Int = 0

        // =========================================================
        // Encrypted data initializers
        // =========================================================
        @JvmStatic
        fun initSeedBytes() {
            // Nine bytes, so unpackBytes may read at most indices 0 to 8.
            keyBytes = byteArrayOf(
                0x00.toByte(), 0x80.toByte(), 0x66.toByte(), 0x1E.toByte(),
                0x5B.toByte(), 0xE0.toByte(), 0x20.toByte(), 0x15.toByte(), 0x1D.toByte()
            )
            mode = 223
        }

        @JvmStatic
        fun initSaltBytes() {
            saltBytes = byteArrayOf(
                0x26.toByte(), 0xB0.toByte(), 0xC8.toByte(), 0xFD.toByte()
            )
            // With 73 here, `offset and 7` in decryptChars gives 1.
            offset = 73
        }

        @JvmStatic
        fun initCharTable() {
            // Thirty-six entries, which decryptChars treats as a grid `key` columns wide.
            charTable = charArrayOf(
                '\u5DC7', '\u5DD7', '\u5DD6', '\u5DD4', '\u5DDF', '\u5D99', '\u5E2F', '\u5DC0', '\u5E2C',
                '\u5DC4', '\u5DD2', '\u5DD3', '\u5DC5', '\u5DD9', '\u5D9A', '\u5DC6', '\u5DC3', '\u5DDD',
                '\u5DE8', '\u5DC2', '\u5D86', '\u5DCF', '\u5D84', '\u5DC1', '\u5DD8', '\u5DDB', '\u5DD0',
                '\u5E2D', '\u5DD5', '\u5DD1', '\u5D81', '\u5DDE', '\u5DDC', '\u5DDA', '\u5D98', '\u5DCE'
            )
            charKey = '\u682B'
            counter = 2913729930443587509L
        }

        // =========================================================
        // Core decryption helpers
        // =========================================================
        @JvmStatic
        fun unpackBytes(
            length: Byte,
            offset: Short,
            startIndex: Byte,
            result: Array<Any?>
        ) {
            // The first output byte is 101 minus twice length. For length 3 it is 95.
            var sum = 101 - length * 2
            // This `offset` is the parameter and shadows the companion field of the same name. It
            // picks the first keyBytes entry to read, at 6 - offset.
            var index = 6 - offset
            // The output holds 4 - startIndex bytes, so startIndex is expected to be between 0 and
            // 3.
            val builder = ByteArray(4 - startIndex)
            // Index of the final byte. The loop stops after writing it, so exactly 4 - startIndex
            // bytes are filled.
            val last = 3 - startIndex
            val source = keyBytes
            var i = 0
            if (source == null) {
                index++
                sum = sum + last - 20
            }
            while (true) {
                // Bytes wrap to eight bits, so a sum of 300 is stored as 44.
                builder[i] = sum.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // stored bytes 0..255 become U+0000..U+00FF.
                    result[0] = String(builder, Charsets.ISO_8859_1)
                    return
                }
                i++
                val next = sum + source!![index]
                index++
                sum = next - 20
            }
        }

        @JvmStatic
        fun decryptChars(shift: Byte, length: Int, encoded: String, result: Array<Any?>) {
            // Kept as a char array because single characters are read by position below.
            val chars = encoded.toCharArray()
            // The shared object whose fields hold the pair position, both characters, and the row
            // and column values used below.
            val data = getPassportData()
            var table = charTable
            val sClass: Class<*> = Int::class.javaPrimitiveType!!
            val salt = offset
            // The decoded copy goes into a fresh array, so the static charTable is left unchanged.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    stepMark = (stepCount + 95) % 128
                    val c = table[index]
                    // The helper is looked up by id and, when missing, resolved from its encoded name.
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The helper is resolved once per entry. If the lookup succeeds, the
                        // fallback arguments are never computed.
                        var method = callbackThree.NativeCallbackActivity(1604717207)
                        if (method == null) {
                            val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1241
                            val kind = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            // Color.argb(0, 0, 0, 0) is 0, so count is 26.
                            val count = Color.argb(0, 0, 0, 0) + 26
                            val low = (salt and 7).toByte()
                            // With offset 73 the three values given to decodeString are 1, 0 and
                            // -1.
                            val negated = (-low).toByte()
                            method = callbackThree.e1(
                                start, kind, count, -1860335689, false,
                                decodeString(low.toInt(), (negated + 1).toByte().toInt(), negated.toShort()),
                                arrayOf<Class<*>>(sClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }
            val keyChar = charKey
            val charValue = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = callbackThree.NativeCallbackActivity(1604717207)
                if (method == null) {
                    val start = 1289 - AndroidCharacter.getMirror('0').code
                    val kind = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val count = 25 - ExpandableListView.getPackedPositionChild(0L)
                    val low = (salt and 7).toByte()
                    val negated = (-low).toByte()
                    method = callbackThree.e1(
                        start, kind, count, -1860335689, false,
                        decodeString(low.toInt(), (negated + 1).toByte().toInt(), negated.toShort()),
                        arrayOf<Class<*>>(sClass)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The grid width used for every row-times-width index below. For example, with key 6,
            // row 2 and column 3 address entry 15.
            val key = charValue.code
            val out = CharArray(length)
            val evenLength: Int
            // For an odd length the last character is decoded alone by subtracting shift. With
            // length 7, index 6 is decoded here and the pairs cover indices 0 to 5.
            if (length % 2 != 0) {
                evenLength = length - 1
                out[evenLength] = (chars[evenLength].code - shift).toChar()
            } else {
                evenLength = length
            }
            // Characters are decoded in pairs through the table.
            if (evenLength > 1) {
                // The pair position is kept in the shared data object rather than in a local
                // variable, and it advances by two at the bottom of the loop.
                data.callbackOne = 0
                stepMark = (stepCount + 11) % 128
                while (true) {
                    val position = data.callbackOne
                    if (position >= evenLength) {
                        break
                    }
                    stepMark = (stepCount + 13) % 128
                    val first = chars[position]
                    data.callbackTwo = first
                    val nextPosition = position + 1
                    val second = chars[nextPosition]
                    data.e1 = second
                    // A pair of identical characters bypasses the table, and each is shifted down
                    // by shift.
                    if (first == second) {
                        out[position] = (first.code - shift).toChar()
                        out[nextPosition] = (second.code - shift).toChar()
                    } else {
                        // The helper's Int result is compared against data.callbackSix, which is
                        // read right after the call.
                        val found = try {
                            val args = arrayOf<Any?>(
                                data, data, key, data, data, key, data, data, key, data, data, key, data
                            )
                            var method = callbackThree.NativeCallbackActivity(-717135355)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val start = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 582
                                val kind = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25125).toChar()
                                val count = 26 - TextUtils.lastIndexOf("", '0', 0)
                                val low: Byte = 0
                                val negated = (low - 1).toByte()
                                method = callbackThree.e1(
                                    start, kind, count, 469430053, false,
                                    decodeString(low.toInt(), (negated + 1).toByte().toInt(), negated.toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, sClass, Any::class.java, Any::class.java,
                                        sClass, Any::class.java, Any::class.java, sClass, Any::class.java,
                                        Any::class.java, sClass, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val column = data.callbackSix
                        // When they match, the first index comes from another helper, and the
                        // second is data.NativeCallbackActivity times key plus data.callbackSix.
                        if (found == column) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    data, data, key, key, data, data, key, key, data, key, data
                                )
                                var method = callbackThree.NativeCallbackActivity(1634309403)
                                if (method == null) {
                                    method = callbackThree.e1(
                                        4400 - ((Process.getThreadPriority(0) + 20) shr 6),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                        TextUtils.indexOf("", '0', 0) + 51, -1345185733, false, "s",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, sClass, sClass, Any::class.java,
                                            Any::class.java, sClass, sClass, Any::class.java, sClass, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = data.NativeCallbackActivity * key + data.callbackSix
                            val current = data.callbackOne
                            out[current] = table!![firstIndex]
                            out[current + 1] = table[secondIndex]
                        } else {
                            val firstRow = data.callbackThree
                            val secondRow = data.NativeCallbackActivity
                            // When both rows are equal, both columns are recomputed with
                            // ArithmeticHelper.wrapIndex and written back into data before
                            // indexing. The written values are then visible to later reads of
                            // data.
                            if (firstRow == secondRow) {
                                stepCount = (stepMark + 111) % 128
                                val secondColumn = math.ArithmeticHelper.wrapIndex(data.secondColumn, key, 1, key)
                                data.secondColumn = secondColumn
                                val firstColumn = math.ArithmeticHelper.wrapIndex(column, key, 1, key)
                                data.callbackSix = firstColumn
                                val current = data.callbackOne
                                out[current] = table!![firstRow * key + secondColumn]
                                out[current + 1] = table[secondRow * key + firstColumn]
                            } else {
                                // When the rows differ, the first character uses its row with
                                // `column`, and the second uses its row with data.secondColumn.
                                val secondIndex = secondRow * key + data.secondColumn
                                val current = data.callbackOne
                                out[current] = table!![firstRow * key + column]
                                out[current + 1] = table[secondIndex]
                            }
                        }
                    }
                    data.callbackOne += 2
                }
            }
            // Every output char, including an odd tail, is XORed with 0x359a as the last step.
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            result[0] = String(out)
        }

        @JvmStatic
        fun decryptLongs(seed: Int, encodedInput: String, result: Array<Any?>) {
            // Both stepCount and this parity test come from stepMark.
            val check = stepMark + 53
            stepCount = check % 128
            if (check % 2 != 0) {
                encodedInput.toCharArray()
                throw NullPointerException()
            }
            val encoded = encodedInput.toCharArray()

            // The seed is stored in the config object, which is passed to both helpers in the
            // loop.
            val config = MyIdConfig().apply {
                NativeCallbackActivity = seed
            }
            // One Long per input character. Each Long is narrowed to a char at the end.
            val dataBytes = LongArray(encoded.size)

            // The loop body never changes callbackTwo itself, so moving to the next character
            // depends on the helper called at the end of each pass.
            config.callbackTwo = 0
            while (true) {
                val position = config.callbackTwo
                if (position >= encoded.size) {
                    break
                }
                val c = encoded[position]
                val longValue = try {
                    val args = arrayOf<Any?>(c.code, config, config)
                    var method = callbackThree.NativeCallbackActivity(-1648366676)
                    if (method == null) {
                        val start = Color.green(0) + 5077
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = callbackThree.e1(
                            start,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            37 - TextUtils.lastIndexOf("", '0'),
                            1392797324, false, "B",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's Long is XORed with counter, which has itself been XORed with a
                // fixed constant first.
                dataBytes[position] = longValue xor (counter xor 0x8AE1CD520C3427D4uL.toLong())
                try {
                    val args = arrayOf<Any?>(config, config)
                    var method = callbackThree.NativeCallbackActivity(194645824)
                    if (method == null) {
                        val start = 35 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val kind = ExpandableListView.getPackedPositionType(0L).toChar()
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        method = callbackThree.e1(
                            start, kind,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 15, -987659680,
                            false, "C", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val finalLength = dataBytes.size
            val resultChars = CharArray(finalLength)
            // The position is reset so a second pass can convert the collected values, again
            // advanced only by the helper call.
            config.callbackTwo = 0
            stepMark = (stepCount + 121) % 128
            while (true) {
                val i = config.callbackTwo
                if (i >= encoded.size) {
                    result[0] = String(resultChars)
                    return
                }
                // toInt().toChar() keeps the low 16 bits. For example, a value of 0x10041 becomes
                // 'A' (0x41).
                resultChars[i] = dataBytes[i].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(config, config)
                    var method = callbackThree.NativeCallbackActivity(194645824)
                    if (method == null) {
                        val start = 36 - (Process.myPid() shr 22)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = callbackThree.e1(
                            start,
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            16 - ExpandableListView.getPackedPositionGroup(0L), -987659680, false, "C",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        fun decryptTable(shift: Int, result: Array<Any?>) {
            val check = stepMark + 61
            stepCount = check % 128
            // The parity of stepMark + 61 decides whether this call proceeds.
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            val encodedInput = "\ua0e0\u64d1\u23ae\ua093\u63f1\ufd33"
            val chars = encodedInput.toCharArray()

            val config = MyIdClientWhenMappings()

            val seedValue = keyValue
            // The companion's keyValue is XORed with a fixed constant to form the key for
            // MyIdClientWhenMappings.callbackOne, which also takes the chars and shift.
            val decoded = MyIdClientWhenMappings.callbackOne(0x32A8F6CF07C42C9FL xor seedValue, chars, shift)

            // The first four decoded chars act as a repeating key and are skipped in the result.
            // Positions from 4 onward are rewritten in place.
            config.callbackTwo = 4
            while (config.callbackTwo < decoded.size) {
                val position = config.callbackTwo
                stepCount = (stepMark + 95) % 128
                val index = position - 4
                config.callbackThree = index
                val c1 = decoded[position]
                // position % 4 cycles through the key chars. Position 9 pairs with key char 1.
                val c2 = decoded[position % 4]

                val charValue = try {
                    // The helper receives the XOR of the two chars, the position relative to the
                    // key (index, from 0), and keyValue, all as Longs.
                    val args = arrayOf<Any?>((c1.code xor c2.code).toLong(), index.toLong(), seedValue)
                    var method = callbackThree.NativeCallbackActivity(2110544534)
                    if (method == null) {
                        val start = 4725 - TextUtils.indexOf("", '0', 0)
                        val kind = (TextUtils.getTrimmedLength("") + 29611).toChar()
                        val count = 59 - Color.alpha(0)
                        val longType: Class<*> = Long::class.javaPrimitiveType!!
                        method = callbackThree.e1(
                            start, kind, count, -1283991626, false, "k",
                            arrayOf(longType, longType, longType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // As in decryptLongs, the loop never increments callbackTwo itself and relies on
                // this helper call to advance it.
                try {
                    val args = arrayOf<Any?>(config, config)
                    var method = callbackThree.NativeCallbackActivity(1558402834)
                    if (method == null) {
                        method = callbackThree.e1(
                            4904 - TextUtils.indexOf("", "", 0, 0),
                            TextUtils.getCapsMode("", 0, 0).toChar(), TextUtils.indexOf("", "", 0, 0) + 52,
                            -1839670734, false, "m", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Skips the four key chars. If exactly four chars were decoded, the result is an empty
            // String.
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * The parity of callMark + 123 decides whether extractRange's result is returned.
     */
    override fun invoke(p1: Pair<Int, IntRange>): CharSequence {
        val check = callMark + 123
        callCount = check % 128
        if (check % 2 != 0) {
            extractRange(p1)
            throw NullPointerException()
        }
        return extractRange(p1)
    }

    fun extractRange(pair: Pair<Int, IntRange>): CharSequence {
        callCount = (callMark + 51) % 128
        val index = pair.first
        // substring(IntRange) includes both ends, so item "hello" with range 1..3 gives "ell". An
        // index outside items, or a range outside the chosen item, throws.
        val result = items[index].substring(pair.second)
        val check = callCount + 103
        // The parity of callCount + 103 decides whether the substring is returned.
        callMark = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}

package uz.myid.android.sdk.crypto.strings

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.display.AuthOptions
import app.display.ClientRecord
import app.display.FieldCodec
import dispatch.StaticDispatcher
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import math.ArithmeticHelper
import mixing.ConstraintLinks
import runtime.reflect.cache.CallbackRegistry
import runtime.reflect.cache.MyIdConfig
import runtime.reflect.cache.getPassportData
import uz.myid.android.sdk.common.env.OpaqueValues
import uz.myid.android.sdk.c.flow.FlowStartLambda
import uz.myid.android.sdk.callback5.SessionState
import uz.myid.android.sdk.mapping.DocumentParser
import uz.myid.android.sdk.core.document.mapping.callbackTwo
import uz.myid.android.sdk.core.document.mapping.fields.FieldWriter
import uz.myid.android.sdk.crypto.strings.NativeCallbackActivity as CallbackActivity

/**
 * Reads the two MRZ lines of an MRV-B document.
 */
internal class NativeCallbackActivity : DocumentParser {

    /**
     * Fills a [FieldWriter] from the fixed column ranges of both lines.
     */
    override fun execute(list: List<*>, two: callbackTwo): SessionState {
        // Both lines must be present and be Strings. A list with fewer than two elements throws
        // IndexOutOfBoundsException, and a non-String element throws ClassCastException. The first
        // element supplies the document code, issuing state and names; the second supplies every
        // other field.
        val payload = list[0] as String
        val header = list[1] as String
        val writer = FieldWriter()
        writer.setFormat(ClientRecord.MRVB)
        // slice with an inclusive range copies each index in it, so CODE_RANGE 0..1 yields two
        // characters. A first line shorter than the highest index read from it (35, from
        // NAME_RANGE) throws StringIndexOutOfBoundsException at the first slice that reaches past
        // its end.
        writer.setDocumentCode(AuthOptions.fromCode(payload.slice(CODE_RANGE)))
        writer.setIssuingState(payload.slice(STATE_RANGE))
        // The document number is read from the second line, columns 0 to 8, nine characters; its
        // check digit is the single column right after it.
        writer.setDocumentNumber(header.slice(NUMBER_RANGE))
        // The check digit is not set directly. header and the one-column NUMBER_CHECK_RANGE go to
        // StaticDispatcher.call with the key pair 1286338724 and -1286338721, and the result is
        // cast to Int, so a non-Int result throws ClassCastException. The birth and expiry check
        // digits use the same key pair with their own ranges.
        val numberCheckDigit = run {
            val first = CallbackActivity.token()
            val second = CallbackActivity.token()
            val third = CallbackActivity.token()
            // Four token() results are fetched in the order first, second, third, then the inline
            // call, but they are passed as second, inline, third and first. Reordering either the
            // fetches or the arguments changes what StaticDispatcher receives.
            StaticDispatcher.call(arrayOf<Any?>(header, NUMBER_CHECK_RANGE), second, CallbackActivity.token(), third,
                1286338724, -1286338721, first) as Int
        }
        // Unlike the birth and expiry check digits, which use setters, this digit reaches the
        // writer through FieldWriter.dispatch. The argument array holds the writer and the digit,
        // and the key pair is -1258734959 and 1258734959.
        run {
            val args = arrayOf<Any?>(writer, numberCheckDigit)
            // As with token() above, four callbackThree() values are fetched before the call and
            // passed in a different order from the one they were fetched in.
            val first = FlowStartLambda.callbackThree()
            val second = FlowStartLambda.callbackThree()
            val third = FlowStartLambda.callbackThree()
            FieldWriter.dispatch(-1258734959, FlowStartLambda.callbackThree(), second, args, 1258734959, third, first)
        }
        // OPTIONAL_RANGE 28..35 holds the highest columns read from the second line, so that line
        // must have at least 36 characters.
        writer.setOptionalData(header.slice(OPTIONAL_RANGE))
        // The birth date spans six columns, 13 to 18, right after the nationality, and its check
        // digit sits in column 19.
        writer.setBirthDate(header.slice(BIRTH_RANGE))
        writer.setBirthCheckDigit(run {
            val first = CallbackActivity.token()
            val second = CallbackActivity.token()
            val third = CallbackActivity.token()
            StaticDispatcher.call(arrayOf<Any?>(header, BIRTH_CHECK_RANGE), second, CallbackActivity.token(), third,
                1286338724, -1286338721, first) as Int
        })
        // Sex is the single character at index 20, between the birth check digit at 19 and the
        // expiry date that starts at 21. An index past the end throws
        // StringIndexOutOfBoundsException.
        writer.setSex(FieldCodec.fromChar(header[20]))
        // The expiry date, columns 21 to 26, also goes through FieldWriter.dispatch rather than a
        // setter, with its own key pair.
        run {
            val args = arrayOf<Any?>(writer, header.slice(EXPIRY_RANGE))
            val first = FlowStartLambda.callbackThree()
            val second = FlowStartLambda.callbackThree()
            val third = FlowStartLambda.callbackThree()
            FieldWriter.dispatch(-1225683104, FlowStartLambda.callbackThree(), second, args, 1225683106, third, first)
        }
        // The expiry check digit comes from column 27 through the same StaticDispatcher key pair
        // as the other two check digits.
        writer.setExpiryCheckDigit(run {
            val first = CallbackActivity.token()
            val second = CallbackActivity.token()
            val third = CallbackActivity.token()
            StaticDispatcher.call(arrayOf<Any?>(header, EXPIRY_CHECK_RANGE), second, CallbackActivity.token(), third,
                1286338724, -1286338721, first) as Int
        })
        // Nationality takes columns 10 to 12, the three columns between the number check digit at
        // 9 and the birth date at 13.
        writer.setNationality(header.slice(NATIONALITY_RANGE))
        // Names are read from the first line, columns 5 to 35, through StaticDispatcher with a key
        // pair other than the check-digit one. The result must be a Pair, or the cast throws
        // ClassCastException.
        val names = run {
            val first = CallbackActivity.token()
            val second = CallbackActivity.token()
            val third = CallbackActivity.token()
            StaticDispatcher.call(arrayOf<Any?>(payload, NAME_RANGE), second, CallbackActivity.token(), third,
                -1989110479, 1989110485, first) as Pair<*, *>
        }
        // The first element of the pair becomes the surname through a direct setter. Each element
        // is cast to String, so a null or non-String element throws.
        writer.setSurname(names.first as String)
        // The second element of the pair reaches the writer through FieldWriter.dispatch with a
        // third key pair.
        run {
            val args = arrayOf<Any?>(writer, names.second as String)
            val first = FlowStartLambda.callbackThree()
            val second = FlowStartLambda.callbackThree()
            val third = FlowStartLambda.callbackThree()
            FieldWriter.dispatch(-1731159849, FlowStartLambda.callbackThree(), second, args, 1731159852, third, first)
        }
        // The raw text joins every list element, including any beyond the two parsed ones, with a
        // newline between each. For two lines "A" and "B" it is "A\nB".
        writer.setRawText(list.joinToString("\n"))
        return writer.build()
    }

    /**
     * The companion's mutable fields are shared by every call of decryptInto, decodeInto and
     * callbackThree, so each call sees the count and step left by the one before.
     */
    companion object {
        /**
         * This is the byte table that fromKeyBytes adds into its running value. initKeys sets it
         * to an empty array during companion initialisation.
         */
        @JvmField
        var keyBytes: ByteArray? = null
        /**
         * count is assigned only 0 or values of the form (step + k) % 128. decodeInto reads it to
         * derive step, so while step is non-negative both stay within 0..127.
         */
        @JvmField
        var count: Int = 0
        /**
         * step starts at 1 and is later set from count in the same modulo-128 way. In decodeInto,
         * step plus 17 and then plus 67 decides by parity which branch handles a pair of equal
         * characters.
         */
        @JvmField
        var step: Int = 0
        /**
         * key is assigned once and is read only in decryptInto, where it is xored with a second
         * constant to mask each per-character value.
         */
        @JvmField
        val key: Long
        /**
         * charTable is read only by decodeInto, which passes each of its characters through a
         * reflected method to build the lookup table for that call.
         */
        @JvmField
        val charTable: CharArray?
        @JvmField
        val PAD_CHAR: Char

        /**
         * Companion init blocks and property initializers run in source order. This block runs
         * first, before the range fields and the second init block. key, charTable and PAD_CHAR
         * are vals without initializers, so this block must assign each of them exactly once.
         */
        init {
            initKeys()
            count = 0
            step = 1
            key = 7959226274163884580L
            charTable = charArrayOf()
            // PAD_CHAR is read only by decodeInto, whose reflected call turns its code into the
            // row width of the lookup table.
            PAD_CHAR = '\u682b'
        }

        /**
         * Each range is inclusive at both ends, so 0..1 covers two characters and a one-index
         * range such as 9..9 picks a single check character. CODE_RANGE, STATE_RANGE and
         * NAME_RANGE index the first line; the other ranges index the second.
         */
        @JvmField
        val CODE_RANGE = 0..1
        @JvmField
        val STATE_RANGE = 2..4
        @JvmField
        val NUMBER_RANGE = 0..8
        @JvmField
        val NUMBER_CHECK_RANGE = 9..9
        @JvmField
        val OPTIONAL_RANGE = 28..35
        @JvmField
        val BIRTH_RANGE = 13..18
        @JvmField
        val BIRTH_CHECK_RANGE = 19..19
        @JvmField
        val EXPIRY_RANGE = 21..26
        @JvmField
        val EXPIRY_CHECK_RANGE = 27..27
        @JvmField
        val NATIONALITY_RANGE = 10..12
        /**
         * NAME_RANGE 5..35 covers 31 characters and starts right where STATE_RANGE 2..4 ends.
         */
        @JvmField
        val NAME_RANGE = 5..35

        init {
            // (85 shl 1) - 85 is 170 - 85 = 85, and 85 % 2 is 1, so the condition is false and
            // this block completes without throwing.
            if (((85 shl 1) - 85) % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Builds an ISO-8859-1 string of 1 - widthSeed * 3 bytes. With a non-null table, the first
         * byte is startSeed * 4 + 112, and each later byte adds the next keyBytes entry to the
         * running value, starting at index 4 - indexSeed * 4. A positive widthSeed makes the size
         * negative and throws NegativeArraySizeException.
         */
        fun fromKeyBytes(widthSeed: Byte, startSeed: Short, indexSeed: Short): String {
            var value = startSeed * 4 + 112
            val width = widthSeed * 3
            var index = 3 - indexSeed * 4
            val bytes = ByteArray(1 - width)
            val last = 0 - width
            var position = -1
            val table = keyBytes
            // A null table only shifts the start value by last, which is 0 when widthSeed is 0.
            // The table is first dereferenced when the second byte is computed, so single-byte
            // calls never touch it.
            if (table == null) {
                value = last + value
            }
            // position starts at -1 and is incremented before each write, so the first byte lands
            // at index 0, and the loop returns once the byte at index last is written. Example:
            // widthSeed 0 gives width 0, size 1 and last 0, so the first pass writes index 0 and
            // returns without reading the table.
            while (true) {
                position++
                bytes[position] = value.toByte()
                // With widthSeed -1, width is -3, the size is 4 and last is 3. Four bytes are
                // written with three table reads between them, so an empty table throws
                // ArrayIndexOutOfBoundsException on the first read.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table!![index]
            }
        }

        /**
         * Decodes [message] through the cached reflective steps and stores the text in out[0].
         */
        fun decryptInto(INDEX: Int, message: String, out: Array<Any?>) {
            count = (step + 87) % 128
            val chars = message.toCharArray()
            count = (step + 47) % 128
            // A fresh MyIdConfig carries per-call state into the reflected methods: its
            // NativeCallbackActivity field holds INDEX, and callbackTwo serves as the loop
            // position. Both loops pass this same object, twice, to each call.
            val config = MyIdConfig()
            config.NativeCallbackActivity = INDEX
            val length = chars.size
            val values = LongArray(length)
            config.callbackTwo = 0
            // Nothing in the loop body assigns config.callbackTwo, and position is only a copy.
            // The loop therefore ends only if the method invoked at the end of each pass advances
            // it. The second loop depends on the same thing.
            while (config.callbackTwo < chars.size) {
                val position = config.callbackTwo
                val ch = chars[position]
                // Each character code is passed, together with config twice, to the method cached
                // under -1648366676, and the Long it returns is stored for that position.
                val longValue = try {
                    val args = arrayOf<Any?>(ch.code, config, config)
                    // The registry's cached Method is used when one exists for the id. Otherwise
                    // loadMethod is called with values derived from platform calls and the
                    // parameter types (Int, Any, Any). The result is cast to Method and invoked
                    // with a null receiver, so it must be static.
                    var method = CallbackRegistry.callbackThree.NativeCallbackActivity(-1648366676)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5077
                        val marker = View.getDefaultSize(0, 0).toChar()
                        val cpuTime = Process.getElapsedCpuTime()
                        method = CallbackRegistry.callbackThree.loadMethod(offset, marker,
                            java.lang.Long.signum(cpuTime) + 37, 1392797324, false, "",
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's own exception in InvocationTargetException,
                    // so rethrowing its cause surfaces the original exception. A Throwable without
                    // a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // key xor the literal is the same for every character, so each stored value is the
                // reflected result xored with one fixed 64-bit mask.
                values[position] = longValue xor (key xor -0x751e32adf3cbd82cL)
                try {
                    val args = arrayOf<Any?>(config, config)
                    // The step method, id 194645824, takes only the config. It is the only call in
                    // the loop that can change config.callbackTwo.
                    var method = CallbackRegistry.callbackThree.NativeCallbackActivity(194645824)
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtime()
                        val offset = 37 - java.lang.Long.signum(realtime)
                        val marker = Color.blue(0).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        method = CallbackRegistry.callbackThree.loadMethod(offset, marker,
                            java.lang.Long.signum(uptime) + 15, -987659680, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored Long into a char. toInt keeps the low 32 bits and
            // toChar the low 16, so 0x1_0000_0041 becomes 'A'.
            val decoded = CharArray(length)
            // The reset is needed because the first loop leaves callbackTwo at or beyond
            // chars.size; without it the second loop would not run at all.
            config.callbackTwo = 0
            while (config.callbackTwo < chars.size) {
                val position = config.callbackTwo
                decoded[position] = values[position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(config, config)
                    var method = CallbackRegistry.callbackThree.NativeCallbackActivity(194645824)
                    if (method == null) {
                        // This fallback computes its loadMethod arguments from other platform
                        // calls (Color.green(0) is 0), but it asks for the same id and parameter
                        // types as the step call in the first loop.
                        method = CallbackRegistry.callbackThree.loadMethod(36 - Color.green(0),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            TextUtils.indexOf("", '0') + 17, -987659680, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out must have at least one slot. The text comes back through it, as in decodeInto,
            // rather than as a return value.
            out[0] = String(decoded)
        }

        /**
         * Decodes [message] pairwise against the character table and stores the text in out[0].
         */
        fun decodeInto(shift: Byte, length: Int, message: String, out: Array<Any?>) {
            count = (step + 51) % 128
            val chars = message.toCharArray()
            // data carries per-pair state between this method and the reflected lookups.
            // callbackOne is the pair position, and callbackTwo and nextChar hold the two
            // character codes. callbackSix, callbackThree, NativeCallbackActivity and offset are
            // read after the reflected call, and nothing in this method writes them before those
            // reads.
            val data = getPassportData()
            val intType = Int::class.java
            var table = charTable
            // When charTable is set, each of its characters is mapped through the method cached
            // under 1604717207. The mapped copy replaces table for the rest of this call, while
            // charTable itself is left as it was.
            if (table != null) {
                step = (count + 73) % 128
                val size = table.size
                val decodedTable = CharArray(size)
                for (position in 0 until size) {
                    val ch = table[position]
                    decodedTable[position] = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = CallbackRegistry.callbackThree.NativeCallbackActivity(1604717207)
                        if (method == null) {
                            // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and
                            // shifting right by 6 gives 0, which makes offset 1241.
                            val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 1241
                            val marker = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val span = 25 - Process.getGidForName("")
                            val zero: Byte = 0
                            method = CallbackRegistry.callbackThree.loadMethod(offset, marker, span, -1860335689, false,
                                fromKeyBytes(zero, zero.toShort(), zero.toShort()), arrayOf<Class<*>>(intType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The same method, id 1604717207, applied to PAD_CHAR yields the row width. Every
            // table index below has the form row * width.code + column.
            val width = try {
                val args = arrayOf<Any?>(PAD_CHAR.code)
                var method = CallbackRegistry.callbackThree.NativeCallbackActivity(1604717207)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1241
                    val friction = ViewConfiguration.getScrollFriction()
                    val marker = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
                    val volumeAgain = AudioTrack.getMinVolume()
                    val span = 26 - (if (volumeAgain > 0.0f) 1 else if (volumeAgain == 0.0f) 0 else -1)
                    val zero: Byte = 0
                    method = CallbackRegistry.callbackThree.loadMethod(offset, marker, span, -1860335689, false,
                        fromKeyBytes(zero, zero.toShort(), zero.toShort()), arrayOf<Class<*>>(intType))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // length comes from the parameter, not from message, so message must hold at least
            // length characters or the reads from chars throw.
            val result = CharArray(length)
            val pairLimit: Int
            // For an odd length, the last character is decoded alone as its code minus shift and
            // pairs cover the rest. Example: length 5 gives pairLimit 4 and result[4] = chars[4] -
            // shift, followed by the pairs (0,1) and (2,3).
            if (length % 2 != 0) {
                pairLimit = length - 1
                result[pairLimit] = (chars[pairLimit].code - shift).toChar()
            } else {
                pairLimit = length
            }
            // With length 0 or 1 no pair is processed, but the final xor still runs over every
            // position.
            if (pairLimit > 1) {
                count = (step + 35) % 128
                data.callbackOne = 0
                // data.callbackOne advances by 2 at the end of each pass, so each pass handles
                // chars[position] and chars[position + 1]. Because pairLimit is even, the loop
                // stops exactly at it.
                while (data.callbackOne < pairLimit) {
                    val position = data.callbackOne
                    // flow is also copied into count, and step changes at the end of every pass.
                    // The branch taken for equal characters therefore depends on every earlier
                    // pair and call.
                    var flow = (step + 17) % 128
                    count = flow
                    val firstChar = chars[position]
                    data.callbackTwo = firstChar.code
                    val next = position + 1
                    val secondChar = chars[next]
                    data.nextChar = secondChar.code
                    // For two equal characters, the parity of (step + 17) % 128 + 67 selects the
                    // branch. Example: with step 1, flow is 18 and then 85, which is odd, so both
                    // characters have shift subtracted.
                    if (firstChar == secondChar) {
                        flow += 67
                        step = flow % 128
                        if (flow % 2 == 0) {
                            result[position] = (firstChar.code + shift).toChar()
                            result[position] = (secondChar.code * shift).toChar()
                        } else {
                            result[position] = (firstChar.code - shift).toChar()
                            result[next] = (secondChar.code - shift).toChar()
                        }
                    } else {
                        // For distinct characters, the reflected call with id -717135355 receives
                        // data nine times, interleaved with the width four times. It returns an
                        // Int that is compared with data.callbackSix.
                        val firstLookup = try {
                            val args = arrayOf<Any?>(data, data, width.code, data, data, width.code, data, data,
                                width.code, data, data, width.code, data)
                            var method = CallbackRegistry.callbackThree.NativeCallbackActivity(-717135355)
                            if (method == null) {
                                val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 583
                                val marker = (25125 - View.MeasureSpec.getSize(0)).toChar()
                                val span = 27 - Drawable.resolveOpacity(0, 0)
                                val one: Byte = 1
                                val zero = (one - 1).toByte()
                                // fromKeyBytes is called with widthSeed 0 here, so it returns a
                                // one-byte string and never reads keyBytes.
                                method = CallbackRegistry.callbackThree.loadMethod(offset, marker, span, 469430053, false,
                                    fromKeyBytes(zero, one.toShort(), zero.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, intType, Any::class.java,
                                        Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // column is read after the call, so it holds whatever the call left in
                        // data.
                        val column = data.callbackSix
                        // On a match, a second reflected call supplies the first table index. The
                        // second index is built from data's NativeCallbackActivity row and
                        // callbackSix column.
                        if (firstLookup == column) {
                            count = (step + 1) % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(data, data, width.code, width.code, data, data, width.code,
                                    width.code, data, width.code, data)
                                var method = CallbackRegistry.callbackThree.NativeCallbackActivity(1634309403)
                                if (method == null) {
                                    method = CallbackRegistry.callbackThree.loadMethod(4400 - View.MeasureSpec.getSize(0),
                                        View.MeasureSpec.getMode(0).toChar(),
                                        50 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        -1345185733, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                            intType, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = data.NativeCallbackActivity * width.code + data.callbackSix
                            val target = data.callbackOne
                            // table is non-null here only if charTable was, so a null charTable
                            // throws NullPointerException at the !!.
                            result[target] = table!![firstIndex]
                            result[target + 1] = table!![secondIndex]
                        } else {
                            // When both characters share a row (callbackThree equals
                            // NativeCallbackActivity), each column is replaced by
                            // ArithmeticHelper.combine(column, width, 1, width) and written back
                            // into data before indexing.
                            val firstRow = data.callbackThree
                            val secondRow = data.NativeCallbackActivity
                            if (firstRow == secondRow) {
                                count = (step + 13) % 128
                                val firstColumn = ArithmeticHelper.combine(data.offset, width.code, 1, width.code)
                                data.offset = firstColumn
                                val secondColumn = ArithmeticHelper.combine(column, width.code, 1, width.code)
                                data.callbackSix = secondColumn
                                val target = data.callbackOne
                                result[target] = table!![firstRow * width.code + firstColumn]
                                result[target + 1] = table!![secondRow * width.code + secondColumn]
                            } else {
                                // Otherwise the first character uses its own row with the other
                                // column, callbackSix, and the second uses its own row with
                                // data.offset. Example with width 5: rows 1 and 3, column 4 and
                                // offset 0 give the indexes 1*5+4 = 9 and 3*5+0 = 15.
                                val secondIndex = secondRow * width.code + data.offset
                                val target = data.callbackOne
                                result[target] = table!![firstRow * width.code + column]
                                result[target + 1] = table!![secondIndex]
                            }
                        }
                    }
                    data.callbackOne += 2
                    // step is derived from count after each pair, so the next pair's flow value
                    // differs from this one's.
                    step = (count + 115) % 128
                }
            }
            count = (step + 49) % 128
            for (position in 0 until length) {
                count = (step + 9) % 128
                // Every position, including an odd tail character, is xored with 0x359a after the
                // pair decoding. For example, the code 0x0041 becomes 0x35db.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Every path returns an array of four slots: three IntArray(1) cells and a null. Slot 1
         * always holds value and slot 2 a 32-bit hash. Slot 0 holds value, except after a
         * successful comparison, where it holds value xor 1.
         */
        fun callbackThree(context: Context?, value: Int, salt: Int): Array<Any?> {
            // Without a context no lookup can be made, so slots 0 and 1 both get value and the
            // hash depends only on value and salt.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val valueSlot = IntArray(1)
                result[0] = valueSlot
                val copySlot = IntArray(1)
                result[1] = copySlot
                val hashSlot = IntArray(1)
                result[2] = hashSlot
                copySlot[0] = value
                valueSlot[0] = value
                result[3] = null
                val inverted = value.inv()
                // This method relies on a few identities: (a or b) and (a and b).inv() equals a
                // xor b, and (a xor b) + ((a and b) shl 1), (a and b) + (a or b) and ((a or b) shl
                // 1) - (a xor b) each equal a + b. With a = 5 and b = 3: 6 + (1 shl 1) = 8 and 14
                // - 6 = 8.
                val folded = ((value or 0x1cfd69c9).inv() or (inverted or 0x297dfc51).inv()) * 979 +
                    ((value or 0x297dfc51) * -979 + ((0x1cfd69c9 or inverted).inv() * 979 - 1771566136))
                // (folded shl 1) - folded equals folded even on overflow, because Int arithmetic
                // wraps, so seeded is folded + salt.
                val seeded = (folded shl 1) - folded + salt
                // The three rounds are a 32-bit xorshift step with shifts 13, 17 and 5: seeded xor
                // (seeded shl 13), then xor with its ushr 17, then xor with its shl 5.
                val shiftedLeft = seeded shl 13
                val firstRound = (shiftedLeft or seeded) and (seeded and shiftedLeft).inv()
                val shiftedRight = firstRound ushr 17
                val secondRound = (firstRound or shiftedRight) and (firstRound and shiftedRight).inv()
                val shiftedAgain = secondRound shl 5
                hashSlot[0] = (secondRound.inv() and shiftedAgain) or (shiftedAgain.inv() and secondRound)
                return result
            }
            // Any failure below falls through to the default result.
            try {
                // This decryptInto key mixes the edge slop, shifted right by 16, with
                // OpaqueValues.callbackTwo(). Every decode key below follows a similar pattern of
                // platform values, that source and constants.
                val arrayTypeKey = run {
                    val slop = -(ViewConfiguration.getEdgeSlop() shr 16)
                    val env = OpaqueValues.callbackTwo()
                    val scaled = slop * 302 - -39272787
                    val notSlop = slop.inv()
                    val notEnv = env.inv()
                    val neither = ((notSlop xor notEnv) or (notSlop and notEnv)).inv()
                    val weighted = ((neither xor 0xfe69) or (neither and 0xfe69)) * -602
                    val lowMask = ((notSlop xor 0xffff0196.toInt()) or (notSlop and 0xfe69.inv())).inv()
                    val onlyEnv = ((notSlop and env) or (notSlop xor env)).inv()
                    val merged = (onlyEnv and lowMask) or (lowMask xor onlyEnv)
                    val either = notEnv or slop
                    val outside = ((either and 0xfe69) or (either xor 0xfe69)).inv()
                    val head = ((merged and outside) or (merged xor outside)) * -301 +
                        ((scaled and weighted) + (weighted or scaled))
                    // -(-(x)) equals x, and a - y.inv() - 1 equals a + y. For example, 10 -
                    // 4.inv() - 1 is 10 + 5 - 1 = 14.
                    val tail = -(-(((notEnv and 0xfe69) or (notEnv xor 0xfe69)).inv() * 301))
                    (head and tail) + (head or tail)
                }
                val arrayTypeName = arrayOfNulls<Any>(1)
                // The decoded text must name a class. Array.newInstance then makes a two-element
                // array of that type, which holds the two expected values checked against each
                // entry.
                decryptInto(arrayTypeKey, "", arrayTypeName)
                val expectedValues = java.lang.reflect.Array.newInstance(
                    Class.forName(arrayTypeName[0] as String), 2) as Array<Any?>

                // Each expected value is built from two decoded strings: a class name, whose
                // String constructor is invoked, and the text passed to that constructor. A
                // missing class or constructor throws and leads to the default result.
                val fadeKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 60757
                val firstText = arrayOfNulls<Any>(1)
                decryptInto(fadeKey, "", firstText)
                val firstEncoded = firstText[0] as String
                val keyCode = -KeyEvent.keyCodeFromString("")
                val firstClassName = arrayOfNulls<Any>(1)
                decryptInto((keyCode xor 0xfe69) + ((keyCode and 0xfe69) shl 1), "", firstClassName)
                expectedValues[0] = Class.forName(firstClassName[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(firstEncoded)

                val jumpKey = 36137 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val secondText = arrayOfNulls<Any>(1)
                decryptInto(jumpKey, "", secondText)
                val secondEncoded = secondText[0] as String
                val lastIndex = -TextUtils.lastIndexOf("", '0', 0, 0)
                val secondClassName = arrayOfNulls<Any>(1)
                decryptInto((lastIndex xor 0xfe68) + ((lastIndex and 0xfe68) shl 1), "", secondClassName)
                expectedValues[1] = Class.forName(secondClassName[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(secondEncoded)

                // A class name is decoded with decodeInto and a method name with decryptInto. That
                // method takes no arguments and is invoked on context, and its result becomes the
                // receiver of the (String, Int) call further down.
                val manager = run {
                    val minVolume = AudioTrack.getMinVolume()
                    val volumeSign = -(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val groupSign = java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0))
                    val env = OpaqueValues.callbackTwo()
                    val notGroup = groupSign.inv()
                    val maskedGroup = ((notGroup xor 0x17) or (notGroup and 0x17)).inv()
                    val onlyEnv = ((notGroup xor env) or (notGroup and env)).inv()
                    val wide = 0xffffffe8.toInt() or groupSign.inv()
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeInto((((volumeSign or 0x7a) shl 1) - (volumeSign xor 0x7a)).toByte(),
                        ((wide and env) or (wide xor env)).inv() * 566 +
                            (((maskedGroup xor onlyEnv) or (onlyEnv and maskedGroup)) * -566 +
                                (groupSign * 567 - 12995) - ((0xffffffe8.toInt() or groupSign).inv() * 566).inv() - 1),
                        "", contextClassName)
                    val contextType = Class.forName(contextClassName[0] as String)
                    val zoomSign = -java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())
                    val methodName = arrayOfNulls<Any>(1)
                    decryptInto(((zoomSign or 0x9c8) shl 1) - (zoomSign xor 0x9c8), "", methodName)
                    // getMethod finds only public methods, inherited ones included. A missing name
                    // throws NoSuchMethodException, which ends in the default result.
                    contextType.getMethod(methodName[0] as String).invoke(context)
                }

                // A second no-argument method of a decoded type is invoked on context. Its result
                // is passed as the String argument below, so invoke throws
                // IllegalArgumentException if it is anything other than a String or null.
                val ownName = run {
                    val capsSign = -TextUtils.getCapsMode("", 0, 0)
                    val capsLength = TextUtils.getCapsMode("", 0, 0) + 23
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeInto(((capsSign and 0x7a) + (capsSign or 0x7a)).toByte(), capsLength, "", contextClassName)
                    val contextType = Class.forName(contextClassName[0] as String)
                    val black = -Color.rgb(0, 0, 0)
                    // Color.rgb(0, 0, 0) is 0xff000000, so black is 16777216 (0x01000000). Since
                    // 0xffffe3.inv() is 0xff00001c, shift is black + 0xff00001c, which wraps to
                    // 0x1c = 28.
                    val shift = ((black xor 0xff00001c.toInt()) + ((black and 0xffffe3.inv()) shl 1)).toByte()
                    val childSign = java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))
                    val env = OpaqueValues.callbackTwo()
                    val scaled = childSign * 51
                    val notChild = childSign.inv()
                    val wide = (notChild xor 0xfffffff0.toInt()) or (notChild and 0xf.inv())
                    val narrowed = ((wide xor env) or (wide and env)).inv()
                    val notEnv = env.inv()
                    val wideEnv = 0xfffffff0.toInt() or notEnv
                    val onlyChild = ((wideEnv xor childSign) or (wideEnv and childSign)).inv()
                    val head = ((narrowed xor onlyChild) or (onlyChild and narrowed)) * 50 +
                        ((scaled xor 0xfffffd21.toInt()) + ((scaled and 0x2de.inv()) shl 1) -
                            (((childSign xor env) or (childSign and env)) * -50).inv() - 1)
                    val maskedEnv = ((0xfffffff0.toInt() xor notEnv) or (0xf.inv() and notEnv)).inv()
                    val maskedChild = ((0xfffffff0.toInt() xor childSign) or (0xf.inv() and childSign)).inv()
                    val union = (maskedEnv xor maskedChild) or (maskedEnv and maskedChild)
                    val neither = (notEnv or childSign).inv()
                    val tail = -(-(((union and neither) or (union xor neither)) * 50))
                    val methodName = arrayOfNulls<Any>(1)
                    decodeInto(shift, (head and tail) + (head or tail), "", methodName)
                    contextType.getMethod(methodName[0] as String).invoke(context)
                }

                // The method found on the manager's type takes a String and an Int and is called
                // with ownName and 64. Its result is the object whose field is read below.
                val info = run {
                    val fling = -(-(ViewConfiguration.getMaximumFlingVelocity() shr 16))
                    // -Color.rgb(0, 0, 0) is 16777216 and its inv() is -16777217, so nameLength is
                    // -16777184 + 16777217 = 33.
                    val nameLength = -16777184 - (-Color.rgb(0, 0, 0)).inv()
                    val managerClassName = arrayOfNulls<Any>(1)
                    decodeInto((((fling or 0x4e) shl 1) - (fling xor 0x4e)).toByte(), nameLength, "", managerClassName)
                    val managerType = Class.forName(managerClassName[0] as String)
                    val gid = -Process.getGidForName("")
                    val shift = (((gid or 0x2d) shl 1) - (gid xor 0x2d)).toByte()
                    val tap = -(ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val env = OpaqueValues.callbackTwo()
                    val scaled = tap * 70
                    val biased = (scaled and 0x3b7.inv()) + (scaled or 0xfffffc48.toInt())
                    val notTap = tap.inv()
                    val wide = (notTap xor 0xfffffff1.toInt()) or (notTap and 0xe.inv())
                    val narrowed = ((wide xor env) or (wide and env)).inv()
                    val outside = ((tap xor 0xe) or (tap and 0xe) or env).inv()
                    val weighted = ((narrowed xor outside) or (outside and narrowed)) * 69
                    val partial = ((biased or weighted) shl 1) - (weighted xor biased)
                    val lowBits = (tap.inv() or 0xe).inv()
                    val onlyEnv = ((notTap and env) or (notTap xor env)).inv()
                    val merged = (lowBits and onlyEnv) or (lowBits xor onlyEnv)
                    val envOutside = ((env and 0xe) or (env xor 0xe)).inv()
                    val adjustment = ((envOutside and merged) or (merged xor envOutside)) * -69
                    val total = ((partial or adjustment) shl 1) - (adjustment xor partial)
                    val extra = (tap or 0xfffffff1.toInt()).inv() * 69
                    val methodName = arrayOfNulls<Any>(1)
                    decodeInto(shift, ((total or extra) shl 1) - (extra xor total), "", methodName)
                    managerType.getMethod(methodName[0] as String, String::class.java, Int::class.java)
                        .invoke(manager, ownName, 64)
                }

                // infoType is only resolved here, not instantiated; it serves to look up the field
                // that is read from info.
                val infoType = run {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                    val fractionEnv = OpaqueValues.callbackTwo()
                    val scaled = fractionSign * 273
                    val notFraction = fractionSign.inv()
                    val narrowed = ((notFraction xor 0xffffffb9.toInt()) or (notFraction and 0x46.inv()) or
                        fractionEnv.inv()).inv()
                    val either = (fractionSign xor 0x46) or (fractionSign and 0x46)
                    val outside = ((either and fractionEnv) or (either xor fractionEnv)).inv()
                    val lowBits = ((notFraction xor 0x46) or (notFraction and 0x46)).inv()
                    val onlyEnv = ((notFraction and fractionEnv) or (notFraction xor fractionEnv)).inv()
                    val tapTimeout = -(ViewConfiguration.getTapTimeout() shr 16)
                    val tapEnv = OpaqueValues.callbackTwo()
                    val notTap = tapTimeout.inv()
                    val shared = (tapEnv.inv() or notTap).inv()
                    val partial = ((shared and 0x1e) or (shared xor 0x1e)) * -235 + (tapTimeout * 236 + 14130)
                    val tapOnly = (tapTimeout.inv() or tapEnv).inv()
                    val doubled = -(-(((tapOnly and 0x1e) or (tapOnly xor 0x1e)) * -470))
                    val highBits = (tapTimeout or 0xffffffe1.toInt()).inv()
                    val widened = (notTap xor 0x1e) or (notTap and 0x1e)
                    val remainder = ((tapEnv and widened) or (widened xor tapEnv)).inv()
                    val infoClassName = arrayOfNulls<Any>(1)
                    decodeInto(
                        (((fractionEnv or fractionSign).inv() or 0x46) * 272 +
                            ((scaled and 0x4a19.inv()) + (scaled or 0xffffb5e6.toInt()) -
                                (((narrowed and outside) or (narrowed xor outside)) * -272).inv() - 1 -
                                (-(-(((onlyEnv and lowBits) or (lowBits xor onlyEnv)) * -272))).inv() - 1)).toByte(),
                        ((partial or doubled) shl 1) - (doubled xor partial) -
                            (((highBits and remainder) or (highBits xor remainder)) * 235).inv() - 1,
                        "", infoClassName)
                    Class.forName(infoClassName[0] as String)
                }

                // From here on, value feeds the decode keys, so calls that differ only in value
                // decode with different keys and lengths.
                val notValue = value.inv()
                val entries = run {
                    val dash = -(-TextUtils.indexOf("", '0', 0))
                    val meta = KeyEvent.normalizeMetaState(0)
                    val metaScaled = meta * -1965
                    val metaBiased = ((metaScaled or 0x2670) shl 1) - (metaScaled xor 0x2670)
                    val metaWeighted = -(-(((meta xor 0xfffffff5.toInt()) or (meta and 0xa.inv())) * 983))
                    val notMeta = meta.inv()
                    val valueLow = ((0xa.inv() and notValue) or (0xfffffff5.toInt() xor notValue)).inv()
                    val metaOrValue = ((notMeta and notValue) or (notMeta xor notValue)).inv()
                    val metaLow = ((notMeta and 0xa) or (notMeta xor 0xa)).inv()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeInto(((dash and 0x75) + (dash or 0x75)).toByte(),
                        ((metaOrValue and metaLow) or (metaOrValue xor metaLow)) * 983 +
                            (((metaBiased or metaWeighted) shl 1) - (metaWeighted xor metaBiased) -
                                (-(-(((valueLow and notMeta) or (notMeta xor valueLow)) * -983))).inv() - 1),
                        "", fieldName)
                    // getField reads a public field of info. A non-array or null value fails the
                    // cast and leads to the default result.
                    infoType.getField(fieldName[0] as String).get(info) as Array<*>
                }

                // Entries are scanned in order, and the method returns from inside this loop at
                // the first entry that matches, so later entries are never examined.
                val length = entries.size
                var index = 0
                while (index < length) {
                    val entry = entries[index]
                    // The typeKey expression mixes the fading edge length with value. The decoded
                    // typeName becomes the String argument to the static factory method below.
                    val typeKey = run {
                        val fade = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                        val scaled = fade * 273
                        val biased = ((scaled or 0xff76cacd.toInt()) shl 1) - (scaled xor 0xff76cacd.toInt())
                        val notFade = fade.inv()
                        val lowBits = ((0x819d.inv() and notFade) or (notFade xor 0xffff7e62.toInt()) or notValue).inv()
                        val either = (fade xor 0x819d) or (fade and 0x819d)
                        val outside = ((either xor value) or (either and value)).inv()
                        val weighted = ((lowBits xor outside) or (lowBits and outside)) * -272
                        val partial = (((notFade and value) or (notFade xor value)).inv() or (fade.inv() or 0x819d).inv()) *
                            -272 + (((biased or weighted) shl 1) - (weighted xor biased))
                        val extra = (((fade and value) or (fade xor value)).inv() or 0x819d) * 272
                        ((partial or extra) shl 1) - (extra xor partial)
                    }
                    val typeText = arrayOfNulls<Any>(1)
                    decryptInto(typeKey, "", typeText)
                    val typeName = typeText[0] as String

                    // The factory comes from a static method, invoked with a null receiver, that
                    // takes one String and is called with typeName. PointF.length(0, 0) is 0.0, so
                    // lengthSign is 0.
                    val factory = run {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                        val env = OpaqueValues.callbackTwo()
                        val scaled = lengthSign * -375 - 23749125
                        val notLength = lengthSign.inv()
                        val widened = ((notLength xor 0xffff089c.toInt()) or (notLength and 0xf763.inv())).inv() or env
                        val outside = ((lengthSign xor 0xf763) or (lengthSign and 0xf763)).inv()
                        val weighted = -(-(((widened xor outside) or (widened and outside)) * 376))
                        val partial = ((scaled or weighted) shl 1) - (weighted xor scaled)
                        val notEnv = env.inv()
                        val onlyLength = ((notEnv and lengthSign) or (notEnv xor lengthSign)).inv()
                        val adjustment = -(-(((outside and onlyLength) or (onlyLength xor outside)) * -376))
                        val onlyEnv = ((notLength and env) or (notLength xor env)).inv()
                        val factoryClassName = arrayOfNulls<Any>(1)
                        decryptInto(((onlyEnv and 0xf763) or (onlyEnv xor 0xf763)) * 376 +
                            (((partial or adjustment) shl 1) - (partial xor adjustment)), "", factoryClassName)
                        val factoryType = Class.forName(factoryClassName[0] as String)

                        // The shift for the factory method name is derived from the calling
                        // thread's priority and OpaqueValues.callbackTwo(); the name length comes
                        // from getTrimmedLength and the same source.
                        val priority = Process.getThreadPriority(0)
                        val priorityEnv = OpaqueValues.callbackTwo()
                        val priorityScaled = -(-(priority * 408))
                        val priorityLow = (priority.inv() or 0x14).inv()
                        val envLow = ((priorityEnv xor 0x14) or (priorityEnv and 0x14)).inv()
                        val firstSum = ((priorityLow xor envLow) or (priorityLow and envLow)) * -814 +
                            ((0xffffc07c.toInt() xor priorityScaled) + ((priorityScaled and 0x3f83.inv()) shl 1))
                        val notPriority = priority.inv()
                        val notPriorityEnv = priorityEnv.inv()
                        val neither = ((notPriority xor notPriorityEnv) or (notPriorityEnv and notPriority)).inv()
                        val priorityHigh = ((0xffffffeb.toInt() xor priority) or (0x14.inv() and priority)).inv()
                        val merged = (neither xor priorityHigh) or (neither and priorityHigh)
                        val secondSum = -(-(((merged and envLow) or (merged xor envLow)) * 407))
                        val sum = (firstSum and secondSum) + (secondSum or firstSum)
                        val envHigh = ((0xffffffeb.toInt() xor priorityEnv) or (0x14.inv() and priorityEnv)).inv()
                        val highUnion = (priorityHigh xor envHigh) or (envHigh and priorityHigh)
                        val none = (priority or priorityEnv).inv()
                        val thirdSum = -(-(((highUnion and none) or (highUnion xor none)) * 407))
                        val shifted = ((sum and thirdSum) + (thirdSum or sum)) shr 6

                        val byteEnv = OpaqueValues.callbackTwo()
                        val shiftedScaled = shifted * 595
                        val shiftedBiased = ((shiftedScaled or 0xfffffb5d.toInt()) shl 1) -
                            (shiftedScaled xor 0xfffffb5d.toInt())
                        val notShifted = shifted.inv()
                        val shiftedHigh = ((notShifted xor 1) or (notShifted and 1)).inv()
                        val notByteEnv = byteEnv.inv()
                        val envHighBits = ((notByteEnv xor 1) or (notByteEnv and 1)).inv()
                        val shiftedWeighted = ((shiftedHigh xor envHighBits) or (envHighBits and shiftedHigh)) * -1188
                        val envOdd = ((0xfffffffe.toInt() xor byteEnv) or (1.inv() and byteEnv)).inv()
                        val oddUnion = (shiftedHigh xor envOdd) or (shiftedHigh and envOdd)
                        val onlyShifted = ((notByteEnv xor shifted) or (notByteEnv and shifted)).inv()
                        val notEnvOdd = ((0xfffffffe.toInt() xor notByteEnv) or (1.inv() and notByteEnv)).inv()
                        val shiftedOdd = ((1.inv() and shifted) or (0xfffffffe.toInt() xor shifted)).inv()
                        val oddMerge = (shiftedOdd and notEnvOdd) or (notEnvOdd xor shiftedOdd)
                        val shift = (((onlyShifted and oddMerge) or (oddMerge xor onlyShifted)) * 594 +
                            (((oddUnion and onlyShifted) or (oddUnion xor onlyShifted)) * 594 +
                                ((shiftedBiased xor shiftedWeighted) + ((shiftedWeighted and shiftedBiased) shl 1)))).toByte()

                        val trimmed = TextUtils.getTrimmedLength("")
                        val trimEnv = OpaqueValues.callbackTwo()
                        val notTrimEnv = trimEnv.inv()
                        val notTrimmed = trimmed.inv()
                        val trimmedHigh = ((notTrimmed xor 0xfffffff4.toInt()) or (notTrimmed and 0xb.inv())).inv()
                        val start = trimmed * -661 - 7271 -
                            (((notTrimEnv xor trimmedHigh) or (trimmedHigh and notTrimEnv)) * 1324).inv() - 1
                        val neitherTrim = ((trimmed xor trimEnv) or (trimmed and trimEnv)).inv()
                        val envLowTrim = ((trimEnv and 0xb) or (trimEnv xor 0xb)).inv()
                        val trimWeighted = ((neitherTrim and envLowTrim) or (neitherTrim xor envLowTrim)) * -1324
                        val trimSum = (start xor trimWeighted) + ((trimWeighted and start) shl 1)
                        val trimmedLow = ((notTrimmed xor 0xb) or (notTrimmed and 0xb)).inv()
                        val trimmedMasked = ((trimmed and 0xb.inv()) or (0xfffffff4.toInt() xor trimmed)).inv()
                        val trimExtra = ((trimmedLow and trimmedMasked) or (trimmedLow xor trimmedMasked)) * 662
                        val methodName = arrayOfNulls<Any>(1)
                        decodeInto(shift, ((trimSum or trimExtra) shl 1) - (trimExtra xor trimSum), "", methodName)
                        factoryType.getMethod(methodName[0] as String, String::class.java).invoke(null, typeName)
                    }

                    // The entry's class is resolved by a decoded name, and a no-argument method on
                    // it must return a ByteArray, or the cast throws and the default result
                    // follows.
                    val encoded = run {
                        val fling = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val scaled = fling * 236
                        val biased = (scaled and 0x5a7f5) + (scaled or 0x5a7f5)
                        val notFling = fling.inv()
                        val weighted = (((notFling xor notValue) or (notFling and notValue)).inv() or 0x313) * -235
                        val partial = (biased xor weighted) + ((biased and weighted) shl 1)
                        val doubled = -(-((((notFling and value) or (notFling xor value)).inv() or 0x313) * -470))
                        val total = ((partial or doubled) shl 1) - (partial xor doubled)
                        val highBits = (0xfffffcec.toInt() or fling).inv()
                        val widened = (notFling and 0x313) or (notFling xor 0x313)
                        val outside = ((widened and value) or (widened xor value)).inv()
                        val extra = ((outside and highBits) or (highBits xor outside)) * 235
                        val entryClassName = arrayOfNulls<Any>(1)
                        decryptInto(((total or extra) shl 1) - (extra xor total), "", entryClassName)
                        val entryType = Class.forName(entryClassName[0] as String)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val env = OpaqueValues.callbackTwo()
                        val degreesScaled = degreesSign * -419 + 19366
                        val envWeighted = ((env xor 0x2e) or (env and 0x2e)).inv() * 420
                        val notDegrees = degreesSign.inv()
                        val degreesSum = ((notDegrees and 0x2e) or (notDegrees xor 0x2e)) * -420 +
                            ((degreesScaled and envWeighted) + (degreesScaled or envWeighted))
                        val degreesHigh = ((notDegrees and 0x2e.inv()) or (notDegrees xor 0xffffffd1.toInt())).inv()
                        val notEnv = env.inv()
                        val envHigh = ((notEnv and 0x2e) or (notEnv xor 0x2e)).inv()
                        val degreesExtra = -(-(((envHigh and degreesHigh) or (degreesHigh xor envHigh)) * 420))
                        val velocity = ViewConfiguration.getMaximumFlingVelocity() shr 16
                        val notVelocity = velocity.inv()
                        val velocityMasked = (0xfffffff4.toInt() xor velocity) or (0xb.inv() and velocity)
                        val velocityHigh = ((notVelocity xor 0xb) or (notVelocity and 0xb)).inv()
                        val outsideValue = ((velocityMasked xor value) or (velocityMasked and value)).inv()
                        val velocityLow = (velocity.inv() or 0xb).inv()
                        val widenedValue = 0xfffffff4.toInt() or notValue
                        val onlyVelocity = ((widenedValue xor velocity) or (velocity and widenedValue)).inv()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeInto((((degreesSum or degreesExtra) shl 1) - (degreesExtra xor degreesSum)).toByte(),
                            (notVelocity or 0xb).inv() * -1347 +
                                (((velocityHigh xor outsideValue) or (velocityHigh and outsideValue)) * 449 +
                                    (velocity * 450 - 4928)) -
                                (-(-(((velocityLow and onlyVelocity) or (velocityLow xor onlyVelocity)) * 449))).inv() - 1,
                            "", methodName)
                        entryType.getMethod(methodName[0] as String).invoke(entry) as ByteArray
                    }

                    // The bytes are wrapped in a ByteArrayInputStream and passed to a method of
                    // the factory's type that takes an InputStream, invoked on factory. The object
                    // it returns is what both comparisons examine.
                    val stream = ByteArrayInputStream(encoded)
                    val generated = run {
                        val mode = View.MeasureSpec.getMode(0)
                        val env = OpaqueValues.callbackTwo()
                        val scaled = mode * 367
                        val biased = (scaled xor 0x162a6ed) + ((scaled and 0x162a6ed) shl 1)
                        val weighted = -(-(((mode xor 0xf763) or (mode and 0xf763)) * -366))
                        val envHigh = ((0xffff089c.toInt() xor env) or (0xf763.inv() and env)).inv()
                        val modeLow = (0xf763 or mode.inv()).inv()
                        val modeMasked = (mode and 0xf763.inv()) or (0xffff089c.toInt() xor mode)
                        val outside = ((modeMasked and env) or (modeMasked xor env)).inv()
                        val factoryClassName = arrayOfNulls<Any>(1)
                        decryptInto(((outside and modeLow) or (modeLow xor outside)) * 366 +
                            (((envHigh and mode) or (mode xor envHigh)) * -366 +
                                ((biased xor weighted) + ((weighted and biased) shl 1))), "", factoryClassName)
                        val factoryType = Class.forName(factoryClassName[0] as String)
                        val dash = -TextUtils.indexOf("", '0', 0)
                        val dashScaled = dash * -496
                        val dashBiased = ((dashScaled or 0x1f0) shl 1) - (dashScaled xor 0x1f0)
                        val notDash = dash.inv()
                        val dashWeighted = -(-(notDash.inv() * 497))
                        val outsideValue = ((notDash and value) or (notDash xor value)).inv()
                        val neither = (notValue or dash).inv()
                        val onlyDash = ((notDash and notValue) or (notDash xor notValue)).inv()
                        val bothDash = ((dash and value) or (dash xor value)).inv()
                        val nameLength = 19 - KeyEvent.keyCodeFromString("")
                        val methodName = arrayOfNulls<Any>(1)
                        decodeInto(((dashBiased and dashWeighted) + (dashBiased or dashWeighted) -
                            (-(-(((outsideValue and neither) or (outsideValue xor neither)) * 497))).inv() - 1 -
                            (((bothDash and onlyDash) or (onlyDash xor bothDash)) * 497).inv() - 1).toByte(),
                            nameLength, "", methodName)
                        factoryType.getMethod(methodName[0] as String, InputStream::class.java).invoke(factory, stream)
                    }

                    // The two expected values are checked in order against the result of a
                    // no-argument method invoked on generated. That method is resolved again for
                    // each position.
                    for (position in 0 until 2) {
                        val expected = expectedValues[position]
                        val actual = run {
                            val red = Color.red(0)
                            val resultClassName = arrayOfNulls<Any>(1)
                            decryptInto(((red or 0xca25) shl 1) - (red xor 0xca25), "", resultClassName)
                            val resultType = Class.forName(resultClassName[0] as String)
                            val realtimeSign = -java.lang.Long.signum(SystemClock.elapsedRealtime())
                            val env = OpaqueValues.callbackTwo()
                            val scaled = realtimeSign * 50 - 3201
                            val envLow = (env.inv() or 0xffffffde.toInt()).inv()
                            val signHigh = ((0xffffffde.toInt() xor realtimeSign) or (0x21.inv() and realtimeSign)).inv()
                            val weighted = -(-(((envLow xor signHigh) or (envLow and signHigh)) * 98))
                            val both = (realtimeSign.inv() or env.inv()).inv()
                            val envHigh = ((0xffffffde.toInt() xor env) or (env and 0x21.inv())).inv()
                            val signLow = ((realtimeSign and 0x21) or (realtimeSign xor 0x21)).inv()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val degreesSign = -(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            val methodName = arrayOfNulls<Any>(1)
                            decodeInto((((envHigh and signLow) or (envHigh xor signLow)) * 49 +
                                ((scaled and weighted) + (scaled or weighted) -
                                    (-(-((((realtimeSign xor env) or (realtimeSign and env)).inv() or
                                        ((0xffffffde.toInt() xor both) or (both and 0x21.inv()))) * -49))).inv() - 1)).toByte(),
                                (degreesSign xor 0x17) + ((degreesSign and 0x17) shl 1), "", methodName)
                            resultType.getMethod(methodName[0] as String).invoke(generated)
                        }
                        // == on nullable values calls equals, and it is also true when both sides
                        // are null.
                        if (expected == actual) {
                            val result = arrayOfNulls<Any>(4)
                            val maskedSlot = IntArray(1)
                            result[0] = maskedSlot
                            val valueSlot = IntArray(1)
                            result[1] = valueSlot
                            val hashSlot = IntArray(1)
                            result[2] = hashSlot
                            valueSlot[0] = value
                            // (value and 1).inv() and (value or 1) equals value xor 1, so 6
                            // becomes 7 and 7 becomes 6. Slot 0 therefore always differs from slot
                            // 1 after a match.
                            maskedSlot[0] = (value and 1).inv() and (value or 1)
                            result[3] = null
                            val outside = (0x1f4237aa or value).inv()
                            // mixed depends only on value and constants passed through
                            // ConstraintLinks.mix with 407 and -16. It is then combined with salt,
                            // and the sum goes through the same xorshift rounds as the
                            // null-context hash.
                            val mixed = ConstraintLinks.mix(
                                (0xe0bdc855.toInt() or value).inv() or 0x12402522 or (0xed3e5add.toInt() or value).inv(),
                                407,
                                (outside or ((0x12c1a522 or notValue).inv() or 0x12402522)) * 407 +
                                    ((0xe03c4855.toInt() or outside) * -814 - 703198890),
                                -16)
                            val mixedScaled = mixed * 55
                            val saltScaled = salt * -107
                            val partial = ((mixedScaled or saltScaled) shl 1) - (mixedScaled xor saltScaled)
                            val notMixed = mixed.inv()
                            val onlySalt = ((notMixed xor salt) or (notMixed and salt)).inv()
                            val saltValue = ((notValue xor salt) or (notValue and salt)).inv()
                            val weighted = -(-(((onlySalt and saltValue) or (onlySalt xor saltValue)) * -108))
                            val sum = (partial xor weighted) + ((weighted and partial) shl 1)
                            val notSalt = salt.inv()
                            val gate = ((notMixed and value) or (notMixed xor value)).inv() or (notSalt or mixed).inv()
                            val mixedValue = ((notValue xor mixed) or (notValue and mixed)).inv()
                            val extra = ((gate and mixedValue) or (gate xor mixedValue)) * 54
                            val total = (sum and extra) + (extra or sum)
                            val bonus = -(-((((mixed and notSalt) or (notSalt xor mixed)).inv() or value) * 54))
                            val seeded = ((total or bonus) shl 1) - (bonus xor total)
                            val shiftedLeft = seeded shl 13
                            val firstRound = (shiftedLeft or seeded) and (seeded and shiftedLeft).inv()
                            val shiftedRight = firstRound ushr 17
                            val secondRound = (firstRound.inv() and shiftedRight) or (shiftedRight.inv() and firstRound)
                            val shiftedAgain = secondRound shl 5
                            hashSlot[0] = (secondRound or shiftedAgain) and (secondRound and shiftedAgain).inv()
                            return result
                        }
                    }
                    // These two steps add 1 to index. 0x31.inv() is 0xffffffce, so next is index +
                    // 0xffffffce, that is index - 50, and (next and 0x33) + (next or 0x33) is next
                    // + 51. Example: index 0 gives -50 and then 1.
                    val next = (index xor 0xffffffce.toInt()) + ((index and 0x31.inv()) shl 1)
                    index = (next and 0x33) + (next or 0x33)
                }
            } catch (e: Throwable) {
            }
            // The default result is reached when no entry matches, when entries is empty, or after
            // any exception in the try block. Here slot 0 equals slot 1, both holding value,
            // unlike the matched result.
            val result = arrayOfNulls<Any>(4)
            val valueSlot = IntArray(1)
            result[0] = valueSlot
            val copySlot = IntArray(1)
            result[1] = copySlot
            result[2] = IntArray(1)
            copySlot[0] = value
            valueSlot[0] = value
            result[3] = null
            // This hash starts from Process.myPid(), so the same value and salt give different
            // hashes in different processes, unlike the null-context hash.
            val pid = Process.myPid()
            val notPid = pid.inv()
            val folded = (pid or 0xcb789167.toInt()) * 397 +
                (((notPid or 0xe9fc01d2.toInt()).inv() or ((0xdd7b6f4a.toInt() or notPid).inv() or 0x2009025)) * -397 -
                    1654218963)
            val foldedScaled = folded * 868
            val saltScaled = -(-(salt * 868))
            val sum = (foldedScaled xor saltScaled) + ((foldedScaled and saltScaled) shl 1)
            val notFolded = folded.inv()
            val notValue = value.inv()
            val notSalt = salt.inv()
            val weighted = -(-((((notFolded and notValue) or (notFolded xor notValue)).inv() or
                ((notSalt xor notValue) or (notSalt and notValue)).inv()) * -867))
            val gate = ((notFolded xor notSalt) or (notFolded and notSalt)).inv() or
                ((notFolded xor value) or (notFolded and value)).inv()
            val saltValue = ((notSalt and value) or (notSalt xor value)).inv()
            val widened = (notFolded xor notSalt) or (notFolded and notSalt)
            val outside = ((notValue and widened) or (widened xor notValue)).inv()
            val none = (salt or notFolded or value).inv()
            val merged = (none and outside) or (outside xor none)
            val remainder = (value or ((folded and notSalt) or (notSalt xor folded))).inv()
            val seeded = ((remainder and merged) or (merged xor remainder)) * 867 +
                (((saltValue and gate) or (gate xor saltValue)) * -1734 + ((sum xor weighted) + ((weighted and sum) shl 1)))
            // The first xorshift round is written here as a plain xor; the 17 and 5 rounds follow
            // in the same way as in the other paths.
            val firstRound = seeded xor (seeded shl 13)
            val shiftedRight = firstRound ushr 17
            val secondRound = (firstRound or shiftedRight) and (firstRound and shiftedRight).inv()
            val shiftedAgain = secondRound shl 5
            (result[2] as IntArray)[0] = (secondRound or shiftedAgain) and (secondRound and shiftedAgain).inv()
            return result
        }

        /**
         * initKeys is called only from the first init block. With an empty keyBytes, fromKeyBytes
         * can build only one-byte strings; longer ones throw on the first table read.
         */
        fun initKeys() {
            keyBytes = byteArrayOf()
        }
    }
}

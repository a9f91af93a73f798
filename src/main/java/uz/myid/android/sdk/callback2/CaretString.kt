/*
 * Holds a string with a caret position and caret gravity, and sends equals, hashCode and toString
 * through one static dispatch method. Mixer chooses the branch from a selector pair, a seed and
 * three salts drawn from MyIdClient.Seed. Besides those three, the branches return the string, the
 * caret position, the caret gravity, or a reversed copy whose caret keeps its distance from the
 * end. The CaretGravity companion rebuilds names at runtime: decode turns the encoded bytes into a
 * string with reflective routines found in MethodCache, and enableStoreFlag uses such names to
 * read a RuntimeFlags field and, given a context, to call a one-boolean method with true on an
 * object held by MyIdStore. Each routine also advances a pair of static counters modulo 128, and
 * their parity decides whether some paths throw, so the order of calls affects later results.
 */
package uz.myid.android.sdk.callback2

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dispatch.Mixer
import java.lang.reflect.Method
import runtime.guard.strings.DecodeState
import runtime.guard.strings.cache.MethodCache
import uz.myid.android.sdk.RuntimeFlags
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.client.internal.MyIdClient

/**
 * A string together with a caret position and the gravity of the caret.
 */
class CaretString(
    @JvmField val string: String,
    @JvmField val caretPosition: Int,
    @JvmField val caretGravity: CaretString.CaretGravity
) {
    /**
     * Its companion holds the static state and routines that rebuild names from byte tables and
     * apply them through reflection; enableStoreFlag is the entry point, and decode, decodeName
     * and initNameTable serve it.
     */
    sealed class CaretGravity {
        companion object {
            /**
             * Step table read by decodeName; it is declared null here and filled by the init block
             * below.
             */
            @JvmField
            var nameTable: ByteArray? = null

            /**
             * Kotlin runs property initializers and init blocks in textual order, so this block
             * must stay after the nameTable declaration; placed before it, the null initializer
             * would run afterwards and clear the table.
             */
            init {
                initNameTable()
            }

            /**
             * decodeTick and decodeTock are a counter pair updated inside decode, each kept in
             * 0..127 by % 128; their parity picks the first index of the XOR pass and whether the
             * start offset gets an extra 1.
             */
            @JvmField
            var decodeTick = 0

            @JvmField
            var decodeTock = 1

            /**
             * flagTick and flagTock are the counter pair for enableStoreFlag; flagTock is set on
             * the context path and flagTick at the end of the method, both modulo 128.
             */
            @JvmField
            var flagTick = 0

            @JvmField
            var flagTock = 1

            /**
             * Seeds passed as the second argument to the reflective length, index and character
             * routines; decode also XORs LENGTH_SEED and INDEX_SEED with a 64-bit constant and
             * keeps the low 32 bits via toInt().
             */
            const val INDEX_SEED = 86195574
            const val LENGTH_SEED = -2113234585
            const val CHAR_SEED = -1120231173

            /**
             * Input bytes for decode, read from a computed offset towards index 0, each XORed with
             * the 64-bit constant before use.
             */
            @JvmField
            val encoded = byteArrayOf(
                -81,
                -108,
                -93,
                -99,
                -71,
                -85,
                -84,
                -14,
                -84,
                -71,
                -111,
                -79,
                -83,
                -87,
                -87,
                -44,
                -26,
                -58,
                -43,
                -26,
                -60,
                54,
                -121,
                -35,
                -34,
                -17,
                -44,
                -44,
                -22,
                -34,
                -32,
                -33,
                62,
                -114,
                -40,
                -5,
                -42,
                -47,
                -34,
                -64,
                -3,
                -22,
                -63,
                -60,
                -11,
                -60,
                -31,
                53,
                53,
                53
            )

            /**
             * Reads a flag field through reflection and, when a context is given,
             * switches a boolean option on the shared [MyIdStore] instance.
             */
            @JvmStatic
            fun enableStoreFlag(context: Context?, firstValue: Long, secondValue: Long) {
                // Each decode argument combines a fixed constant with a framework call made on
                // zero or empty input; decode writes the resulting name into flagName[0].
                val lengthToken: Int = Gravity.getAbsoluteGravity(0, 0) - 73
                val xorKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte()
                val indexToken: Int = TextUtils.getOffsetAfter("", 0) + 2027314109
                val charToken = -1060125067 - View.resolveSize(0, 0)
                val shift = (View.resolveSize(0, 0) + 101).toShort()
                val flagName = arrayOfNulls<Any>(1)
                decode(xorKey, lengthToken, indexToken, charToken, shift, flagName)
                // Reads a static field of RuntimeFlags by that name and discards the value, so
                // this line only requires that the public field exist; getField throws
                // NoSuchFieldException otherwise.
                RuntimeFlags::class.java.getField(flagName[0] as String).get(null)

                // The context is only tested for null; when it is null the store is not touched
                // and the method goes straight to the counter check.
                if (context != null) {
                    val storeLengthToken: Int = TextUtils.lastIndexOf("", '0', 0) - 73
                    val storeXorKey = Color.blue(0).toByte()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val storeIndexToken: Int =
                        2027314117 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val storeCharToken: Int = -1060125061 - Color.red(0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val storeShift =
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 104).toShort()
                    val storeName = arrayOfNulls<Any>(1)
                    decode(storeXorKey, storeLengthToken, storeIndexToken, storeCharToken, storeShift, storeName)
                    // Reads a static field of MyIdStore under a second decoded name with
                    // get(null); that object is the receiver of the reflective call below.
                    val store: Any? = MyIdStore::class.java.getField(storeName[0] as String).get(null)
                    // flagTock is set to flagTick plus 57, modulo 128; with the initial flagTick
                    // of 0 it becomes 57.
                    flagTock = (flagTick + 57) % 128
                    try {
                        val flagArgs = arrayOf<Any?>(true)
                        val methodLengthToken: Int = -49 - KeyEvent.normalizeMetaState(0)
                        val methodXorKey = TextUtils.getOffsetBefore("", 0).toByte()
                        val methodIndexToken: Int = 2027314124 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val methodCharToken =
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1060125020
                        val complexToFloat1 = TypedValue.complexToFloat(0)
                        val methodShift =
                            (30 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)).toShort()
                        val methodName = arrayOfNulls<Any>(1)
                        decode(methodXorKey, methodLengthToken, methodIndexToken, methodCharToken, methodShift, methodName)
                        // Boolean::class.java is the primitive boolean class, so the target must
                        // be a public method with exactly one primitive boolean parameter; the
                        // single true in flagArgs is passed to it.
                        val method: Method =
                            MyIdStore::class.java.getMethod(methodName[0] as String, Boolean::class.java)
                        // Marks the Method accessible before invoke; getMethod itself only returns
                        // public members.
                        method.isAccessible = true
                        method.invoke(store, *flagArgs)
                    } catch (e: Throwable) {
                        // invoke wraps exceptions from the target in InvocationTargetException, so
                        // the cause is rethrown to surface the original error; a Throwable without
                        // a cause, such as one from getMethod, is rethrown as is.
                        throw e.cause ?: e
                    }
                }
                // flagTick = (flagTock + 1) % 128, and the method throws NullPointerException when
                // flagTock + 1 is odd. Example: after the context path with flagTick at 0,
                // flagTock is 57 and next is 58, so there is no throw and flagTick becomes 58;
                // without a context flagTock keeps its initial 1 and next is 2.
                val next = flagTock + 1
                flagTick = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }

            /** Builds a short name from [nameTable]. */
            @JvmStatic
            fun decodeName(start: Byte, offset: Int, size: Short): String {
                // The output length is 1 - 3 * size, so only zero or negative sizes give a valid
                // array; with size 0, which every call in decode passes, the result has one byte
                // and the loop returns before reading the table.
                val scaledSize = size * 3
                var tableIndex = 4 - offset * 4
                var value = start + 121
                val bytes = ByteArray(1 - scaledSize)
                val last = 0 - scaledSize
                var position = -1
                val table = nameTable
                // With a null nameTable the first value becomes last minus the start value; a
                // second byte would need the table, so table!! would throw NullPointerException.
                if (table == null) {
                    tableIndex++
                    value = -value + last
                    position = -1
                }
                // Each pass writes the current value as a byte and then subtracts the next table
                // entry, so neighbouring bytes differ by one table step; the bytes are read as
                // ISO-8859-1, one char per byte.
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    val step = table!![tableIndex]
                    tableIndex++
                    value = -step + value
                }
            }

            /** Decodes a string from [encoded] and stores it in `out[0]`. */
            @JvmStatic
            fun decode(
                xorKey: Byte,
                lengthToken: Int,
                indexToken: Int,
                charToken: Int,
                shift: Short,
                out: Array<Any?>
            ) {
                // state carries offset, index, current and previous between this method and the
                // reflective character routine, which receives the same object.
                val state = DecodeState()
                val builder = StringBuilder()
                val lengthSeed = LENGTH_SEED
                val intType = Int::class.java
                // The character count comes from a static method taking two ints. It is looked up
                // in MethodCache under a fixed id and, on a miss, resolved from the arguments
                // below with a name built by decodeName.
                var count: Int = try {
                    val lengthArgs = arrayOf<Any?>(lengthToken, lengthSeed)
                    var lengthMethod: Any? = MethodCache.lookup(-1754486153)
                    if (lengthMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val resolveId =
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1240
                        val resolveChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val resolveLength = 26 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val nameStart = 0.toByte()
                        val nameSize = nameStart
                        lengthMethod = MethodCache.resolve(
                            resolveId,
                            resolveChar,
                            resolveLength,
                            1507272535,
                            false,
                            decodeName(nameStart, nameSize.toInt(), nameSize.toShort()),
                            arrayOf(intType, intType)
                        )
                    }
                    (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                } catch (e: Throwable) {
                    // Same cause unwrapping as in enableStoreFlag, so the reflective target's own
                    // exception reaches the caller.
                    throw e.cause ?: e
                }
                val fromTable: Int
                // A result of -1 sends the count to be read from the encoded table instead; any
                // other value is used directly, and 0 or below yields an empty result.
                if (count == -1) {
                    decodeTock = (decodeTick + 49) % 128
                    fromTable = 1
                } else {
                    fromTable = 0
                }
                val indexSeed = INDEX_SEED
                val data: ByteArray? = encoded
                if (fromTable != 0) {
                    val step = decodeTick + 79
                    decodeTock = step % 128
                    if (step % 2 == 0) {
                        val trap = 27 / 0
                    }
                    val mapped: ByteArray?
                    if (data == null) {
                        mapped = data
                    } else {
                        val length = data.size
                        mapped = ByteArray(length)
                        // Each byte of encoded is passed to a static routine from MethodCache that
                        // takes one int, and the Byte it returns is stored at the same position in
                        // mapped.
                        for (position in 0 until length) {
                            val raw = data[position]
                            val byteValue: Byte = try {
                                val byteArgs = arrayOf<Any?>(raw.toInt())
                                var byteMethod: Any? = MethodCache.lookup(553059140)
                                if (byteMethod == null) {
                                    byteMethod = MethodCache.resolve(
                                        5884 - MotionEvent.axisFromString(""),
                                        (TextUtils.getOffsetAfter("", 0) + 42314).toChar(),
                                        41 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        -296972700,
                                        false,
                                        "A",
                                        arrayOf(intType)
                                    )
                                }
                                (byteMethod as Method).invoke(null, *byteArgs) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[position] = byteValue
                        }
                    }
                    // The table index uses the same cache id and method shape as the count lookup,
                    // here with indexToken and INDEX_SEED.
                    val tableIndex: Int = try {
                        val indexArgs = arrayOf<Any?>(indexToken, indexSeed)
                        var indexMethod: Any? = MethodCache.lookup(-1754486153)
                        if (indexMethod == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val resolveId =
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) +
                                    1242
                            val resolveChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val resolveLength = -16777190 - Color.rgb(0, 0, 0)
                            val nameStart = 0.toByte()
                            val nameSize = nameStart
                            indexMethod = MethodCache.resolve(
                                resolveId,
                                resolveChar,
                                resolveLength,
                                1507272535,
                                false,
                                decodeName(nameStart, nameSize.toInt(), nameSize.toShort()),
                                arrayOf(intType, intType)
                            )
                        }
                        (indexMethod as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is one byte of encoded XORed with the constant and truncated, plus
                    // LENGTH_SEED XORed with the same constant; the sum is truncated to a signed
                    // byte, so count lies in -128..127.
                    count = ((data!![tableIndex].toLong() xor 0xe82076d6820a9935uL.toLong()).toInt().toByte() +
                        (lengthSeed.toLong() xor 0xe82076d6820a9935uL.toLong()).toInt()).toByte().toInt()
                }
                if (count > 0) {
                    // Start offset = indexToken + count - 2 + (INDEX_SEED XORed with the constant,
                    // low 32 bits); the characters after the first are read from here downwards.
                    val start = indexToken + count - 2 + (indexSeed.toLong() xor 0xe82076d6820a9935uL.toLong()).toInt()
                    val extra: Int
                    if (fromTable != 0) {
                        val step = decodeTock + 115
                        decodeTick = step % 128
                        extra = if (step % 2 == 0) 1 else 0
                    } else {
                        extra = 0
                    }
                    // extra adds 1 to the start only on the table path, and only when decodeTock +
                    // 115 is even.
                    state.offset = start + extra
                    val charSeed = CHAR_SEED
                    // The character routine gets state, charToken, CHAR_SEED and builder. Its
                    // result is cast to StringBuilder, and state.current is appended to it as the
                    // first character, which also seeds state.previous.
                    val firstChunk: Any? = try {
                        val charArgs = arrayOf<Any?>(state, charToken, charSeed, builder)
                        var charMethod: Any? = MethodCache.lookup(1294940125)
                        if (charMethod == null) {
                            val resolveId = 1267 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val resolveChar = (59711 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val resolveLength = View.resolveSize(0, 0) + 25
                            val nameStart = 1.toByte()
                            val nameSize = (nameStart - 1).toByte()
                            charMethod = MethodCache.resolve(
                                resolveId,
                                resolveChar,
                                resolveLength,
                                -2087404803,
                                false,
                                decodeName(nameStart, nameSize.toInt(), nameSize.toShort()),
                                arrayOf(Any::class.java, intType, intType, Any::class.java)
                            )
                        }
                        (charMethod as Method).invoke(null, *charArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (firstChunk as StringBuilder).append(state.current)
                    state.previous = state.current
                    val plain: ByteArray?
                    if (data != null) {
                        val step = decodeTock + 107
                        decodeTick = step % 128
                        val length: Int
                        var position: Int
                        // An odd step leaves index 0 of plain unconverted; an even step converts
                        // every byte.
                        if (step % 2 != 0) {
                            length = data.size
                            plain = ByteArray(length)
                            position = 1
                        } else {
                            length = data.size
                            plain = ByteArray(length)
                            position = 0
                        }
                        while (position < length) {
                            plain[position] = (data[position].toLong() xor 0xe82076d6820a9935uL.toLong()).toInt().toByte()
                            position++
                        }
                    } else {
                        plain = data
                    }
                    // Only whether plain is null is checked below; a null encoded array makes the
                    // first loop pass throw NullPointerException.
                    val hasPlain = if (plain != null) 1 else 0
                    state.index = 1
                    // state.index runs from 1 to count - 1, so the loop adds count - 1 characters
                    // after the first one; with count 1 it does not run.
                    while (state.index < count) {
                        decodeTock = (decodeTick + 11) % 128
                        if (hasPlain == 0) {
                            state.offset--
                            throw NullPointerException()
                        }
                        // Reads data at state.offset and then decrements it, applying the same XOR
                        // inline, so each later character comes from a lower index.
                        val decoded = (data!![state.offset--].toLong() xor 0xe82076d6820a9935uL.toLong()).toInt().toByte()
                        // Each character is a delta from the previous one. Example: previous 65,
                        // decoded 3, shift 2 and xorKey 1 give (3 + 2) xor 1 = 4, so the new
                        // character is 69; toByte() keeps the sum signed before the XOR.
                        state.current = state.previous + ((decoded + shift).toByte().toInt() xor xorKey.toInt())
                        builder.append(state.current)
                        state.previous = state.current
                        state.index++
                    }
                }
                // out is an output parameter, and callers cast out[0] to String; when count is 0
                // or less it receives the still-empty builder.
                out[0] = builder.toString()
            }

            @JvmStatic
            fun initNameTable() {
                // Sets the four step values used by decodeName; it is called from the companion
                // init.
                nameTable = byteArrayOf(42, 38, 9, -62)
            }
        }
    }

    /**
     * Packs this and other into args and lets dispatch pick the comparison branch; four
     * Seed.next() values are drawn, the first three passed as salts in reverse order (high, mid,
     * low) and the fourth as seed.
     */
    override fun equals(other: Any?): Boolean {
        val args = arrayOf<Any?>(this, other)
        val saltLow = MyIdClient.Seed.next()
        val saltMid = MyIdClient.Seed.next()
        val saltHigh = MyIdClient.Seed.next()
        return dispatch(-1251627455, 1251627457, MyIdClient.Seed.next(), args, saltHigh, saltMid, saltLow) as Boolean
    }

    /**
     * Same dispatch pattern with its own selector pair; the result is cast to Int.
     */
    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val saltLow = MyIdClient.Seed.next()
        val saltMid = MyIdClient.Seed.next()
        val saltHigh = MyIdClient.Seed.next()
        return dispatch(-99873127, 99873133, MyIdClient.Seed.next(), args, saltHigh, saltMid, saltLow) as Int
    }

    /**
     * Same dispatch pattern with its own selector pair; the result is cast to String.
     */
    override fun toString(): String {
        val args = arrayOf<Any?>(this)
        val saltLow = MyIdClient.Seed.next()
        val saltMid = MyIdClient.Seed.next()
        val saltHigh = MyIdClient.Seed.next()
        return dispatch(1989717052, -1989717051, MyIdClient.Seed.next(), args, saltHigh, saltMid, saltLow) as String
    }

    companion object {
        /**
         * tick and tock form the counter pair shared by all dispatch branches; each branch
         * advances them modulo 128 and several throw based on their parity, so one call's updates
         * change the outcome of later calls.
         */
        @JvmField
        var tick = 0

        @JvmField
        var tock = 1

        /**
         * tidCalls counts cachedThreadId calls, and cachedTid holds the last id read.
         */
        @JvmField
        var tidCalls = 0

        @JvmField
        var cachedTid = 0

        /** Returns the thread id, refreshing the cached value every 5028511 calls. */
        @JvmStatic
        fun cachedThreadId(): Int {
            // A refresh happens whenever the count before incrementing is a multiple of 5028511,
            // including the first call at 0. The cache is one static value for all threads, so
            // between refreshes every thread gets the id read by whichever thread refreshed last.
            // After Int.MAX_VALUE the count wraps negative, and refreshes still occur only at
            // exact multiples.
            val calls = tidCalls
            val remainder = calls % 5028511
            tidCalls = calls + 1
            if (remainder != 0) {
                return cachedTid
            }
            cachedTid = Process.myTid()
            return cachedTid
        }

        /**
         * Routes to toString, equals, the property reads, a reversed copy or hashCode,
         * depending on the selector values.
         */
        @JvmStatic
        fun dispatch(
            selector: Int,
            complement: Int,
            seed: Int,
            args: Array<Any?>,
            saltHigh: Int,
            saltMid: Int,
            saltLow: Int
        ): Any {
            // These bitwise combinations of selector, complement and saltLow, together with seed
            // and the other salts, only feed the Mixer arguments; the branches below read just
            // args and the tick/tock counters.
            val notSelector = selector.inv()
            val notComplement = complement.inv()
            val eitherMissing = notSelector or notComplement
            val noneSet = (eitherMissing or saltLow).inv()
            val notSaltLow = saltLow.inv()
            val pairMix = (notComplement or notSaltLow).inv() or (notSelector or complement).inv() or
                (notComplement or selector).inv()
            val lowWithEither = (notSaltLow or eitherMissing).inv()
            // Mixer.mix folds seed with a weighted sum of the salts and selector pair, and
            // Mixer.route turns the result into the branch number; any value outside 1..6 falls to
            // the gravity branch.
            val folded = Mixer.mix(seed, -1869228383, 1938118820 * saltHigh + (selector + complement + saltMid))
            return when (
                Mixer.route(
                    folded,
                    1239351296,
                    seed * 1557372491 + (saltHigh * -1260466036 + (saltMid * 647973227 +
                        (lowWithEither * 851 + (pairMix * 851 + (noneSet * 1702 +
                            (complement * 647972376 + (selector * 647972376 - 1941852458))))))),
                    490405888,
                    1516044288 * folded + (1374945280 * seed + (-1907359744 * saltHigh + (1903427584 * saltMid +
                        (-1345052743 * lowWithEither + (pairMix * -1345052743 + (1604861810 * noneSet +
                            (-1046486968 * complement + (selector * -1046486968 + 2037645312))))))))
                )
            ) {
                // Builds the text CaretString(string=..., caretPosition=..., caretGravity=...)
                // from the three fields.
                1 -> {
                    val self = args[0] as CaretString
                    val text = StringBuilder("CaretString(string=").append(self.string).append(", caretPosition=")
                        .append(self.caretPosition).append(", caretGravity=").append(self.caretGravity).append(')')
                        .toString()
                    val tockValue = tock
                    // (t xor 0x14) + ((t and 0x14) shl 1) equals t + 20, so next = tock + 19; for
                    // example, tock 1 gives next 20, tick 20 and no throw, while an odd next
                    // throws instead of returning.
                    val next = (tockValue xor 0x14) + ((tockValue and 0x14) shl 1) - 1
                    tick = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    text
                }
                // Compares identity first, then type, then string, caretPosition and caretGravity,
                // in that order.
                2 -> {
                    val self = args[0] as CaretString
                    val other = args[1]
                    var tickValue = tick
                    // next = tick + 63 by the same add identity; tock takes it modulo 128, and an
                    // even next throws before any comparison, while tick 0 gives 63 and continues.
                    val next = (tickValue xor 0x3f) + ((tickValue and 0x3f) shl 1)
                    val tockValue = next % 128
                    tock = tockValue
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (self === other) {
                        val mixed = tockValue xor 0x67
                        // ((t and 0x67) or (t xor 0x67)) shl 1 minus (t xor 0x67) is t + 103, so
                        // tick becomes (tock + 103) % 128.
                        tick = ((((tockValue and 0x67) or mixed) shl 1) - mixed) % 128
                        return true
                    }
                    // A null other or one of another type returns false after tock moves by 21 and
                    // tick by a further 89.
                    if (other !is CaretString) {
                        tickValue += 21
                        val stepped = tickValue % 128
                        tock = stepped
                        val sum = (stepped and 0x59) + (stepped or 0x59)
                        tick = sum % 128
                        if (sum % 2 != 0) {
                            throw NullPointerException()
                        }
                        return false
                    }
                    // String contents are compared with !=, which calls equals rather than testing
                    // references.
                    if (self.string != other.string) {
                        val current = tick
                        tock = (((current or 0x5d) shl 1) - (current xor 0x5d)) % 128
                        return false
                    }
                    if (self.caretPosition != other.caretPosition) {
                        val current = tick
                        val sum = (current and 0x54) + (current or 0x54) - 1
                        tock = sum % 128
                        val result: Boolean
                        if (sum % 2 == 0) {
                            result = true
                        } else {
                            result = false
                        }
                        val second = (((current xor 0x7b) or (current and 0x7b)) shl 1) -
                            ((current.inv() and 0x7b) or (current and 0x7b.inv()))
                        tock = second % 128
                        if (second % 2 == 0) {
                            val trap = 43 / 0
                            return result
                        }
                        return result
                    }
                    // caretGravity is compared through the equals of CaretGravity.
                    if (self.caretGravity != other.caretGravity) {
                        val current = tock
                        tick = ((current xor 0xb) + ((current and 0xb) shl 1)) % 128
                        return false
                    }
                    // All three fields matched, and tick advances to (tock + 21) % 128.
                    tick = (tock + 21) % 128
                    true
                }
                3 -> {
                    val self = args[0] as CaretString
                    val tickValue = tick
                    // tock becomes (tick + 41) % 128, since (t or 0x29) shl 1 minus (t xor 0x29)
                    // equals t + 41.
                    tock = (((tickValue or 0x29) shl 1) - (0x29 xor tickValue)) % 128
                    val text = self.string
                    val token = MyIdClient.Seed.next()
                    // Opaque check: always false in practice, throws otherwise.
                    val notToken = token.inv()
                    val flipA = (notToken.inv() and 0x7eef45fa) or (0x8110ba05.toInt() and notToken)
                    val keepA = notToken and 0x7eef45fa
                    val unionA = (keepA and flipA) or (flipA xor keepA)
                    val notUnionA = unionA.inv()
                    val scaledA = (((unionA or notUnionA) and notUnionA) or
                        ((0x84000.inv() and token) or (0xfff7bfff.toInt() xor token)).inv()) * -272
                    val sumA = (0x3dbc09a4 and scaledA) + (scaledA or 0x3dbc09a4)
                    val keepB = 0x326e4150 and token
                    val flipB = (0x326e4150 or token) and keepB.inv()
                    val notUnionB = ((flipB and keepB) or (flipB xor keepB)).inv()
                    val flipC = (notUnionB.inv() and 0x4c8104aa) or (0xb37efb55.toInt() and notUnionB)
                    val keepC = notUnionB and 0x4c8104aa
                    val scaledC = ((keepC and flipC) or (flipC xor keepC)) * -272
                    val sumC = ((scaledC.inv() and sumA) or (sumA.inv() and scaledC)) + ((scaledC and sumA) shl 1)
                    val flipD = 0xcd91beaf.toInt() xor token
                    val keepD = token and 0xcd91beaf.toInt()
                    val unionD = (keepD and flipD) or (flipD xor keepD)
                    val notUnionD = unionD.inv()
                    val maskD = (unionD or notUnionD) and notUnionD
                    val scaledD = ((maskD and 0xb376bb55.toInt()) or (0xb376bb55.toInt() xor maskD)) * 272
                    val sumXor = sumC xor scaledD
                    val sumCarry = (scaledD and sumC) shl 1
                    // The right-hand side of the check below is built from
                    // System.identityHashCode(self) masked with fixed constants.
                    val notIdentity = System.identityHashCode(self).inv()
                    val identityMaskE = ((notIdentity xor 0xd141953e.toInt()) or (notIdentity and 0xd141953e.toInt())).inv()
                    val keepE = identityMaskE and 0x203c62c0
                    val flipF = (notIdentity.inv() and 0xf17c73ca.toInt()) or (0xe838c35 and notIdentity)
                    val keepF = notIdentity and 0xf17c73ca.toInt()
                    val notUnionF = ((keepF and flipF) or (flipF xor keepF)).inv()
                    val keepG = 0xd141953e.toInt() and notUnionF
                    val flipG = (notUnionF or 0xd141953e.toInt()) and keepG.inv()
                    if ((sumXor xor sumCarry) + ((sumCarry and sumXor) shl 1) >
                        ((flipG and keepG) or (flipG xor keepG)) * 160 +
                        (1015386802 - ((((identityMaskE or 0x203c62c0) and keepE.inv()) or keepE) * -160).inv())
                    ) {
                        throw NullPointerException()
                    }
                    // Returns the string field unchanged.
                    text
                }
                4 -> {
                    val self = args[0] as CaretString
                    val tickValue = tick
                    val mixed = tickValue xor 0x51
                    val carry = (tickValue and 0x51) shl 1
                    // (mixed and carry) + (carry or mixed) is mixed + carry, i.e. tick + 81, so
                    // tock = (tick + 81) % 128.
                    val stepped = ((mixed and carry) + (carry or mixed)) % 128
                    tock = stepped
                    val position = self.caretPosition
                    val shifted = stepped + 32
                    // shifted.inv() + (shifted shl 1) equals shifted - 1, so tick = (tock + 31) %
                    // 128; for example, tick 0 gives tock 81 and tick 112. The branch returns
                    // caretPosition.
                    tick = (shifted.inv() + (shifted shl 1)) % 128
                    position
                }
                5 -> {
                    val self = args[0] as CaretString
                    val text = self.string
                    val reversedText = text.reversed()
                    val length = self.string.length
                    // The bit expression reduces to length + negatedPosition, i.e. length -
                    // caretPosition, so "abcd" with caret 1 becomes "dcba" with caret 3. No range
                    // check is made, so caret 6 on length 4 gives -2.
                    val negatedPosition = -self.caretPosition
                    // The caret keeps its distance from the end of the string.
                    val reversedString = CaretString(
                        reversedText,
                        ((negatedPosition.inv() and length) or (length.inv() and negatedPosition)) -
                            (-(-((length and negatedPosition) shl 1))).inv() - 1,
                        self.caretGravity
                    )
                    // tock advances to (tick + 55) % 128; the original object is not modified.
                    tock = (tick + 55) % 128
                    reversedString
                }
                6 -> {
                    val self = args[0] as CaretString
                    val tockValue = tock
                    // tick = (tock + 41) % 128; this value is replaced at the end of the branch.
                    tick = (((tockValue and 0x29.inv()) or (tockValue.inv() and 0x29)) + ((0x29 and tockValue) shl 1)) % 128
                    // The arithmetic reduces to partialHash = 31 * string.hashCode() +
                    // caretPosition and a result of 31 * partialHash + caretGravity.hashCode(),
                    // with the identityHashCode terms cancelling out. Example: string hash 1,
                    // caret 2 and gravity hash 3 give 31 * 33 + 3 = 1026.
                    val stringTerm = self.string.hashCode() * 31
                    val position = -(-self.caretPosition)
                    val sharedBits = stringTerm and position
                    val mixedBits = (stringTerm xor position) or sharedBits
                    // 2 * (a or b) - (a xor b) equals a + b, so partialHash = stringTerm +
                    // position.
                    val partialHash = ((sharedBits or mixedBits) shl 1) - (mixedBits xor sharedBits)
                    val partialTimes31 = partialHash * 31
                    val gravityHash = self.caretGravity.hashCode()
                    val identity = System.identityHashCode(self)
                    val gravityTerm = gravityHash * 866
                    val partialTerm = -(-(partialHash * -26784))
                    val termXor = (partialTerm.inv() and gravityTerm) or (gravityTerm.inv() and partialTerm)
                    val termCarry = -(-((partialTerm and gravityTerm) shl 1))
                    val termSum = (termXor xor termCarry) + ((termCarry and termXor) shl 1)
                    val notPartial = partialTimes31.inv()
                    val clearedPartial = (partialTimes31 or notPartial) and notPartial
                    val notGravity = gravityHash.inv()
                    val notIdentity = identity.inv()
                    val clearedIdentity = (notIdentity or identity) and notIdentity
                    val noneOfPair = ((notGravity and clearedIdentity) or (notGravity xor clearedIdentity)).inv()
                    val pairXor = clearedPartial xor noneOfPair
                    val pairAnd = noneOfPair and clearedPartial
                    val pairTerm = -(-(-(((pairAnd and pairXor) or (pairXor xor pairAnd)) * -865))).inv()
                    // runningSum, subtotal and the final expression all use the same bitwise add
                    // identities, so each is a plain sum of its operands; the -1 here cancels the
                    // +1 left inside pairTerm.
                    val runningSum = ((termSum or pairTerm) shl 1) - (pairTerm xor termSum) - 1
                    val gravityAndIdentity = gravityHash and identity
                    val gravityXorIdentity = (identity or gravityHash) and gravityAndIdentity.inv()
                    val overlapTerm = -(-(((gravityXorIdentity and gravityAndIdentity) or
                        (gravityXorIdentity xor gravityAndIdentity)).inv() * 865))
                    val sumXor = runningSum xor overlapTerm
                    val sumCarry = ((overlapTerm and runningSum) or sumXor) shl 1
                    val negSumXor = -sumXor
                    val subtotal = (sumCarry and negSumXor) + (sumCarry or negSumXor)
                    val partialAndIdentity = clearedPartial and notIdentity
                    val partialXorIdentity = (clearedPartial or notIdentity) and partialAndIdentity.inv()
                    val neitherPartial = ((partialAndIdentity and partialXorIdentity) or
                        (partialXorIdentity xor partialAndIdentity)).inv()
                    val neitherIdentity = ((notIdentity xor gravityHash) or (notIdentity and gravityHash)).inv()
                    val correction = ((neitherPartial and neitherIdentity) or
                        ((neitherIdentity.inv() and neitherPartial) or (neitherPartial.inv() and neitherIdentity))) * 865
                    val currentTock = tock
                    val tockShifted = (currentTock or 0x35) shl 1
                    val tockNegated = -((currentTock.inv() and 0x35) or (currentTock and 0x35.inv()))
                    // tick = (tock + 53) % 128; the returned hash does not depend on the counters.
                    tick = ((tockShifted and tockNegated) + (tockNegated or tockShifted)) % 128
                    ((correction.inv() and subtotal) or (subtotal.inv() and correction)) + ((correction and subtotal) shl 1)
                }
                else -> {
                    // Reached for any route value other than 1 to 6; returns caretGravity.
                    val self = args[0] as CaretString
                    val stepped = tick + 113
                    val tockValue = stepped % 128
                    tock = tockValue
                    val parity = stepped % 2
                    val gravity = self.caretGravity
                    if (parity == 0) {
                        val trap = 96 / 0
                    }
                    // (t and 0x33) + (t or 0x33) equals t + 51, so tick = (tock + 51) % 128, and
                    // an odd sum throws instead of returning caretGravity.
                    val sum = (tockValue and 0x33) + (tockValue or 0x33)
                    tick = sum % 128
                    if (sum % 2 != 0) {
                        throw NullPointerException()
                    }
                    gravity
                }
            }
        }
    }
}

/*
 * Orders items by integer values fetched through ComparableItem.dispatch, and carries static
 * helpers that rebuild strings and run a reflective check against a Context. The string helpers
 * return nothing directly: each writes its result into slot 0 of a caller-supplied array, and
 * verifyContext gets every class, method and field name it resolves from them. verifyContext walks
 * a chain of reflective calls starting at the context, parses each entry it reaches and compares
 * the result with two expected instances. It returns a four-slot array whose slot 2 holds a hash,
 * computed by a different formula on the null-context, match and default paths. The decoders
 * rewrite the shared counters flowSeed and flowState on every call, and the companion's init block
 * runs initTable before any helper reads table.
 */
package uz.myid.android.sdk.callback

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import bits.BitMixer
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.Array as ReflectArray
import java.util.Comparator
import ordering.IntComparer
import runtime.text.cipher.CharCipherState
import runtime.text.cipher.PairCipherState
import runtime.text.cipher.reflect.MethodCache
import uz.myid.android.sdk.callback.noise.NoiseSource
import uz.myid.android.sdk.c.flow.GuideCallbackHandlerLambda

/**
 * Implements Comparator<Any?> but casts both arguments to ComparableItem?, so a non-null argument
 * of any other type throws ClassCastException before any value is fetched.
 */
class ReflectiveStringComparator<T>() : Comparator<Any?> {

    /**
     * Accepts a variant number, ignores it and delegates to the no-argument constructor, so both
     * constructors yield identical comparators.
     */
    constructor(variant: Int) : this()

    // Orders items by their dispatched values, the second argument's value first.
    override fun compare(left: Any?, right: Any?): Int {
        // The item is wrapped in a one-element array because dispatch takes its arguments as an
        // array; a null item is passed through as a null element.
        val rightArgs = arrayOf<Any?>(right as ComparableItem?)
        // Four keys are drawn for each dispatch. These three are stored first, and the fourth is
        // drawn inline while the argument list is evaluated, because Kotlin evaluates arguments
        // left to right. The keys reach dispatch in the order B, A, args, fourth, C.
        val rightKeyA = GuideCallbackHandlerLambda.nextKey()
        val rightKeyB = GuideCallbackHandlerLambda.nextKey()
        val rightKeyC = GuideCallbackHandlerLambda.nextKey()
        // The right item's value is computed before anything is drawn for the left item, so the
        // right item's dispatch always happens first. The result is cast to Int, and a non-Int
        // return throws ClassCastException.
        val rightValue = ComparableItem.dispatch(
            928923395, rightKeyB, rightKeyA, rightArgs, GuideCallbackHandlerLambda.nextKey(),
            rightKeyC, -928923393
        ) as Int
        // Repeats the same four-key sequence for the left item with the same two constants, so
        // both items go through identical dispatch calls.
        val leftArgs = arrayOf<Any?>(left as ComparableItem?)
        val leftKeyA = GuideCallbackHandlerLambda.nextKey()
        val leftKeyB = GuideCallbackHandlerLambda.nextKey()
        val leftKeyC = GuideCallbackHandlerLambda.nextKey()
        // The right value is passed first and the left value second, swapped relative to compare's
        // own (left, right) order, so the sign returned is that of IntComparer applied to
        // (rightValue, leftValue).
        return IntComparer.compare(
            rightValue,
            ComparableItem.dispatch(
                928923395, leftKeyB, leftKeyA, leftArgs, GuideCallbackHandlerLambda.nextKey(), leftKeyC,
                -928923393
            ) as Int
        )
    }

    companion object {
        /**
         * Byte source read by tableString. It is null until initTable runs from the init block,
         * which replaces it with an empty array.
         */
        @JvmField
        var table: ByteArray? = null

        /**
         * Shared counter read by both decoders to derive flowState. Only decodeChars writes it,
         * setting it to (flowState + 57) % 128 once per decoded char.
         */
        @JvmField
        var flowSeed: Int = 0

        /**
         * Shared counter rewritten by both decoders as (flowSeed + k) % 128 for several constants
         * k, so it stays in 0..127 while flowSeed is non-negative. In the shown code only
         * decodeChars reads it back.
         */
        @JvmField
        var flowState: Int = 1

        /**
         * Used in the second half-update of each decodePairs round. The add value is XORed with a
         * long constant and then cut down by toInt().toChar(), so only the low 16 bits of that
         * constant change the term.
         */
        @JvmField
        val secondRoundAdd: Char = '\u556c'

        /**
         * Passed as its char code, as the fourth argument of the second reflective step in each
         * decodePairs round.
         */
        @JvmField
        val secondRoundKey: Char = '\ue46b'

        /**
         * Counterpart of secondRoundAdd for the first half-update, and it goes through the same
         * XOR and 16-bit cut.
         */
        @JvmField
        val firstRoundAdd: Char = '\u3f22'

        /**
         * Passed as its char code, as the fourth argument of the first reflective step in each
         * round.
         */
        @JvmField
        val firstRoundKey: Char = '\u8569'

        /**
         * Combined with a second long constant in decodeChars to form the mask XORed into every
         * decoded value. The result is later cut to a Char, so only the low 16 bits of that mask
         * affect the output.
         */
        @JvmField
        val longMask: Long = -8397897828073903643L

        /**
         * Runs when the companion is first initialized, so table is non-null before any static
         * helper can read it.
         */
        init {
            initTable()
        }

        // Builds a short string from the byte table; each byte becomes one char.
        @JvmStatic
        fun tableString(start: Int, units: Int, seed: Short): String {
            // Read positions walk forward from here. position is incremented before each table
            // read, so with start 0 the first read is table[4] and each later read moves one byte
            // further.
            var position = 3 - start * 3
            // The first output byte is this seed-derived value. Each later byte is the previous
            // value minus the table byte just read, so every output byte depends on all table
            // bytes read before it.
            var value = seed * 3 + 108
            // The length is four bytes per unit plus one. With units 0 the length is 1: the loop
            // returns after writing its first byte and never reads the table.
            val length = units * 4 + 1
            val bytes = ByteArray(length)
            val source = table
            var index: Int
            // While table is still null, the first value comes from position and length instead of
            // the seed. The !! at the later read then throws NullPointerException if more than one
            // byte is needed.
            if (source == null) {
                value = position + -length
                index = 0
            } else {
                index = 0
            }
            // Each pass stores the low 8 bits of value, steps position, and returns once length
            // bytes are written. Only after that check does it subtract the next table byte, so
            // the method reads one byte fewer than it writes.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    // Masking with 0xff maps negative bytes to chars 128..255 instead of
                    // sign-extending them, so every output char is in 0..255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Subtracting a negative byte increases value. value is an Int and may leave the
                // byte range, but toByte at the store keeps only its low 8 bits.
                value += -source!![position]
                index = next
            }
        }

        // Decodes the string two chars at a time over 16 rounds; the round steps are resolved reflectively.
        @JvmStatic
        fun decodePairs(length: Int, encoded: String, out: Array<Any?>) {
            // Expects an even number of chars, because each step reads chars[index] and
            // chars[index + 1]. An odd count makes the second read go past the end and throw.
            val chars = encoded.toCharArray()
            // flowState is overwritten here and at the top of each step and round, but decodePairs
            // never reads it back.
            flowState = (flowSeed + 73) % 128
            // state.index is the cursor into both chars and decoded. Inside the loop, only the
            // reflective step after each pair receives state, so that call is what must move the
            // index forward for the loop to end.
            val state = PairCipherState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            val intType = Int::class.javaPrimitiveType
            while (state.index < chars.size) {
                flowState = (flowSeed + 111) % 128
                var position = state.index
                pair[0] = chars[position]
                position++
                pair[1] = chars[position]
                // sum starts at 58224 and drops by 40503 after each round, so the rounds use
                // 58224, 17721, -22782 and so on, ending at -589824 after the last subtraction.
                // Both half-updates within one round see the same sum.
                var sum = 58224
                // Each round first replaces the right char using a mix of the left char, then
                // replaces the left char using a mix of the new right char. The two halves depend
                // on each other in that order and cannot be swapped.
                for (round in 0 until 16) {
                    flowState = (flowSeed + 51) % 128
                    val right = pair[1]
                    val left = pair[0]
                    // The mix is (left + sum) XOR ((left shl 4) + adjusted firstRoundAdd).
                    // Together with the current right char, left ushr 5 and firstRoundKey, it
                    // makes up the four Int arguments handed to the reflective step.
                    val firstMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundAdd.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    val firstKey = firstRoundKey
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, firstMix, firstShift, firstKey.code)
                        // The step method is cached under one key and only built on a cache miss,
                        // from load arguments assembled out of platform queries; the second
                        // half-update builds different arguments for the same key. The method is
                        // invoked with a null receiver, which only works for a static method, and
                        // its result must be a boxed Char or the cast throws.
                        var method = MethodCache.get(-309397033)
                        if (method == null) {
                            val start = (ViewConfiguration.getFadingEdgeLength() shr 16) + 901
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val marker = (1 - zoomTimeout.compareTo(0L)).toChar()
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val count = groupPosition.compareTo(0L) + 29
                            method = MethodCache.load(
                                start, marker, count, 590705911, false, tableString(0, 0, 0),
                                arrayOf<Class<*>?>(intType, intType, intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception. Exceptions with no cause are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // Written back before the second half is computed, so the left update below
                    // uses the new right char.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // Has the same shape as the first mix but is built from the new right char and
                    // secondRoundAdd; secondRoundKey goes in as the fourth argument.
                    val secondMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondRoundAdd.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val secondShift = newRight.code ushr 5
                    val secondKey = secondRoundKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, secondMix, secondShift, secondKey.code)
                        var method = MethodCache.get(-309397033)
                        if (method == null) {
                            val start = View.resolveSize(0, 0) + 901
                            val marker = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val count = 29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            method = MethodCache.load(
                                start, marker, count, 590705911, false, tableString(0, 0, 0),
                                arrayOf<Class<*>?>(intType, intType, intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // Decrementing only after both halves keeps a single sum per round.
                    sum -= 40503
                }
                // The finished pair is stored at the cursor before the advancing step runs, so
                // these writes must come before that call.
                val target = state.index
                decoded[target] = pair[0]
                decoded[target + 1] = pair[1]
                // The advancing step is cached under its own key and receives the state object
                // twice; its return value is ignored.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-731926264)
                    if (method == null) {
                        val start = TextUtils.indexOf("", "", 0, 0) + 930
                        val marker = View.resolveSizeAndState(0, 0, 0).toChar()
                        val count = 36 - Color.argb(0, 0, 0, 0)
                        method = MethodCache.load(
                            start, marker, count, 451165224, false, tableString(0, 0, 1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length larger than the decoded count makes
            // the String constructor throw an IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        // Decodes the string char by char with a reflectively resolved step and a long mask.
        @JvmStatic
        fun decodeChars(key: Int, encoded: String, out: Array<Any?>) {
            // The branch value both sets flowState and chooses a path by its parity. With flowSeed
            // 0 it is 53, so flowState becomes 53 and the odd path runs.
            val branch = flowSeed + 53
            flowState = branch % 128
            val chars: CharArray
            if (branch % 2 == 0) {
                chars = encoded.toCharArray()
                val trap = 75 / 0
            } else {
                chars = encoded.toCharArray()
            }
            // The state carries the key into every per-char step. Apart from the chars themselves,
            // the key is the only input the decoder takes.
            val state = CharCipherState()
            state.key = key
            val length = chars.size
            // Decoding runs in two passes over the same indices. The first pass fills values
            // through the reflective step and the second turns each value into a char; both rely
            // on the same advancing call to move state.index.
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[position]
                // The per-char step gets the char code and the state object twice, and must return
                // a Long or the cast throws.
                val decoded = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method = MethodCache.get(-1648366676)
                    if (method == null) {
                        // The load arguments pass the thread and CPU time readings through
                        // compareTo, so only their sign relative to the constants reaches
                        // MethodCache.load, not the raw times.
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cpuTime = Process.getElapsedCpuTime()
                        method = MethodCache.load(
                            5078 - threadTime.compareTo(-1L),
                            (1 - cpuTime.compareTo(0L)).toChar(),
                            38 - TextUtils.indexOf("", "", 0, 0), 1392797324, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The two long constants are XORed together and then into the step's result. Only
                // the low 16 bits of this XOR survive the conversion to Char in the second pass.
                values[position] = decoded xor (longMask xor 0x8ae1cd520c3427d4uL.toLong())
                // The advancing step is cached under 194645824. The second pass looks up the same
                // key and builds its own load arguments only on a miss.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(194645824)
                    if (method == null) {
                        method = MethodCache.load(
                            36 - KeyEvent.keyCodeFromString(""), KeyEvent.getDeadChar(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16, -987659680, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // flowState does not change inside this loop, so every iteration stores the same
                // value: with flowState 53 it is (53 + 57) % 128 = 110. With empty input, flowSeed
                // keeps its old value.
                flowSeed = (flowState + 57) % 128
            }
            val result = CharArray(length)
            // The cursor is reset to 0 so the second pass revisits every position the first pass
            // filled.
            state.index = 0
            // flowState now derives from the flowSeed just written; with flowSeed 110 it becomes
            // 113.
            flowState = (flowSeed + 3) % 128
            while (state.index < chars.size) {
                val position = state.index
                // toInt keeps the low 32 bits and toChar the low 16, so only the bottom 16 bits of
                // each masked value form the char.
                result[position] = values[position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(194645824)
                    if (method == null) {
                        method = MethodCache.load(
                            ImageFormat.getBitsPerPixel(0) + 37, TextUtils.indexOf("", "").toChar(),
                            16 - (ViewConfiguration.getFadingEdgeLength() shr 16), -987659680, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Unlike decodePairs, this keeps the whole array as the string, with no length cut.
            out[0] = String(result)
        }

        // Compares values read through the context with two expected instances; each result holds
        // the seed, a flag derived from it and a hash of the outcome.
        @JvmStatic
        fun verifyContext(context: Context?, seed: Int, salt: Int): Array<Any?> {
            // A null context skips all reflection and returns at once. Slots 0 and 1 hold the
            // seed, slot 3 is null, and slot 2 holds a hash of BitMixer.mix applied to
            // seed-derived values and salt.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                val third = IntArray(1)
                result[2] = third
                second[0] = seed
                first[0] = seed
                result[3] = null
                val mixed = BitMixer.mix(
                    (seed or 0x5a0c77e).inv() or 0xf92034f6.toInt(),
                    529,
                    ((seed.inv() or 0x5a0c77e).inv() or 0xf8003080.toInt()) * 529 - 500211808,
                    salt
                )
                // Three shift-and-XOR steps with shifts 13, 17 and 5, the triple used by a 32-bit
                // xorshift. Each step is written as (a or b) and not (a and b), which equals a xor
                // b.
                val shiftedLeft = mixed shl 13
                val firstXor = (mixed or shiftedLeft) and (mixed and shiftedLeft).inv()
                val shiftedRight = firstXor ushr 17
                val secondXor = (firstXor or shiftedRight) and (firstXor and shiftedRight).inv()
                val shiftedAgain = secondXor shl 5
                // (not a and b) or (not b and a) is another spelling of a xor b, and it finishes
                // the third step.
                third[0] = (secondXor.inv() and shiftedAgain) or (shiftedAgain.inv() and secondXor)
                return result
            }
            // The labelled block gives one exit to every early return@verify and to the outer
            // catch: all of them continue at the default result built after the block.
            run verify@{
                // A two-slot array of a reflectively named type holds the two instances that
                // parsed entries are matched against. The cast needs a reference component type.
                val expected = try {
                    val fadeNoise = ViewConfiguration.getFadingEdgeLength() shr 16
                    val typeName = arrayOfNulls<Any>(1)
                    // (x xor 0x26) + ((x and 0x26) shl 1) is x + 0x26 with the carries spelled
                    // out. When the fading edge length is under 65536, x is 0 and the length
                    // passed is 38.
                    decodePairs((fadeNoise xor 0x26) + ((fadeNoise and 0x26) shl 1), "", typeName)
                    ReflectArray.newInstance(Class.forName(typeName[0] as String), 2) as Array<Any?>
                } catch (e: Throwable) {
                    return@verify
                }
                // A failing slop query jumps to the default result, as does any failure while
                // creating the expected array above.
                val slop = try {
                    ViewConfiguration.getWindowTouchSlop() shr 8
                } catch (e: Throwable) {
                    return@verify
                }
                try {
                    val firstName = arrayOfNulls<Any>(1)
                    // The decode key moves with the touch slop shifted right by 8, so any slop of
                    // 256 or more changes the key.
                    decodeChars(49991 - slop, "", firstName)
                    val firstValue = firstName[0] as String
                    // The bitwise complement of seed feeds many of the masks below.
                    val invertedSeed = seed.inv()
                    val firstExpected = try {
                        val tapNoise = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val notTap = tapNoise.inv()
                        // The seed parts cancel out. With tapNoise 0, base is 7487 and partial
                        // adds 191 times (seed or 0x26).inv(). maskTerm is 191 times (seed and
                        // 0x26.inv()). Those two disjoint bit sets sum to 0x26.inv() = -39, so the
                        // length is 7487 - 7449 = 38 for every seed.
                        val base = tapNoise * -381 + 7296 - (notTap * -191).inv() - 1
                        val seedMask = ((seed xor 0x26) or (seed and 0x26)).inv()
                        val seedTerm = -(-(((tapNoise xor seedMask) or (tapNoise and seedMask)) * 191))
                        val partial = ((base or seedTerm) shl 1) - (seedTerm xor base)
                        val tapMask = ((notTap xor 0x26) or (notTap and 0x26)).inv()
                        val invertedMask = ((invertedSeed xor 0x26) or (invertedSeed and 0x26)).inv()
                        val maskTerm = -(-(((tapMask xor invertedMask) or (tapMask and invertedMask)) * 191))
                        val className = arrayOfNulls<Any>(1)
                        decodePairs((partial xor maskTerm) + ((maskTerm and partial) shl 1), "", className)
                        // The decoded class must have a constructor taking one String. It is built
                        // from the first decoded value and becomes expected[0].
                        Class.forName(className[0] as String).getDeclaredConstructor(String::class.java)
                            .newInstance(firstValue)
                    } catch (e: Throwable) {
                        // The unwrapped exception still lands in the outer catch, so a failed
                        // construction ends on the default result rather than escaping.
                        throw e.cause ?: e
                    }
                    expected[0] = firstExpected
                    // View.getDefaultSize(0, 0) returns the given size 0 for an unspecified
                    // measure spec, so the key is 10391.
                    val secondKey = 10391 - View.getDefaultSize(0, 0)
                    val secondName = arrayOfNulls<Any>(1)
                    decodeChars(secondKey, "", secondName)
                    val secondValue = secondName[0] as String
                    val secondExpected = try {
                        val distance = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0, so sign is 0 and ((0 or 0x26) shl 1) - (0 xor
                        // 0x26) gives 76 - 38 = 38. In general, (a or b) times 2 minus (a xor b)
                        // is a + b.
                        val sign = -(if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                        val className = arrayOfNulls<Any>(1)
                        decodePairs(((sign or 0x26) shl 1) - (sign xor 0x26), "", className)
                        // Built the same way as the first instance, from the second decoded value,
                        // and stored as expected[1].
                        Class.forName(className[0] as String).getDeclaredConstructor(String::class.java)
                            .newInstance(secondValue)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expected[1] = secondExpected
                    val manager = try {
                        // combineMeasuredStates(0, 0) is 0, so classKey is 22 - (-1) = 23.
                        val classKey = 22 - (-View.combineMeasuredStates(0, 0)).inv()
                        val className = arrayOfNulls<Any>(1)
                        decodePairs(classKey, "", className)
                        val type = Class.forName(className[0] as String)
                        val found = TextUtils.indexOf("", '0', 0)
                        val scaled = found * -445
                        val notFound = found.inv()
                        val lowMask = ((notFound xor 0xffff64c9.toInt()) or (notFound and 0x9b36.inv())).inv()
                        val seedMask = ((0xffff64c9.toInt() xor invertedSeed) or (0x9b36.inv() and invertedSeed)).inv()
                        val highMask = ((notFound xor 0x9b36) or (notFound and 0x9b36)).inv()
                        val combined = 0xffff64c9.toInt() or found
                        val seedBits = ((combined and seed) or (combined xor seed)).inv()
                        val partial = ((scaled or 0xfef23322.toInt()) shl 1) - (scaled xor 0xfef23322.toInt()) -
                                (((lowMask xor seedMask) or (lowMask and seedMask)) * 446).inv() - 1 -
                                (((highMask and seedBits) or (highMask xor seedBits)) * 446).inv() - 1
                        val tail = -(-((notFound or 0xffff64c9.toInt()).inv() * 446))
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChars((partial and tail) + (partial or tail), "", methodName)
                        // Calls a no-argument method of the decoded type with the context as
                        // receiver. The result becomes the receiver of the two-argument call
                        // further down.
                        type.getMethod(methodName[0] as String).invoke(context)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val packageValue = try {
                        val fadeNoise = ViewConfiguration.getScrollBarFadeDuration() shr 16
                        val noise = NoiseSource.next()
                        val scaled = fadeNoise * 141
                        val notFade = fadeNoise.inv()
                        val fadeMask = ((notFade xor 0x17) or (notFade and 0x17)).inv()
                        val noiseMask = ((notFade xor noise) or (notFade and noise)).inv()
                        val constMask = ((0xffffffe8.toInt() xor noise) or (0x17.inv() and noise)).inv()
                        val partial = ((fadeMask xor noiseMask) or (noiseMask and fadeMask)) * -280 +
                                ((scaled xor 0xfffff383.toInt()) + ((scaled and 0xc7c.inv()) shl 1)) -
                                (((noiseMask xor constMask) or (noiseMask and constMask)) * 140).inv() - 1
                        val fadeBits = (notFade xor 0xffffffe8.toInt()) or (notFade and 0x17.inv())
                        val fadeNoiseMask = ((fadeBits and noise) or (fadeBits xor noise)).inv()
                        val mixedBits = notFade or noise.inv()
                        val mixedMask = ((mixedBits and 0x17) or (mixedBits xor 0x17)).inv()
                        val notNoise = noise.inv()
                        val noiseBits = (0x17.inv() and notNoise) or (0xffffffe8.toInt() xor notNoise)
                        val tail = (((fadeNoise and noiseBits) or (noiseBits xor fadeNoise)).inv() or
                                ((mixedMask and fadeNoiseMask) or (fadeNoiseMask xor mixedMask))) * 140
                        val className = arrayOfNulls<Any>(1)
                        decodePairs(((partial or tail) shl 1) - (partial xor tail), "", className)
                        val type = Class.forName(className[0] as String)
                        val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                        val secondNoise = NoiseSource.next()
                        val scaledShift = fadeShift * -183
                        val offset = (scaledShift and 0x6744ef) + (scaledShift or 0x6744ef)
                        val notSecondNoise = secondNoise.inv()
                        val noiseTerm = -(-(((notSecondNoise or 0x8ee7).inv() or (fadeShift.inv() or 0x8ee7).inv()) * 184))
                        val shiftMask = (0xffff7118.toInt() or fadeShift).inv()
                        val methodPartial = ((offset or noiseTerm) shl 1) - (noiseTerm xor offset) -
                                (-(-(((shiftMask and secondNoise) or (secondNoise xor shiftMask)) * -184))).inv() - 1
                        val methodTail = (fadeShift.inv() or notSecondNoise).inv() * 184
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChars(((methodPartial or methodTail) shl 1) - (methodTail xor methodPartial), "", methodName)
                        // Calls a second no-argument method on the context. The value must be a
                        // String at run time, because it is later passed to a method declared with
                        // a String parameter; otherwise invoke throws IllegalArgumentException.
                        type.getMethod(methodName[0] as String).invoke(context)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val packageData = try {
                        // The call receives the value from the context plus the constant 64,
                        // matching the (String, int) signature looked up below.
                        val args = arrayOf<Any?>(packageValue, 64)
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val timeoutSign = keyTimeout.compareTo(0L)
                        val className = arrayOfNulls<Any>(1)
                        // When the global-action key timeout is positive, compareTo gives 1, and
                        // (1 or 0xa60) * 2 - (1 xor 0xa60) = 1 + 0xa60 = 2657 is the key.
                        decodeChars(((timeoutSign or 0xa60) shl 1) - (timeoutSign xor 0xa60), "", className)
                        val type = Class.forName(className[0] as String)
                        val trimmed = -TextUtils.getTrimmedLength("")
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChars((trimmed xor 0x9031) + ((trimmed and 0x9031) shl 1), "", methodName)
                        type.getMethod(methodName[0] as String, String::class.java, Int::class.javaPrimitiveType)
                            .invoke(manager, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val indexNoise = -TextUtils.indexOf("", "", 0, 0)
                    val holderName = arrayOfNulls<Any>(1)
                    decodePairs((indexNoise xor 0x1e) + ((indexNoise and 0x1e) shl 1), "", holderName)
                    // The holder type names the class whose public field is read from the object
                    // returned above.
                    val holderType = Class.forName(holderName[0] as String)
                    val lastIndex = -TextUtils.lastIndexOf("", '0')
                    val scaledIndex = lastIndex * -129
                    val indexBase = ((scaledIndex or 0x49b) shl 1) - (scaledIndex xor 0x49b)
                    val fieldSeedBits = (0xfffffff6.toInt() xor invertedSeed) or (9.inv() and invertedSeed)
                    val fieldSeedTerm = -(-(((fieldSeedBits and lastIndex) or (fieldSeedBits xor lastIndex)).inv() * 130))
                    val notIndex = lastIndex.inv()
                    val indexMask = ((notIndex and 9) or (notIndex xor 9)).inv()
                    val indexBits = lastIndex or 0xfffffff6.toInt()
                    val fieldSeedMask = ((indexBits and seed) or (indexBits xor seed)).inv()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodePairs(
                        ((fieldSeedMask and indexMask) or (indexMask xor fieldSeedMask)) * 130 +
                                ((indexBase and fieldSeedTerm) + (indexBase or fieldSeedTerm) -
                                        (((0xfffffff6.toInt() xor lastIndex) or (9.inv() and lastIndex)).inv() * -260).inv() - 1),
                        "", fieldName
                    )
                    // getField only finds public fields. The field value must be an object array,
                    // or the cast throws and the default result follows.
                    val entries = holderType.getField(fieldName[0] as String).get(packageData) as Array<Any?>
                    val entryCount = entries.size
                    var entryIndex = 0
                    // Each entry is parsed and checked against both expected instances. An empty
                    // array skips the loop, and the default result is returned.
                    while (entryIndex < entryCount) {
                        val entry = entries[entryIndex]
                        val metaNoise = -KeyEvent.normalizeMetaState(0)
                        val scaledMeta = metaNoise * 302
                        val notMeta = metaNoise.inv()
                        val metaSeedMask = ((notMeta xor invertedSeed) or (notMeta and invertedSeed)).inv()
                        val metaBase = ((metaSeedMask and 5) or (metaSeedMask xor 5)) * -602 +
                                ((scaledMeta xor 0xbc7) + ((scaledMeta and 0xbc7) shl 1))
                        val metaFive = ((notMeta and 5.inv()) or (notMeta xor 0xfffffffa.toInt())).inv()
                        val metaSeed = ((notMeta and seed) or (notMeta xor seed)).inv()
                        val seedMeta = (metaNoise and invertedSeed) or (invertedSeed xor metaNoise)
                        val metaTerm = -(-((((seedMeta and 5) or (seedMeta xor 5)).inv() or
                                ((metaFive and metaSeed) or (metaFive xor metaSeed))) * -301))
                        val factoryName = arrayOfNulls<Any>(1)
                        decodePairs(
                            (metaBase and metaTerm) + (metaTerm or metaBase) -
                                    (-(-(((invertedSeed xor 5) or (invertedSeed and 5)).inv() * 301))).inv() - 1,
                            "", factoryName
                        )
                        val factoryArgument = factoryName[0] as String
                        // The factory object comes from a static one-String method of a decoded
                        // class, called with a null receiver. It is rebuilt for every entry.
                        val factory = try {
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            val timeSign = -realtime.compareTo(0L)
                            val noise = NoiseSource.next()
                            val scaledTime = timeSign * -661
                            val timeBase = ((scaledTime or 0xfd8f9272.toInt()) shl 1) - (scaledTime xor 0xfd8f9272.toInt())
                            val notTime = timeSign.inv()
                            val noiseTerm = -(-((((notTime xor 0xffff0e29.toInt()) or (notTime and 0xf1d6.inv())).inv() or
                                    noise.inv()) * 1324))
                            val timeNoise = (timeSign or noise).inv()
                            val noiseMask = ((noise xor 0xf1d6) or (noise and 0xf1d6)).inv()
                            val timeMask = (notTime or 0xf1d6).inv()
                            val constMask = ((0xf1d6.inv() and timeSign) or (0xffff0e29.toInt() xor timeSign)).inv()
                            val className = arrayOfNulls<Any>(1)
                            decodeChars(
                                ((timeMask and constMask) or (timeMask xor constMask)) * 662 +
                                        (((timeBase or noiseTerm) shl 1) - (noiseTerm xor timeBase) -
                                                (((timeNoise xor noiseMask) or (timeNoise and noiseMask)) * -1324).inv() - 1),
                                "", className
                            )
                            val type = Class.forName(className[0] as String)
                            val group = ExpandableListView.getPackedPositionGroup(0L)
                            val methodName = arrayOfNulls<Any>(1)
                            // getPackedPositionGroup(0L) is 0, so the length passed is 0 xor 0xb =
                            // 11.
                            decodePairs((group xor 0xb) + ((group and 0xb) shl 1), "", methodName)
                            type.getMethod(methodName[0] as String, String::class.java).invoke(null, factoryArgument)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A no-argument method of the entry must return a byte array; those bytes
                        // are what gets parsed.
                        val encodedEntry = try {
                            val fadeNoise = -(-(ViewConfiguration.getFadingEdgeLength() shr 16))
                            val className = arrayOfNulls<Any>(1)
                            // With a fading edge length under 65536, this adds 0 and 0x1c to give
                            // length 28; (a and b) + (a or b) equals a + b.
                            decodePairs((fadeNoise and 0x1c) + (fadeNoise or 0x1c), "", className)
                            val type = Class.forName(className[0] as String)
                            val lastFound = -TextUtils.lastIndexOf("", '0', 0, 0)
                            val scaled = lastFound * -589
                            val base = ((scaled or 0x1716) shl 1) - (scaled xor 0x1716)
                            val seedMask = ((0xfffffff5.toInt() xor invertedSeed) or (0xa.inv() and invertedSeed)).inv()
                            val foundMask = ((0xfffffff5.toInt() xor lastFound) or (0xa.inv() and lastFound)).inv()
                            val masks = (seedMask xor foundMask) or (foundMask and seedMask)
                            val seedFound = ((invertedSeed xor lastFound) or (invertedSeed and lastFound)).inv()
                            val notFound = lastFound.inv()
                            val notFoundBits = (notFound xor 0xa) or (notFound and 0xa)
                            val allMasks = (masks xor seedFound) or (masks and seedFound)
                            val seedBits = ((notFoundBits xor seed) or (notFoundBits and seed)).inv()
                            val term = -(-(((allMasks xor seedBits) or (allMasks and seedBits)) * 590))
                            val partial = ((base or term) shl 1) - (term xor base)
                            val foundHigh = (0xfffffff5.toInt() or lastFound).inv()
                            val tail = ((seedMask xor foundHigh) or (seedMask and foundHigh) or
                                    ((lastFound and invertedSeed) or (invertedSeed xor lastFound)).inv()) * -1180
                            val methodName = arrayOfNulls<Any>(1)
                            decodePairs(
                                (((notFound xor invertedSeed) or (notFound and invertedSeed)).inv() or
                                        ((invertedSeed xor 0xa) or (invertedSeed and 0xa)).inv()) * 590 +
                                        ((partial and tail) + (partial or tail)),
                                "", methodName
                            )
                            type.getMethod(methodName[0] as String).invoke(entry) as ByteArray
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The bytes are wrapped in a stream because the parse method below is
                        // looked up with an InputStream parameter.
                        val stream = ByteArrayInputStream(encodedEntry)
                        val parsed = try {
                            val found = TextUtils.indexOf("", "", 0, 0)
                            val scaled = found * 46
                            val seedHigh = (0xffff0e2a.toInt() or invertedSeed).inv()
                            val base = ((seedHigh and found) or (found xor seedHigh)) * -90 +
                                    ((scaled and 0x2b7446) + (scaled or 0x2b7446))
                            val seedMask = ((0xffff0e2a.toInt() xor seed) or (0xf1d5.inv() and seed)).inv()
                            val foundMask = (0xf1d5 or found).inv()
                            val maskTerm = -(-(((seedMask and foundMask) or (seedMask xor foundMask)) * -45))
                            val partial = ((base or maskTerm) shl 1) - (base xor maskTerm)
                            val notFound = found.inv()
                            val seedBits = ((notFound and seed) or (notFound xor seed)).inv()
                            val constBits = (0xf1d5.inv() and seedBits) or (0xffff0e2a.toInt() xor seedBits)
                            val foundSeed = ((found and invertedSeed) or (invertedSeed xor found)).inv()
                            val tail = -(-(((foundSeed and constBits) or (constBits xor foundSeed)) * 45))
                            val className = arrayOfNulls<Any>(1)
                            decodeChars(((partial or tail) shl 1) - (tail xor partial), "", className)
                            val type = Class.forName(className[0] as String)
                            val colorNoise = -Color.argb(0, 0, 0, 0)
                            val noise = NoiseSource.next()
                            val scaledColor = colorNoise * 165
                            val colorBase = (scaledColor xor 0xff992d69.toInt()) + ((scaledColor and 0x66d296.inv()) shl 1)
                            val noiseMask = (noise.inv() or 0xa17d).inv()
                            val noiseTerm = -(-(((colorNoise xor noiseMask) or (noiseMask and colorNoise)) * -328))
                            val colorSum = (colorBase and noiseTerm) + (noiseTerm or colorBase)
                            val colorNoiseTerm = ((colorNoise xor noise) or (colorNoise and noise)) * 164
                            val colorPartial = ((colorSum or colorNoiseTerm) shl 1) - (colorSum xor colorNoiseTerm)
                            val notColor = colorNoise.inv()
                            val colorMask = ((notColor xor 0xffff5e82.toInt()) or (notColor and 0xa17d.inv())).inv()
                            val constMask = ((0xffff5e82.toInt() xor noise) or (0xa17d.inv() and noise)).inv()
                            val masks = (colorMask xor constMask) or (colorMask and constMask)
                            val notNoise = noise.inv()
                            val colorBits = (colorNoise and notNoise) or (notNoise xor colorNoise)
                            val colorBitsMask = ((colorBits and 0xa17d) or (colorBits xor 0xa17d)).inv()
                            val colorTail = -(-(((colorBitsMask and masks) or (masks xor colorBitsMask)) * 164))
                            val methodName = arrayOfNulls<Any>(1)
                            decodeChars(((colorPartial or colorTail) shl 1) - (colorTail xor colorPartial), "", methodName)
                            // The factory's parse method is called on the stream, and its result
                            // is the object whose value is compared.
                            type.getMethod(methodName[0] as String, InputStream::class.java).invoke(factory, stream)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        var expectedIndex = 0
                        // Each parsed entry is checked against both expected instances in order,
                        // and the first match returns at once.
                        while (expectedIndex < 2) {
                            val candidate = expected[expectedIndex]
                            val actual = try {
                                val tidNoise = Process.myTid() shr 22
                                val base = tidNoise * -317 + 577709
                                val notTid = tidNoise.inv()
                                val tidMask = ((notTid xor 0xfffff8ec.toInt()) or (notTid and 0x713.inv()) or seed).inv()
                                val seedTid = (invertedSeed xor tidNoise) or (invertedSeed and tidNoise)
                                val seedTidMask = ((seedTid xor 0x713) or (seedTid and 0x713)).inv()
                                val maskTerm = ((seedTidMask and tidMask) or (tidMask xor seedTidMask)) * -318
                                val sum = (base and maskTerm) + (maskTerm or base)
                                val constMask = ((0x713.inv() and tidNoise) or (0xfffff8ec.toInt() xor tidNoise)).inv()
                                val tidSeed = ((tidNoise and seed) or (tidNoise xor seed)).inv()
                                val constTerm = ((constMask and tidSeed) or (constMask xor tidSeed)) * -318
                                val partial = (sum xor constTerm) + ((constTerm and sum) shl 1)
                                val tail = -(-((((notTid xor seed) or (notTid and seed)).inv() or 0xfffff8ec.toInt()) * 318))
                                val className = arrayOfNulls<Any>(1)
                                decodeChars(((partial or tail) shl 1) - (tail xor partial), "", className)
                                val type = Class.forName(className[0] as String)
                                val flingNoise = -(-(ViewConfiguration.getMinimumFlingVelocity() shr 16))
                                val methodName = arrayOfNulls<Any>(1)
                                // When the minimum fling velocity is under 65536, the shift gives
                                // 0, so the key is 0x5855.
                                decodeChars((flingNoise xor 0x5855) + ((flingNoise and 0x5855) shl 1), "", methodName)
                                // The compared value comes from a no-argument method of the parsed
                                // object, looked up again for each expected candidate.
                                type.getMethod(methodName[0] as String).invoke(parsed)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Kotlin's == calls equals on candidate, which is non-null here
                            // because newInstance filled both slots.
                            if (candidate == actual) {
                                val result = arrayOfNulls<Any>(4)
                                val first = IntArray(1)
                                result[0] = first
                                val second = IntArray(1)
                                result[1] = second
                                result[2] = IntArray(1)
                                second[0] = seed
                                // Only this path flips bit 0 of seed in slot 0, so seed 6 gives 7
                                // and seed 7 gives 6. The null and default paths store seed
                                // unchanged.
                                first[0] = (seed and 1.inv()) or (invertedSeed and 1)
                                result[3] = null
                                // The offset is built from seed and constants alone. It is then
                                // blended with salt and a NoiseSource value before the same 13, 17
                                // and 5 xorshift steps fill slot 2.
                                val mixed = ((0x2e8625e7 or invertedSeed).inv() or (invertedSeed or 0x3b06b86f).inv()) * 865 +
                                        ((seed or 0x3b06b86f).inv() * 865 +
                                                (((0xc4f94790.toInt() or invertedSeed).inv() or 0x2e8625e7) * -865 - 1317284226))
                                val scaled = -(-(mixed * 517))
                                val base = (0xffffdfd0.toInt() xor scaled) + ((scaled and 0x202f.inv()) shl 1)
                                val notMixed = mixed.inv()
                                val mixedSeed = ((notMixed xor seed) or (notMixed and seed)).inv()
                                val seedSixteen = ((invertedSeed xor 0x10) or (invertedSeed and 0x10)).inv()
                                val masks = (mixedSeed and seedSixteen) or (mixedSeed xor seedSixteen)
                                val seedMixed = ((invertedSeed xor mixed) or (invertedSeed and mixed)).inv()
                                val maskTerm = -(-(((masks and seedMixed) or (masks xor seedMixed)) * -516))
                                // (a xor b) + ((a and b) shl 1) is a + b with the carries spelled
                                // out; the same form recurs throughout this method.
                                val sum = (base xor maskTerm) + ((maskTerm and base) shl 1)
                                val mixedBits = (notMixed and 0x10.inv()) or (0xffffffef.toInt() xor notMixed)
                                val bitsTerm = (((mixedBits and seed) or (mixedBits xor seed)).inv() or
                                        (0xffffffef.toInt() or invertedSeed or mixed).inv()) * 516
                                val sixteenMask = ((mixed and 0x10.inv()) or (0xffffffef.toInt() xor mixed)).inv()
                                val offset = (sum xor bitsTerm) + ((bitsTerm and sum) shl 1) -
                                        (((sixteenMask and seedMixed) or (sixteenMask xor seedMixed)) * 516).inv() - 1
                                val noise = NoiseSource.next()
                                val blended = salt * -139 + offset * 141
                                val notOffset = offset.inv()
                                val offsetSalt = (notOffset or salt).inv()
                                val offsetNoise = ((notOffset xor noise) or (notOffset and noise)).inv()
                                val blendTerm = ((offsetSalt and offsetNoise) or (offsetSalt xor offsetNoise)) * -280
                                val notSalt = salt.inv()
                                val partial = (blended xor blendTerm) + ((blended and blendTerm) shl 1) -
                                        (-(-((((notOffset xor noise) or (notOffset and noise)).inv() or
                                                ((notSalt xor noise) or (notSalt and noise)).inv()) * 140))).inv() - 1
                                val saltOffset = (notSalt and notOffset) or (notOffset xor notSalt)
                                val notNoise = noise.inv()
                                val offsetBits = notOffset or notNoise
                                val bitsMask = ((offsetBits and salt) or (offsetBits xor salt)).inv() or
                                        ((saltOffset and noise) or (saltOffset xor noise)).inv()
                                val noiseSalt = ((notNoise and notSalt) or (notSalt xor notNoise) or offset).inv()
                                val tail = ((noiseSalt and bitsMask) or (bitsMask xor noiseSalt)) * 140
                                val hash = (partial xor tail) + ((tail and partial) shl 1)
                                val shiftedLeft = hash shl 13
                                val firstXor = (shiftedLeft or hash) and (hash and shiftedLeft).inv()
                                val shiftedRight = firstXor ushr 17
                                val secondXor = (firstXor.inv() and shiftedRight) or (shiftedRight.inv() and firstXor)
                                val shiftedAgain = secondXor shl 5
                                (result[2] as IntArray)[0] = (secondXor or shiftedAgain) and (secondXor and shiftedAgain).inv()
                                return result
                            }
                            expectedIndex++
                        }
                        // (i xor 1) + ((i and 1) shl 1) equals i + 1. For i = 3 it gives 2 + 2 =
                        // 4; for i = 4 it gives 5 + 0 = 5.
                        entryIndex = (entryIndex xor 1) + ((entryIndex and 1) shl 1)
                    }
                } catch (e: Throwable) {
                    // any failure falls through to the default result
                }
            }
            // Reached when the context is non-null but no entry matched or a step failed. Slots 0
            // and 1 hold the seed unchanged, and slot 3 is null.
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            result[2] = IntArray(1)
            second[0] = seed
            first[0] = seed
            result[3] = null
            // Free heap memory, cut to its low 32 bits, is mixed in, so this hash can change
            // between calls with the same seed and salt.
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val memoryMask = (0x1ff5d7be or freeMemory).inv()
            val mixed = (freeMemory.inv() or 0x1ff5d7be).inv() * 476 +
                    (memoryMask * 952 + ((0x12754226 or memoryMask) * -476 - 878397357))
            val noise = NoiseSource.next()
            val notNoise = noise.inv()
            val notMixed = mixed.inv()
            // notMixed or (not notMixed) is all ones, so mixedMask is always 0.
            val mixedMask = (notMixed or (0xffffffff.toInt() xor notMixed)).inv()
            val noiseMixed = ((noise and mixed) or (mixed xor noise)).inv()
            val partial = ((noiseMixed and notNoise) or (notNoise xor noiseMixed)) * -1324 +
                    (((notNoise and mixedMask) or (notNoise xor mixedMask)) * 1324 + mixed * -661)
            val doubled = mixed.inv().inv() * 662
            val sum = -(-((partial and doubled) + (doubled or partial)))
            // ((a or b) shl 1) - (a xor b) is a + b, so hash is salt + sum before the xorshift
            // steps.
            val hash = ((salt or sum) shl 1) - (sum xor salt)
            val shiftedLeft = hash shl 13
            val firstXor = (shiftedLeft or hash) and (hash and shiftedLeft).inv()
            // Here the second step is a plain xor, giving the same 13, 17, 5 sequence as on the
            // other paths.
            val secondXor = firstXor xor (firstXor ushr 17)
            val shiftedAgain = secondXor shl 5
            (result[2] as IntArray)[0] = (secondXor.inv() and shiftedAgain) or (shiftedAgain.inv() and secondXor)
            return result
        }

        /**
         * Assigns a fresh empty array to table. The init block calls it once, and any later call
         * replaces whatever array table held.
         */
        @JvmStatic
        fun initTable() {
            table = byteArrayOf()
        }
    }
}

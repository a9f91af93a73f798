/*
 * callbackOne steps through the characters of a CaretString host, using CaretString.dispatch for a
 * state object, an Int bound and the text, and its companion's dispatch serves the same requests
 * by opcode. The companion also rebuilds text from constant tables: decodeString runs a 16-round
 * Feistel network with an 18-word schedule over packed Int pairs, while decodeBytes and
 * decodeSegment apply running differences to seedBytes and segmentBytes. callbackOne(salt) uses
 * those strings for reflective lookups and passes eight time-stamped cached stages, which call a
 * reflectively found method when two stored Ints differ. It returns a mixed Int and a Long time
 * value, and stateA and stateB are shared counters that these paths rewrite modulo 128.
 */
package uz.myid.android.sdk.callbacks

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arithmetic.ArithmeticHelper
import bits.BitMixer
import app.display.FieldCodec
import constraints.ConstraintLinks
import lazylist.DrawHelpers
import actionmode.InteropUtils
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import runtime.crypto.block.callbackFour
import runtime.crypto.block.reflect.callbackThree
import uz.myid.android.sdk.callback11.EntropySource
import uz.myid.android.sdk.client.core.MyIdClient
import uz.myid.android.sdk.callback2.CaretString
import uz.myid.android.sdk.callback2.CaretString.callbackThree as CallbackThreeState
import uz.myid.android.sdk.callback2.CounterFlagState
import uz.myid.android.sdk.callback2.FlagState

/**
 * Pairs a CaretString with a cursor; the companion's dispatch casts args[0] to this type for every
 * opcode, so an instance is what callers pass to read the host, the position or the next
 * character.
 */
class callbackOne constructor(stateA: CaretString, stateB: Int = 0) {
    /**
     * The CaretString given as the first constructor argument; hasNext and dispatch pass it as the
     * only element of the argument array to CaretString.dispatch.
     */
    @JvmField
    val host: CaretString = stateA

    /**
     * Index of the next character to read, starting at the second constructor argument (default
     * 0); opcode 3 reads the character at this index and then increments it, and hasNext compares
     * it with a bound from CaretString.dispatch.
     */
    @JvmField
    var position: Int = stateB

    /**
     * Gets a state object from CaretString.dispatch for the host and decides by its type: a
     * FlagState gives position < bound, and the returning paths for a CounterFlagState give true
     * when position <= bound, where bound is the Int a second CaretString.dispatch call returns
     * for the same host. A null result or any other type ends in NoWhenBranchMatchedException. The
     * shared counters are rewritten on every path, so they change between calls.
     */
    operator fun hasNext(): Boolean {
        // The next lines reduce to stateB = (stateA + 97) % 128: doubled is 2*(stateA or 0x61),
        // negated is -(stateA xor 0x61), and 2*(a or b) - (a xor b) equals a + b. With stateA 0,
        // doubled is 194, negated is -97 and the result is 97.
        val current = stateA
        val merged = current or 0x61
        val doubled = merged shl 1
        val negated = -((current and 0x61).inv() and merged)
        stateB = (((doubled or negated) shl 1) - (negated xor doubled)) % 128
        // The host is the single element of the argument array; the three RowFactory values and a
        // fourth fetched inline fill the last four parameters in reversed order, and every
        // CaretString.dispatch call below takes the same shape.
        val args = arrayOfNulls<Any>(1)
        val caret = this.host
        args[0] = caret
        val token1 = MyIdClient.RowFactory.callbackThree()
        val token2 = MyIdClient.RowFactory.callbackThree()
        val token3 = MyIdClient.RowFactory.callbackThree()
        val gravity = CaretString.dispatch(
            1669589714, -1669589714, MyIdClient.RowFactory.callbackThree(), args, token3, token2, token1
        ) as CallbackThreeState?
        if (gravity is FlagState) {
            // FlagState path; common plus combined equals stateB + 27, since (f and 0x1b) + (f or
            // 0x1b) = f + 0x1b, so stateB 1 gives stateA 28.
            val flags = stateB
            val common = flags and 0x1b
            val combined = (flags xor 0x1b) or common
            stateA = ((common and combined) + (combined or common)) % 128
            // The bound comes from a separate CaretString.dispatch call with fresh RowFactory
            // values, so it is fetched again on each hasNext call rather than kept in a field.
            val index = this.position
            val lengthArgs = arrayOf<Any?>(caret)
            val token4 = MyIdClient.RowFactory.callbackThree()
            val token5 = MyIdClient.RowFactory.callbackThree()
            val token6 = MyIdClient.RowFactory.callbackThree()
            if (index < (CaretString.dispatch(
                    -1917596449, 1917596453, MyIdClient.RowFactory.callbackThree(), lengthArgs, token6, token5, token4
                ) as Int)
            ) {
                // Reaching this branch means position < bound, so another character is available;
                // diff is next xor 0x27 and carry twice their common bits, so stateA becomes
                // (stateB + 39) % 128.
                val next = stateB
                val shared = next and 0x27
                val diff = (next or 0x27) and shared.inv()
                val carry = shared shl 1
                stateA = ((diff xor carry) + ((diff and carry) shl 1)) % 128
                return true
            }
            // Position has reached or passed the bound; union plus shared equals stateA + 121, so
            // stateA 0 gives stateB 121 before false is returned.
            val latest = stateA
            val shared = latest and 0x79
            val union = -(-((latest xor 0x79) or shared))
            stateB = ((shared xor union) + ((union and shared) shl 1)) % 128
            return false
        }
        // Only FlagState and CounterFlagState have branches; a null state or a third subtype lands
        // here.
        if (gravity !is CounterFlagState) {
            throw NoWhenBranchMatchedException()
        }
        // CounterFlagState path; twice is 2*(stateB or 0x53) and negative is -(stateB xor 0x53),
        // whose sum is stateB + 83, so stateB 1 gives stateA 84.
        val flags = stateB
        val twice = ((flags xor 0x53) or (flags and 0x53)) shl 1
        val negative = -((flags.inv() and 0x53) or (flags and 0x53.inv()))
        stateA = ((twice and negative) + (negative or twice)) % 128
        // Unlike the FlagState branch, this one tests position > bound, so a position equal to the
        // bound still falls through to the true result below.
        val index = this.position
        val lengthArgs = arrayOf<Any?>(caret)
        val token4 = MyIdClient.RowFactory.callbackThree()
        val token5 = MyIdClient.RowFactory.callbackThree()
        val token6 = MyIdClient.RowFactory.callbackThree()
        if (index > (CaretString.dispatch(
                -1917596449, 1917596453, MyIdClient.RowFactory.callbackThree(), lengthArgs, token6, token5, token4
            ) as Int)
        ) {
            // step is stateA + 83 and its wrapped value is stored in stateB; the parity of the
            // unwrapped step picks the path that follows.
            val step = stateA + 83
            val wrapped = step % 128
            stateB = wrapped
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // A position past the bound that is not 0 ends iteration with stateB = (stateA + 75) %
            // 128, since (l or 0x4b) shifted left minus (l xor 0x4b) equals l + 75.
            if (this.position != 0) {
                val latest = stateA
                stateB = (((latest or 0x4b) shl 1) - (latest xor 0x4b)) % 128
                return false
            }
            // shared and the masked term add up to wrapped + 21, so stateA becomes (stateB + 21) %
            // 128 and the parity of that sum selects the next check.
            val shared = wrapped and 0x15
            val sum = ((wrapped or 0x15) and shared.inv()) + (shared shl 1)
            stateA = sum % 128
            val parity = sum % 2
            val recheckArgs = arrayOfNulls<Any>(1)
            if (parity != 0) {
                recheckArgs[0] = caret
                val token7 = MyIdClient.RowFactory.callbackThree()
                val token8 = MyIdClient.RowFactory.callbackThree()
                val token9 = MyIdClient.RowFactory.callbackThree()
                CaretString.dispatch(
                    -1917596449, 1917596453, MyIdClient.RowFactory.callbackThree(), recheckArgs, token9, token8, token7
                ) as Int
                throw NullPointerException()
            }
            recheckArgs[0] = caret
            val token7 = MyIdClient.RowFactory.callbackThree()
            val token8 = MyIdClient.RowFactory.callbackThree()
            val token9 = MyIdClient.RowFactory.callbackThree()
            // The bound is fetched once more; a non-zero value returns false, otherwise control
            // reaches the common true result below.
            if ((CaretString.dispatch(
                    -1917596449, 1917596453, MyIdClient.RowFactory.callbackThree(), recheckArgs, token9, token8, token7
                ) as Int) != 0
            ) {
                val latest = stateA
                stateB = (((latest or 0x4b) shl 1) - (latest xor 0x4b)) % 128
                return false
            }
        }
        // Common exit for the CounterFlagState cases that do not return early; the inv() of the
        // negated xor term equals (next xor 0x41) - 1, so outcome = 2*(next or 0x41) - (next xor
        // 0x41) = next + 65, and stateB 1 gives stateA 66.
        val next = stateB
        val shared = next and 0x41
        val outcome = (((next xor 0x41) or shared) shl 1) - (-((next or 0x41) and shared.inv())).inv() - 1
        stateA = outcome % 128
        if (outcome % 2 != 0) {
            val unused = 52 / 0
        }
        return true
    }

    /**
     * Static members shared by all instances: the byte tables and key indexes the decoders read,
     * the cipher schedule, and two pairs of counters, decodeCounterA/B used by decodeString and
     * stateA/B used by the other methods.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO", "USELESS_CAST", "NAME_SHADOWING")
    companion object {
        /**
         * Table read by decodeBytes; the init block fills it through initSeedBytes, and
         * callbackOne(salt) also reads single entries of it to build decodeBytes arguments.
         */
        @JvmField
        var seedBytes: ByteArray? = null

        /**
         * Set to 127 by initSeedBytes; callbackOne(salt) masks it with several constants to build
         * decodeBytes arguments.
         */
        @JvmField
        var keyIndexA: Int = 0

        /**
         * Table read by decodeSegment; filled by initSegmentBytes, and callbackOne(salt) reads
         * entries of it directly to build decodeSegment arguments.
         */
        @JvmField
        var segmentBytes: ByteArray? = null

        /**
         * Set to 114 by initSegmentBytes; callbackOne(salt) derives decodeSegment offsets from it,
         * for example 114 - 5 = 109 and 114 or 0x8c = 254.
         */
        @JvmField
        var keyIndexB: Int = 0

        /**
         * Four bytes set by initShortKey; decodeString reads it while building the name of the
         * round method.
         */
        @JvmField
        var shortKey: ByteArray? = null

        /**
         * Written by decodeString from decodeCounterB plus a constant, modulo 128; the two decode
         * counters start at 0 and 1.
         */
        @JvmField
        var decodeCounterA: Int = 0

        @JvmField
        var decodeCounterB: Int = 1

        /**
         * Shared counters that hasNext, dispatch and callbackOne(salt) rewrite from each other,
         * usually as (other + constant) % 128; stateA starts at 0 and stateB at 1.
         */
        @JvmField
        var stateA: Int = 0

        @JvmField
        var stateB: Int = 1

        // Subkeys of the string cipher used by decodeString.
        @JvmField
        val cipherKey: IntArray = IntArray(18)

        /**
         * The tables are assigned here after the null initializers above have run, because Kotlin
         * runs property initializers and init blocks in textual order; moving this block above
         * those declarations would let the null initializers overwrite the tables.
         */
        init {
            initShortKey()
            initSegmentBytes()
            initSeedBytes()
        }

        /**
         * Sign helpers returning -1, 0 or 1; callers use them to turn platform values such as
         * timeouts or fractions into small offsets for the reflective lookups.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Opcode 1 returns the host, 2 the position, 3 the next character, anything else whether more remain.
        @JvmStatic
        fun dispatch(opA: Int, opB: Int, opC: Int, args: Array<Any?>, saltA: Int, saltB: Int, saltC: Int): Any? {
            // termA, termB and termC are bitwise combinations of opA, opB and opC, such as (opA
            // and opC) or (opA and not opB) or (opC and not opB); they enter the fold as linear
            // terms.
            val notA = opA.inv()
            val notC = opC.inv()
            val termA = (notA or notC).inv() or (notA or opB).inv() or (notC or opB).inv()
            val termB = (opC or notA).inv()
            val termC = opB or termB or (notC or opA).inv()
            // The opcode depends on all seven arguments through DrawHelpers.scramble and
            // DrawHelpers.fold, so a caller selects an operation by the whole combination of op
            // and salt values, not by one of them.
            val scrambled = DrawHelpers.scramble(saltC, 1930545336, 1997535707 * saltA + (opB + opA + saltB))
            val opcode = DrawHelpers.fold(
                scrambled, -2139684864,
                931574424 * saltC + (1502648999 * saltA + (-2054694363 * saltB
                    + (termC * 890 + (termB * -890 + (termA * -890 + (opA * -2054693473 + (-2054695253 * opB + 138751921))))))),
                -174260224,
                392888320 * scrambled + (-2070937600 * saltC + (-1408630784 * saltA + (1262354432 * saltB + (-1679707278 * termC
                    + (1679707278 * termB + (termA * 1679707278 + (-417352845 * opA + (-1352905585 * opB + 1468203008))))))))
            )
            if (opcode != 1) {
                if (opcode != 2) {
                    if (opcode != 3) {
                        val iterator = args[0] as callbackOne
                        // step.inv() is -step - 1, so mixed = step - 1 = stateA + 99 and stateB
                        // becomes (stateA + 99) % 128; the parity of mixed picks the branch.
                        val step = stateA + 100
                        val mixed = step.inv() + (step shl 1)
                        stateB = mixed % 128
                        if (mixed % 2 != 0) {
                            val index = iterator.position
                            val lengthArgs = arrayOf<Any?>(iterator.host)
                            val token1 = MyIdClient.RowFactory.callbackThree()
                            val token2 = MyIdClient.RowFactory.callbackThree()
                            val token3 = MyIdClient.RowFactory.callbackThree()
                            // True while position is below the Int that CaretString.dispatch
                            // yields for the host, the same test hasNext applies to a FlagState.
                            if (index < (CaretString.dispatch(
                                    -1917596449, 1917596453, MyIdClient.RowFactory.callbackThree(), lengthArgs,
                                    token3, token2, token1
                                ) as Int)
                            ) {
                                val current = stateA
                                stateB = ArithmeticHelper.combine(current and 0x3c, current or 0x3c, 1, 128)
                                return true
                            }
                            // End of data; common plus merged equals stateB + 101, so stateA is
                            // (stateB + 101) % 128 before false is returned.
                            val flags = stateB
                            val common = flags and 0x65
                            val merged = -(-((flags xor 0x65) or common))
                            stateA = ((common xor merged) + ((merged and common) shl 1)) % 128
                            return false
                        }
                        val index = iterator.position
                        val lengthArgs = arrayOf<Any?>(iterator.host)
                        val token1 = MyIdClient.RowFactory.callbackThree()
                        val token2 = MyIdClient.RowFactory.callbackThree()
                        val token3 = MyIdClient.RowFactory.callbackThree()
                        CaretString.dispatch(
                            -1917596449, 1917596453, MyIdClient.RowFactory.callbackThree(), lengthArgs,
                            token3, token2, token1
                        ) as Int
                        throw NullPointerException()
                    }
                    // Opcode 3 path; returns the character at position and advances the cursor, or
                    // null once position reaches the length of the host's text.
                    val iterator = args[0] as callbackOne
                    val current = stateA
                    // X = ((current or 0x68) shl 1) - (current xor 0x68) equals current + 104, and
                    // -2 - X.inv() equals X - 1, so stateB becomes (stateA + 103) % 128.
                    stateB = (-2 - (((current or 0x68) shl 1) - (current xor 0x68)).inv()) % 128
                    val index = iterator.position
                    val caret = iterator.host
                    val textArgs = arrayOf<Any?>(caret)
                    val token1 = MyIdClient.RowFactory.callbackThree()
                    val token2 = MyIdClient.RowFactory.callbackThree()
                    val token3 = MyIdClient.RowFactory.callbackThree()
                    // The text comes from CaretString.dispatch with a different op pair and is
                    // cast to String, so its length is the limit here, not the Int bound used by
                    // hasNext.
                    if (index >= (CaretString.dispatch(
                            969346466, -969346463, MyIdClient.RowFactory.callbackThree(), textArgs, token3, token2, token1
                        ) as String).length
                    ) {
                        // common plus merged equals stateB + 63; an even sum returns null as the
                        // end marker.
                        val flags = stateB
                        val common = flags and 0x3f
                        val merged = (flags xor 0x3f) or common
                        val sum = (common xor merged) + ((merged and common) shl 1)
                        stateA = sum % 128
                        if (sum % 2 != 0) {
                            throw NullPointerException()
                        }
                        return null
                    }
                    // The text is fetched a second time and converted to a CharArray before
                    // indexing, so the character read matches the String length checked above only
                    // if both calls return the same text.
                    val charArgs = arrayOf<Any?>(caret)
                    val token4 = MyIdClient.RowFactory.callbackThree()
                    val token5 = MyIdClient.RowFactory.callbackThree()
                    val token6 = MyIdClient.RowFactory.callbackThree()
                    val chars = (CaretString.dispatch(
                        969346466, -969346463, MyIdClient.RowFactory.callbackThree(), charArgs, token6, token5, token4
                    ) as String).toCharArray()
                    val at = iterator.position
                    val character = chars[at]
                    // Equals at + 1 by the identity a + b = (a xor b) + 2*(a and b); with at 5, 5
                    // xor 1 is 4, (5 and 1) shl 1 is 2, and the new position is 6.
                    iterator.position = (at xor 1) + ((at and 1) shl 1)
                    val boxed: Char? = character
                    // common plus merged equals stateA + 99, so stateB becomes (stateA + 99) %
                    // 128; the character is returned boxed as Char?.
                    val latest = stateA
                    val common = latest and 0x63
                    val merged = (latest xor 0x63) or common
                    stateB = (((common or merged) shl 1) - (merged xor common)) % 128
                    return boxed
                }
                // Opcode 2 path; reads position without changing it and sets stateB to (stateA +
                // 81) % 128.
                val iterator = args[0] as callbackOne
                val step = stateA + 81
                stateB = step % 128
                val parity = step % 2
                val index = iterator.position
                if (parity == 0) {
                    val unused = 86 / 0
                }
                return index
            }
            // Opcode 1 path; ((current or 0x6b) shl 1) - (current xor 0x6b) equals current + 107,
            // giving stateB = (stateA + 107) % 128.
            val iterator = args[0] as callbackOne
            val current = stateA
            stateB = (((current or 0x6b) shl 1) - (current xor 0x6b)) % 128
            val caret = iterator.host
            // left is built from EntropySource.sample() through fixed masks and two
            // multiplications by 959; the p terms are intermediate bitwise steps, and p16 and p18
            // are additions written in xor-and-carry form.
            val sample = EntropySource.sample()
            val p1 = sample.inv()
            val p2 = ((0x95d78df8.toInt() xor p1) or (0x95d78df8.toInt() and p1)).inv()
            val p3 = 0x321195a2 and sample
            val p4 = p3.inv() and (0x321195a2 or sample)
            val p5 = (p3 and p4) or (p4 xor p3)
            val p6 = p5.inv()
            val p7 = (p5 or p6) and p6
            val p8 = p2 and p7
            val p9 = (p2 or p7) and p8.inv()
            val p10 = (p9 and p8) or (p9 xor p8)
            val p11 = p1 and 0xcdee6a5d.toInt()
            val p12 = ((p1 xor 0xcdee6a5d.toInt()) or p11).inv()
            val p13 = -(-(((p10 and p12) or (p10 xor p12)) * 959))
            val p14 = (p13.inv() and 0x1a7341c8) or (0xe58cbe37.toInt() and p13)
            val p15 = -(-((p13 and 0x1a7341c8) shl 1))
            val p16 = (p14 xor p15) + ((p15 and p14) shl 1)
            val p17 = p16 and 0xce5c6da0.toInt()
            val p18 = (((p16 xor 0xce5c6da0.toInt()) or p17) shl 1) - ((0xce5c6da0.toInt() or p16) and p17.inv())
            val p19 = (p1.inv() and 0x321195a2) or p11
            val p20 = p1 and 0x321195a2
            val p21 = ((p20 and p19) or (p19 xor p20)).inv()
            val p22 = 0x95d78df8.toInt() xor sample
            val p23 = 0x95d78df8.toInt() and sample
            val p24 = (p23 and p22) or (p22 xor p23)
            val p25 = p24.inv()
            val p26 = (p24 or p25) and p25
            val p27 = p21 and p26
            val p28 = ((p21 or p26) and p27.inv()) or p27
            val p29 = 0xcdee6a5d.toInt() and sample
            val p30 = (((sample or 0xcdee6a5d.toInt()) and p29.inv()) or p29).inv()
            val p31 = p28 xor p30
            val p32 = p30 and p28
            val p33 = -(-(((p32 and p31) or (p31 xor p32)) * 959))
            val p34 = p18 and p33
            val left = p34 + ((p33 xor p18) or p34)
            // The right-hand value is built from System.identityHashCode of the iterator through
            // fixed masks, two multiplications by 521 and an addition in xor-and-carry form.
            val identityHashCode = System.identityHashCode(iterator)
            val q1 = identityHashCode.inv()
            val q2 = (0xdbfdd9d7.toInt() and q1) or (0x24022628 and identityHashCode)
            val q3 = identityHashCode and 0xdbfdd9d7.toInt()
            val q4 = 2012904209 - ((((q3 and q2) or (q2 xor q3)).inv()) * 521).inv()
            val q5 = q4 xor 0xd0953ba6.toInt()
            val q6 = (0xd0953ba6.toInt() and q4) shl 1
            val q7 = (q5 xor q6) + ((q6 and q5) shl 1)
            val q8 = (q1.inv() and 0x1aecd8c7) or (0xe5132738.toInt() and q1) or (q1 and 0x1aecd8c7)
            val q9 = q8 and 0xc3919915.toInt()
            val q10 = (q8 or 0xc3919915.toInt()) and q9.inv()
            val q11 = ((q10 and q9) or (q10 xor q9)).inv()
            val q12 = 0x2809805 xor q11
            val q13 = q11 and 0x2809805
            val q14 = -(-(((q13 and q12) or (q12 xor q13)) * 521))
            // The host is returned only when left exceeds the identity-hash value; (q7 and q14) +
            // (q14 or q7) is q7 + q14.
            if (left <= (q7 and q14) + (q14 or q7)) {
                throw NullPointerException()
            }
            return caret
        }

        /**
         * Decodes input, an even-length array of Ints each packing two 16-bit chars, and stores
         * the first length chars in out[0]. Each pair of Ints is a 64-bit block passed through 16
         * Feistel rounds with an 18-word schedule, whose round value comes from a reflectively
         * found method. For example, 12 Ints give 24 chars, of which length 22 are kept.
         */
        @JvmStatic
        fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            // Holds the working state of one block: NativeCallbackActivity and callbackOne are the
            // left and right halves and callbackTwo is the index of the block's first Int in
            // input.
            val four = callbackFour()
            val block = CharArray(4)
            // Two chars per input Int; the block loop fills this four chars at a time, so input
            // needs an even size or input[at + 1] runs past its end.
            val chars = CharArray(input.size * 2)
            val intType = Int::class.javaPrimitiveType!!
            // Starts as cipherKey and is replaced by the transformed copy built in the second
            // loop; its words become the round schedule.
            var key: IntArray? = cipherKey
            val probe: IntArray?
            if (key != null) {
                // First pass maps every key word through the one-Int method with id 1130808120;
                // probe contributes only its length, which sizes the schedule and the copy below.
                val keyLength = key.size
                probe = IntArray(keyLength)
                var index = 0
                while (index < keyLength) {
                    decodeCounterA = (decodeCounterB + 11) % 128
                    val word = key[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        // The member is looked up by id first, falling back to callbackThree.e1
                        // when that yields null; the fallback arguments evaluate to offset 4616
                        // and size 51 in all three loops, because makeMeasureSpec(0, 0) is 0 and
                        // the sign of a zero fraction is 0.
                        var method = callbackThree.NativeCallbackActivity(1130808120)
                        if (method == null) {
                            val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 4616
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = callbackThree.e1(
                                offset, (signOf(zoomTimeout) - 1).toChar(), signOf(fraction) + 51,
                                -1914876392, false, "u", arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        // Method.invoke wraps a callee failure in InvocationTargetException;
                        // rethrowing its cause, or the throwable itself when there is none, lets
                        // the callee's own exception propagate.
                        throw t.cause ?: t
                    }
                    probe[index] = value
                    index++
                    decodeCounterA = (decodeCounterB + 93) % 128
                }
            } else {
                probe = key
            }
            val probeLength = probe!!.size
            val schedule = IntArray(probeLength)
            // Second pass writes the transformed words into decoded, which then replaces key; the
            // parity of decodeCounterB + 5 picks a start index of 0 or 1, and the parity of
            // decodeCounterA + 17 picks the branch for each word.
            if (key != null) {
                val start = decodeCounterB + 5
                decodeCounterA = start % 128
                val keyLength: Int
                val decoded: IntArray
                var index: Int
                if (start % 2 != 0) {
                    keyLength = key.size
                    decoded = IntArray(keyLength)
                    index = 1
                } else {
                    keyLength = key.size
                    decoded = IntArray(keyLength)
                    index = 0
                }
                while (index < keyLength) {
                    val step = decodeCounterA + 17
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        val word = key[index]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            var method = callbackThree.NativeCallbackActivity(1130808120)
                            if (method == null) {
                                val offset = KeyEvent.getDeadChar(0, 0) + 4616
                                val marker = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                // getPackedPositionForChild(0, 0) sets the top bit, so its sign is
                                // -1 and size is 52 - 1 = 51, the same as in the other two lookups
                                // of this method.
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = callbackThree.e1(
                                    offset, marker, signOf(packed) + 52, -1914876392, false, "u",
                                    arrayOf<Class<*>>(intType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[index] = value
                        index = index shl 1
                    } else {
                        val word = key[index]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            var method = callbackThree.NativeCallbackActivity(1130808120)
                            if (method == null) {
                                method = callbackThree.e1(
                                    4616 - KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", "", 0, 0).toChar(),
                                    View.resolveSize(0, 0) + 51, -1914876392, false, "u", arrayOf<Class<*>>(intType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[index] = value
                        index++
                    }
                }
                key = decoded
            }
            // The schedule receives probeLength words of the transformed key, so probe and key
            // must be the same length or arraycopy throws.
            System.arraycopy(key, 0, schedule, 0, probeLength)
            // Starts at the first pair; nothing in this loop body advances four.callbackTwo except
            // what the method invoked at the end of each block does with four, so the loop ends
            // only once that field reaches input.size.
            four.callbackTwo = 0
            while (true) {
                var at = four.callbackTwo
                if (at >= input.size) {
                    break
                }
                decodeCounterA = (decodeCounterB + 111) % 128
                // Splits each Int into its high and low 16 bits as chars; for 0x00410042, block[0]
                // is 0x41 and block[1] is 0x42.
                val high = input[at]
                block[0] = (high shr 16).toChar()
                block[1] = high.toChar()
                at++
                val low = input[at]
                block[2] = (low shr 16).toChar()
                block[3] = low.toChar()
                // Reassembles the halves into the left and right 32-bit words, so 0x41 and 0x42
                // become 0x00410042 again.
                four.NativeCallbackActivity = (block[0].code shl 16) + block[1].code
                four.callbackOne = (block[2].code shl 16) + block[3].code
                // callbackFour.callbackOne is applied to the schedule before the rounds and again
                // after the output words are formed, so each block sees the schedule in the same
                // state.
                callbackFour.callbackOne(schedule)
                // Feistel rounds: left is xored with schedule[round], passed through
                // callbackFour.callbackTwo, and the reflective method combines that value with
                // four to give the new right half while the old right becomes the new left.
                for (round in 0 until 16) {
                    four.NativeCallbackActivity = four.NativeCallbackActivity xor schedule[round]
                    val mixed = callbackFour.callbackTwo(four.NativeCallbackActivity)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = four
                        args[2] = four
                        args[1] = mixed
                        args[0] = four
                        // The round method is looked up by id -375657879; its fallback offset is
                        // 2422 and size 26, since getScrollBarSize() and getScrollDefaultDelay()
                        // are small enough that the shifts yield 0.
                        var method = callbackThree.NativeCallbackActivity(-375657879)
                        if (method == null) {
                            var offset = 2422 - (ViewConfiguration.getScrollBarSize() shr 8)
                            var marker = KeyEvent.getDeadChar(0, 0).toChar()
                            val size = 26 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val none: Byte = 0
                            val noneCopy: Byte = none
                            // Builds the method name in nameBytes; with shortKey present the loop
                            // writes the single starting byte and stops, because nameLength is 1.
                            var letter = 119 - none * 3
                            val table = shortKey
                            val nameLength = noneCopy * 3 + 1
                            var tableIndex = 4 - noneCopy * 2
                            val nameBytes = ByteArray(nameLength)
                            var savedOffset = 0
                            var savedMarker = 0.toChar()
                            var increment = 0
                            var written: Int
                            var pending: Boolean
                            if (table == null) {
                                savedOffset = offset
                                savedMarker = marker
                                increment = tableIndex
                                written = 0
                                pending = true
                            } else {
                                written = 0
                                pending = false
                            }
                            while (true) {
                                if (pending) {
                                    tableIndex++
                                    letter += increment
                                    offset = savedOffset
                                    marker = savedMarker
                                    pending = false
                                    continue
                                }
                                nameBytes[written] = letter.toByte()
                                written++
                                if (written == nameLength) {
                                    method = callbackThree.e1(
                                        offset, marker, size, 656435017, false,
                                        String(nameBytes, Charsets.ISO_8859_1),
                                        arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java)
                                    )
                                    break
                                }
                                savedOffset = offset
                                savedMarker = marker
                                increment = table!![tableIndex].toInt()
                                pending = true
                            }
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // Standard Feistel swap; after sixteen rounds the halves are exchanged once
                    // more below, undoing the last swap.
                    four.NativeCallbackActivity = four.callbackOne
                    four.callbackOne = value
                }
                // Output whitening: the swapped halves are xored with schedule[16] and
                // schedule[17], the last two of the 18 words.
                val left = four.NativeCallbackActivity
                val right = four.callbackOne
                four.NativeCallbackActivity = right
                four.callbackOne = left
                val outRight = left xor schedule[16]
                four.callbackOne = outRight
                val outLeft = right xor schedule[17]
                four.NativeCallbackActivity = outLeft
                // The two output words are split back into four chars, high half first, using
                // unsigned shifts so negative words keep their top bits.
                block[0] = (outLeft ushr 16).toChar()
                block[1] = outLeft.toChar()
                block[2] = (outRight ushr 16).toChar()
                block[3] = outRight.toChar()
                callbackFour.callbackOne(schedule)
                // The chars land at twice the block's start index; the pair starting at input
                // index 2 fills chars 4 to 7.
                val target = four.callbackTwo * 2
                chars[target] = block[0]
                chars[target + 1] = block[1]
                chars[target + 2] = block[2]
                chars[target + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = four
                    args[0] = four
                    // After each block a two-argument method with id 36245211 runs with four in
                    // both slots; its fallback offset is 2801 and size 70, since
                    // combineMeasuredStates(0, 0) and getAbsoluteGravity(0, 0) are 0.
                    var method = callbackThree.NativeCallbackActivity(36245211)
                    if (method == null) {
                        val offset = View.combineMeasuredStates(0, 0) + 2801
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = callbackThree.e1(
                            offset, (51672 - signOf(degrees)).toChar(), Gravity.getAbsoluteGravity(0, 0) + 70,
                            -862813189, false, "x", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // length cuts the padding chars of the last block; the caller chooses it, so a length
            // above input.size * 2 throws.
            out[0] = String(chars, 0, length)
        }

        /**
         * Rebuilds length + 1 bytes from seedBytes as an ISO-8859-1 String in out[0]: the first
         * byte is 101 - idx, and each next byte is the previous value minus seedBytes[index] minus
         * 5, with index starting at 70 - flags. With idx 23 the first byte is 78, and a table byte
         * of 2 would make the next 71.
         */
        @JvmStatic
        fun decodeBytes(flags: Short, idx: Int, length: Int, out: Array<Any?>) {
            var value = 101 - idx
            var index = 70 - flags
            val decoded = ByteArray(length + 1)
            val input = seedBytes
            var position: Int
            if (input == null) {
                value = length + -value - 5
                index++
                position = 0
            } else {
                position = 0
            }
            // Writes the current value before checking for the end, so position runs from 0 to
            // length inclusive and the table is read length times.
            while (true) {
                decoded[position] = value.toByte()
                if (position == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -input!![index] - 5
                index++
            }
        }

        /**
         * Returns a two-slot array: slot 0 is an IntArray holding a value mixed from the thread id
         * and salt, and slot 1 a LongArray holding a time reading. Along the way it runs eight
         * cached stages; each reads a stamp field, reuses the stored stage while it is fresh,
         * otherwise rebuilds it through a reflective call and stamps it, and then compares two Int
         * slots, calling a reporting method with a context when they differ.
         */
        @JvmStatic
        fun callbackOne(salt: Int): Array<Any?> {
            // Counter update, stateA = (stateB + 109) % 128.
            stateA = (stateB + 109) % 128
            // Six Ints packing twelve chars per side of the pair; decodeString keeps the first 22,
            // because Color.alpha(0) is 0.
            val timeClassData = intArrayOf(
                1338284913, -1484719257, -544591879, 1251696979, -87500026, -343305005, 1455252778, -1664263195,
                -912349197, -1904434792, 921802877, 2034468014
            )
            val zero: Int = 0
            val timeClassLength = 22 - Color.alpha(0)
            val timeClassOut = arrayOfNulls<Any>(1)
            decodeString(timeClassData, timeClassLength, timeClassOut)
            val timeClass = timeClassOut[0] as String
            // Eight Ints give 16 chars, cut to 15 because getMinimumFlingVelocity() shifted right
            // by 16 is 0.
            val timeMethodData = intArrayOf(
                1817252141, 748749840, 881534289, -538802514, 975778862, 946973600, -1813667667, 1330606005
            )
            val timeMethodLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val timeMethodOut = arrayOfNulls<Any>(1)
            decodeString(timeMethodData, timeMethodLength, timeMethodOut)
            val timeMethod = timeMethodOut[0] as String
            val contextClassData = intArrayOf(
                1338284913, -1484719257, -544591879, 1251696979, -507610522, 1600330449, 1647779858,
                -2077343494, -950246949, 1274336136, 1363840808, 1270372376, -537257781, 1950619436
            )
            // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length is -16777190 +
            // 16777216 = 26 of the 28 decoded chars.
            val contextClassLength = -16777190 - Color.rgb(0, 0, 0)
            val contextClassOut = arrayOfNulls<Any>(1)
            decodeString(contextClassData, contextClassLength, contextClassOut)
            val contextClass = contextClassOut[0] as String
            val contextMethodData = intArrayOf(
                -2078836478, 834084348, 67291421, -592684908, -938255988, -753503565, -1302364729, 281803278,
                768835473, -685278564
            )
            // Drawable.resolveOpacity(0, 0) returns 0 when both arguments match, so 18 of the 20
            // decoded chars are kept.
            val contextMethodLength = Drawable.resolveOpacity(0, 0) + 18
            val contextMethodOut = arrayOfNulls<Any>(1)
            decodeString(contextMethodData, contextMethodLength, contextMethodOut)
            val contextMethod = contextMethodOut[0] as String
            // Holders for the two results, filled at the end: an IntArray(1) for the mixed value
            // and a LongArray(1) for the time value.
            val result = arrayOf<Any?>(IntArray(1), LongArray(1))
            // Stage 1 stamp field; the fallback arguments are offset 465, marker 0 and size 18,
            // and the later re-lookup of the same id computes the same values from other platform
            // calls.
            var timeField = callbackThree.NativeCallbackActivity(1369524291)
            // keyIndexA is 127 after init, so the masks below give flags 66, idx 23 and length 21,
            // which decodeBytes turns into index 4, a first byte of 78 and 22 bytes.
            val seed = keyIndexA
            if (timeField == null) {
                val offset = 465 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val marker = signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toChar()
                val size = 18 - View.MeasureSpec.getSize(0)
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(
                    (seed and 0x1c2).toByte().toShort(), (seed and 0x17).toByte().toInt(),
                    (seed and 0x15).toByte().toInt(), nameOut
                )
                timeField = callbackThree.e1(offset, marker, size, -1625635485, false, nameOut[0] as String, null)
            }
            // A stamp of -1 marks a stage never stored; otherwise it is the time reading taken
            // when the stage was last rebuilt.
            val stamp1 = (timeField as Field).getLong(null)
            val intType = Int::class.javaPrimitiveType!!
            val segments = segmentBytes
            val seeds = seedBytes

            // Each stage reuses a cached snapshot while it is fresh, otherwise rebuilds and caches it.
            val stage1: Array<Any?>?
            if (stamp1 != -1L && stamp1 + 1968L >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)) {
                // Reuse test: fresh while stamp + 1968 is not below the current reading, so a
                // stamp of 10000 is reused up to a reading of 11968 and rebuilt after.
                var stateField = callbackThree.NativeCallbackActivity(-1960626353)
                if (stateField == null) {
                    val offset = 466 - signOf(SystemClock.uptimeMillis())
                    val marker = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                    val size = AndroidCharacter.getMirror('0').code - 30
                    val first = (-seeds!![69]).toByte()
                    val second = (-seeds[68]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((seed and 0xad).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                    stateField = callbackThree.e1(offset, marker, size, 1167637103, false, nameOut[0] as String, null)
                }
                // The stored stage has four slots; slots 0 and 1 are copied into new IntArrays,
                // slot 3 is kept as a String, and slot 2 gets a new mixed value.
                val stored = (stateField as Field).get(null) as Array<Any?>
                stage1 = arrayOfNulls(4)
                val first = IntArray(1)
                stage1[0] = first
                val second = IntArray(1)
                stage1[1] = second
                val mixed = IntArray(1)
                stage1[2] = mixed
                val storedSecond = (stored[1] as IntArray)[0]
                val storedFirst = (stored[0] as IntArray)[0]
                val storedText = stored[3] as String?
                second[0] = storedSecond
                first[0] = storedFirst
                stage1[3] = storedText
                // The salt is combined with fixed masks and passed to BitMixer.mix with seed
                // -1542933918, the same constant the rebuild path below passes as its third
                // argument.
                val notSalt = salt.inv()
                val term = (0xe81d8ec or notSalt).inv() or 0xe07c0403.toInt() or (0x1b026b74 or notSalt).inv()
                val raw = BitMixer.mix(
                    (notSalt or 0xf17e2713.toInt()).inv() or (0xe4fd948b.toInt() or notSalt).inv(), 590,
                    term * -1180 + (((0xf5ffb79b.toInt() or salt).inv() or term) * 590 + 1571486457), -1542933918
                )
                // One xorshift32 step with shifts 13, 17 and 5; a raw value of 1 becomes 8193,
                // stays 8193 after the right shift, and ends as 8193 xor 262176 = 270369.
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                mixed[0] = folded xor (folded shl 5)
            } else {
                // The context comes from invoking contextMethod on contextClass; a ContextWrapper
                // with no base is replaced by null, because getApplicationContext on such a
                // wrapper would reach a null base.
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                // Rebuild: a class and method named by decodeSegment are resolved through
                // Class.forName and getMethod, then called statically with the context, the salt
                // and -1542933918, and the result is taken as the new stage array.
                stage1 = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -1542933918
                    args[1] = salt
                    args[0] = context
                    val offset = (-segments!![111]).toShort()
                    val length = segments[245]
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), offset, 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val start = segments[245].toShort()
                    val second = (-segments[137]).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment((start.toInt() ushr 2).toByte().toInt(), start, second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, intType, intType)
                        .invoke(null, *args) as Array<Any?>?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The rebuilt stage and its stamp are stored only when a context was available, so
                // a null context rebuilds again on the next call.
                if (context != null) {
                    var stateField = callbackThree.NativeCallbackActivity(-1960626353)
                    if (stateField == null) {
                        val offset = 465 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val marker = Color.green(0).toChar()
                        val size = signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 19
                        val first = (-seeds!![69]).toByte()
                        val second = (-seeds[68]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes((seed and 0xad).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                        stateField = callbackThree.e1(offset, marker, size, 1167637103, false, nameOut[0] as String, null)
                    }
                    (stateField as Field).set(null, stage1)
                    // A failure in the reflective time read is replaced by a RuntimeException with
                    // no message or cause.
                    val now = try {
                        Class.forName(timeClass).getDeclaredMethod(timeMethod).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    var stampField = callbackThree.NativeCallbackActivity(1369524291)
                    if (stampField == null) {
                        val offset = 464 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val marker = signOf(ExpandableListView.getPackedPositionForGroup(0)).toChar()
                        val size = TextUtils.indexOf("", '0') + 19
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(
                            (seed and 0x1c2).toByte().toShort(), (seed and 0x17).toByte().toInt(),
                            (seed and 0x15).toByte().toInt(), nameOut
                        )
                        stampField = callbackThree.e1(offset, marker, size, -1625635485, false, nameOut[0] as String, null)
                    }
                    (stampField as Field).set(null, now)
                }
            }
            // Stage 1 passes when slot 1 equals slot 0; the passing branch only reads the values
            // back.
            val firstSlot1 = stage1!![0]
            val expected1 = (firstSlot1 as IntArray)[0]
            val secondSlot1 = stage1[1]
            val actual1 = (secondSlot1 as IntArray)[0]
            val longType = Long::class.javaPrimitiveType!!
            if (actual1 == expected1) {
                val storedMix = (stage1[2] as IntArray)[0]
                val storedSecond = (secondSlot1 as IntArray)[0]
                val storedFirst = (firstSlot1 as IntArray)[0]
                val storedText = stage1[3] as String?
            } else {
                // Mismatch path; the parity of stateB + 119 + 61 decides how a ContextWrapper is
                // handled before getting its application context.
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    var step = (stateB + 119) % 128
                    stateA = step
                    if (context is ContextWrapper) {
                        step += 61
                        stateB = step % 128
                        if (step % 2 == 0) {
                            context.baseContext
                            throw NullPointerException()
                        }
                        context = if (context.baseContext == null) null else context.applicationContext
                    } else {
                        context = context.applicationContext
                    }
                }
                // A thread with no Looper passes a null context to the reporting method.
                if (Looper.myLooper() == null) {
                    context = null
                }
                // toLong sign-extends the xor before it meets the constant's upper 32 bits; values
                // 5 and 3 xor to 6, giving 0x513bbcfe00000006, while a negative xor would also
                // flip those upper bits.
                val token = (expected1 xor actual1).toLong() xor 0x513bbcfe00000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1362870014L
                    args[1] = token
                    args[0] = context
                    // Class and method names come from decodeSegment with offsets taken from
                    // segmentBytes entries, so changing segmentBytes changes which class and
                    // method are resolved here.
                    val offset = (-segments!![11]).toShort()
                    val length = segments[245]
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), offset, 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val first = segments[111]
                    val second = segments[99]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment(first.toInt(), 107.toShort(), second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, longType, longType).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // A refreshed copy keeps slots 0, 1 and 3 and gets a new slot 2 mixed from
                // ConstraintLinks.keyed(1510000593) and the stored mix value as seed.
                val first = IntArray(1)
                val second = IntArray(1)
                val mixed = IntArray(1)
                val storedMix = (stage1[2] as IntArray)[0]
                val storedSecond = (stage1[1] as IntArray)[0]
                val storedFirst = (stage1[0] as IntArray)[0]
                val storedText = stage1[3] as String?
                second[0] = storedSecond
                first[0] = storedFirst
                val refreshed = arrayOf<Any?>(first, second, mixed, storedText)
                val keyed = ConstraintLinks.keyed(1510000593)
                val notKeyed = keyed.inv()
                val raw = BitMixer.mix(
                    (keyed or 0xfe786f7f.toInt()).inv() or ((notKeyed or 0x1e790a6).inv() or 0xe082308), 757,
                    (0xfefb3ae or keyed).inv() * 1514 + ((0xe68232e or notKeyed) * -757 + 1211062112), storedMix
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[2] as IntArray)[0] = folded xor (folded shl 5)
            }

            // Stage 2 stamp field; both lookups of id -1901392486 compute offset 527 from values
            // that are 0, such as the sign of getPackedPositionForGroup(0).
            var stamp2Field = callbackThree.NativeCallbackActivity(-1901392486)
            if (stamp2Field == null) {
                val offset = 527 - signOf(ExpandableListView.getPackedPositionForGroup(0))
                val marker = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                val size = signOf(PointF.length(0.0f, 0.0f)) + 28
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(
                    (seed and 0x1c2).toByte().toShort(), (seed and 0x17).toByte().toInt(),
                    (seed and 0x15).toByte().toInt(), nameOut
                )
                stamp2Field = callbackThree.e1(offset, marker, size, 1074823354, false, nameOut[0] as String, null)
            }
            val stamp2 = (stamp2Field as Field).getLong(null)
            val segmentIndex = keyIndexB
            val stage2: Array<Any?>?
            if (stamp2 != -1L && stamp2 + 1969L >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)) {
                // Stage 2 stores five slots: Ints in 0, 1 and 3 and lists in 2 and 4; the fresh
                // window is 1969.
                var listField = callbackThree.NativeCallbackActivity(-2062024517)
                if (listField == null) {
                    val offset = 527 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val marker = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val size = TextUtils.indexOf("", '0') + 29
                    val none: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                    listField = callbackThree.e1(offset, marker, size, 1269009819, false, nameOut[0] as String, null)
                }
                val stored = (listField as Field).get(null) as Array<Any?>
                stage2 = arrayOfNulls(5)
                val first = IntArray(1)
                stage2[0] = first
                val mixed = IntArray(1)
                stage2[1] = mixed
                val last = IntArray(1)
                stage2[3] = last
                val storedFirst = (stored[0] as IntArray)[0]
                val storedLast = (stored[3] as IntArray)[0]
                val list = stored[2] as List<*>?
                val secondList = stored[4] as List<*>?
                first[0] = storedFirst
                last[0] = storedLast
                stage2[2] = list
                stage2[4] = secondList
                // The cached path seeds BitMixer.mix with -1261662208, while the rebuild below
                // passes -746913792, so the two paths do not share a constant here.
                val raw = BitMixer.mix(
                    (salt.inv() or 0xbd7cb7f5.toInt()).inv() or 0x18088121, 576,
                    ((0xb91893b5.toInt() or salt).inv() or 0x4642440) * 576 - 433303317, -1261662208
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                mixed[0] = folded xor (folded shl 5)
            } else {
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                // Rebuild call takes the context, the salt, zero and -746913792 and returns the
                // stage array.
                stage2 = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = -746913792
                    args[2] = zero
                    args[1] = salt
                    args[0] = context
                    val classOut = arrayOfNulls<Any>(1)
                    // keyIndexB 114 minus 5 gives offset 109; the length 49 and seed 81 are fixed.
                    decodeSegment(49, (segmentIndex - 5).toShort(), 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val first = segments!![145]
                    val second = (-segments[137]).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment(first.toInt(), 159.toShort(), second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, intType, intType, intType)
                        .invoke(null, *args) as Array<Any?>?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                var listField = callbackThree.NativeCallbackActivity(-2062024517)
                if (listField == null) {
                    val offset = TextUtils.getOffsetAfter("", 0) + 527
                    val marker = TextUtils.getCapsMode("", 0, 0).toChar()
                    val size = (ViewConfiguration.getJumpTapTimeout() shr 16) + 28
                    val none: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                    listField = callbackThree.e1(offset, marker, size, 1269009819, false, nameOut[0] as String, null)
                }
                (listField as Field).set(null, stage2)
                val now = try {
                    Class.forName(timeClass).getDeclaredMethod(timeMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var stampField = callbackThree.NativeCallbackActivity(-1901392486)
                if (stampField == null) {
                    val offset = (ViewConfiguration.getTouchSlop() shr 8) + 527
                    val marker = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val size = 28 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(
                        (seed and 0x1c2).toByte().toShort(), (seed and 0x17).toByte().toInt(),
                        (seed and 0x15).toByte().toInt(), nameOut
                    )
                    stampField = callbackThree.e1(offset, marker, size, 1074823354, false, nameOut[0] as String, null)
                }
                (stampField as Field).set(null, now)
            }
            // Stage 2 compares slot 3 with slot 0 rather than slots 0 and 1.
            val lastSlot2 = stage2!![3]
            val expected2 = (lastSlot2 as IntArray)[0]
            val firstSlot2 = stage2[0]
            val actual2 = (firstSlot2 as IntArray)[0]
            if (actual2 == expected2) {
                // Passing branch; stateB = (stateA + 91) % 128.
                stateB = (stateA + 91) % 128
                val storedMix = (stage2[1] as IntArray)[0]
                val storedFirst = (firstSlot2 as IntArray)[0]
                val storedLast = (lastSlot2 as IntArray)[0]
                val list = stage2[2] as List<*>?
                val secondList = stage2[4] as List<*>?
            } else {
                // On mismatch the stage array is passed to two one-argument methods named
                // NativeCallbackActivity and e1, looked up by ids 1193877151 and -1335225314, with
                // fallback offset 2503 and size 27, since lastIndexOf on an empty string is -1.
                val collected = ArrayList<Any?>()
                val converted = try {
                    val args = arrayOf<Any?>(stage2)
                    var method = callbackThree.NativeCallbackActivity(1193877151)
                    if (method == null) {
                        method = callbackThree.e1(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2504, (TextUtils.indexOf("", '0') + 1).toChar(),
                            Drawable.resolveOpacity(0, 0) + 27, -1986882625, false, "NativeCallbackActivity",
                            arrayOf<Class<*>>(Array<Any>::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                collected.add(converted)
                val convertedAgain = try {
                    val args = arrayOf<Any?>(stage2)
                    val cached = callbackThree.NativeCallbackActivity(-1335225314)
                    ((cached ?: callbackThree.e1(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 2503, Color.argb(0, 0, 0, 0).toChar(),
                        27 - View.MeasureSpec.getMode(0), 2127665470, false, "e1",
                        arrayOf<Class<*>>(Array<Any>::class.java)
                    )) as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                collected.add(convertedAgain)
                // Resolved with plain reflection on the public static no-argument method named
                // contextMethod, outside any try, so a lookup failure propagates directly.
                var context = Class.forName(contextClass).getMethod(contextMethod).invoke(null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                if (Looper.myLooper() == null) {
                    context = null
                }
                // Same token scheme as stage 1, with a different upper constant and 1183842503 as
                // the third argument.
                val token = (expected2 xor actual2).toLong() xor 0x469000cf00000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1183842503L
                    args[1] = token
                    args[0] = context
                    var method = callbackThree.NativeCallbackActivity(-1295640193)
                    if (method == null) {
                        // Fallback offset 4999 and size 30, because getSize(0) is 0 and
                        // elapsedRealtimeNanos is positive.
                        val offset = View.MeasureSpec.getSize(0) + 4999
                        val marker = (12864 - View.getDefaultSize(0, 0)).toChar()
                        val size = 31 - signOf(SystemClock.elapsedRealtimeNanos())
                        val first = segments!![111]
                        val second = segments[99]
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeSegment(first.toInt(), 107.toShort(), second.toShort(), methodOut)
                        method = callbackThree.e1(
                            offset, marker, size, 2088604767, false, methodOut[0] as String,
                            arrayOf<Class<*>>(Context::class.java, longType, longType)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val first = IntArray(1)
                val mixed = IntArray(1)
                val last = IntArray(1)
                val storedMix = (stage2[1] as IntArray)[0]
                val storedFirst = (stage2[0] as IntArray)[0]
                val storedLast = (stage2[3] as IntArray)[0]
                val list = stage2[2] as List<*>?
                val secondList = stage2[4] as List<*>?
                first[0] = storedFirst
                last[0] = storedLast
                val refreshed = arrayOf<Any?>(first, mixed, list, last, secondList)
                // The refreshed mix for stage 2 is derived from the process uid.
                val uid = android.os.Process.myUid()
                val notUid = uid.inv()
                val raw = BitMixer.mix(
                    (uid or 0xc0b5cafe.toInt()).inv() or (notUid or 0xfffe3755.toInt()).inv(), 765,
                    (0x24081400 or (0xc0b5cafe.toInt() or notUid).inv()) * 1530 + (((0xdbf7ebff.toInt() or notUid).inv()
                        or (0xe4bddefe.toInt() or uid).inv() or (0xfffe3755.toInt() or uid).inv()) * 765 + 1885004207),
                    storedMix
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[1] as IntArray)[0] = folded xor (folded shl 5)
            }

            // Resolved once here and used to look up timeMethodRef before stage 6.
            val timeHolder = Class.forName(timeClass)
            var stamp3Field = callbackThree.NativeCallbackActivity(832913742)
            // Stage 3 stamp field at offset 1377; convertQuartSecToDecDegrees(0) is 0.0, so its
            // sign adds nothing.
            if (stamp3Field == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val offset = 1377 - signOf(degrees)
                val degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val marker = signOf(degreesAgain).toChar()
                val size = (ViewConfiguration.getWindowTouchSlop() shr 8) + 25
                val first = (-seeds!![69]).toByte()
                val second = seeds[8]
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes((seed and 0xa1).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                stamp3Field = callbackThree.e1(offset, marker, size, -14758802, false, nameOut[0] as String, null)
            }
            val stamp3 = (stamp3Field as Field).getLong(null)
            val stage3: Array<Any?>?
            if (stamp3 != -1L && stamp3 + 2017L >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)) {
                var textField = callbackThree.NativeCallbackActivity(1894190277)
                if (textField == null) {
                    val offset = 1377 - Color.argb(0, 0, 0, 0)
                    val marker = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val size = KeyEvent.keyCodeFromString("") + 25
                    val none: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                    textField = callbackThree.e1(offset, marker, size, -1101233691, false, nameOut[0] as String, null)
                }
                // Stage 3 stores Strings in slots 0 and 2 and Ints in 1, 3 and 4; slot 3 is mixed
                // from Runtime.maxMemory with seed 1502830484, the same constant the rebuild call
                // receives.
                val stored = (textField as Field).get(null) as Array<Any?>
                stage3 = arrayOfNulls(5)
                val second = IntArray(1)
                stage3[1] = second
                stage3[3] = IntArray(1)
                val last = IntArray(1)
                stage3[4] = last
                val storedLast = (stored[4] as IntArray)[0]
                val storedSecond = (stored[1] as IntArray)[0]
                val text = stored[0] as String?
                val otherText = stored[2] as String?
                last[0] = storedLast
                second[0] = storedSecond
                stage3[0] = text
                stage3[2] = otherText
                val memory = Runtime.getRuntime().maxMemory().toInt()
                val raw = BitMixer.mix(
                    (memory or 0xdbbf8fff.toInt()).inv() or 0x10928a48, 366,
                    ((0xda9a8a7a.toInt() or memory).inv() or 0x11b78fcd) * -366 - 636819080, 1502830484
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (stage3[3] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                // Rebuild takes the context, salt, zero and 1502830484; the class name offset 169
                // and method offset 217 are fixed.
                stage3 = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1502830484
                    args[2] = zero
                    args[1] = salt
                    args[0] = context
                    val length = segments!![245]
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), 169.toShort(), 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val first = segments[99]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment(first.toInt(), 217.toShort(), (first.toInt() or 0x41).toByte().toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, intType, intType, intType)
                        .invoke(null, *args) as Array<Any?>?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                if (context != null) {
                    var textField = callbackThree.NativeCallbackActivity(1894190277)
                    if (textField == null) {
                        val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 1377
                        val marker = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val size = TextUtils.indexOf("", "") + 25
                        val none: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                        textField = callbackThree.e1(offset, marker, size, -1101233691, false, nameOut[0] as String, null)
                    }
                    (textField as Field).set(null, stage3)
                    val now = try {
                        Class.forName(timeClass).getDeclaredMethod(timeMethod).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    var stampField = callbackThree.NativeCallbackActivity(832913742)
                    if (stampField == null) {
                        val offset = TextUtils.getOffsetBefore("", 0) + 1377
                        val marker = signOf(AudioTrack.getMinVolume()).toChar()
                        val size = TextUtils.indexOf("", '0') + 26
                        val first = (-seeds!![69]).toByte()
                        val second = seeds[8]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes((seed and 0xa1).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                        stampField = callbackThree.e1(offset, marker, size, -14758802, false, nameOut[0] as String, null)
                    }
                    (stampField as Field).set(null, now)
                }
            }
            // Stage 3 passes when slot 4 equals slot 1.
            val secondSlot3 = stage3!![1]
            val expected3 = (secondSlot3 as IntArray)[0]
            val lastSlot3 = stage3[4]
            val actual3 = (lastSlot3 as IntArray)[0]
            if (actual3 == expected3) {
                val storedMix = (stage3[3] as IntArray)[0]
                val storedLast = (lastSlot3 as IntArray)[0]
                val storedSecond = (secondSlot3 as IntArray)[0]
                val text = stage3[0] as String?
                val otherText = stage3[2] as String?
            } else {
                val collected = ArrayList<Any?>()
                collected.add(stage3[0] as String?)
                collected.add(stage3[2] as String?)
                var context = Class.forName(contextClass).getMethod(contextMethod).invoke(null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                if (Looper.myLooper() == null) {
                    context = null
                }
                // Token upper bits differ from the other stages, and 515449885 is the third
                // argument.
                val token = (expected3 xor actual3).toLong() xor 0x1eb9243d00000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 515449885L
                    args[1] = token
                    args[0] = context
                    val length = (segments!![154] + 1).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), 218.toShort(), 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val first = segments[111]
                    val second = segments[99]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment(first.toInt(), 107.toShort(), second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, longType, longType).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val refreshed = arrayOfNulls<Any>(5)
                val second = IntArray(1)
                refreshed[1] = second
                refreshed[3] = IntArray(1)
                val last = IntArray(1)
                refreshed[4] = last
                val storedMix = (stage3[3] as IntArray)[0]
                val storedLast = (stage3[4] as IntArray)[0]
                val storedSecond = (stage3[1] as IntArray)[0]
                val text = stage3[0] as String?
                val otherText = stage3[2] as String?
                last[0] = storedLast
                second[0] = storedSecond
                refreshed[0] = text
                refreshed[2] = otherText
                // The refreshed mix uses ConstraintLinks.current() through InteropUtils.mix
                // instead of BitMixer.mix.
                val current = ConstraintLinks.current()
                val notCurrent = current.inv()
                val value = InteropUtils.mix(
                    (0xed7f4741.toInt() or current).inv() or (notCurrent or 0xdb63b36b.toInt()).inv() or 0xc9630341.toInt(),
                    -370,
                    ((0xdb63b36b.toInt() or current).inv() or (0xed7f4741.toInt() or notCurrent).inv()) * -370 - 552684074,
                    286962674, storedMix
                )
                val shifted = value xor (value shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[3] as IntArray)[0] = folded xor (folded shl 5)
            }

            // Stage 4 stamp field; offset 901 from getPackedPositionType(0L), which is 0, and the
            // later lookup computes 901 as -16776315 + 16777216.
            var stamp4Field = callbackThree.NativeCallbackActivity(169655029)
            if (stamp4Field == null) {
                val offset = 901 - ExpandableListView.getPackedPositionType(0L)
                val marker = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val size = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29
                val first = (-seeds!![69]).toByte()
                val second = seeds[8]
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes((seed and 0xa1).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                stamp4Field = callbackThree.e1(offset, marker, size, -995674155, false, nameOut[0] as String, null)
            }
            val stamp4 = (stamp4Field as Field).getLong(null)
            val stage4: Array<Any?>?
            if (stamp4 != -1L && stamp4 + 1963L >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)) {
                var namesField = callbackThree.NativeCallbackActivity(-833207133)
                if (namesField == null) {
                    val offset = 900 - TextUtils.indexOf("", '0', 0, 0)
                    val marker = (android.os.Process.myPid() shr 22).toChar()
                    val size = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29
                    val first = (-seeds!![69]).toByte()
                    val second = (-seeds[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((seed and 0x15).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                    namesField = callbackThree.e1(offset, marker, size, 15583619, false, nameOut[0] as String, null)
                }
                // Stage 4 stores Ints in 0, 1 and 3 and a String array in 2; the fresh window is
                // 1963.
                val stored = (namesField as Field).get(null) as Array<Any?>
                stage4 = arrayOfNulls(4)
                val first = IntArray(1)
                stage4[0] = first
                val second = IntArray(1)
                stage4[1] = second
                stage4[3] = IntArray(1)
                val storedFirst = (stored[0] as IntArray)[0]
                val storedSecond = (stored[1] as IntArray)[0]
                val names = stored[2] as Array<String>?
                first[0] = storedFirst
                second[0] = storedSecond
                stage4[2] = names
                val current = ConstraintLinks.current()
                val raw = BitMixer.mix(
                    (current or 0x2c389bd1).inv() or (current.inv() or 0x3c3dfd78).inv(), 627,
                    ((0xc3c20287.toInt() or current).inv() or 0x2c389bd1) * -627
                        + ((current or 0xfffffd7e.toInt()) * -627 + 1123026708),
                    -1838720970
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (stage4[3] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // Rebuild differs from other stages: a constructor with an Int parameter builds an
                // instance from 119075786, and FieldCodec.ByteCodec.build combines it with the
                // salt.
                val instance = try {
                    val args = arrayOf<Any?>(119075786)
                    val cached = callbackThree.NativeCallbackActivity(-366069483)
                    ((cached ?: callbackThree.e1(
                        874 - KeyEvent.normalizeMetaState(0), (Color.green(0) + 57964).toChar(),
                        27 - (ViewConfiguration.getWindowTouchSlop() shr 8), 613790773, false, null,
                        arrayOf<Class<*>>(intType)
                    )) as Constructor<*>).newInstance(*args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                stage4 = FieldCodec.ByteCodec.build(salt, instance)
                var namesField = callbackThree.NativeCallbackActivity(-833207133)
                if (namesField == null) {
                    val offset = View.resolveSize(0, 0) + 901
                    val marker = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    val size = (ViewConfiguration.getEdgeSlop() shr 16) + 29
                    val first = (-seeds!![69]).toByte()
                    val second = (-seeds[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((seed and 0x15).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                    namesField = callbackThree.e1(offset, marker, size, 15583619, false, nameOut[0] as String, null)
                }
                (namesField as Field).set(null, stage4)
                val now = try {
                    Class.forName(timeClass).getDeclaredMethod(timeMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var stampField = callbackThree.NativeCallbackActivity(169655029)
                if (stampField == null) {
                    val offset = -16776315 - Color.rgb(0, 0, 0)
                    val marker = (TextUtils.indexOf("", '0') + 1).toChar()
                    val size = 29 - Gravity.getAbsoluteGravity(0, 0)
                    val first = (-seeds!![69]).toByte()
                    val second = seeds[8]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((seed and 0xa1).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                    stampField = callbackThree.e1(offset, marker, size, -995674155, false, nameOut[0] as String, null)
                }
                (stampField as Field).set(null, now)
            }
            // Stage 4 passes when slots 0 and 1 match; the passing branch recomputes slot 3 from
            // the uid.
            val second4 = (stage4!![1] as IntArray)[0]
            val first4 = (stage4[0] as IntArray)[0]
            if (first4 == second4) {
                val refreshed = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                refreshed[0] = first
                val second = IntArray(1)
                refreshed[1] = second
                refreshed[3] = IntArray(1)
                val storedMix = (stage4[3] as IntArray)[0]
                val storedFirst = (stage4[0] as IntArray)[0]
                val storedSecond = (stage4[1] as IntArray)[0]
                val names = stage4[2] as Array<String>?
                first[0] = storedFirst
                second[0] = storedSecond
                refreshed[2] = names
                val uid = android.os.Process.myUid()
                val raw = BitMixer.mix(
                    (uid.inv() or 0xac75d175.toInt()).inv() or 0x47664435, 262,
                    ((0xac75d175.toInt() or uid).inv() or 0x47664435) * 262 + 1472689041, storedMix
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[3] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // Mismatch path; the counter is updated once per name in the array, stateB =
                // (stateA + 81) % 128.
                val collected = ArrayList<Any?>()
                val names = stage4[2] as Array<String>?
                if (names != null) {
                    for (index in names.indices) {
                        stateB = (stateA + 81) % 128
                        collected.add(names[index])
                    }
                }
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    if (context is ContextWrapper) {
                        val step = stateA + 71
                        stateB = step % 128
                        if (step % 2 == 0) {
                            context.baseContext
                            throw NullPointerException()
                        }
                        context = if (context.baseContext == null) null else context.applicationContext
                    } else {
                        context = context.applicationContext
                    }
                }
                if (Looper.myLooper() == null) {
                    context = null
                }
                // Token from the xor of the two slots; 748473578 is the third argument and the
                // method fallback uses offset 4198 and size 49.
                val token = (second4 xor first4).toLong() xor 0x2c9ccce800000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 748473578L
                    args[1] = token
                    args[0] = context
                    var method = callbackThree.NativeCallbackActivity(-1240743013)
                    if (method == null) {
                        val offset = 4198 - signOf(TypedValue.complexToFloat(0))
                        val marker = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val size = 49 - Color.green(0)
                        val first = segments!![111]
                        val second = segments[99]
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeSegment(first.toInt(), 107.toShort(), second.toShort(), methodOut)
                        method = callbackThree.e1(
                            offset, marker, size, 2024820411, false, methodOut[0] as String,
                            arrayOf<Class<*>>(Context::class.java, longType, longType)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val storedMix = (stage4[3] as IntArray)[0]
                val storedFirst = (stage4[0] as IntArray)[0]
                val storedSecond = (stage4[1] as IntArray)[0]
                val storedNames = stage4[2] as Array<String>?
            }

            // Stage 5 stamp field; the fresh window is 1872.
            var stamp5Field = callbackThree.NativeCallbackActivity(1532848612)
            if (stamp5Field == null) {
                val offset = 464 - TextUtils.lastIndexOf("", '0')
                val marker = (TextUtils.indexOf("", '0') + 1).toChar()
                val size = 18 - TextUtils.indexOf("", "", 0, 0)
                val none: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                stamp5Field = callbackThree.e1(offset, marker, size, -1780030268, false, nameOut[0] as String, null)
            }
            val stamp5 = (stamp5Field as Field).getLong(null)
            val stage5: Array<Any?>?
            if (stamp5 != -1L && stamp5 + 1872L >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)) {
                var textField = callbackThree.NativeCallbackActivity(-1190802737)
                if (textField == null) {
                    val offset = signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 464
                    val marker = Drawable.resolveOpacity(0, 0).toChar()
                    val size = 18 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val first = (-seeds!![69]).toByte()
                    val second = seeds[8]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((seed and 0xa1).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                    textField = callbackThree.e1(offset, marker, size, 2008958959, false, nameOut[0] as String, null)
                }
                val stored = (textField as Field).get(null) as Array<Any?>
                stage5 = arrayOfNulls(4)
                val first = IntArray(1)
                stage5[0] = first
                val second = IntArray(1)
                stage5[1] = second
                stage5[2] = IntArray(1)
                val storedSecond = (stored[1] as IntArray)[0]
                val storedFirst = (stored[0] as IntArray)[0]
                val text = stored[3] as String?
                second[0] = storedSecond
                first[0] = storedFirst
                stage5[3] = text
                // Cached stage 5 slot 2 is mixed from the inverted elapsed CPU time with seed
                // 708280224, the same constant passed to the rebuild.
                val cpu = android.os.Process.getElapsedCpuTime().toInt().inv()
                val raw = BitMixer.mix(
                    (cpu or 0xc034720a.toInt()).inv() or 0x334a8965, 983,
                    ((0x334afb6d or cpu).inv() or 0xc034720a.toInt()) * -983 + 581755930, 708280224
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (stage5[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    if (context is ContextWrapper) {
                        val step = stateA + 101
                        stateB = step % 128
                        if (step % 2 == 0) {
                            context.baseContext
                            throw NullPointerException()
                        }
                        context = if (context.baseContext == null) null else context.applicationContext
                    } else {
                        context = context.applicationContext
                    }
                }
                // Rebuild class offset is keyIndexB or 0x8c, that is 254.
                stage5 = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 708280224
                    args[2] = zero
                    args[1] = salt
                    args[0] = context
                    val length = (-segments!![48]).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), (segmentIndex or 0x8c).toShort(), 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val start = segments[245].toShort()
                    val second = (-segments[137]).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment((start.toInt() ushr 2).toByte().toInt(), start, second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, intType, intType, intType)
                        .invoke(null, *args) as Array<Any?>?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                if (context != null) {
                    var textField = callbackThree.NativeCallbackActivity(-1190802737)
                    if (textField == null) {
                        val offset = signOf(AudioTrack.getMaxVolume()) + 464
                        val marker = Color.blue(0).toChar()
                        val size = (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
                        val first = (-seeds!![69]).toByte()
                        val second = seeds[8]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes((seed and 0xa1).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                        textField = callbackThree.e1(offset, marker, size, 2008958959, false, nameOut[0] as String, null)
                    }
                    (textField as Field).set(null, stage5)
                    val now = try {
                        Class.forName(timeClass).getDeclaredMethod(timeMethod).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    var stampField = callbackThree.NativeCallbackActivity(1532848612)
                    if (stampField == null) {
                        val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 465
                        val marker = TextUtils.indexOf("", "", 0).toChar()
                        val size = 18 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val none: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                        stampField = callbackThree.e1(offset, marker, size, -1780030268, false, nameOut[0] as String, null)
                    }
                    (stampField as Field).set(null, now)
                }
            }
            // Stage 5 passes when slots 0 and 1 match; the passing branch recomputes slot 2 from
            // uptimeMillis.
            val firstSlot5 = stage5!![0]
            val first5 = (firstSlot5 as IntArray)[0]
            val secondSlot5 = stage5[1]
            val second5 = (secondSlot5 as IntArray)[0]
            if (second5 == first5) {
                val first = IntArray(1)
                val second = IntArray(1)
                val mixed = IntArray(1)
                val storedMix = (stage5[2] as IntArray)[0]
                val storedSecond = (secondSlot5 as IntArray)[0]
                val storedFirst = (firstSlot5 as IntArray)[0]
                val text = stage5[3] as String?
                second[0] = storedSecond
                first[0] = storedFirst
                val refreshed = arrayOf<Any?>(first, second, mixed, text)
                val uptime = SystemClock.uptimeMillis().toInt().inv()
                val raw = BitMixer.mix(
                    (uptime or 0xdb6b768a.toInt()).inv() or 0x108065, 983,
                    ((0x1813f6ed or uptime).inv() or 0xdb6b768a.toInt()) * -983 + 1455930010, storedMix
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                if (Looper.myLooper() == null) {
                    context = null
                }
                // Token upper constant 0x6e26368 shifted into bits 32 and up; 115499884 is the
                // third argument.
                val token = (first5 xor second5).toLong() xor 0x6e2636800000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 115499884L
                    args[1] = token
                    args[0] = context
                    val offset = (-segments!![11]).toShort()
                    val length = segments[245]
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), offset, 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val first = segments[111]
                    val second = segments[99]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment(first.toInt(), 107.toShort(), second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, longType, longType).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val storedMix = (stage5[2] as IntArray)[0]
                val storedSecond = (stage5[1] as IntArray)[0]
                val storedFirst = (stage5[0] as IntArray)[0]
                val text = stage5[3] as String?
            }

            // Fetched now so the time reading for the result can be taken later without another
            // lookup.
            val timeMethodRef = timeHolder.getDeclaredMethod(timeMethod)
            // Stage 6 stamp field; marker 3309 is computed both as Color.blue(0) + 3309 and as
            // indexOf("", '0') + 3310.
            var stamp6Field = callbackThree.NativeCallbackActivity(792822898)
            if (stamp6Field == null) {
                val offset = TextUtils.indexOf("", "") + 555
                val marker = (Color.blue(0) + 3309).toChar()
                val size = 28 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(
                    (seed and 0x1c2).toByte().toShort(), (seed and 0x17).toByte().toInt(),
                    (seed and 0x15).toByte().toInt(), nameOut
                )
                stamp6Field = callbackThree.e1(offset, marker, size, -503707310, false, nameOut[0] as String, null)
            }
            val stamp6 = (stamp6Field as Field).getLong(null)
            // The labelled run block returns the cached stage early when it is fresh, otherwise
            // falls through to rebuild and stamp it; a stamp of -1 skips straight to the rebuild.
            val stage6: Array<Any?>? = run loadNames@{
                if (stamp6 != -1L) {
                    // Counter update, stateA = (stateB + 7) % 128, made only for a stored stamp.
                    stateA = (stateB + 7) % 128
                    if (stamp6 + 1877L >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)) {
                        var namesField = callbackThree.NativeCallbackActivity(-1214558784)
                        if (namesField == null) {
                            val offset = View.getDefaultSize(0, 0) + 555
                            val marker = (TextUtils.indexOf("", '0') + 3310).toChar()
                            val size = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 28
                            val first = (-seeds!![69]).toByte()
                            val second = seeds[8]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes((seed and 0xa1).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                            namesField = callbackThree.e1(offset, marker, size, 2032189664, false, nameOut[0] as String, null)
                        }
                        val stored = (namesField as Field).get(null) as Array<Any?>
                        val cachedStage = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        cachedStage[0] = first
                        val mixed = IntArray(1)
                        cachedStage[1] = mixed
                        val third = IntArray(1)
                        cachedStage[2] = third
                        val storedFirst = (stored[0] as IntArray)[0]
                        val storedThird = (stored[2] as IntArray)[0]
                        val names = stored[3] as Array<String>?
                        first[0] = storedFirst
                        third[0] = storedThird
                        cachedStage[3] = names
                        val masked = (0x22cc33dd or salt).inv()
                        val raw = BitMixer.mix(
                            masked or 0xd510c820.toInt(), 658, (0xd7d0d878.toInt() or masked) * -658 + 697508274,
                            -1757589375
                        )
                        val shifted = raw xor (raw shl 13)
                        val folded = shifted xor (shifted ushr 17)
                        mixed[0] = folded xor (folded shl 5)
                        return@loadNames cachedStage
                    }
                }
                // Rebuild calls a three-Int method with the salt, zero and -1757589375, without a
                // context.
                val freshStage = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -1757589375
                    args[1] = zero
                    args[0] = salt
                    var method = callbackThree.NativeCallbackActivity(-945155357)
                    if (method == null) {
                        val offset = 554 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val marker = (Drawable.resolveOpacity(0, 0) + 3309).toChar()
                        val size = 28 - View.getDefaultSize(0, 0)
                        val none: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                        method = callbackThree.e1(
                            offset, marker, size, 152149955, false, nameOut[0] as String,
                            arrayOf<Class<*>>(intType, intType, intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                var namesField = callbackThree.NativeCallbackActivity(-1214558784)
                if (namesField == null) {
                    val offset = (android.os.Process.myTid() shr 22) + 555
                    val marker = (signOf(AudioTrack.getMaxVolume()) + 3308).toChar()
                    val size = 28 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val first = (-seeds!![69]).toByte()
                    val second = seeds[8]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((seed and 0xa1).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                    namesField = callbackThree.e1(offset, marker, size, 2032189664, false, nameOut[0] as String, null)
                }
                (namesField as Field).set(null, freshStage)
                val now = try {
                    Class.forName(timeClass).getDeclaredMethod(timeMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var stampField = callbackThree.NativeCallbackActivity(792822898)
                if (stampField == null) {
                    val offset = 555 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val marker = (3309 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    val size = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(
                        (seed and 0x1c2).toByte().toShort(), (seed and 0x17).toByte().toInt(),
                        (seed and 0x15).toByte().toInt(), nameOut
                    )
                    stampField = callbackThree.e1(offset, marker, size, -503707310, false, nameOut[0] as String, null)
                }
                (stampField as Field).set(null, now)
                // Counter update after a rebuild, stateB = (stateA + 117) % 128.
                stateB = (stateA + 117) % 128
                freshStage
            }
            // Stage 6 compares slot 0 with slot 2.
            val thirdSlot6 = stage6!![2]
            val third6 = (thirdSlot6 as IntArray)[0]
            val firstSlot6 = stage6[0]
            val first6 = (firstSlot6 as IntArray)[0]
            if (first6 == third6) {
                val first = IntArray(1)
                val mixed = IntArray(1)
                val third = IntArray(1)
                val storedMix = (stage6[1] as IntArray)[0]
                val storedFirst = (firstSlot6 as IntArray)[0]
                val storedThird = (thirdSlot6 as IntArray)[0]
                val names = stage6[3] as Array<String>?
                first[0] = storedFirst
                third[0] = storedThird
                val refreshed = arrayOf<Any?>(first, mixed, third, names)
                val masked = (0x29af4d1 or android.os.Process.getElapsedCpuTime().toInt()).inv()
                val value = InteropUtils.mix(
                    masked or 0xe821010e.toInt(), 220, (0xeab1d54e.toInt() or masked) * -220 + 250083650,
                    1031245120, storedMix
                )
                val shifted = value xor (value shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[1] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                val collected = ArrayList<Any?>()
                val names = stage6[3] as Array<String>?
                if (names != null) {
                    for (index in names.indices) {
                        collected.add(names[index])
                    }
                }
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                if (Looper.myLooper() == null) {
                    context = null
                }
                // Token upper constant 0x71cae742; the class offset again uses keyIndexB or 0x8c.
                val token = (third6 xor first6).toLong() xor 0x71cae74200000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1909122883L
                    args[1] = token
                    args[0] = context
                    val length = (-segments!![48]).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), (segmentIndex or 0x8c).toShort(), 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val first = segments[111]
                    val second = segments[99]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment(first.toInt(), 107.toShort(), second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, longType, longType).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val first = IntArray(1)
                val mixed = IntArray(1)
                val third = IntArray(1)
                val storedMix = (stage6[1] as IntArray)[0]
                val storedFirst = (stage6[0] as IntArray)[0]
                val storedThird = (stage6[2] as IntArray)[0]
                val storedNames = stage6[3] as Array<String>?
                first[0] = storedFirst
                third[0] = storedThird
                val refreshed = arrayOf<Any?>(first, mixed, third, storedNames)
                // The refreshed mix for stage 6 comes from the process id.
                val pid = android.os.Process.myPid()
                val maskedPid = (0xf393725d.toInt() or pid).inv()
                val notPid = pid.inv()
                val raw = BitMixer.mix(
                    (notPid or 0xfcefefbf.toInt()).inv() or ((0xf7937e5f.toInt() or pid).inv() or (0xfbfff3fd.toInt() or notPid).inv()),
                    140,
                    (maskedPid or (0xf4836e1f.toInt() or pid).inv()) * 140 + ((0x4000c02 or maskedPid) * -280 - 1691955814),
                    storedMix
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[1] as IntArray)[0] = folded xor (folded shl 5)
            }

            var stamp7Field = callbackThree.NativeCallbackActivity(-947194941)
            if (stamp7Field == null) {
                val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 465
                val marker = (MotionEvent.axisFromString("") + 1).toChar()
                val size = 18 - TextUtils.indexOf("", "")
                val first = (-seeds!![69]).toByte()
                val second = (-seeds[68]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                // flags and length share one value, taken from a seedBytes entry.
                decodeBytes(second.toShort(), first.toInt(), second.toInt(), nameOut)
                stamp7Field = callbackThree.e1(offset, marker, size, 154238691, false, nameOut[0] as String, null)
            }
            val stamp7 = (stamp7Field as Field).getLong(null)
            val stage7: Array<Any?>?
            if (stamp7 != -1L && stamp7 + 1929L >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)) {
                var textField = callbackThree.NativeCallbackActivity(-2030633641)
                if (textField == null) {
                    val offset = 464 - ExpandableListView.getPackedPositionChild(0L)
                    val marker = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    val size = TextUtils.indexOf("", '0') + 19
                    // Here length is idx minus 4, both taken from seedBytes[14].
                    val first = (-seeds!![14]).toByte()
                    val second = (first - 4).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(second.toShort(), first.toInt(), second.toInt(), nameOut)
                    textField = callbackThree.e1(offset, marker, size, 1213034615, false, nameOut[0] as String, null)
                }
                val stored = (textField as Field).get(null) as Array<Any?>
                stage7 = arrayOfNulls(4)
                val first = IntArray(1)
                stage7[0] = first
                val second = IntArray(1)
                stage7[1] = second
                stage7[2] = IntArray(1)
                val storedSecond = (stored[1] as IntArray)[0]
                val storedFirst = (stored[0] as IntArray)[0]
                val text = stored[3] as String?
                second[0] = storedSecond
                first[0] = storedFirst
                stage7[3] = text
                val cpu = android.os.Process.getElapsedCpuTime().toInt()
                val raw = BitMixer.mix(
                    (cpu.inv() or 0xeec9fdf9.toInt()).inv(), 501,
                    ((0xeec9fdf9.toInt() or cpu).inv() or 0xe2480001.toInt()) * 501 - 2031707436, -1879664648
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (stage7[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // Rebuild takes only the salt and -1879664648 and no context, so stage 7 is stored
                // whether or not a context exists.
                stage7 = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = -1879664648
                    args[0] = salt
                    val length = segments!![24]
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), 283.toShort(), 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val start = segments[245].toShort()
                    val second = (-segments[137]).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment((start.toInt() ushr 2).toByte().toInt(), start, second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, intType, intType).invoke(null, *args) as Array<Any?>?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                var textField = callbackThree.NativeCallbackActivity(-2030633641)
                if (textField == null) {
                    val offset = 464 - TextUtils.indexOf("", '0', 0, 0)
                    val marker = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val size = TextUtils.getOffsetAfter("", 0) + 18
                    val first = (-seeds!![14]).toByte()
                    val second = (first - 4).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(second.toShort(), first.toInt(), second.toInt(), nameOut)
                    textField = callbackThree.e1(offset, marker, size, 1213034615, false, nameOut[0] as String, null)
                }
                (textField as Field).set(null, stage7)
                val now = try {
                    Class.forName(timeClass).getDeclaredMethod(timeMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var stampField = callbackThree.NativeCallbackActivity(-947194941)
                if (stampField == null) {
                    val offset = 465 - TextUtils.getCapsMode("", 0, 0)
                    val marker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val size = 18 - signOf(PointF.length(0.0f, 0.0f))
                    val first = (-seeds!![69]).toByte()
                    val second = (-seeds[68]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(second.toShort(), first.toInt(), second.toInt(), nameOut)
                    stampField = callbackThree.e1(offset, marker, size, 154238691, false, nameOut[0] as String, null)
                }
                (stampField as Field).set(null, now)
            }
            // Stage 7 passes when slots 0 and 1 match; both branches recompute slot 2, the passing
            // one from CPU time and the failing one from the thread id.
            val firstSlot7 = stage7!![0]
            val first7 = (firstSlot7 as IntArray)[0]
            val secondSlot7 = stage7[1]
            val second7 = (secondSlot7 as IntArray)[0]
            if (second7 == first7) {
                val first = IntArray(1)
                val second = IntArray(1)
                val mixed = IntArray(1)
                val storedMix = (stage7[2] as IntArray)[0]
                val storedSecond = (secondSlot7 as IntArray)[0]
                val storedFirst = (firstSlot7 as IntArray)[0]
                val text = stage7[3] as String?
                second[0] = storedSecond
                first[0] = storedFirst
                val refreshed = arrayOf<Any?>(first, second, mixed, text)
                val cpu = android.os.Process.getElapsedCpuTime().toInt()
                val notCpu = cpu.inv()
                val masked = (0x26e1d825 or notCpu).inv()
                val raw = BitMixer.mix(
                    masked or 0x1a61459d, 712,
                    ((notCpu or 0x3ee1ddbd).inv() or (cpu or 0xe7fffa67.toInt()).inv()) * -712
                        + ((0xc11e2242.toInt() or masked) * -712 - 1982477265),
                    storedMix
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                ArrayList<Any?>().add(stage7[3] as String?)
                var context = Class.forName(contextClass).getMethod(contextMethod).invoke(null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                if (Looper.myLooper() == null) {
                    context = null
                }
                // The upper constant is negative here, so the token's top bit is set before the
                // xor with the slot difference.
                val token = (first7 xor second7).toLong() xor -0x4c52fd0400000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -1280507156L
                    args[1] = token
                    args[0] = context
                    val offset = (-segments!![11]).toShort()
                    val length = segments[245]
                    val classOut = arrayOfNulls<Any>(1)
                    decodeSegment(length.toInt(), offset, 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val first = segments[111]
                    val second = segments[99]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment(first.toInt(), 107.toShort(), second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, longType, longType).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val first = IntArray(1)
                val second = IntArray(1)
                val mixed = IntArray(1)
                val storedMix = (stage7[2] as IntArray)[0]
                val storedSecond = (stage7[1] as IntArray)[0]
                val storedFirst = (stage7[0] as IntArray)[0]
                val text = stage7[3] as String?
                second[0] = storedSecond
                first[0] = storedFirst
                val refreshed = arrayOf<Any?>(first, second, mixed, text)
                val tid = android.os.Process.myTid()
                val value = InteropUtils.mix(
                    (tid or 0x2c7c570c).inv() or 0xc3030063.toInt(), 490,
                    (0xef7f576f.toInt() or tid.inv()) * -490 + 1184253617, -337057586, storedMix
                )
                val shifted = value xor (value shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[2] as IntArray)[0] = folded xor (folded shl 5)
            }
            // Taken between stages 7 and 8; this reading becomes the Long in the result.
            val timeValue = timeMethodRef.invoke(null)

            // Stage 8 stamp field at offset 664, where getEdgeSlop() shifted right by 16 is 0.
            var stamp8Field = callbackThree.NativeCallbackActivity(144528897)
            if (stamp8Field == null) {
                val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 664
                val marker = ((ViewConfiguration.getTouchSlop() shr 8) + 54624).toChar()
                val size = 38 - signOf(TypedValue.complexToFloat(0))
                val none: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                stamp8Field = callbackThree.e1(offset, marker, size, -970532063, false, nameOut[0] as String, null)
            }
            val stamp8 = (stamp8Field as Field).getLong(null)
            val stage8: Array<Any?>? = run loadPair@{
                if (stamp8 != -1L) {
                    val step = stateB + 103
                    stateA = step % 128
                    // The parity of stateB + 103 picks between two freshness tests against the
                    // current reading.
                    if (if (step % 2 != 0) (stamp8 and 0x7b8L) >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)
                        else stamp8 + 1976L >= (DrawHelpers.invokeDeclared(timeClass, timeMethod, null, null, null) as Long)
                    ) {
                        var pairField = callbackThree.NativeCallbackActivity(441509760)
                        if (pairField == null) {
                            val offset = 664 - Color.alpha(0)
                            val marker = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 54624).toChar()
                            val size = 38 - ExpandableListView.getPackedPositionGroup(0L)
                            val first = (-seeds!![69]).toByte()
                            val second = (-seeds[24]).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes((seed and 0x15).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                            pairField = callbackThree.e1(offset, marker, size, -722769248, false, nameOut[0] as String, null)
                        }
                        // Stage 8 stores three Int slots; slot 2 is mixed from the salt with seed
                        // 1566347027, the constant the rebuild also receives.
                        val stored = (pairField as Field).get(null) as Array<Any?>
                        val cachedStage = arrayOfNulls<Any>(3)
                        val first = IntArray(1)
                        cachedStage[0] = first
                        val second = IntArray(1)
                        cachedStage[1] = second
                        val mixed = IntArray(1)
                        cachedStage[2] = mixed
                        val storedFirst = (stored[0] as IntArray)[0]
                        val storedSecond = (stored[1] as IntArray)[0]
                        first[0] = storedFirst
                        second[0] = storedSecond
                        val notSalt = salt.inv()
                        val raw = BitMixer.mix(
                            (0xefda5677.toInt() or notSalt).inv() or (notSalt or 0x37fffffc).inv(), 614,
                            ((0xcd981633.toInt() or notSalt).inv() or 0x22424044 or (0x15bdbfb8 or notSalt).inv()) * -1228
                                + ((0x27da5674 or salt) * 614 + 138843516),
                            1566347027
                        )
                        val shifted = raw xor (raw shl 13)
                        val folded = shifted xor (shifted ushr 17)
                        mixed[0] = folded xor (folded shl 5)
                        return@loadPair cachedStage
                    }
                }
                // Rebuild calls a two-Int method with the salt and 1566347027; offset 664 comes
                // from Color.rgb(0, 0, 0) + 16777880.
                val freshStage = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 1566347027
                    args[0] = salt
                    var method = callbackThree.NativeCallbackActivity(274678287)
                    if (method == null) {
                        val offset = Color.rgb(0, 0, 0) + 16777880
                        val marker = (54623 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val size = 38 - View.resolveSizeAndState(0, 0, 0)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(
                            (seed and 0x1c2).toByte().toShort(), (seed and 0x17).toByte().toInt(),
                            (seed and 0x15).toByte().toInt(), nameOut
                        )
                        method = callbackThree.e1(
                            offset, marker, size, -555430097, false, nameOut[0] as String,
                            arrayOf<Class<*>>(intType, intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                var pairField = callbackThree.NativeCallbackActivity(441509760)
                if (pairField == null) {
                    val offset = Color.green(0) + 664
                    val marker = (54623 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // currentThreadTimeMillis is not negative, so the sign term is 1 and size is
                    // 38, matching the other lookup of id 441509760.
                    val size = 39 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    val first = (-seeds!![69]).toByte()
                    val second = (-seeds[24]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((seed and 0x15).toByte().toShort(), first.toInt(), second.toInt(), nameOut)
                    pairField = callbackThree.e1(offset, marker, size, -722769248, false, nameOut[0] as String, null)
                }
                (pairField as Field).set(null, freshStage)
                val now = try {
                    Class.forName(timeClass).getDeclaredMethod(timeMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var stampField = callbackThree.NativeCallbackActivity(144528897)
                if (stampField == null) {
                    val offset = 665 - signOf(SystemClock.elapsedRealtime())
                    val marker = (TextUtils.getOffsetAfter("", 0) + 54624).toChar()
                    val size = (ViewConfiguration.getTouchSlop() shr 8) + 38
                    val none: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes((none.toInt() or 0x22).toByte().toShort(), none.toInt(), (seed and 1).toByte().toInt(), nameOut)
                    stampField = callbackThree.e1(offset, marker, size, -970532063, false, nameOut[0] as String, null)
                }
                (stampField as Field).set(null, now)
                freshStage
            }
            // Stage 8 passes when slots 0 and 1 match; the mismatch branch remixes slot 2 from
            // elapsedRealtime.
            val second8 = (stage8!![1] as IntArray)[0]
            val first8 = (stage8[0] as IntArray)[0]
            if (first8 == second8) {
                val refreshed = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val storedMix = (stage8[2] as IntArray)[0]
                (refreshed[0] as IntArray)[0] = first8
                (refreshed[1] as IntArray)[0] = second8
                val notSalt = salt.inv()
                val raw = BitMixer.mix(
                    (notSalt or 0xcd890a4d.toInt()).inv() or 0x22504420 or (0xfa77fdbf.toInt() or salt).inv(), 168,
                    (0xefd94e6d.toInt() or salt).inv() * 168
                        + (((0xea514c2d.toInt() or notSalt).inv() or 0x1026b192) * 168 - 277976348),
                    storedMix
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                var context = DrawHelpers.invokeMethod(contextClass, contextMethod, null, null, null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
                }
                if (Looper.myLooper() == null) {
                    context = null
                }
                // Token upper constant is negative; -2017362085 is the third argument.
                val token = (second8 xor first8).toLong() xor -0x783e88a500000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -2017362085L
                    args[1] = token
                    args[0] = context
                    val classOut = arrayOfNulls<Any>(1)
                    // Fixed class offset 328 with length 49 and seed 81.
                    decodeSegment(49, 328.toShort(), 81.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val first = segments!![111]
                    val second = segments[99]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeSegment(first.toInt(), 107.toShort(), second.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Context::class.java, longType, longType).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val refreshed = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val storedMix = (stage8[2] as IntArray)[0]
                val storedFirst = (stage8[0] as IntArray)[0]
                val storedSecond = (stage8[1] as IntArray)[0]
                (refreshed[0] as IntArray)[0] = storedFirst
                (refreshed[1] as IntArray)[0] = storedSecond
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val raw = BitMixer.mix(
                    (0xf45bd0d4.toInt() or elapsed.inv()).inv() or 0x3240522, -964,
                    ((0xf45bd0d4.toInt() or elapsed).inv() or 0xc37e85a6.toInt()) * -964 + 1188465800, storedMix
                )
                val shifted = raw xor (raw shl 13)
                val folded = shifted xor (shifted ushr 17)
                (refreshed[2] as IntArray)[0] = folded xor (folded shl 5)
            }
            // The earlier reading is cast to Long here, so a time method returning another type
            // fails with ClassCastException at this point.
            val timestamp = timeValue as Long
            (result[1] as LongArray)[0] = timestamp
            // Final Int: the thread id and salt go through BitMixer.mix, then one xorshift32 step
            // with shifts 13, 17 and 5.
            val tid = android.os.Process.myTid()
            val raw = BitMixer.mix(
                (tid or 0x27cf8822).inv() or 0xfc0b16d1.toInt(), 529,
                ((tid.inv() or 0x27cf8822).inv() or 0xd80016d1.toInt()) * 529 - 1666016318, salt
            )
            val shifted = raw xor (raw shl 13)
            val folded = shifted xor (shifted ushr 17)
            (result[0] as IntArray)[0] = folded xor (folded shl 5)
            return result
        }

        /**
         * Rebuilds length + 2 bytes from segmentBytes into an ISO-8859-1 String in out[0]: the
         * first byte is seed + 36, and each next byte is the previous value minus a table byte
         * minus 8. With seed 81 the first byte is 117, and a table byte of 3 would make the next
         * 106.
         */
        @JvmStatic
        fun decodeSegment(length: Int, offset: Short, seed: Short, out: Array<Any?>) {
            var value = seed + 36
            var index = offset + 4
            val decoded = ByteArray(length + 2)
            val last = length + 1
            val input = segmentBytes
            var position: Int
            if (input == null) {
                value = value + -index - 8
                position = 0
            } else {
                position = 0
            }
            // index is incremented before each read, so the first table byte used is
            // segmentBytes[offset + 5]; with offset 109 that is index 114.
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -input!![index] - 8
            }
        }

        /**
         * Filled once from the companion's init block; decodeBytes and the stage lookups read it
         * from then on.
         */
        @JvmStatic
        fun initSeedBytes() {
            seedBytes = byteArrayOf(
                58, 14, -83, 114, -24, -24, 6, -18, 12, 29, -35, -16, -5, 5, -4, -7, -13, 37, -39, -22, 6, -18,
                8, -16, -10, -3, -16, -5, 5, -4, -7, -13, 32, -40, -18, 12, 47, -3, -16, -5, 5, -4, -7, -13, 18, -25,
                -15, 8, -5, -3, -16, -5, 5, -4, -7, -13, 18, -40, 3, -3, -16, -5, 5, -4, -7, -13, 32, -46, -11, -2
            )
            // 127 keeps the low seven bits, so masking with 0x1c2, 0x17, 0x15, 0xad and 0xa1 gives
            // 66, 23, 21, 45 and 33.
            keyIndexA = 127
        }

        /**
         * Filled once from the init block before initSeedBytes; decodeSegment and
         * callbackOne(salt) read it.
         */
        @JvmStatic
        fun initSegmentBytes() {
            segmentBytes = byteArrayOf(
                19, 4, -99, 69, -13, 68, -71, -20, 8, -3, 46, -59, -21, 2, -22, -5, -2, -3, 46, -77, 7, -15, 53,
                -60, 44, -61, 45, -61, -6, -19, -8, 2, -7, -10, -16, 16, -30, -23, 76, -71, -6, -19, -8, 2, -7, -10,
                -16, 15, -28, -18, 5, -8, -6, -19, -8, 2, -7, -10, -16, 15, -28, -18, 5, -8, -13, 68, -71, -20, 8, -3,
                46, -59, -21, 2, -22, -5, -2, -3, 46, -77, 7, -15, 53, -59, 43, -59, 43, -60, 44, -61, -6, -19, -8, 2,
                -7, -10, -16, 15, -43, 0, 67, -71, -6, -19, -8, 2, -7, -10, -16, 20, -39, 1, -8, -69, -13, 68, -71, -20,
                8, -3, 46, -59, -21, 2, -22, -5, -2, -3, 46, -77, 7, -15, 53, -61, 45, -59, 43, -63, 44, 5, -50, -27,
                -27, 3, -21, 9, 26, -38, -19, -8, 2, -7, -10, -16, 34, -42, -25, 3, -21, 5, -19, -13, 77, -22, -6, -19,
                -8, 2, -7, -10, -16, 15, -43, 0, -13, 68, -71, -20, 8, -3, 46, -59, -21, 2, -22, -5, -2, -3, 46, -77, 7,
                -15, 53, -61, 45, -60, 44, -40, -27, -27, 3, -21, 9, 26, -38, -19, -8, 2, -7, -10, -16, 34, -42, -25, 3,
                -21, 5, -19, -13, 77, -22, -8, 44, -13, 68, -71, -20, 8, -3, 46, -59, -21, 2, -22, -5, -2, -3, 46, -77,
                7, -15, 53, -61, 45, -63, 47, -61, -6, -19, -8, 2, -7, -10, -16, 15, -43, 0, 67, -22, -13, 68, -71, -20,
                8, -3, 46, -59, -21, 2, -22, -5, -2, -3, 46, -77, 7, -15, 53, -59, 43, -68, 52, -59, 43, -59, 43, -63,
                44, -13, 68, -71, -20, 8, -3, 46, -59, -21, 2, -22, -5, -2, -3, 46, -77, 7, -15, 53, -59, 43, -60, 44,
                -40, -27, -27, 3, -21, 9, 26, -38, -19, -8, 2, -7, -10, -16, 34, -42, -25, 3, -21, 5, -19, -13, -13, 68,
                -71, -20, 8, -3, 46, -59, -21, 2, -22, -5, -2, -3, 46, -77, 7, -15, 53, -61, 45, -60, 44, -61, -6, -19,
                -8, 2, -7, -10, -16, 20, -39, 1, 57, -71, -6, -19, -8, 2, -7, -10, -16, 15, -43, 0, 67, -25, 9, -24
            )
            // The base for offsets such as 114 - 5 = 109 and 114 or 0x8c = 254 in
            // callbackOne(salt).
            keyIndexB = 114
        }

        /**
         * Runs first in the init block; decodeString reads shortKey when it builds the round
         * method name.
         */
        @JvmStatic
        fun initShortKey() {
            shortKey = byteArrayOf(64, 16, -45, 19)
        }
    }
}

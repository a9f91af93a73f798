/*
 * Draws a stroked circle or ellipse frame in a success or error colour, and the choice between the
 * two colours is fixed when the view is built. Every public constructor goes through a companion
 * helper that refreshes a shared two-slot state array, with an IntArray seed and a LongArray
 * expiry, kept in a static field reached through MemberCache. The private constructor then mixes
 * that seed into isError. The field and loader names come from decodeString, which reads byte
 * tables that the companion's init block fills. At draw time onDraw calls drawFrame, which reads a
 * lazily cached colour, radius and margin.
 */
package uz.myid.android.sdk.callback11

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Process
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arith.BitMath
import dispatch.Dispatcher
import guard.runtime.core.DecoderState
import guard.runtime.core.bridge.MemberCache
import guard.runtime.core.bridge.TimeSource
import java.lang.reflect.Field
import java.lang.reflect.Method
import mixing.IntMixer
import uz.genesis.asop.R
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.FrameShape
import uz.myid.android.sdk.internal.noise.NoiseSource

class CircleFrameView : View {
    companion object {
        @JvmField
        var stringTableH: ByteArray? = null

        @JvmField
        var stringTableK: ByteArray? = null

        /**
         * Xored into the seed given to DecoderState.prepare, and passed as the third long argument
         * to each per-character call in decodeWithKey.
         */
        const val DECODE_KEY = 1818912281857398707L

        /**
         * Runs when the companion is first initialised, so both tables are filled before the
         * constructors' refresh helpers call decodeString.
         */
        init {
            initTableK()
            initTableH()
        }

        // Parity counters: evenCounter always stays even and oddCounter odd,
        // so the checks made on them never fire.
        @JvmField
        var evenCounter = 0

        @JvmField
        var oddCounter = 1

        /**
         * Stores in os[0] an ISO-8859-1 string of i + 2 bytes. Byte 0 is s + 36, and each later
         * byte is the one before minus a stringTableK byte minus 8, reading upward from index 118
         * - b1. For example, b1 = 114, s = 10 and i = 3 give a five-byte buffer starting with 46,
         * whose next four bytes subtract entries 4 to 7. Each value is cut with toByte, so it
         * wraps.
         */
        @JvmStatic
        fun decodeString(b1: Byte, s: Short, i: Int, os: Array<Any?>) {
            val start = s + 36
            var index = 118 - b1
            val bs = ByteArray(i + 2)
            val end = i + 1
            val table = stringTableK
            var acc: Int
            var delta: Int
            var pos = 0
            var done = false
            if (table == null) {
                acc = index
                delta = start
            } else {
                bs[pos] = start.toByte()
                acc = start
                delta = 0
                if (pos == end) {
                    done = true
                } else {
                    pos++
                    delta = table[index].toInt()
                }
            }
            while (!done) {
                index++
                acc = acc - delta - 8
                bs[pos] = acc.toByte()
                // end is i + 1, the last buffer index, so the loop stops there without reading a
                // further table entry.
                if (pos == end) {
                    break
                }
                pos++
                delta = table!![index].toInt()
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length always equals
            // the buffer length.
            os[0] = String(bs, Charsets.ISO_8859_1)
        }

        /**
         * Works like decodeString but reads stringTableH, and each step adds the table byte minus
         * 9 instead of subtracting. The length comes from b1: b1 = 0 gives 22 bytes and b1 = 1
         * gives 2. The start index is 25 - 21 * s, so s = 1 starts at 4, and the first byte is i *
         * 23 + 78 cut to a byte.
         */
        @JvmStatic
        fun decodeShortString(b1: Byte, s: Short, i: Int, os: Array<Any?>) {
            var index = 25 - s * 21
            var acc = i * 23 + 78
            val scaled = b1 * 20
            val bs = ByteArray(22 - scaled)
            val end = 21 - scaled
            val table = stringTableH
            var pos: Int
            var delta: Int
            var done = false
            if (table == null) {
                pos = 0
                delta = end
            } else {
                bs[0] = acc.toByte()
                pos = 1
                delta = 0
                if (0 == end) {
                    done = true
                } else {
                    delta = table[index].toInt()
                }
            }
            while (!done) {
                acc = acc + delta - 9
                index++
                val current = pos
                bs[current] = acc.toByte()
                pos = current + 1
                if (current == end) {
                    break
                }
                delta = table!![index].toInt()
            }
            os[0] = String(bs, Charsets.ISO_8859_1)
        }

        /**
         * DecoderState.prepare yields a char array whose first four chars act as a repeating mask.
         * Each char from position 4 on is xored with mask[position % 4] and passed, with its
         * offset and the key, to a method resolved through MemberCache. The output drops the four
         * mask chars, so a prepared array of 10 chars yields a 6-char string.
         */
        @JvmStatic
        fun decodeWithKey(i: Int, string: String, os: Array<Any?>) {
            val source = string.toCharArray()
            val state = DecoderState()
            val key = DECODE_KEY
            val chars = DecoderState.prepare(0x32a8f6cf07c42c9fL xor key, source, i)
            state.index = 4
            // state.index is reread on each pass and this method never increments it, so the loop
            // ends only if the second resolved method, called with the state, moves it forward.
            while (true) {
                val position = state.index
                if (position >= chars.size) {
                    break
                }
                state.offset = position - 4
                val offset = position - 4
                val current = chars[position]
                val mask = chars[position % 4]
                val decoded: Char
                try {
                    val args = arrayOf<Any?>((current.code xor mask.code).toLong(), offset.toLong(), key)
                    // A cached member is used when present; otherwise resolve is asked for a
                    // static method taking three longs.
                    var member = MemberCache.cached(2110544534)
                    if (member == null) {
                        val longType = java.lang.Long.TYPE
                        member = MemberCache.resolve(
                            Process.getGidForName("") + 4727,
                            (29610 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            TextUtils.indexOf("", "", 0) + 59, -1283991626, false, "k",
                            arrayOf(longType, longType, longType)
                        )
                    }
                    decoded = (member as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var member = MemberCache.cached(1558402834)
                    if (member == null) {
                        member = MemberCache.resolve(
                            4904 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            View.getDefaultSize(0, 0).toChar(), 52 - TextUtils.getCapsMode("", 0, 0), -1839670734,
                            false, "m", arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (member as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        fun initTableK() {
            stringTableK = byteArrayOf(
                73, -27, -34, 3, -6, -19, -8, 2, -7, -10,
                -16, 29, -43, -21, 9, -13, 68, -71, -20, 8,
                -3, 46, -59, -21, 2, -22, -5, -2, -3, 46,
                -77, 7, -15, 53, -61, 45, -63, 47, -63, 44,
                5, -69, 53, -23, 7, -25, 44, -6, -19, -8,
                2, -7, -10, -16, 20, -39, 1, -13, 68, -71,
                -20, 8, -3, 46, -59, -21, 2, -22, -5, -2,
                -3, 46, -77, 7, -15, 53, -61, 45, -61, 45,
                -61, -6, -19, -8, 2, -7, -10, -16, 20, -39,
                1, 57, -50, -27, -27, 3, -21, 9, 26, -38,
                -19, -8, 2, -7, -10, -16, 34, -42, -25, 3,
                -21, 5, -19, -13, 77, -21, -8, -69, -13, 68,
                -71, -20, 8, -3, 46, -59, -21, 2, -22, -5,
                -2, -3, 46, -77, 7, -15, 53, -59, 43, -59,
                43, -60, 44, -61, -6, -19, -8, 2, -7, -10,
                -16, 20, -39, 1
            );
        }

        @JvmStatic
        fun initTableH() {
            stringTableH =
                byteArrayOf(
                    76, 49, -48, -116, 28, 28, -2, 22, -8,
                    -25, 39, 20, 9, -1, 8, 11, 17, -33,
                    43, 26, -2, 22, -4, 20, 14, -43
                );
        }

        // Refreshes the shared seed and expiry state before the view is set up.
        @JvmStatic
        private fun refreshState(defStyleAttr: Int): Array<Any?> {
            // The read here and the write further down both look up the member cached under
            // -474348783, with the same decoded name, so they address one shared static field.
            var stateField = MemberCache.cached(-474348783)
            val table = stringTableK
            if (stateField == null) {
                val first = 2800 - TextUtils.indexOf("", '0', 0, 0)
                val key = (51672 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val third = 71 - java.lang.Long.signum(timeout)
                val name = arrayOfNulls<Any>(1)
                decodeString(114.toByte(), (-table!![36]).toByte().toShort(), (-table[9]).toByte().toInt(), name)
                stateField = MemberCache.resolve(first, key, third, 755076657, false, name[0] as String, null)
            }
            val current = (stateField as Field).get(null) as Array<Any?>?
            var base = 0L
            var fresh: Array<Any?>? = null
            // A present state whose stored expiry is still later than TimeSource's current reading
            // is kept: a new holder pair copies its expiry and gets a fresh seed mixed from
            // defStyleAttr.
            if (current != null) {
                val storedExpiry = (current[1] as LongArray)[0]
                base = (TimeSource.methods[0] as Method).invoke(null) as Long
                if (storedExpiry > base) {
                    val seedHolder = IntArray(1)
                    val expiryHolder = LongArray(1)
                    fresh = arrayOf<Any?>(seedHolder, expiryHolder)
                    expiryHolder[0] = (current[1] as LongArray)[0]
                    val mixed = IntMixer.mix(
                        (0xf78f759c.toInt() or defStyleAttr).inv() or 0x2353e6ed, 376,
                        ((defStyleAttr.inv() or 0x8708a63).inv() or 0xd48c1110.toInt()) * -376
                                + ((0xd4dc9371.toInt() or defStyleAttr) * 376 - 482475056), 1776321278
                    )
                    // Three xorshift steps of 13, 17 and 5 scramble the mixed value; for mixed = 1
                    // they give 8193, then 8193, then 8193 xor 262176 = 270369.
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    seedHolder[0] = folded xor (folded shl 5)
                }
            }
            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                // With no kept state, a holder class and a one-int static method are looked up by
                // decoded names and called with 1776321278, the same constant given to IntMixer
                // above.
                state = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(103.toByte(), 81.toByte().toShort(), (table!![11] + 1).toByte().toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (table[0] - 1).toByte(), 65.toByte().toShort(), (table[56] - 1).toByte().toInt(),
                        methodName
                    )
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, 1776321278) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Here base becomes the loaded state's own expiry, so the new expiry is that value
                // plus 4900. In the kept branch it is the clock reading plus 4900, so a clock of
                // 1000 with a stored expiry of 3000 gives 5900.
                base = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = base + 4900L
            // Writing the updated array back lets the next constructed view see this expiry; the
            // returned array is where the private constructor reads its seed.
            var sharedField = MemberCache.cached(-474348783)
            if (sharedField == null) {
                val first = 2801 - View.MeasureSpec.getSize(0)
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val key = (51673 - java.lang.Long.signum(timeout)).toChar()
                val third = TextUtils.indexOf("", "", 0) + 70
                val name = arrayOfNulls<Any>(1)
                decodeString(114.toByte(), (-table!![36]).toByte().toShort(), (-table[9]).toByte().toInt(), name)
                sharedField = MemberCache.resolve(first, key, third, 755076657, false, name[0] as String, null)
            }
            (sharedField as Field).set(null, state)
            return state
        }

        // Same refresh as above, seeded from the process uid.
        @JvmStatic
        private fun refreshUidState() {
            // Unlike refreshState it returns nothing. The kept branch's seed comes from
            // Process.myUid with -552375319, the expiry step is 5032, and the loader is found by
            // different decoded names.
            var stateField = MemberCache.cached(-474348783)
            val table = stringTableK
            if (stateField == null) {
                val first = Gravity.getAbsoluteGravity(0, 0) + 2801
                val key = (51672 - Color.green(0)).toChar()
                val third = ExpandableListView.getPackedPositionGroup(0L) + 70
                val name = arrayOfNulls<Any>(1)
                decodeString(114.toByte(), (-table!![36]).toByte().toShort(), (-table[9]).toByte().toInt(), name)
                stateField = MemberCache.resolve(first, key, third, 755076657, false, name[0] as String, null)
            }
            val current = (stateField as Field).get(null) as Array<Any?>?
            var base = 0L
            var fresh: Array<Any?>? = null
            if (current != null) {
                val storedExpiry = (current[1] as LongArray)[0]
                base = (TimeSource.methods[0] as Method).invoke(null) as Long
                if (storedExpiry > base) {
                    val seedHolder = IntArray(1)
                    val expiryHolder = LongArray(1)
                    fresh = arrayOf<Any?>(seedHolder, expiryHolder)
                    expiryHolder[0] = (current[1] as LongArray)[0]
                    // The uid affects only the seed of a kept state; a loaded state does not use
                    // it.
                    val uid = Process.myUid()
                    val invertedUid = uid.inv()
                    val masked = (0xf3721068.toInt() or invertedUid).inv()
                    val mixed = IntMixer.mix(
                        0x8006080 or masked, 516,
                        ((0xcfadff97.toInt() or uid).inv() or (invertedUid or 0xf7ff9f7f.toInt()).inv()) * 516
                                + (((invertedUid or 0x385260e8).inv() or (0xc8def97 or uid).inv() or masked) * -516
                                + 1470246736), -552375319
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    seedHolder[0] = folded xor (folded shl 5)
                }
            }
            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                state = try {
                    val firstByte = (table!![56] - 1).toByte()
                    val lastByte = (table[106] + 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeString(firstByte, (firstByte.toInt() or 0x51).toByte().toShort(), lastByte.toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (-table[17]).toByte(), (-table[36]).toByte().toShort(), table[14].toInt(), methodName
                    )
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, -552375319) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Here too base becomes the loaded expiry, so this path stores that value plus
                // 5032, while a kept state stores the clock reading plus 5032.
                base = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = base + 5032L
            var sharedField = MemberCache.cached(-474348783)
            if (sharedField == null) {
                val first = View.getDefaultSize(0, 0) + 2801
                val key = (51672 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val third = 70 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val name = arrayOfNulls<Any>(1)
                decodeString(114.toByte(), (-table!![36]).toByte().toShort(), (-table[9]).toByte().toInt(), name)
                sharedField = MemberCache.resolve(first, key, third, 755076657, false, name[0] as String, null)
            }
            (sharedField as Field).set(null, state)
        }
    }

    /**
     * Delegates with defStyleAttr 0, so only refreshState runs, mixing its seed from 0.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * refreshUidState runs inside the delegation argument, before super, and the 0 it yields
     * becomes defStyleAttr. The three-argument constructor then runs refreshState as well, so this
     * path writes the shared state twice and the second write is the one stored.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, run {
        refreshUidState()
        0
    })

    /**
     * refreshState has to run before the private constructor because its returned array supplies
     * the seed; super still receives the given defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, refreshState(defStyleAttr))

    private constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, state: Array<Any?>) :
            super(context, attrs, defStyleAttr) {
        // The seed is read from slot 0 of the state just written to the shared field.
        val seed = (state[0] as IntArray)[0]
        val square = seed * seed
        val firstTerm = -(1781192708 * seed)
        // ((a or b) shl 1) - (a xor b) equals a + b for Ints. So firstSum is seed² -
        // 1781192708·seed, and mixed adds secondTerm and 1728419392, all wrapping modulo 2^32.
        // With seed 0, mixed is 1728419392.
        val firstSum = ((square or firstTerm) shl 1) - (square xor firstTerm)
        val secondTerm = -(seed * 1928019372)
        val mixed = ((firstSum or secondTerm) shl 1) - (secondTerm xor firstSum) - -1728419392
        // Integer division truncates toward zero. With seed 0, mixed shr 28 is 6, so highQuotient
        // is -25 / 16 = -1; topBits is 12, giving (12 + -63) / 32 = -1.
        val highQuotient = ((mixed shr 28) - 31) / 16
        val topBits = mixed shr 27
        val topQuotient = (((topBits or 0xffffffc1.toInt()) shl 1) - (topBits xor 0xffffffc1.toInt())) / 32
        // (x and 1) + (x or 1) equals x + 1. With seed 0 both increments are 0, so the xor leaves
        // mixed unchanged and folded is -1728419390.
        val folded = -((mixed - ((highQuotient and 1) + (highQuotient or 1)).inv() - 1) xor
                ((topQuotient and 1) + (topQuotient or 1))) - -2
        val foldedHigh = folded shr 20
        // isError is the low bit of 764 divided by 382 times a value built from folded and
        // BitMath.blend. It is set once per view, and drawFrame reads it on every draw.
        isError = ((764 / ((folded and -BitMath.blend(
            foldedHigh and 0x1ffe.inv(), foldedHigh or 0xffffe001.toInt(), 4096, -2
        )) * 382)) and 1) != 0
    }

    /**
     * Property initializers run before a secondary constructor's body, so this false never
     * overwrites the value computed there.
     */
    @JvmField
    var isError = false

    /**
     * The provider is created with the view's context at once, but it is invoked only on the first
     * read of value. Kotlin's default lazy is synchronized and does not cache a thrown exception,
     * so a failed first read is retried.
     */
    @JvmField
    val successColor: Lazy<Int> = lazy(successColorProvider(context))

    @JvmField
    val errorColor: Lazy<Int> = lazy(errorColorProvider(context))

    /**
     * Resolves the error colour resource through Dispatcher, passing the context and the resource
     * id, with NoiseSource values drawn fresh for each call.
     */
    class errorColorProvider(val context: Context) : () -> Int {
        companion object {
            /**
             * These counters belong to this class alone and are separate from CircleFrameView's
             * own pair.
             */
            @JvmField
            var evenCounter = 0

            @JvmField
            var oddCounter = 1
        }

        fun validationErrorColorForCircle(): Int {
            val colorRes: Int = R.color.myid_color_error
            val step = evenCounter + 45
            oddCounter = step % 128
            // step is evenCounter + 45, which is odd while evenCounter is even, so the call after
            // this block supplies the colour.
            if (step % 2 == 0) {
                val args = arrayOf<Any?>(context, colorRes)
                val first = NoiseSource.value()
                val second = NoiseSource.value()
                val color = Dispatcher.call(
                    NoiseSource.value(), -1418931277, NoiseSource.value(), args, second, first, 1418931284
                ) as Int
                47 / 0
                return color
            }
            val args = arrayOf<Any?>(context, colorRes)
            val first = NoiseSource.value()
            val second = NoiseSource.value()
            return Dispatcher.call(
                NoiseSource.value(), -1418931277, NoiseSource.value(), args, second, first, 1418931284
            ) as Int
        }

        // step is oddCounter + 27, which is even while oddCounter is odd, so the plain return path
        // runs and evenCounter stays even.
        override fun invoke(): Int {
            val step = oddCounter + 27
            evenCounter = step % 128
            if (step % 2 != 0) {
                validationErrorColorForCircle()
                throw NullPointerException()
            }
            return validationErrorColorForCircle()
        }
    }

    /**
     * Makes the same Dispatcher call as errorColorProvider but with the success colour resource,
     * updating its own counters before and after the call.
     */
    class successColorProvider(val context: Context) : () -> Int {
        companion object {
            @JvmField
            var evenCounter = 0

            @JvmField
            var oddCounter = 1
        }

        fun successValidationColorForCircle(): Int {
            evenCounter = (oddCounter + 57) % 128
            val colorRes: Int = R.color.myid_color_success
            val args = arrayOf<Any?>(context, colorRes)
            val first = NoiseSource.value()
            val second = NoiseSource.value()
            val color = Dispatcher.call(
                NoiseSource.value(), -1418931277, NoiseSource.value(), args, second, first, 1418931284
            ) as Int
            val step = evenCounter + 61
            oddCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return color
        }

        /**
         * step is oddCounter + 43, which is even while oddCounter is odd, so the final return
         * supplies the colour.
         */
        override fun invoke(): Int {
            val step = oddCounter + 43
            evenCounter = step % 128
            if (step % 2 != 0) {
                successValidationColorForCircle()
                throw NullPointerException()
            }
            return successValidationColorForCircle()
        }
    }

    /**
     * Passes the context and one of two ints to Dispatcher and returns the Int result as a Float.
     * The int depends on the parity of evenCounter + 87, so it is 8 while evenCounter is even.
     * Nothing is cached, so every read calls Dispatcher again.
     */
    val margin: Float
        get() {
            val step = evenCounter + 87
            oddCounter = step % 128
            val result: Any?
            if (step % 2 == 0) {
                val args = arrayOf<Any?>(context, 76)
                val first = NoiseSource.value()
                val second = NoiseSource.value()
                result = Dispatcher.call(
                    NoiseSource.value(), 2117602759, NoiseSource.value(), args, second, first, -2117602754
                )
            } else {
                val args = arrayOf<Any?>(context, 8)
                val first = NoiseSource.value()
                val second = NoiseSource.value()
                result = Dispatcher.call(
                    NoiseSource.value(), 2117602759, NoiseSource.value(), args, second, first, -2117602754
                )
            }
            val value = (result as Int).toFloat()
            evenCounter = (oddCounter + 1) % 128
            return value
        }

    /**
     * width / 2 is integer division done before the Float margin is subtracted, so width 301 with
     * a margin of 20f gives 130f.
     */
    val radius: Float
        get() {
            oddCounter = (evenCounter + 107) % 128
            val value = width / 2 - margin
            evenCounter = (oddCounter + 85) % 128
            return value
        }

    /**
     * Reads errorColor through its Lazy, so the provider runs only until one read succeeds.
     */
    fun errorFrameColor(): Int {
        oddCounter = (evenCounter + 81) % 128
        val value = errorColor.value
        val step = oddCounter + 35
        evenCounter = step % 128
        if (step % 2 != 0) {
            52 / 0
        }
        return value
    }

    /**
     * A null canvas draws nothing; only the counter update at the top takes place.
     */
    fun drawFrame(canvas: Canvas?) {
        val step = oddCounter + 17
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        canvas?.apply {
            // A new Paint is made on each draw. Because alpha 255 is set after color, any alpha in
            // the resolved colour is replaced by full opacity.
            val paint = Paint()
            val frameColor: Int
            if (isError) {
                val next = oddCounter + 1
                evenCounter = next % 128
                if (next % 2 != 0) {
                    errorFrameColor()
                    throw NullPointerException()
                }
                frameColor = errorFrameColor()
            } else {
                val next = oddCounter + 3
                evenCounter = next % 128
                if (next % 2 != 0) {
                    successColor.value
                    throw NullPointerException()
                }
                frameColor = successColor.value
            }
            paint.apply {
                color = frameColor
                alpha = 255
                // The 8 is in raw pixels, whatever the screen density, and STROKE paints only the
                // outline.
                strokeWidth = 8f
                style = Paint.Style.STROKE
            }

            // Frame shapes other than Circle and Ellipse draw nothing.
            when (MyIdOptions.frameShape()) {
                FrameShape.Circle -> {
                    drawCircle(
                        (width / 2).toFloat(), (height / 2).toFloat(),
                        radius, paint
                    )
                    // apply is inline, so this return leaves drawFrame itself, and the circle path
                    // skips the counter update at the end.
                    return
                }
                FrameShape.Ellipse -> {
                    // margin is read once, so all insets share one value. The bottom edge is inset
                    // three times as far: width 200, height 300 and bias 10 give the rectangle 10,
                    // 10, 190, 270.
                    val bias = margin
                    drawOval(
                        bias,
                        bias, width - bias,
                        height - 3 * bias, paint
                    )
                }
                else -> {}
            }
            val tail = evenCounter + 35
            oddCounter = tail % 128
            if (tail % 2 == 0) {
                27 / 0
                return
            }
        }
    }

    /**
     * The frame is drawn before View's own onDraw on the same canvas. step is oddCounter + 107,
     * which is even while oddCounter is odd, so the second pair of calls runs.
     */
    override fun onDraw(canvas: Canvas) {
        val step = oddCounter + 107
        evenCounter = step % 128
        if (step % 2 != 0) {
            drawFrame(canvas)
            super.onDraw(canvas)
            throw NullPointerException()
        }
        drawFrame(canvas)
        super.onDraw(canvas)
        // next is evenCounter + 1, which is odd while evenCounter is even, so oddCounter stays odd
        // for the next draw.
        val next = evenCounter + 1
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}

/*
 * Draws a dimmed mask over its child views and cuts a transparent rounded window out of it, sized
 * from a 200:135 frame centered in the view. dispatchDraw renders the children and the mask into
 * one offscreen layer, then clears the window so whatever lies beneath the view shows through
 * there. Every constructor passes the context through checkedContext, which reads and rewrites a
 * shared array held in a static field reached through ReflectionCache. The names for those lookups
 * come from decodeString, which reads the cipherBytes table that the companion's init fills before
 * any constructor runs. The stateX and stateY counters are shared by all instances and advanced on
 * each draw.
 */
package uz.myid.android.sdk.callback11

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import app.common.StyleHelpers
import arith.BitCombiner
import bits.BitMixer
import guard.core.reflect.cache.MethodTable
import guard.core.reflect.cache.ReflectionCache
import kotlin.jvm.internal.Intrinsics
import links.ConstraintLinks
import uz.myid.android.sdk.capture2.ImageFrameHandler
import java.lang.reflect.Field
import java.lang.reflect.Method

class RoundedOverlayView : FrameLayout {

    /**
     * With no attributes this goes to the three-argument constructor, so only checkedContext runs.
     */
    constructor(context: Context) : this(context, null, 0)
    /**
     * This path runs checkedContextFromAttrs and then, through the three-argument constructor,
     * checkedContext as well, so building one view this way writes the shared array twice.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(checkedContextFromAttrs(context), attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(checkedContext(context, defStyleAttr), attrs, defStyleAttr)

    /**
     * One paint serves both the mask and the window; dispatchDraw sets its color, alpha and
     * transfer mode on every call, so no style is kept between draws.
     */
    @JvmField
    val overlayPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * CLEAR writes fully transparent pixels, which is how the rounded window is taken out of the
     * mask.
     */
    @JvmField
    val clearMode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * With stateY at its initial 1, a trace of this method ends with stateX at 64 and stateY back
     * at 1, and none of the throws fires, whichever fit branch runs; other starting values can
     * make a parity check throw partway through a draw.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        // The state counters and parity guards are part of the control-flow checks.
        stateX = (stateY + 65) % 128
        val entry = stateY + 95
        stateX = entry % 128
        val w: Float
        val h: Float
        if (entry % 2 != 0) {
            w = width.toFloat()
            h = height.toFloat()
        } else {
            w = width.toFloat()
            h = height.toFloat()
        }
        // The layer keeps CLEAR inside an offscreen buffer; without it the window would be cleared
        // straight through the target canvas. Both parity branches above read the same width and
        // height for its bounds.
        val saveCount = canvas.saveLayer(0f, 0f, w, h, null)
        stateY = (stateX + 77) % 128
        // Children go into the same layer before the mask, so the window also removes them, and
        // the area shows what lies under the view.
        super.dispatchDraw(canvas)
        stateY = (stateX + 55) % 128
        val fillPaint = overlayPaint
        fillPaint.isAntiAlias = true
        fillPaint.color = Color.BLACK
        // Alpha is set after color because setting a color also replaces alpha, and Color.BLACK is
        // fully opaque; 125 of 255 leaves the mask a little under half opaque.
        fillPaint.alpha = 125
        // This rectangle uses whatever transfer mode the previous draw left, and the end of this
        // method resets it to null, so the mask paints normally.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        fillPaint.style = Paint.Style.FILL
        fillPaint.xfermode = clearMode
        val guard = stateY + 9
        stateX = guard % 128
        // Odd values throw here; from stateY 23 the sum is 32, so drawing goes on.
        if (guard % 2 != 0) {
            throw NullPointerException()
        }
        val radiusArgs = arrayOf<Any?>(context, 26)
        val radiusFirstId = ImageFrameHandler.uid()
        val radiusSecondId = ImageFrameHandler.uid()
        // The corner radius is the Int that StyleHelpers.toPixels returns for the context and 26,
        // used for both the x and the y radius.
        val radius = (StyleHelpers.toPixels(ImageFrameHandler.uid(), 2117602759, ImageFrameHandler.uid(), radiusArgs,
            radiusSecondId, radiusFirstId, -2117602754) as Int).toFloat()
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val branch = stateY + 89
        var step = branch % 128
        stateX = step
        val frameHeight: Float
        val frameWidth: Float
        // Fit a 200:135 frame inside the view.
        if (if (branch % 2 != 0) viewWidth + viewHeight < 27000.0f else viewWidth / viewHeight < 1.4814814f) {
            // The view is narrower than 200:135, so the frame spans the full width: a 1080 x 1920
            // view gives a 1080 x 729 frame.
            frameHeight = 135.0f * viewWidth / 200.0f
            step += 41
            stateY = step % 128
            frameWidth = viewWidth
        } else {
            // The view is wider, so the height fills it: 2000 x 1000 gives a frame of 1481.48 x
            // 1000, leaving 259.26 on each side.
            frameWidth = 200.0f * viewHeight / 135.0f
            frameHeight = viewHeight
        }
        // This centers the frame; for a full-width fit it is 0, and the vertical offset for 1080 x
        // 1920 is (1920 - 729) / 2 = 595.5.
        val offsetX = (viewWidth - frameWidth) / 2.0f
        val leftArgs = arrayOf<Any?>(context, 12)
        val leftFirstId = ImageFrameHandler.uid()
        val leftSecondId = ImageFrameHandler.uid()
        // The window is inset from the frame: its left edge moves in by the toPixels value for 12,
        // and its top edge, below, by the value for 8.
        val rectX1 = offsetX + (StyleHelpers.toPixels(ImageFrameHandler.uid(), 2117602759, ImageFrameHandler.uid(),
            leftArgs, leftSecondId, leftFirstId, -2117602754) as Int)
        val topArgs = arrayOf<Any?>(context, 8)
        val topFirstId = ImageFrameHandler.uid()
        val topSecondId = ImageFrameHandler.uid()
        val rectY1 = (viewHeight - frameHeight) / 2.0f + (StyleHelpers.toPixels(ImageFrameHandler.uid(), 2117602759,
            ImageFrameHandler.uid(), topArgs, topSecondId, topFirstId, -2117602754) as Int)
        val rightArgs = arrayOf<Any?>(context, 24)
        val rightFirstId = ImageFrameHandler.uid()
        val rightSecondId = ImageFrameHandler.uid()
        // The right edge is rectX1 plus frameWidth minus toPixels(24), so the window is
        // toPixels(24) narrower than the frame, with a right margin of toPixels(24) minus
        // toPixels(12); the bottom edge works the same way with 16 and 8.
        val rectX2 = frameWidth + rectX1 - (StyleHelpers.toPixels(ImageFrameHandler.uid(), 2117602759,
            ImageFrameHandler.uid(), rightArgs, rightSecondId, rightFirstId, -2117602754) as Int)
        val bottomArgs = arrayOf<Any?>(context, 16)
        val bottomFirstId = ImageFrameHandler.uid()
        val bottomSecondId = ImageFrameHandler.uid()
        val rectY2 = frameHeight + rectY1 - (StyleHelpers.toPixels(ImageFrameHandler.uid(), 2117602759,
            ImageFrameHandler.uid(), bottomArgs, bottomSecondId, bottomFirstId, -2117602754) as Int)
        // The Int conversion truncates each edge toward zero before RectF turns them back into
        // floats, so a top offset such as 595.5 becomes 595.
        val rect = Rect(rectX1.toInt(), rectY1.toInt(), rectX2.toInt(), rectY2.toInt())
        val rectF = RectF(rect)
        // Drawn with CLEAR, this wipes the rounded rectangle out of both the mask and the children
        // in the layer.
        canvas.drawRoundRect(rectF, radius, radius, fillPaint)
        var stepBase = stateX
        val check = stepBase + 109
        stateY = check % 128
        // From stateX 112 the sum is 221, which is odd, so this throw is skipped and stateY
        // becomes 93.
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        stepBase += 109
        stateY = stepBase % 128
        // Restoring to the saved count composites the layer, window included, onto the canvas
        // beneath.
        canvas.restoreToCount(saveCount)
        // Resetting the transfer mode lets the next draw's mask rectangle paint normally instead
        // of clearing.
        fillPaint.xfermode = null
        val exit = stateY + 99
        var exitStep = exit % 128
        stateX = exitStep
        // From stateY 93, exit is 192, which is even, and exitStep is 64; adding 65 gives 129,
        // which is odd, so neither throw fires and stateY ends at 1, where the next draw starts.
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        exitStep += 65
        stateY = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * This is the source table for decodeString; it stays null until initCipherTable runs, and
         * every table!! read throws NullPointerException while it is null.
         */
        @JvmField
        var cipherBytes: ByteArray? = null

        /**
         * checkedContextFromAttrs masks this with 0x17f to get a decode offset: 206 yields 78.
         */
        @JvmField
        var cipherKey: Int = 0

        /**
         * In this class only dispatchDraw advances this counter and stateY; both are public
         * statics shared by all instances.
         */
        @JvmField
        var stateX: Int = 0

        /**
         * The traced draw returns this to its starting value of 1.
         */
        @JvmField
        var stateY: Int = 1

        // Rebuilds a string from the running deltas stored in cipherBytes.
        @JvmStatic
        fun decodeString(key: Byte, len: Int, startIndex: Int, out: Array<Any?>) {
            // The first output byte is 117 minus twice key, and each later byte is the previous
            // one plus cipherBytes[i] minus 3, with i running upward from startIndex + 5. The len
            // + 2 bytes are read as ISO-8859-1 into out[0]; for example, key 1 gives a first
            // character with code 115.
            var position = startIndex + 4
            var prev = (-2 * key) + 117
            val result = ByteArray(len + 2)
            val last = len + 1
            val const = cipherBytes
            var idx = 0
            // Without a table the start value is shifted, but the first read then throws
            // NullPointerException, except when len is -1 and the single byte is returned at once.
            if (const == null) prev = prev + last - 3
            while (true) {
                result[idx] = prev.toByte()
                position++
                if (idx == last) {
                    // The result goes back through the caller's one-slot array, not as a return
                    // value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                idx++
                prev = prev + (const!![position]) - 3
            }
        }

        @JvmStatic
        fun initCipherTable() {
            // This replaces any earlier table whole; decodeString uses each entry as a signed step
            // between consecutive output bytes.
            cipherBytes = byteArrayOf(102.toByte(),
                (-35).toByte(),
                (-62).toByte(),
                58.toByte(),
                1.toByte(),
                14.toByte(),
                3.toByte(),
                (-7).toByte(),
                2.toByte(),
                5.toByte(),
                11.toByte(),
                (-34).toByte(),
                38.toByte(),
                16.toByte(),
                (-14).toByte(),
                8.toByte(),
                (-73).toByte(),
                66.toByte(),
                15.toByte(),
                (-13).toByte(),
                (-2).toByte(),
                (-51).toByte(),
                54.toByte(),
                16.toByte(),
                (-7).toByte(),
                17.toByte(),
                0.toByte(),
                (-3).toByte(),
                (-2).toByte(),
                (-51).toByte(),
                72.toByte(),
                (-12).toByte(),
                10.toByte(),
                (-58).toByte(),
                56.toByte(),
                (-50).toByte(),
                58.toByte(),
                (-52).toByte(),
                58.toByte(),
                (-49).toByte(),
                (-10).toByte(),
                64.toByte(),
                (-58).toByte(),
                18.toByte(),
                (-12).toByte(),
                20.toByte(),
                (-49).toByte(),
                8.toByte(),
                (-73).toByte(),
                66.toByte(),
                15.toByte(),
                (-13).toByte(),
                (-2).toByte(),
                (-51).toByte(),
                54.toByte(),
                16.toByte(),
                (-7).toByte(),
                17.toByte(),
                0.toByte(),
                (-3).toByte(),
                (-2).toByte(),
                (-51).toByte(),
                72.toByte(),
                (-12).toByte(),
                10.toByte(),
                (-58).toByte(),
                54.toByte(),
                (-48).toByte(),
                54.toByte(),
                (-48).toByte(),
                55.toByte(),
                (-49).toByte(),
                56.toByte(),
                1.toByte(),
                14.toByte(),
                3.toByte(),
                (-7).toByte(),
                2.toByte(),
                5.toByte(),
                11.toByte(),
                (-25).toByte(),
                34.toByte(),
                (-6).toByte(),
                1.toByte(),
                14.toByte(),
                3.toByte(),
                (-7).toByte(),
                2.toByte(),
                5.toByte(),
                11.toByte(),
                (-25).toByte(),
                34.toByte(),
                (-6).toByte())
            cipherKey = 206
        }

        // Updates the shared reflective state and validates it before the view is built.
        private fun checkedContext(context: Context, defStyleAttr: Int): Context {
            // The field comes from ReflectionCache by id; decoding and resolve run only when
            // lookup returns null.
            var stateField = ReflectionCache.lookup(-474348783)
            val table = cipherBytes
            if (stateField == null) {
                val classKey = 2801 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val charKey = (51672 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                val lengthKey = 70 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val length = table!![32]
                val offset = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString((offset.toInt() and 9).toByte(), length.toInt(), offset.toInt(), fieldName)
                stateField = ReflectionCache.resolve(classKey, charKey, lengthKey, 755076657, false,
                    fieldName[0] as String, null)
            }
            // The cast treats the static as a two-slot array: slot 0 an IntArray holding one seed,
            // slot 1 a LongArray holding one time. A null value goes straight to fetching a fresh
            // array.
            val stored = (stateField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var current: Array<Any?>? = null
            if (stored != null) {
                val storedTime = (stored[1] as LongArray)[0]
                timestamp = ((MethodTable.timeMethods[0] as Method).invoke(null) as Long)
                // A new array is built locally only when the stored time is later than the time
                // from MethodTable.timeMethods[0]; otherwise current stays null and a fresh array
                // is fetched below.
                if (storedTime > timestamp) {
                    current = arrayOfNulls<Any>(2)
                    val seeds = IntArray(1)
                    current[0] = seeds
                    val times = LongArray(1)
                    current[1] = times
                    times[0] = (stored[1] as LongArray)[0]
                    val inverted = defStyleAttr.inv()
                    val mixed = BitMixer.mix((inverted or 0x1a0ebbcc).inv(), 886,
                        ((inverted or 0x11b5b584).inv() or 0x1a0ebbcc) * -1772
                            + ((((0xee4a4a7b.toInt() or defStyleAttr).inv() or 0x1004b184
                            or (inverted or 0x1bbfbfcc).inv()) * 886) + 1054745224),
                        -1726867936)
                    // The seed is derived from defStyleAttr through BitMixer, then put through one
                    // 32-bit xorshift step with shifts 13, 17 and 5.
                    val shifted = mixed xor (mixed shl 13)
                    val shiftedAgain = shifted xor (shifted ushr 17)
                    seeds[0] = shiftedAgain xor (shiftedAgain shl 5)
                }
            }
            // The fresh array comes from a static method that takes one Int, found by decoded
            // class and method names; its time slot becomes the timestamp.
            if (current == null) {
                current = try {
                    val args = arrayOf<Any?>(-1726867936)
                    val offset = table!![32]
                    val key = table[26]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(key, 30, offset.toInt(), className)
                    val owner = Class.forName(className[0] as String)
                    val length = table[26]
                    val nameKey = table[15]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameKey, length.toInt(), (length.toInt() or 0x29).toByte().toInt(), methodName)
                    owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the called method, so their cause is
                    // rethrown when there is one, and otherwise the exception itself.
                    throw e.cause ?: e
                }
                timestamp = (current[1] as LongArray)[0]
            }
            (current[1] as LongArray)[0] = timestamp + 4977L
            // By this point the time slot holds timestamp plus 4977; the field is looked up again
            // and the updated array is written back, replacing whatever an earlier view stored.
            var storeField = ReflectionCache.lookup(-474348783)
            if (storeField == null) {
                val classKey = 2801 - TextUtils.getCapsMode("", 0, 0)
                val charKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51672).toChar()
                val lengthKey = 70 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val length = table!![32]
                val offset = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString((offset.toInt() and 9).toByte(), length.toInt(), offset.toInt(), fieldName)
                storeField = ReflectionCache.resolve(classKey, charKey, lengthKey, 755076657, false,
                    fieldName[0] as String, null)
            }
            (storeField as Field).set(null, current)
            // This arithmetic only picks the start index into the 21-character parameter-name text
            // given to checkNotNullParameter. A zero divisor throws ArithmeticException, and an
            // index outside 0 to 21 throws StringIndexOutOfBoundsException.
            val seed = (current[0] as IntArray)[0]
            val square = seed * seed - (-(2090037207 * seed)).inv() - 1 - (-(seed * -1447112191)).inv() - 1747723889
            val high = square shr 15
            val firstQuotient = ((high and 0x3fffe.inv()) + (high or 0xfffc0001.toInt())) / 131072
            val firstSum = (firstQuotient xor 1) + ((firstQuotient and 1) shl 1)
            val secondQuotient = ((square shr 21) - 4095) / 2048
            val mask = -(((square and firstSum) + (firstSum or square))
                xor ((secondQuotient and 1) + (secondQuotient or 1))) + 8
            val maskHigh = mask shr 15
            val thirdQuotient = ((maskHigh xor 0xfffc0001.toInt()) + ((0x3fffe.inv() and maskHigh) shl 1)) / 131072
            Intrinsics.checkNotNullParameter(context, "29/27/0/30/16/context".substring(
                52304 / (((-(((thirdQuotient or 1) shl 1) - (thirdQuotient xor 1) + 1)) and mask) * 467)))
            // The context is returned unchanged, so the view is built with the caller's object.
            return context
        }

        // Same check as checkedContext, run by the two-argument constructor.
        private fun checkedContextFromAttrs(context: Context): Context {
            var stateField = ReflectionCache.lookup(-474348783)
            val table = cipherBytes
            if (stateField == null) {
                // Each platform call here gets zero input and returns 0, so classKey is 2801,
                // charKey is char 51672 and lengthKey is 70.
                val classKey = Color.red(0) + 2801
                val charKey = (View.resolveSize(0, 0) + 51672).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                val lengthKey = 70 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val length = table!![32]
                val offset = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString((offset.toInt() and 9).toByte(), length.toInt(), offset.toInt(), fieldName)
                stateField = ReflectionCache.resolve(classKey, charKey, lengthKey, 755076657, false,
                    fieldName[0] as String, null)
            }
            val stored = (stateField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var current: Array<Any?>? = null
            if (stored != null) {
                val storedTime = (stored[1] as LongArray)[0]
                timestamp = ((MethodTable.timeMethods[0] as Method).invoke(null) as Long)
                if (storedTime > timestamp) {
                    current = arrayOfNulls<Any>(2)
                    current[0] = IntArray(1)
                    val times = LongArray(1)
                    current[1] = times
                    times[0] = (stored[1] as LongArray)[0]
                    // Unlike checkedContext, the seed here comes from ConstraintLinks.keyFor and
                    // ignores the constructor arguments, then goes through the same 13, 17, 5
                    // xorshift step.
                    val key = ConstraintLinks.keyFor(934497488)
                    val mixed = BitMixer.mix((key or 0xf3b8cba9.toInt()).inv() or ((0x380ba5a7 or key).inv() or 0x4441050),
                        -1444, (key.inv() or 0x344c91f1) * 1444 - 1145250384, -1071374486)
                    val shifted = mixed xor (mixed shl 13)
                    val shiftedAgain = shifted xor (shifted ushr 17)
                    (current[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                }
            }
            if (current == null) {
                current = try {
                    // The fetch here passes a different Int argument and decodes its names with
                    // other lengths and offsets taken from the table.
                    val args = arrayOf<Any?>(1075297262)
                    val length = (-table!![1]).toByte()
                    val key = table[26]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(key, length.toInt(), 42, className)
                    val owner = Class.forName(className[0] as String)
                    val base = table[32]
                    val offset = (cipherKey and 0x17f).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString((base - 1).toByte(), (base - 1).toByte().toInt(), offset.toInt(), methodName)
                    owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (current[1] as LongArray)[0]
            }
            (current[1] as LongArray)[0] = timestamp + 4977L
            // The write-back matches checkedContext, so whichever check runs last leaves its array
            // in the shared field.
            var storeField = ReflectionCache.lookup(-474348783)
            if (storeField == null) {
                val classKey = 2801 - Color.blue(0)
                val charKey = (51672 - TextUtils.indexOf("", "", 0, 0)).toChar()
                val lengthKey = 70 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val length = table!![32]
                val offset = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString((offset.toInt() and 9).toByte(), length.toInt(), offset.toInt(), fieldName)
                storeField = ReflectionCache.resolve(classKey, charKey, lengthKey, 755076657, false,
                    fieldName[0] as String, null)
            }
            (storeField as Field).set(null, current)
            // As in checkedContext, the result only sets where the 21-character name text is cut
            // for checkNotNullParameter, with the same exceptions for a zero divisor or an
            // out-of-range index.
            val seed = (current[0] as IntArray)[0]
            val square = seed * seed
            val scaled = -(172235636 * seed)
            val sum = (square and scaled) + (square or scaled) - (-(seed * 936221010)).inv() - 1
            val mixedSum = (sum xor 0xe67cc249.toInt()) + ((0xe67cc249.toInt() and sum) shl 1)
            val high = mixedSum shr 27
            val firstQuotient = ((high xor 0xffffffc1.toInt()) + ((high and 0x3e.inv()) shl 1)) / 32
            val firstSum = (firstQuotient xor 1) + ((firstQuotient and 1) shl 1)
            val mask = -(BitCombiner.combine(mixedSum shr 24, 511, 256, -1)
                xor (((mixedSum or firstSum) shl 1) - (firstSum xor mixedSum))) + 7
            val maskHigh = mask shr 25
            val secondQuotient = ((maskHigh xor 0xffffff01.toInt()) + ((maskHigh and 0xfe.inv()) shl 1)) / 128
            val secondSum = ((secondQuotient or 1) shl 1) - (secondQuotient xor 1)
            Intrinsics.checkNotNullParameter(context, "23|31|15|12|6|context".substring(
                152390 / ((mask and -((secondSum xor 1) + ((secondSum and 1) shl 1))) * 1555)))
            return context
        }

        /**
         * Companion initialization fills the table before any constructor can reach
         * checkedContext, whose table!! reads need it.
         */
        init {
            cipherBytes = null
            initCipherTable()
        }

    }
}

/*
 * Draws a horizontal progress bar as two rounded rectangles: a full-width inactive track and an
 * active fill whose width is the view width multiplied by `progress`. Construction refreshes a
 * state array held in a registry field, using either a fresh seed or state returned by a
 * reflectively located method. It also stamps a new timestamp into that array and resolves both
 * paint colours from colour resources. `setMax` sets the scale, and `setProgress` normalises into
 * `progress`, either directly or through a 400 ms animator. Both then repaint the view.
 */
package uz.myid.android.sdk.callback11

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.ExpandableListView
import arithmetic.OpaqueInts
import integrity.runtime.registry.store.FieldRegistry
import integrity.runtime.registry.store.MethodTable
import listeners.ViewUpdateListener
import mixing.SeedMixer
import numbers.IntBits
import ranges.FloatRanges
import app.common.StyleHelpers
import uz.genesis.asop.R
import uz.myid.android.sdk.capture2.ImageFrameHandler
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A custom View that renders a rounded progress bar.
 */
class RoundedProgressView @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : View(context, attrs, defStyle) {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * `checkedDefaultStyle()` runs before the primary constructor, so with this constructor the
     * registry refresh runs twice: once there and once in `init`.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, checkedDefaultStyle())

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * This constructor passes defStyle 0 directly, so the registry refresh runs only once, inside
     * `init`.
     */
    constructor(context: Context) : this(context, null, 0)

    // ---- Paints and graphics primitives ----
    @JvmField
    val trackPaint: Paint

    @JvmField
    val fillPaint: Paint

    // ---- Geometry and state ----
    @JvmField
    val cornerRadius: Float

    /**
     * This divisor for `setProgress` starts at 1, so an input of 50 normalises to 0.5 until
     * `setMax` changes it.
     */
    @JvmField
    var maxValue: Float        // Internal max value for normalizing progress

    /**
     * `onDraw` multiplies this value by the width, so 0.5 on a 200 px view fills 100 px.
     */
    @JvmField
    var progress = 0f          // Current progress (0..1)

    @JvmField
    val trackRect: RectF       // Drawing rect for background track

    @JvmField
    val fillRect: RectF        // Drawing rect for filled progress

    /**
     * The previous animation is kept here so that a new `setProgress` call can cancel it before
     * starting another.
     */
    private var progressAnimator: ValueAnimator? = null

    init {
        // Reads the state array held by the registry field, refreshes it and stores it back.
        var registryField = FieldRegistry.lookup(-474348783)
        val table = stringTable
        // The field is resolved only when the lookup misses, using a name decoded from
        // `stringTable`; a later lookup with the same id can then find it.
        if (registryField == null) {
            val id = 2800 - KeyEvent.getModifierMetaStateMask().toByte()
            val key = (KeyEvent.keyCodeFromString("") + 51672).toChar()
            val size = 70 - TextUtils.getOffsetAfter("", 0)
            val offset = table!![4]
            val start = table[26]
            val length = table[80]
            val name = arrayOfNulls<Any>(1)
            decode(length.toShort(), offset.toInt(), start.toInt(), name)
            registryField = FieldRegistry.resolve(id, key, size, 755076657, false, name[0] as String, null)
        }
        // The stored array holds an `IntArray` seed at index 0 and a `LongArray` timestamp at
        // index 1.
        val current = (registryField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var state: Array<Any?>? = null
        if (current != null) {
            val stored = (current[1] as LongArray)[0]
            timestamp = (MethodTable.methods[0] as Method).invoke(null) as Long
            // Fresh state is built only while the stored timestamp is later than the value
            // returned by the first entry of `MethodTable`. Otherwise `state` stays null and the
            // reflective path below supplies it.
            if (stored > timestamp) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (current[1] as LongArray)[0]
                // The free heap size feeds `SeedMixer`, so the seed varies between runs.
                val memory = Runtime.getRuntime().freeMemory().toInt()
                val mixed = SeedMixer.mix(
                    (memory.inv() or 0xef5a703).inv() or 0xcc48201,
                    420,
                    (memory or 0xef5a703).inv() * 420 - 1000003012,
                    1283071657
                )
                // The shifts 13, 17 and 5 form a 32-bit xorshift step applied to the mixed value.
                val first = mixed xor (mixed shl 13)
                val second = first xor (first ushr 17)
                (state[0] as IntArray)[0] = second xor (second shl 5)
            }
        }
        // This path runs when the registry held nothing or when its timestamp was not later than
        // the current one. The timestamp then comes from the returned array instead.
        if (state == null) {
            state = try {
                val args = arrayOf<Any?>(1283071657)
                val offset = table!![40]
                val length = (-table[9]).toByte()
                val className = arrayOfNulls<Any>(1)
                decode(length.toShort(), offset.toInt(), (offset - 1).toByte().toInt(), className)
                val holder = Class.forName(className[0] as String)
                val methodOffset = (table[0] + 1).toByte()
                val methodStart = (-table[4]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decode(
                    (methodStart.toInt() or 0x22).toByte().toShort(),
                    methodOffset.toInt(),
                    methodStart.toInt(),
                    methodName
                )
                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            timestamp = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = timestamp + 5045L
        // The field is looked up again, and resolved only if it is still missing, so the updated
        // array is written to the same registry slot that was read.
        var registryTarget = FieldRegistry.lookup(-474348783)
        if (registryTarget == null) {
            val id = 2800 - ExpandableListView.getPackedPositionChild(0L)
            val key = (KeyEvent.getDeadChar(0, 0) + 51672).toChar()
            val size = KeyEvent.getModifierMetaStateMask().toByte() + 71
            val offset = table!![4]
            val start = table[26]
            val length = table[80]
            val name = arrayOfNulls<Any>(1)
            decode(length.toShort(), offset.toInt(), start.toInt(), name)
            registryTarget = FieldRegistry.resolve(id, key, size, 755076657, false, name[0] as String, null)
        }
        (registryTarget as Field).set(null, state)

        // The same radius is used for both axes and both rectangles, so the track and the fill
        // share the same corner shape.
        cornerRadius = 100f
        // Each colour comes from `StyleHelpers.dispatch` with the context and a colour resource;
        // the track uses the inactive resource and the fill uses the active one.
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            val colorKey1 = ImageFrameHandler.uid()
            val colorKey2 = ImageFrameHandler.uid()
            color = StyleHelpers.dispatch(ImageFrameHandler.uid(), -1418931277, ImageFrameHandler.uid(), arrayOf<Any?>(context, R.color.myid_color_progress_indicator_inactive), colorKey2, colorKey1, 1418931284) as Int
        }
        // The seed read from the refreshed state feeds the arithmetic inside the fill-paint block.
        val seedValue = (state[0] as IntArray)[0]
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            val seedSquare = seedValue * seedValue - (-(1641033406 * seedValue)).inv() - 1 - (-(seedValue * -1037237836)).inv() - 1
            val mixedSeed = (seedSquare xor 0xfd9fbcb1.toInt()) + ((0xfd9fbcb1.toInt() and seedSquare) shl 1)
            val highBits = mixedSeed shr 29
            val folded = OpaqueInts.combine(highBits xor 0xfffffff1.toInt(), (highBits and 0xe.inv()) shl 1, 8, -1)
            val midBits = mixedSeed shr 15
            val quotient = ((midBits xor 0xfffc0001.toInt()) + ((midBits and 0x3fffe.inv()) shl 1)) / 131072
            val negated = -(((mixedSeed and folded) + (folded or mixedSeed)) xor (((quotient or 1) shl 1) - (quotient xor 1)))
            val shifted = (negated xor 4) + ((negated and 4) shl 1)
            val high = ((shifted shr 15) - 262143) / 131072
            val adjusted = (high xor 1) + ((high and 1) shl 1)
            val seedCheck = 0 / (((-((adjusted and 1) + (adjusted or 1))) and shifted) * 591)
            style = Paint.Style.FILL
            val colorKey1 = ImageFrameHandler.uid()
            val colorKey2 = ImageFrameHandler.uid()
            color = StyleHelpers.dispatch(ImageFrameHandler.uid(), -1418931277, ImageFrameHandler.uid(), arrayOf<Any?>(context, R.color.myid_color_progress_indicator_active), colorKey2, colorKey1, 1418931284) as Int
        }
        // `maxValue` is reset to 1 here, so progress values normalise against 1 until `setMax` is
        // called.
        maxValue = 1f
        trackRect = RectF()
        fillRect = RectF()
    }

    /**
     * Draws the background and filled progress bars.
     */
    override fun onDraw(canvas: Canvas) {
        phase = (cursor + 99) % 128
        super.onDraw(canvas)

        // Size is read on every draw, so the bar follows layout changes without caching
        // dimensions.
        val w = width.toFloat()
        val h = height.toFloat()

        // Draw background (inactive) track
        trackRect.set(0f, 0f, w, h)
        // The track is drawn first so that the fill is painted over it.
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint)

        // Draw filled (active) portion
        val fillRight = w * progress
        // The fill always starts at x 0; a progress of 0 gives a zero-width rectangle, and a
        // progress of 1 covers the whole track.
        fillRect.set(0f, 0f, fillRight, h)
        canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint)
        phase = (cursor + 75) % 128
    }

    /**
     * Sets the maximum progress value.
     * Adjusts internal scaling factor for progress normalization.
     */
    fun setMax(value: Int) {
        val entry = phase + 17
        cursor = entry % 128
        // With `phase` at its initial 1, `entry` is 18, which is even, so a value of 100 sets
        // `maxValue` to 1.
        maxValue = if (entry % 2 != 0) value * 100f else value / 100f
        // Only a repaint is requested; `progress` is not recomputed, so the new scale applies from
        // the next `setProgress` call.
        invalidate()
        val exit = phase + 47
        cursor = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Updates current progress value (0..100 range assumed).
     * Optionally animates the change with a decelerate interpolator.
     */
    fun setProgress(value: Int, animate: Boolean = false) {
        val entry = phase + 125
        cursor = entry % 128
        // The branch depends on the parity of `phase + 125`. On the even branch an input of 50
        // becomes 0.5, is clamped to the range 0 to `maxValue`, and is then divided by `maxValue`;
        // with `maxValue` 1 the result is 0.5.
        val normalized = if (entry % 2 != 0) {
            FloatRanges.coerceIn(value + 100f, 0f, maxValue) + maxValue
        } else {
            FloatRanges.coerceIn(value / 100f, 0f, maxValue) / maxValue
        }

        // The running animation is cancelled first, so an older animator does not keep updating
        // after the new target is set.
        progressAnimator?.cancel()
        if (animate) {
            // The animation starts from the current `progress`, so repeated calls continue from
            // wherever the bar is at that moment. The update listener is built with this view.
            progressAnimator = ValueAnimator.ofFloat(progress, normalized).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
                addUpdateListener(ViewUpdateListener(4, this@RoundedProgressView))
                start()
            }
        } else {
            // Without animation the value is assigned directly and a single repaint is requested.
            progress = normalized
            invalidate()
            val exit = phase + 29
            cursor = exit % 128
            if (exit % 2 != 0) {
                val exitCheck = 34 / 0
            }
        }
    }

    companion object {
        @JvmField
        var stringTable: ByteArray? = null

        @JvmField
        var seed = 0

        /**
         * Property initialisers and this block run in textual order, so `stringTable` must be
         * declared before this block; otherwise its null initialiser would overwrite the loaded
         * table.
         */
        init {
            loadStringTable()
        }

        @JvmField
        var cursor = 0

        @JvmField
        var phase = 1

        /**
         * Decodes an entry of [stringTable] into out[0].
         */
        @JvmStatic
        fun decode(length: Short, offset: Int, start: Int, out: Array<Any?>) {
            // The first output byte is `start * 2 + 99`, and each following byte subtracts the
            // next table entry plus 3 from the previous byte.
            var value = start * 2 + 99
            var index = offset + 4
            // The output length is `37 - length`, so a length of 30 gives 7 bytes and the loop
            // stops once position 6 has been written.
            val bytes = ByteArray(37 - length)
            val last = 36 - length
            val table = stringTable
            var position = 0
            if (table == null) {
                value = index + -last - 3
            }
            // `index` is incremented before its first table read, so byte k (for k of 1 or more)
            // is derived from the entry at `offset + 4 + k`.
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -table!![index] - 3
            }
        }

        @JvmStatic
        fun loadStringTable() {
            // `decode` reads this table whenever a registry name, class name or method name has to
            // be rebuilt.
            stringTable = byteArrayOf(
                40, 78, -66, 36, -1, -14, -3, 7, -2, -5, -11, 34, -38, -16, 14, -8, 73, -66, -15, 13, 2, 51, -54,
                -16, 7, -17, 0, 3, 2, 51, -72, 12, -10, 58, -56, 50, -58, 52, -58, 49, 10, -64, 58, -18, 12, -20, 49,
                -8, 73, -66, -15, 13, 2, 51, -54, -16, 7, -17, 0, 3, 2, 51, -72, 12, -10, 58, -54, 48, -54, 48, -55, 49,
                -56, -1, -14, -3, 7, -2, -5, -11, 25, -34, 6, -1, -14, -3, 7, -2, -5, -11, 25, -34, 6
            )
            seed = 234
        }

        /**
         * Refreshes the state array held by the registry field and returns the default style (0).
         */
        private fun checkedDefaultStyle(): Int {
            // This mirrors the refresh in `init`, with different mixing constants and a timestamp
            // increment of 4939 instead of 5045.
            var registryField = FieldRegistry.lookup(-474348783)
            val table = stringTable
            if (registryField == null) {
                val id = 2801 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val key = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51672).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                // The volume sign (1, 0 or -1) is added to 69 to form the size passed to
                // `FieldRegistry.resolve`.
                val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 69
                val offset = table!![4]
                val start = table[26]
                val length = table[80]
                val name = arrayOfNulls<Any>(1)
                decode(length.toShort(), offset.toInt(), start.toInt(), name)
                registryField = FieldRegistry.resolve(id, key, size, 755076657, false, name[0] as String, null)
            }
            val current = (registryField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var state: Array<Any?>? = null
            if (current != null) {
                val stored = (current[1] as LongArray)[0]
                timestamp = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (stored > timestamp) {
                    state = arrayOf<Any?>(IntArray(1), LongArray(1))
                    (state[1] as LongArray)[0] = (current[1] as LongArray)[0]
                    // Elapsed time since boot takes the place of free memory as the varying input
                    // to the mixer.
                    val uptime = SystemClock.elapsedRealtime().toInt()
                    val mixed = SeedMixer.mix(
                        (uptime or 0xf5df997b.toInt()).inv() or 0x21000808,
                        235,
                        ((0xf58d9819.toInt() or uptime).inv() or 0x2152096a) * -470 +
                            (((uptime.inv() or 0xf58d9819.toInt()).inv() or 0x2152096a) * -235 - 278455794),
                        1904841801
                    )
                    val first = mixed xor (mixed shl 13)
                    val second = first xor (first ushr 17)
                    (state[0] as IntArray)[0] = second xor (second shl 5)
                }
            }
            if (state == null) {
                state = try {
                    val args = arrayOf<Any?>(1904841801)
                    // Only the low 6 bits of `seed` are used, so the offset falls between 0 and
                    // 63; with `seed` at 234 it is 42.
                    val offset = (seed and 0x3f).toByte()
                    val start = (table!![40] - 1).toByte()
                    val length = table[26]
                    val className = arrayOfNulls<Any>(1)
                    decode(length.toShort(), offset.toInt(), start.toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodOffset = table[1]
                    val methodStart = table[26]
                    val methodName = arrayOfNulls<Any>(1)
                    decode(
                        (methodStart.toInt() or 0x1a).toByte().toShort(),
                        methodOffset.toInt(),
                        methodStart.toInt(),
                        methodName
                    )
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                timestamp = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = timestamp + 4939L
            var registryTarget = FieldRegistry.lookup(-474348783)
            if (registryTarget == null) {
                val id = (ViewConfiguration.getEdgeSlop() shr 16) + 2801
                val threadTime = SystemClock.currentThreadTimeMillis()
                val key = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 51671).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val size = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 70
                val offset = table!![4]
                val start = table[26]
                val length = table[80]
                val name = arrayOfNulls<Any>(1)
                decode(length.toShort(), offset.toInt(), start.toInt(), name)
                registryTarget = FieldRegistry.resolve(id, key, size, 755076657, false, name[0] as String, null)
            }
            (registryTarget as Field).set(null, state)

            // The refreshed seed feeds the arithmetic whose result becomes the defStyle passed to
            // the primary constructor.
            val seedValue = (state[0] as IntArray)[0]
            val square = seedValue * seedValue
            val scaled = -(605474446 * seedValue)
            val sum = (square xor scaled) + ((square and scaled) shl 1)
            val product = -(seedValue * -1599995776)
            val total = (sum and product) + (product or sum)
            val mixedTotal = (total and 0xeee5e931.toInt()) + (0xeee5e931.toInt() or total)
            val top = mixedTotal shr 26
            val merged = IntBits.combine(top, 127, 64, -1)
            val quotient = ((top and 0x7e.inv()) + (top or 0xffffff81.toInt())) / 64
            val folded = -((((quotient or 1) shl 1) - (quotient xor 1)) xor (((mixedTotal or merged) shl 1) - (merged xor mixedTotal))) + 3
            val upper = folded shr 23
            val scaledUpper = (((upper or 0xfffffc01.toInt()) shl 1) - (upper xor 0xfffffc01.toInt())) / 512
            val adjusted = (scaledUpper xor 1) + ((scaledUpper and 1) shl 1)
            return 0 / ((folded and -((adjusted xor 1) + ((adjusted and 1) shl 1))) * 1945)
        }
    }
}

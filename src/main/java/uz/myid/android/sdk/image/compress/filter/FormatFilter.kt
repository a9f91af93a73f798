/*
 * A `BitmapFilter` that re-encodes a bitmap in a chosen `CompressFormat` and quality, then decodes
 * the bytes back into a new bitmap. `satisfies` reports whether this instance has already run its
 * transform, and `transform` does the encode and decode and sets that flag. Both pack their
 * arguments and call the companion `dispatch`, which picks the branch from a polynomial of its
 * integer arguments. The companion also holds guard counters, a throttled total-memory reading,
 * and a reflective char lookup whose name bytes come from a table loaded when the class
 * initializes.
 */
@file:Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")

package uz.myid.android.sdk.image.compress.filter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.ViewConfiguration
import core.reflect.method.cache.MethodCache
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import lazylist.DrawHelpers
import uz.myid.android.sdk.capture2.ImageFrameHandler

class FormatFilter(
    @JvmField val format: Bitmap.CompressFormat,
    @JvmField val quality: Int
) : BitmapFilter {
    /**
     * Starts false and is set by the first `transform`. After that, `satisfies` accepts any
     * bitmap, so running the same instance a second time skips the compression.
     */
    @JvmField
    var applied = false

    /**
     * The selector pair routes to the branch that returns `applied`; the bitmap argument is packed
     * but not read there.
     */
    override fun satisfies(bitmap: Bitmap): Boolean {
        val args = arrayOf<Any?>(this, bitmap)
        val salt = ImageFrameHandler.sample()
        return dispatch(
            args,
            ImageFrameHandler.sample(),
            1038915290,
            ImageFrameHandler.sample(),
            ImageFrameHandler.sample(),
            -1038915289,
            salt
        ) as Boolean
    }

    /**
     * The selector pair routes to the encode and decode branch, which returns a new bitmap.
     */
    override fun transform(bitmap: Bitmap): Bitmap {
        val args = arrayOf<Any?>(this, bitmap)
        val salt = ImageFrameHandler.sample()
        return dispatch(
            args,
            ImageFrameHandler.sample(),
            942366863,
            ImageFrameHandler.sample(),
            ImageFrameHandler.sample(),
            -942366863,
            salt
        ) as Bitmap
    }

    companion object {
        @JvmField
        var memoryCalls = 0

        @JvmField
        var memorySnapshot = 0

        /**
         * Read by `decodeChar` when it builds a method name. It is null only until `loadTable`
         * runs in the companion's initializer.
         */
        @JvmField
        var table: ByteArray? = null

        @JvmField
        var guardState = 0

        @JvmField
        var guardSeed = 0

        /**
         * The table is loaded before the guard fields are set, so both are ready before any
         * `dispatch` or `decodeChar` call.
         */
        init {
            loadTable()
            guardState = 0
            guardSeed = 1
        }

        // The selector pair picks the compress step or the applied check.
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            pad: Int,
            selectorLow: Int,
            mix: Int,
            jitter: Int,
            selectorHigh: Int,
            salt: Int
        ): Any? {
            val invHigh = selectorHigh.inv()
            val invLow = selectorLow.inv()
            val outerMask = (salt.inv() or invLow or selectorHigh).inv()
            val lowMask = (invHigh or invLow or salt).inv() or outerMask
            val highMask = (invLow or selectorHigh).inv()
            val crossMask = (salt or invHigh).inv() or (invHigh or selectorLow).inv() or outerMask
            val linear = DrawHelpers.squareOfLinear(jitter, 1101416392, 1787548100 * mix + (selectorHigh + selectorLow + pad))
            // A value other than 1 selects the compress branch, and 1 selects the applied check.
            if (DrawHelpers.polynomialValue(
                    linear,
                    -2028863488,
                    jitter * 749768216 + (mix * 2052861356 + (pad * -930661477 +
                            (crossMask * 757 + (highMask * -757 + (lowMask * -757 +
                                    (selectorLow * -930660720 + (selectorHigh * -930662234 + 656878810))))))),
                    -1850081280,
                    324403200 * linear + (-46137344 * jitter + (-778043392 * mix + (250085376 * pad +
                            (311495855 * crossMask + (-311495855 * highMask + (lowMask * -311495855 +
                                    (561581232 * selectorLow + (-61410478 * selectorHigh - 623378432))))))))
                ) != 1
            ) {
                val filter = args[0] as FormatFilter
                val bitmap = args[1] as Bitmap
                val stream = ByteArrayOutputStream()
                // The whole encoded image is held in memory. Android expects `quality` to be in
                // the range 0 to 100, and lossless formats do not use it.
                bitmap.compress(filter.format, filter.quality, stream)
                val bytes = stream.toByteArray()
                // The flag is set before decoding, so it stays true even if the decode below
                // throws.
                filter.applied = true
                // If the bytes cannot be decoded, `decodeByteArray` returns null, and the non-null
                // declaration makes this line throw `NullPointerException`.
                val decoded: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val seed = guardSeed
                val next = (seed and 0x23) + (seed or 0x23)
                guardState = next % 128
                if (next % 2 != 0) {
                    val trap = 25 / 0
                }
                return decoded
            }
            val filter = args[0] as FormatFilter
            val state = guardState
            val flipped = state xor 0x5b
            guardSeed = ((((state and 0x5b) or flipped) shl 1) - flipped) % 128
            // The applied check reads only the filter in `args[0]`.
            val applied = filter.applied
            val stateAfter = guardState
            val next = ((stateAfter or 0x2c) shl 1) - (stateAfter xor 0x2c) - 1
            guardSeed = next % 128
            if (next % 2 == 0) {
                val trap = 49 / 0
                return applied
            }
            return applied
        }

        // Refreshes the cached total-memory figure only once every 7790779 calls.
        @JvmStatic
        fun sampleMemory(): Int {
            // With the counter starting at 0, the first call and every call numbered a multiple of
            // 7790779 refresh the snapshot. All other calls return the cached figure.
            val calls = memoryCalls
            val remainder = calls % 7790779
            memoryCalls = calls + 1
            if (remainder != 0) {
                return memorySnapshot
            }
            memorySnapshot = Runtime.getRuntime().totalMemory().toInt()
            return memorySnapshot
        }

        @JvmStatic
        fun loadTable() {
            table = byteArrayOf(76, 49, -48, -116)
        }

        // Resolves the decoder method once through the cache and calls it reflectively.
        @JvmStatic
        fun decodeChar(first: Int, second: Int, third: Int, fourth: Int): Char {
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = fourth
                args[2] = third
                args[1] = second
                args[0] = first
                // A cache hit skips building the name entirely. On a miss, the resolved method is
                // the one invoked below.
                var method: Any? = MethodCache.lookup(-309397033)
                if (method == null) {
                    val id = 901 - TextUtils.indexOf("", "", 0)
                    val marker = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val depth = 29 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    var index = 4 - zeroCopy * 4
                    val offset = zero * 4
                    val source = table
                    var value = 108 - zeroCopy * 3
                    // The name array is one byte long, so the loop stores one byte and exits on
                    // its first check.
                    val nameBytes = ByteArray(1 - offset)
                    val last = 0 - offset
                    var position: Int
                    if (source == null) {
                        position = 0
                        value = index + last
                        index++
                    } else {
                        position = 0
                    }
                    while (true) {
                        nameBytes[position] = value.toByte()
                        if (position == last) {
                            val name = String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xff).toChar() })
                            val intType = Int::class.java
                            val types = arrayOf<Class<*>>(intType, intType, intType, intType)
                            method = MethodCache.resolve(id, marker, depth, 590705911, false, name, *types)
                            break
                        }
                        position++
                        value += source!![index]
                        index++
                    }
                }
                // The method is invoked statically with the four ints in `first`-to-`fourth`
                // order. If an exception has a cause, such as an `InvocationTargetException`, the
                // cause is rethrown instead.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}

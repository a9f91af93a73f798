@file:JvmName("PackedValue")

package app.units

import androidx.compose.ui.unit.IntSize

/**
 * The packed bits of a boxed IntSize as a size callback receives it (width in the high 32 bits,
 * height in the low), for Java, which can't unbox a value class.
 */
fun bits(value: Any?): Long {
    val size = value as IntSize
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}

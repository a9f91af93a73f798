@file:Suppress("ClassName")

package l4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Compose UI's LayoutCoordinates under the name the decompiled files use. */
typealias z_2 = LayoutCoordinates

/** size, packed as the library packs an IntSize: width in the upper 32 bits, height in the lower. */
fun z_2.k(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** parentLayoutCoordinates. */
fun z_2.v(): z_2? = parentLayoutCoordinates

/**
 * localPositionOf(source, offset), with the offsets packed as the library packs an Offset: the raw
 * bits of x in the upper 32 bits, those of y in the lower.
 */
fun z_2.D(source: z_2, offset: Long): Long {
    val position = localPositionOf(source, Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
    return (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
}

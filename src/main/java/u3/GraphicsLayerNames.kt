package u3

import androidx.compose.ui.graphics.GraphicsLayerScope

// Compose's GraphicsLayerScope under its R8 name, with the members app.parking.ScaleLayerBlock
// sets (its comments name them: the two scales, the packed size, the horizontal shift).

typealias n0_2 = GraphicsLayerScope

/** `scaleX = value`. */
fun GraphicsLayerScope.j(value: Float) { scaleX = value }

/** `scaleY = value`. */
fun GraphicsLayerScope.k(value: Float) { scaleY = value }

/** `translationX = value`. */
fun GraphicsLayerScope.q(value: Float) { translationX = value }

/** The layer's size, packed (width in the upper 32 bits). */
val GraphicsLayerScope.w0: Long get() = size.packedValue

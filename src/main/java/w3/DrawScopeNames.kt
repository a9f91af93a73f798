@file:Suppress("ClassName")

package w3

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose graphics' DrawScope under its R8 name. */
typealias d_2 = DrawScope

/** `dp.toPx()`: [dp] density-independent pixels in pixels. */
fun DrawScope.c0(dp: Float): Float = dp * density

/** The same `dp.toPx()` on a plain Density (the dimension providers hold one). */
fun androidx.compose.ui.unit.Density.c0(dp: Float): Float = dp * density

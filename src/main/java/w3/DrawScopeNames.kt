@file:Suppress("ClassName")

package w3

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose graphics' DrawScope under its R8 name. */
typealias d_2 = DrawScope

/** `dp.toPx()`: [dp] density-independent pixels in pixels. */
fun DrawScope.c0(dp: Float): Float = dp * density

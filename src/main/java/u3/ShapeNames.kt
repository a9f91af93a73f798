package u3

import androidx.compose.ui.graphics.Shape

/** Compose Shape under the R8 name the badge code uses. */
typealias q0_2 = Shape

/** [color] at [alpha]. */
fun androidx.compose.ui.graphics.Color.Companion.b(alpha: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color =
    color.copy(alpha = alpha)

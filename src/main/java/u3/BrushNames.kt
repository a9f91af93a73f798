package u3

import androidx.compose.ui.graphics.Brush

/** Compose Brush under the R8 name the border and badge code uses. */
typealias p_2 = Brush

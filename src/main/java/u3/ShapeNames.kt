package u3

import androidx.compose.ui.graphics.Shape

/** Compose Shape under the R8 name the badge code uses. */
typealias q0_2 = Shape

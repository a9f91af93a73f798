package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the screens' parts. */
object ScreenShapes {
    /** The loading card and the other cards: corners of 12 dp, as ToggleSection's shape. */
    @JvmField
    val card: RoundedCornerShape = RoundedCornerShape(12.dp)
}

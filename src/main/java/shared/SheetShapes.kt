package shared

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the bottom sheets: rounded top corners, 15 dp as the app's other sheets. */
object SheetShapes {
    @JvmField
    val TOP_ROUNDED = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
}

package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded shapes of the railway screens' cards and sheets (12 dp corners). */
object CornerShapes {
    /** All four corners rounded. */
    @JvmField val cornerShape: Shape = RoundedCornerShape(12.dp)
    /** Only the bottom corners rounded; the top ones square. */
    @JvmField val noTopCornerShape: Shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
}

/** A card's outline (CornerShapes.cornerShape). */
val Shapes.cardShape: Shape get() = CornerShapes.cornerShape

package app.parking

/** The card outline of the ticket details screen (12 dp corners, as the railway cards). */
object CardShapes {
    @JvmField val rounded: androidx.compose.ui.graphics.Shape = app.shapes.CornerShapes.cornerShape
}

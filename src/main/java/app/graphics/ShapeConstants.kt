package app.graphics

/** RectangleShape under the name the ticket screens read it by. */
object ShapeConstants {
    @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

package app.theme

/** The app's fixed sizes, in dp, under app.theme. */
object Dimens {
    /** The margin around a screen's bottom button. */
    const val buttonPadding: Float = 16f

    /** The corner radius of a card ([CardCornerRadius]). */
    val cardCornerRadius: androidx.compose.ui.unit.Dp get() = CardCornerRadius
}

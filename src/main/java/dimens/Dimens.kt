package dimens

/** The app's fixed sizes, in dp. */
object Dimens {
    /** The corner radius of a card, as app.theme.CardCornerRadius. */
    const val cardCornerRadius: Float = 16f
}

/** The margin between a screen's edges and its content. */
val ScreenPadding: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(16f)

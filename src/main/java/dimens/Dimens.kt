package dimens

/** The app's fixed sizes, in dp. */
object Dimens {
    /** The corner radius of a card, as app.theme.CardCornerRadius. */
    const val cardCornerRadius: Float = 16f
}

package app.text

/** FontWeight.Companion constants under the names the date picker reads. */
object FontWeight {
    @JvmField val heading: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
}

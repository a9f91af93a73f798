package app.gesture

/** FontWeight.Companion constants under the names the ticket details screen reads. */
object FontWeight {
    @JvmField val medium: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
}

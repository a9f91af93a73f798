package app.http2

/** Alignment.Companion constants under the names the monitoring screen reads. */
object Alignment {
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

    /** Where the navigation bar's backdrop sits: along the bottom edge. */
    @JvmField val overlayAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomCenter
}

package app.alignment

// Compose UI alignments under the names app.compose4.PairMemo uses for them.

import androidx.compose.ui.Alignment

typealias HorizontalAlignment = Alignment.Horizontal

object Alignments {
    /** A column's default horizontal alignment, Alignment.Start. */
    @JvmField val defaultHorizontal: HorizontalAlignment = Alignment.Start
}

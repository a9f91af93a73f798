package app.modifier

import androidx.compose.ui.Alignment

/**
 * Alignments under the names the files use: a box's default content alignment, the header band's
 * place in its box, and the column of a centred screen with the button aligned to it.
 */
object Alignments {
    @JvmField val DEFAULT_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.TopCenter
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

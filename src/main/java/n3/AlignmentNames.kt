package n3

import androidx.compose.ui.Alignment

/** Alignment.End under its R8 field name on the Alignment constants (c_2). */
val c_2.u0: Alignment.Horizontal get() = Alignment.End

/**
 * The reversal card's two alignments (ReversalScreenKt): the amount column sits at the card's
 * bottom start under the title, the reverse-ticket icon at the bottom end (the question icon
 * holds the top end, L).
 */
val c_2.H: Alignment get() = Alignment.BottomStart
val c_2.x: Alignment get() = Alignment.BottomEnd

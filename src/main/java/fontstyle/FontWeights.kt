package fontstyle

import androidx.compose.ui.text.font.FontWeight

/** The font weights of the ad screen. */
object FontWeights {
    /** The countdown title's weight. */
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
}

package app.text

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    /** The weight of the station search sheet's texts (the regular one: a guess). */
    @JvmField val standard: FontWeight = FontWeight.Normal
}

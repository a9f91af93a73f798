package app.parking.theme

import androidx.compose.ui.graphics.Color

/** The scheme's text colours: the text drawn and the background behind it (badges, chips). */
class ThemeTextStyle(val color: Color, val background: Color)

package app.fonts

import androidx.compose.ui.text.font.FontFamily
import theme.FontFamilies

/** The golos family (theme.FontFamilies.golos) under the name the schedule screen imports. */
val golos: FontFamily get() = FontFamilies.golos

package app.ui.fonts

import androidx.compose.ui.text.font.FontFamily
import theme.FontFamilies

/** The app's text font family (FontFamilies.manrope). */
val AppFontFamily: FontFamily get() = FontFamilies.manrope

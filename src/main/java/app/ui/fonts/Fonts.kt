package app.ui.fonts

import androidx.compose.ui.text.font.FontFamily
import theme.FontFamilies

/** The app's text font family (FontFamilies.manrope). */
val AppFontFamily: FontFamily get() = FontFamilies.manrope

/** The passenger form's title and label families: the text font (manrope) and the display font (golos). */
val PrimaryFontFamily: FontFamily get() = FontFamilies.manrope
val SecondaryFontFamily: FontFamily get() = FontFamilies.golos

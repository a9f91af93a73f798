package app.fonts

import androidx.compose.ui.text.font.FontFamily
import theme.FontFamilies

/** The body text's family (the app's AppFontFamily, manrope). */
val BodyFontFamily: FontFamily get() = FontFamilies.manrope

/** The large figures' family (golos, as the QR screen's timer digits; which family is a guess). */
val DisplayFontFamily: FontFamily get() = FontFamilies.golos

package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (FontFamilies.manrope, as fonts.AppFonts.PRIMARY). */
val AppFontFamily: FontFamily get() = FontFamilies.manrope

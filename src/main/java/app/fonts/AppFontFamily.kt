package app.fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (theme.FontFamilies.manrope, as fonts.AppFonts.PRIMARY). */
val AppFontFamily: FontFamily get() = theme.FontFamilies.manrope

package app.ui2

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (FontFamilies.manrope). */
val AppFontFamily: FontFamily get() = theme.FontFamilies.manrope

package app.fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (theme.FontFamilies.manrope, as AppFontFamily). */
val PrimaryFontFamily: FontFamily get() = theme.FontFamilies.manrope

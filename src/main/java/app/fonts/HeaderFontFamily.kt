package app.fonts

import androidx.compose.ui.text.font.FontFamily

/** The font of the settings screens' card headers: the app's text family (theme.FontFamilies.manrope). */
val HeaderFontFamily: FontFamily get() = theme.FontFamilies.manrope

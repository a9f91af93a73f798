package fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (FontFamilies.manrope, as AppFonts.PRIMARY). */
val AppFontFamily: FontFamily get() = theme.FontFamilies.manrope

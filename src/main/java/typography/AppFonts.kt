package typography

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (FontFamilies.manrope), as these screens name it. */
object AppFonts {
    @JvmField val fontFamily: FontFamily = theme.FontFamilies.manrope
}

/** The app's text font family (FontFamilies.manrope). */
val AppFontFamily: FontFamily get() = theme.FontFamilies.manrope

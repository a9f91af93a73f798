package typography

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (theme.FontFamilies.manrope) under the name the station screens read. */
object AppFonts {
    @JvmField val fontFamily: FontFamily = theme.FontFamilies.manrope
}

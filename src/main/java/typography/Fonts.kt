package typography

import androidx.compose.ui.text.font.FontFamily

object Fonts {
    /** The app's main text font (Manrope). */
    @JvmField val MAIN: FontFamily = theme.FontFamilies.manrope
}

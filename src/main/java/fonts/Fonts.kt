package fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's main text font family (FontFamilies.manrope, as AppFonts.PRIMARY). */
object Fonts {
    @JvmField val family: FontFamily = theme.FontFamilies.manrope
}

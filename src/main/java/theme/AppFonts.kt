package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's text font families under the names the card and ticket screens read. */
object AppFonts {
    @JvmField val main: FontFamily = FontFamilies.manrope
    @JvmField val family: FontFamily = FontFamilies.manrope
    @JvmField val amount: FontFamily = FontFamilies.gilroy
}

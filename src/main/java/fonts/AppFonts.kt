package fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's two text font families. */
object AppFonts {
    @JvmField val PRIMARY: FontFamily = theme.FontFamilies.manrope
    @JvmField val SECONDARY: FontFamily = theme.FontFamilies.gilroy

    /** The text font family of the screens, the primary one. */
    @JvmField val family: FontFamily = PRIMARY

    /** [PRIMARY] under the name the theme settings read it by. */
    @JvmField val primary: FontFamily = PRIMARY

    /** [PRIMARY] under the name the dialog bodies read it by. */
    @JvmField val fontFamily: FontFamily = PRIMARY
}

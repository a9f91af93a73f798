package app.fonts

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.font.FontFamily

/** The app's font families (fonts.AppFonts) and the local that provides the screen's family. */
object AppFonts {
    @JvmField
    val primary: FontFamily = fonts.AppFonts.PRIMARY

    @JvmField
    val secondary: FontFamily = fonts.AppFonts.SECONDARY

    /** The screens' text family (fonts.AppFonts.family), as the ticket screens read it. */
    @JvmField
    val family: FontFamily = fonts.AppFonts.family

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val LocalFontFamily: ProvidableCompositionLocal<FontFamily> = theme.FontFamilies.fontLocal as ProvidableCompositionLocal<FontFamily>


    /** The screens' main text family (the primary one). */
    @JvmField
    val main: FontFamily = primary
}

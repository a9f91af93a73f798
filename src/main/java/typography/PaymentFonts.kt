package typography

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (FontFamilies.manrope). */
val MainFontFamily: FontFamily get() = theme.FontFamilies.manrope

/** The font family of amounts (FontFamilies.gilroy, as the QR fare's confirmation shows its sum). */
val AmountFontFamily: FontFamily get() = theme.FontFamilies.gilroy

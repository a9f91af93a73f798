package app.typography

import androidx.compose.ui.text.font.FontFamily

/** The QR payment sheet's text font: the app's one text family (theme.AppFontFamily, as Inter). */
val MainFontFamily: FontFamily get() = theme.AppFontFamily

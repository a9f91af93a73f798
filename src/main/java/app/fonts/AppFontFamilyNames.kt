package app.fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family (AppFontFamily) under the name the companions grid reads. */
val appFontFamily: FontFamily get() = AppFontFamily

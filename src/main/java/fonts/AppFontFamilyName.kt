package fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's font family (theme.AppFontFamily), as the izzy screens import it. */
val AppFontFamily: FontFamily get() = theme.AppFontFamily

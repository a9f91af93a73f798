package typography

import androidx.compose.ui.text.font.FontFamily

/** The app's font family (theme.AppFontFamily), as the common widgets import it. */
val AppFontFamily: FontFamily get() = theme.AppFontFamily

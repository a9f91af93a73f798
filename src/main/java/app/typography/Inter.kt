package app.typography

import androidx.compose.ui.text.font.FontFamily

/** The text font of the scooter screens; the app ships one family for its text (theme.AppFontFamily). */
val Inter: FontFamily get() = theme.AppFontFamily

package uz.atto.android.design.system.theme

import androidx.compose.ui.graphics.Color

/** The dark theme's background colour: its surface colour, which its background brush paints. */
val DarkTheme.backgroundColor: Color get() = Color(surfaceColor.toULong())

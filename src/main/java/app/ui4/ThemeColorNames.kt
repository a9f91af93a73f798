package app.ui4

import androidx.compose.ui.graphics.Color
import app.ui.ThemeColors

// The theme's colour roles under the names the settings pickers read them by.

/** The picked item's label colour: the theme's accent. */
fun ThemeColors.accentTextColor(): Color = accent

/** An item's label colour: the theme's text colour. */
fun ThemeColors.textColor(): Color = textPrimary

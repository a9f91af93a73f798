package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.colors.ColorsProvider

/** The theme in force (ColorsProvider); `.colors` are the screens' colour roles. */
val LocalColors: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors

/** The screen's background (ThemeColors.background), as the scooter report screen asks it. */
fun theme.ThemeColors.screenBackground(): androidx.compose.ui.graphics.Color = background

/** The colour of thin lines between items (ThemeColors.divider), asked as a function. */
fun theme.ThemeColors.divider(): androidx.compose.ui.graphics.Color = divider

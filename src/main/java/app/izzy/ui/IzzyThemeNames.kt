package app.izzy.ui

import androidx.compose.ui.graphics.Color
import app.colors.ColorsProvider
import theme.ThemeColors

/** The screens' colour roles (ColorsProvider.colors), as the izzy screens name them. */
val ColorsProvider.scheme: ThemeColors get() = colors

/** Background of tabs, chips and rows set off from the surface. */
val ThemeColors.container: Color get() = fieldBackground

/** Thin lines between items. */
val ThemeColors.separator: Color get() = divider

/** Icons drawn in the text colour. */
val ThemeColors.iconPrimary: Color get() = icon

package app.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.colors.ColorsProvider

/** The design in force as the tickets screen reads it: [palette] is the theme's colour roles. */
class Design(val palette: theme.ThemeColors)

/** LocalDesign.current: the colour roles of ColorsProvider.LocalThemeColors. */
object LocalDesign {
    val current: Design
        @Composable
        @ReadOnlyComposable
        get() = Design(ColorsProvider.LocalThemeColors.current.colors)
}

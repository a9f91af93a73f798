package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.colors.ColorsProvider
import appearance.LocalColors

// The theme and widgets under the names the theme settings screen (showThemeSettings) uses.

/** The "app_night_mode" setting in force (-1 follows the system). */
val ColorsProvider.themeId: Int get() = themeInt

/** A theme's colours as Compose colours, the roles theme.ThemeColors gives them. */
val palette.ThemeColors.background: Color get() = Color(surfaceColor.toULong())
val palette.ThemeColors.textPrimary: Color get() = Color(onBackgroundColor.toULong())
val palette.ThemeColors.textSecondary: Color get() = Color(outlineColor.toULong())

/** The back arrow (app.components.BackButton) in the theme's text colour. */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.components.BackButton(onClick, modifier, LocalColors.current.theme.textPrimary)

/** A settings card: icon, title and hint (IconTitleHeader) with the setting's control below them. */
@Composable
fun SettingsCard(icon: Painter, title: String, hint: String, content: @Composable () -> Unit) =
    IconTitleHeader(icon, title, hint, Modifier, content)

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import theme.LocalAppTheme

/** The colours of the info and alert dialogs: body [text], [header] and icon tint, [background], [iconBackground]. */
class BannerColors(val text: Color, val header: Color, val background: Color, val iconBackground: Color)

/** Colour groups of the dialogs, made from the theme in force. */
class ColorStyle(val banner: BannerColors)

/** The dialogs' colours of the theme in force (LocalAppTheme's colour roles). */
object LocalColorStyle {
    val current: ColorStyle
        @Composable @ReadOnlyComposable get() {
            val colors = LocalAppTheme.current.colors
            return ColorStyle(BannerColors(colors.textSecondary, colors.textPrimary, colors.surface, colors.fieldBackground))
        }
}

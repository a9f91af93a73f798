package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.parking.theme.ColorRoles
import app.parking.theme.ParkingColorScheme

/**
 * The app's colour scheme as the dialog bodies read it (Theme.LocalAppColors, cast to AppColors):
 * background, text and button roles and the colour of destructive actions.
 */
class AppColorScheme(
    val background: ColorRoles,
    val text: ColorRoles,
    val button: ColorRoles,
    val danger: Color,
)

object Theme {
    /** The dialogs' scheme: white dialog surface, the light scheme's text and buttons, red for deleting. */
    @JvmField
    val LocalAppColors: ProvidableCompositionLocal<AppColorScheme> = staticCompositionLocalOf {
        val light = ParkingColorScheme.light
        AppColorScheme(
            background = ColorRoles(light.surface.primary, light.background),
            text = light.text,
            button = light.button,
            danger = Palette.destructive,
        )
    }
}

package app.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The bus order screen's theme names: the app's font, the theme's text colours, the order card
// styles of the order details screen (app.ui.flow) and a palette of background and surface roles.
val AppFontFamily: FontFamily get() = theme.FontFamilies.manrope

@Composable
@ReadOnlyComposable
fun textPrimaryColor(): Color = app.colors.ColorsProvider.LocalThemeColors.current.colors.textPrimary

@Composable
@ReadOnlyComposable
fun textSecondaryColor(): Color = app.colors.ColorsProvider.LocalThemeColors.current.colors.textSecondary

/** The primary colour, lighter: the disabled button and the selected chip's background. */
val theme.AppColors.PrimaryLight: Color get() = Primary.copy(alpha = 0.5f)

/** The colour of the order's total sum. */
val theme.AppColors.SumText: Color get() = Primary

object OrderCardStyles {
    val cardShape: RoundedCornerShape get() = app.ui.flow.CardShape
    val passengerCardShape: RoundedCornerShape get() = app.ui.flow.CardShape
    val darkCardBrush: Brush get() = app.ui.flow.DarkCardBrush
    val lightCardBrush: Brush get() = app.ui.flow.LightCardBrush
}

/** A colour role of the palette: its strengths and the content drawn on it. */
class PaletteRoles(
    val primary: Color,
    val secondary: Color,
    val content: Color = primary,
    val contentSecondary: Color = secondary,
)

/** Background, surface, text and divider roles of the app's colour scheme (LocalAppColors). */
class ColorPalette(
    val background: PaletteRoles,
    val surface: PaletteRoles,
    val text: PaletteRoles,
    val divider: PaletteRoles,
)

object LocalColorPalette {
    val current: ColorPalette
        @Composable
        @ReadOnlyComposable
        get() {
            val scheme = app.parking.theme.LocalAppColors.current
            return ColorPalette(
                background = PaletteRoles(scheme.background, scheme.card.primary),
                surface = PaletteRoles(scheme.surface.primary, scheme.surface.secondary, scheme.text.primary, scheme.text.secondary),
                text = PaletteRoles(scheme.text.primary, scheme.text.secondary),
                divider = PaletteRoles(scheme.divider.primary, scheme.divider.secondary),
            )
        }
}

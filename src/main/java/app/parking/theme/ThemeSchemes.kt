package app.parking.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.colors.ColorsProvider

/** A colour role as two colours (main and secondary), as the theme provider builds them. */
typealias ColorPair = ColorRoles

/** The role's main colour under the provider's name. */
val ColorRoles.color: Color get() = primary

/** The role with its main and/or secondary colour replaced. */
fun ColorRoles.copy(color: Color = primary, secondary: Color = this.secondary): ColorRoles =
    ColorRoles(color, secondary, if (secondary == this.secondary) tertiary else secondary, color)

/** The base scheme for dark palettes (see ProvideMaterialThemeWithColors). */
fun lightScheme(): ParkingColorScheme = ParkingColorScheme.light

/** The base scheme for light palettes: the same roles on dark surfaces. */
fun darkScheme(): ParkingColorScheme = DarkParkingColorScheme

private val DarkParkingColorScheme = ParkingColorScheme(
    text = ColorRoles(Color(0xFFF2F4F7), Color(0xFFB4BCC7), Color(0xFF8A94A3)),
    icon = ColorRoles(Color(0xFFE1E5EB), Color(0xFF8A94A3)),
    surface = ColorRoles(Color(0xFF1C2430), Color(0xFF2A3442), Color(0xFF3A4350), main = Color(0xFF1C2430)),
    divider = ColorRoles(Color(0xFF3A4350), Color(0xFF2A3442), main = Color(0xFF3A4350)),
    neutral = ColorRoles(Color(0xFFE1E5EB), Color(0xFF8A94A3), Color(0xFF6B7583)),
    button = ColorRoles(Color(0xFF3D8BD9), Color(0xFF203246)),
    stroke = ColorRoles(Color(0xFF4A5564), Color(0xFF3A4350)),
    card = ColorRoles(Color(0xFF2A3442), Color(0xFF1C2430)),
    border = ColorRoles(Color(0xFF4A5564), Color(0xFF3A4350)),
    closeDetailsIcon = IconColors(tint = Color(0xFFE1E5EB), background = Color(0xFF2A3442)),
    background = Color(0xFF10151C),
    accent = Color(0xFF3D8BD9),
    shadow = Color(0x52000000),
    iconTint = Color(0xFFE1E5EB),
    chevronTint = Color(0xFF8A94A3),
    cardBackground = Color(0xFF2A3442),
    buttonBackground = Color(0xFF3D8BD9),
    primary = Color(0xFF3D8BD9),
    container = ColorRoles(Color(0xFF1C2430), Color(0xFF2A3442)),
    iconButton = ButtonColorPair(container = Color(0xFF2A3442), content = Color(0xFFE1E5EB)),
    warning = Color(0xFFFFB74D),
    warningContainer = Color(0xFF3D2E12),
    onWarningContainer = Color(0xFFFFE0B2),
)

/**
 * The scheme with the roles the theme provider sets replaced. Colours that the provider keeps
 * packed (backgroundVariant, dividerVariant, overlay, spinner) come as packed `Long`s.
 */
fun ParkingColorScheme.copy(
    background: Color = this.background,
    backgroundVariant: Long = this.backgroundVariant.value.toLong(),
    button: ColorRoles = this.button,
    text: ColorRoles = this.text,
    icon: ColorRoles = this.icon,
    card: ColorRoles = this.card,
    divider: ColorRoles = this.divider,
    dividerVariant: Long = this.dividerVariant.value.toLong(),
    overlay: Long = this.overlay.value.toLong(),
    shadow: Color = this.shadow,
    spinner: Long = this.spinner.value.toLong(),
    textStyle: ThemeTextStyle = this.textStyle,
): ParkingColorScheme = ParkingColorScheme(
    text = text,
    icon = icon,
    surface = surface,
    divider = divider,
    neutral = neutral,
    button = button,
    stroke = stroke,
    card = card,
    border = border,
    closeDetailsIcon = closeDetailsIcon,
    background = background,
    accent = accent,
    shadow = shadow,
    iconTint = iconTint,
    chevronTint = chevronTint,
    cardBackground = cardBackground,
    buttonBackground = buttonBackground,
    primary = primary,
    container = container,
    iconButton = iconButton,
    warning = warning,
    warningContainer = warningContainer,
    onWarningContainer = onWarningContainer,
    backgroundVariant = Color(backgroundVariant.toULong()),
    dividerVariant = Color(dividerVariant.toULong()),
    overlay = Color(overlay.toULong()),
    spinner = Color(spinner.toULong()),
    textStyle = textStyle,
)

/** The text field colours the theme provides (LocalTextFieldColors). */
data class ThemeFieldColors(
    val textColor: Color,
    val focusedTextColor: Color,
    val indicatorColor: Color,
    val placeholderColor: Color,
    val focusedPlaceholderColor: Color,
)

/** LocalTextFieldColors: the theme provider must supply it. */
val buttonColorsLocal: ProvidableCompositionLocal<ThemeFieldColors> = staticCompositionLocalOf {
    throw IllegalStateException("CompositionLocal LocalTextFieldColors not present")
}

/** Text field colours for a dark palette: text in the palette's text colours, the accent underline. */
fun buttonColors(themeData: ColorsProvider): ThemeFieldColors {
    val colors = themeData.colors
    return ThemeFieldColors(
        textColor = colors.primaryText,
        focusedTextColor = colors.primaryText,
        indicatorColor = colors.accent,
        placeholderColor = colors.secondaryText,
        focusedPlaceholderColor = colors.secondaryText,
    )
}

/** Text field colours for a light palette: hint-coloured placeholders, the divider underline. */
fun textButtonColors(themeData: ColorsProvider): ThemeFieldColors = buttonColors(themeData).copy(
    indicatorColor = themeData.colors.divider,
    placeholderColor = themeData.colors.hintText,
)

/** Runs the themed content under the density the theme took when it was first composed. */
@Composable
fun ThemeContentWrapper(density: Density, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDensity provides density, content = content)
}

package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import app.colors.ColorsProvider
import app.parking.theme.ColorRoles
import app.parking.theme.ParkingColorScheme
import theme.AppColors

// The names the train card and the tickets menu (TicketScreensKt) read the theme by.

/** The theme provider's colour roles, as the tickets menu reads them (the support sheet's colours). */
val ColorsProvider.palette: theme.ThemeColors get() = colors

/** The fixed colours of the train card: the accent (brand label, choose button), its title and the duration badge's text. */
val theme.ThemeColors.Companion.accent: Color get() = AppColors.accent
val theme.ThemeColors.Companion.titleText: Color get() = AppColors.textPrimary
val theme.ThemeColors.Companion.badgeText: Color get() = AppColors.textSecondary

/**
 * The colour scheme's fields under their R8 names: a the line of the duration row (the divider's
 * colour, a guess), e the text roles, f the surface roles (the card), j the shadow.
 */
val ParkingColorScheme.a: Color get() = divider.primary
val ParkingColorScheme.e: ColorRoles get() = text
val ParkingColorScheme.f: ColorRoles get() = surface
val ParkingColorScheme.j: Color get() = shadow

/** A colour role's strengths under their R8 names: a the primary, b the secondary. */
val ColorRoles.a: Color get() = primary
val ColorRoles.b: Color get() = secondary

/** The support sheet's colour: the overlay, which is one colour in every strength. */
val Color.secondary: Color get() = this

/** `composer.changed(color)` for a colour kept as Color (the compiled form passes its packed value). */
fun Composer.e(value: Color): Boolean = changed(value.value.toLong())

/** `local provides value` under its R8 name. */
infix fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** The role with its secondary colour replaced. */
fun ColorRoles.copy(secondary: Color): ColorRoles = ColorRoles(primary, secondary, tertiary, main)

/** The scheme with its surface roles replaced; every other colour kept. */
fun ParkingColorScheme.copy(surface: ColorRoles): ParkingColorScheme = ParkingColorScheme(
    text, icon, surface, divider, neutral, button, stroke, card, border, closeDetailsIcon, background, accent, shadow,
    iconTint, chevronTint, cardBackground, buttonBackground, primary, container, iconButton, warning, warningContainer,
    onWarningContainer, backgroundVariant, dividerVariant, overlay, spinner, textStyle,
)

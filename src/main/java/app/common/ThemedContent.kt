/*
 * Two composables turn a ColorsProvider into a scheme plus field colors and expose them, with
 * themeData itself, through composition locals to content. Each uses colors.isDark() to pick its
 * base values from lightScheme() or darkScheme() and from buttonColors or textButtonColors, then
 * wraps content in ThemeContentWrapper with density values remembered once.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import app.parking.theme.ColorPair
import app.parking.theme.ThemeContentWrapper
import app.parking.theme.ThemeTextStyle
import app.parking.theme.addCardIconLocal
import app.parking.theme.buttonColors
import app.parking.theme.buttonColorsLocal
import app.parking.theme.darkScheme
import app.parking.theme.lightScheme
import app.parking.theme.copy
import app.parking.theme.color
import app.parking.theme.textButtonColors
import palette.AppColors
import palette.ColorsProvider
import palette.LocalMaterialTheme
import u3.b
import u3.e
import u3.j

/**
 * The scheme is built first because the field colors below take their text and placeholder colors
 * from its text pair.
 */
@Composable
fun ProvideMaterialThemeWithColors(themeData: ColorsProvider, content: @Composable () -> Unit) {
    val colors = themeData.colors
    val v2ColorScheme = if (colors.isDark()) {
        // Both branches override background, text, icon, card and divider from the provider and
        // set the button's secondary color to colors.accent; only this branch overrides shadow,
        // and it takes overlay and spinner from u3.t_2 fields.
        lightScheme().copy(
            background = colors.background,
            backgroundVariant = AppColors.neutralVariant,
            button = lightScheme().button.copy(secondary = colors.accent),
            text = ColorPair(colors.primaryText, colors.secondaryText),
            icon = ColorPair(colors.primaryText, AppColors.iconSecondary),
            card = ColorPair(colors.muted, colors.accent),
            divider = ColorPair(colors.divider, colors.divider),
            dividerVariant = AppColors.dividerSubtle,
            overlay = u3.t_2.j,
            shadow = colors.muted,
            spinner = u3.t_2.e,
            textStyle = ThemeTextStyle(colors.primaryText, colors.divider),
        )
    } else {
        // Here shadow keeps the base scheme's value, dividerVariant is dividerSoft, and overlay is
        // computed by u3.t_2.b from 0.08F and AppColors.neutralVariant.
        darkScheme().copy(
            background = colors.background,
            backgroundVariant = AppColors.neutralVariant,
            button = darkScheme().button.copy(secondary = colors.accent),
            text = ColorPair(colors.primaryText, colors.secondaryText),
            icon = ColorPair(colors.primaryText, AppColors.iconSecondary),
            card = ColorPair(colors.muted, colors.accent),
            divider = ColorPair(colors.divider, colors.divider),
            dividerVariant = AppColors.dividerSoft,
            overlay = u3.t_2.b(0.08F, AppColors.neutralVariant),
            spinner = AppColors.spinner,
            textStyle = ThemeTextStyle(colors.primaryText, colors.divider),
        )
    }
    val v2TextFieldColors =
        when {
            colors.isDark() -> buttonColors(themeData)
            else -> textButtonColors(themeData)
        }

    val v2Props = v2ColorScheme.text
    val v2Color = v2Props.color
    val v2SecondaryColor = v2Props.secondary
    // Focused and unfocused text share one color, and both placeholder states share the secondary
    // one, so focus changes none of these; every field not named here keeps its base value.
    val textFieldColors = v2TextFieldColors.copy(
        textColor = v2Color,
        focusedTextColor = v2Color,
        indicatorColor = AppColors.indicator,
        placeholderColor = v2SecondaryColor,
        focusedPlaceholderColor = v2SecondaryColor,
    )
    val density = LocalDensity.current
    // remember has no key, so densityValues keeps the density seen at first composition even if
    // LocalDensity changes later.
    val densityValues = remember { RememberHelper.create(density) }

    // The three values are visible only inside content, which ThemeContentWrapper receives
    // together with densityValues.
    CompositionLocalProvider(
        LocalMaterialTheme provides themeData,
        addCardIconLocal provides v2ColorScheme,
        buttonColorsLocal provides textFieldColors,
    ) {
        ThemeContentWrapper(densityValues, content)
    }
}

/**
 * Overrides only background, the text pair and the card color, copying each from the base scheme
 * so their other fields stay as they were.
 */
@Composable
fun ProvideMaterialTheme(themeData: ColorsProvider, content: @Composable () -> Unit) {
    val colors = themeData.colors
    val v2ColorScheme = if (colors.isDark()) {
        val scheme = lightScheme()
        scheme.copy(
            background = colors.background,
            text = scheme.text.copy(color = colors.primaryText, secondary = colors.secondaryText),
            card = scheme.card.copy(color = colors.accent),
        )
    } else {
        val scheme = darkScheme()
        scheme.copy(
            background = colors.background,
            text = scheme.text.copy(color = colors.primaryText, secondary = colors.secondaryText),
            card = scheme.card.copy(color = colors.accent),
        )
    }
    val v2TextFieldColors =
        when {
            colors.isDark() -> buttonColors(themeData)
            else -> textButtonColors(themeData)
        }
    val density = LocalDensity.current
    val densityValues = remember { RememberHelper.create(density) }

    // Field colors are provided exactly as buttonColors or textButtonColors returned them.
    CompositionLocalProvider(
        LocalMaterialTheme provides themeData,
        addCardIconLocal provides v2ColorScheme,
        buttonColorsLocal provides v2TextFieldColors,
    ) {
        ThemeContentWrapper(densityValues, content)
    }
}

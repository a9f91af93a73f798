/*
 * Supplies the Material theme for the Compose UI. AppTheme holds two fixed base palettes.
 * ProvideTheme takes a ColorsProvider and picks the dark or light base from the provider's active
 * theme. It then overwrites five color slots with that theme's colors and builds a Typography
 * whose sizes depend on screen height. Finally it wraps content in both LocalColorsProvider and
 * MaterialTheme, so descendants can read the provider directly or use MaterialTheme colors and
 * typography. Text styles are cached with remember and rebuilt only when density, theme, text
 * color or screen height changes.
 */
package app.theme

import android.content.res.Configuration
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import app.colors.AppColors
import app.colors.ColorsProvider
import app.colors.LocalColorsProvider
import app.common.textUnitOf
import c5.K
import c5.M
import c5.Q
import theme.FontFamilies
import uz.atto.android.design.system.theme.ClassicTheme

object AppTheme {

    /**
     * Built with the full Colors constructor, so every slot is set here; isLight = false tells
     * Material components this is a dark scheme.
     */
    val darkPalette = Colors(
        primary = AppColors.primary,
        primaryVariant = AppColors.darkPrimaryVariant,
        secondary = AppColors.darkSecondary,
        secondaryVariant = AppColors.darkSecondary,
        background = AppColors.darkBackground,
        surface = AppColors.darkSurface,
        error = Color(0xFFCF6679),
        onPrimary = Color.White,
        onSecondary = Color.White,
        onBackground = AppColors.darkOnBackground,
        onSurface = Color.White,
        onError = Color.Black,
        isLight = false
    )

    /**
     * Slots not named here, such as secondaryVariant, error and onError, keep Material's light
     * defaults.
     */
    val lightPalette = lightColors(
        primary = AppColors.primary,
        primaryVariant = AppColors.lightPrimaryVariant,
        secondary = AppColors.lightSecondary,
        background = AppColors.lightBackground,
        surface = Color.White,
        onPrimary = Color.White,
        onSecondary = Color.White,
        onBackground = AppColors.lightOnBackground,
        onSurface = AppColors.lightOnSurface,
    )
}

@Composable
fun ProvideTheme(
    colorsProvider: ColorsProvider = LocalConfiguration.current.run {
        // Example: a uiMode whose night-mask bits equal UI_MODE_NIGHT_YES gives true;
        // UI_MODE_NIGHT_NO or an undefined mode gives false.
        val systemIsDark = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ColorsProvider(
            systemIsDark = systemIsDark,
            themeInt = -1,
            ClassicTheme.instance,
            ClassicTheme.instance
        )
    },
    content: @Composable () -> Unit,
) {
    val configuration = LocalConfiguration.current

    // The theme's own isDark, not the system flag, decides between the two base palettes.
    val currentTheme = colorsProvider.theme
    val themeOnSurface = if (currentTheme.isDark) Color.White else AppColors.lightOnSurface

    val colorScheme = if (currentTheme.isDark) {
        // copy keeps the base palette's primary, secondary, error and the remaining on-colors, and
        // replaces only the five slots listed, each from the theme field written beside it.
        AppTheme.darkPalette.copy(
            primaryVariant = Color(currentTheme.surfaceColor.toULong()),
            background = Color(currentTheme.borderColor.toULong()),
            surface = Color(currentTheme.errorColor.toULong()),
            onBackground = Color(currentTheme.outlineColor.toULong()),
            onSurface = Color(currentTheme.onBackgroundColor.toULong())
        )
    } else {
        AppTheme.lightPalette.copy(
            primaryVariant = Color(currentTheme.surfaceColor.toULong()),
            background = Color(currentTheme.borderColor.toULong()),
            surface = Color(currentTheme.errorColor.toULong()),
            onBackground = Color(currentTheme.outlineColor.toULong()),
            onSurface = Color(currentTheme.onBackgroundColor.toULong())
        )
    }

    // Density feeds textUnitOf, so a density change invalidates both cached styles below.
    val baseDensity = LocalDensity.current
    // Keyed on density and the active theme.
    val baseTextStyle = remember(baseDensity, currentTheme) {
        // Base for every Typography slot: size 24, the theme's onBackgroundColor as text color,
        // and the manrope family from FontFamilies; each slot below copies it and overrides the
        // size and sometimes the color or weight.
        TextStyle(
            color = Color(currentTheme.onBackgroundColor.toULong()),
            fontSize = textUnitOf(24, baseDensity),
            fontWeight = c5.t_2.Q,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamilies.manrope
        )
    }

    // Keyed on density, the base style, the active theme and the screen height.
    val appTextStyles = remember(baseDensity, baseTextStyle, currentTheme, themeOnSurface, configuration.screenHeightDp) {
        // Short screens get the smaller type scale
        val sizes: TypeScale = if (configuration.screenHeightDp < 800) {
            // Example: screenHeightDp 760 is under 800, so COMPACT applies and h1 gets display 24
            // instead of REGULAR's 30; a height of exactly 800 takes REGULAR.
            TypographySizes.COMPACT
        } else {
            TypographySizes.REGULAR
        }

        // The copy calls run against baseTextStyle, so properties they do not name, such as
        // family, style and base color, carry over into each slot.
        with(baseTextStyle) {
            // subtitle1 and body1 use themeOnSurface, which is white for dark themes; subtitle2
            // and body2 use the theme's outlineColor.
            Typography(
                h1 = copy(fontSize = textUnitOf(sizes.display, baseDensity)),
                h2 = copy(fontSize = textUnitOf(sizes.title, baseDensity)),
                h3 = copy(fontSize = textUnitOf(sizes.titleSmall, baseDensity)),
                h4 = copy(fontSize = textUnitOf(sizes.subhead, baseDensity)),
                h5 = copy(fontSize = textUnitOf(sizes.footnote, baseDensity), fontWeight = c5.t_2.M),
                h6 = copy(fontSize = textUnitOf(sizes.overline, baseDensity), fontWeight = c5.t_2.M),
                subtitle1 = copy(color = themeOnSurface, fontSize = textUnitOf(sizes.caption, baseDensity), fontWeight = c5.t_2.M),
                subtitle2 = copy(color = Color(currentTheme.outlineColor.toULong()), fontSize = textUnitOf(sizes.caption, baseDensity), fontWeight = c5.t_2.M),
                body1 = copy(color = themeOnSurface, fontSize = textUnitOf(sizes.body, baseDensity), fontWeight = c5.t_2.M),
                body2 = copy(color = Color(currentTheme.outlineColor.toULong()), fontSize = textUnitOf(sizes.body, baseDensity), fontWeight = c5.t_2.K),
                button = copy(fontSize = textUnitOf(sizes.headline, baseDensity)),
            )
        }
    }

    // The provider is installed around MaterialTheme, so content sees both the raw provider and
    // the Material colors and typography derived from it.
    CompositionLocalProvider(LocalColorsProvider provides colorsProvider) {
        MaterialTheme(colors = colorScheme, typography = appTextStyles, content = content)
    }
}

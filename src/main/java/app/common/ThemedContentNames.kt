package app.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import palette.AppColors

/** Variant background of the theme's schemes (packed), a light neutral grey. */
val AppColors.neutralVariant: Long get() = Color(0xFFEEF1F4).value.toLong()

/** Secondary icon colour of the theme's schemes. */
val AppColors.iconSecondary: Color get() = Color(0xFF8A94A3)

/** Divider variant for dark palettes (packed). */
val AppColors.dividerSubtle: Long get() = Color(0x1FFFFFFF).value.toLong()

/** Divider variant for light palettes (packed). */
val AppColors.dividerSoft: Long get() = Color(0xFFEEF1F4).value.toLong()

/** Progress spinner colour for light palettes (packed). */
val AppColors.spinner: Long get() = lightBrand

/** Text field underline colour. */
val AppColors.indicator: Color get() = Color(0xFFC9D0D9)

/** The palette's subdued colour (field backgrounds, card shadows). */
val theme.ThemeColors.muted: Color get() = fieldBackground

/** The density the theme keeps: a copy of the one in force when it is first composed. */
object RememberHelper {
    fun create(density: Density): Density = Density(density.density, density.fontScale)
}

/*
 * Defines the light palette, the only object in these files whose isDark is false, and builds its
 * two brushes as a0_2.d gradients instead of single-color s0_2 values. Several roles chain
 * together: errorColor takes primaryColor, which is t_2.e, and chipColors and buttonColors then
 * reuse errorColor. onPrimaryColor takes shadowColor, and hintColor takes surfaceColor. NightTheme
 * reads textColor and errorColor from here, so editing either one also changes that theme.
 */
package uz.atto.android.design.system.theme

import palette.AppColors
import palette.ThemeColors
import app.dispatch4.a0_2
import u3.e0_2
import u3.m0_2
import u3.t_2
import u3.b
import u3.e
import u3.j
import app.scanner.codec.i_2

/**
 * Light theme with full [ThemeColors] implementation and gradient brushes.
 *
 * ```kotlin
 * val bg = LightTheme.backgroundBrush
 * ```
 */
object LightTheme : ThemeColors {

    override val isDark: Boolean = false

    override val brandColor: Long = AppColors.lightBrand
    override val primaryColor: Long = t_2.e
    override val accentColor: Long = AppColors.lightAccent
    override val borderColor: Long = accentColor
    override val surfaceColor: Long = AppColors.lightSurface
    override val errorColor: Long = primaryColor
    override val shadowColor: Long = AppColors.lightShadow
    override val onPrimaryColor: Long = shadowColor
    override val hintColor: Long = surfaceColor
    override val disabledColor: Long = AppColors.lightDisabled
    override val textColor: Long = AppColors.text

    // Gradients run from (0, +inf) to (+inf, 0); each point packs x and y float bits into one Long
    override val backgroundBrush: e0_2 = a0_2.d(
        listOf(
            t_2(m0_2.d(0xFF3378B8)),
            t_2(m0_2.d(0xFF73CEAF))
        ),
        (0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL),
        (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
        8
    )
    override val secondaryBrush: e0_2 = a0_2.d(
        listOf(
            t_2(m0_2.d(0xFF327AB7)),
            t_2(m0_2.d(0xFF33A57A))
        ),
        (0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL),
        (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
        8
    )
    override val onBackgroundColor: Long = AppColors.lightOnBackground
    override val outlineColor: Long = AppColors.outline
    override val dividerColor: Long = AppColors.divider

    /**
     * Here the second chip color is errorColor (t_2.e) rather than onBackgroundColor, which the
     * other objects use in this slot.
     */
    override val chipColors: i_2 = i_2(
        textColor, errorColor,
        t_2.b(0.4f, textColor),
        t_2.b(0.4f, errorColor)
    )
    override val buttonColors: i_2 = i_2(
        errorColor, onBackgroundColor,
        t_2.b(0.4f, errorColor),
        t_2.b(0.4f, onBackgroundColor)
    )
    override val iconButtonColors: i_2 = i_2(
        t_2.j, onBackgroundColor,
        t_2.j,
        t_2.b(0.4f, onBackgroundColor)
    )
}

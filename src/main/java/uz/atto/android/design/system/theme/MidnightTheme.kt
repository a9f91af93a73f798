/*
 * Provides the midnight palette as a singleton with isDark set to true, using the same aliasing
 * layout as the dark object. Midnight AppColors entries feed brand, primary and accent.
 * surfaceColor copies brandColor into a solid s0_2 backgroundBrush, and errorColor copies
 * accentColor into the first buttonColors entry. secondaryBrush wraps t_2.b, a fixed value that
 * does not depend on any midnight entry.
 */
package uz.atto.android.design.system.theme

import palette.AppColors
import palette.ThemeColors
import u3.s0_2
import u3.t_2
import u3.b
import u3.e
import u3.j
import app.scanner.codec.i_2

/**
 * Midnight theme with full [ThemeColors] implementation.
 *
 * ```kotlin
 * val bg = MidnightTheme.backgroundBrush
 * ```
 */
object MidnightTheme : ThemeColors {

    override val isDark: Boolean = true

    override val brandColor: Long = AppColors.midnightBrand
    override val primaryColor: Long = AppColors.midnightPrimary
    override val accentColor: Long = AppColors.midnightAccent
    override val borderColor: Long = primaryColor
    override val surfaceColor: Long = brandColor
    override val errorColor: Long = accentColor
    override val shadowColor: Long = AppColors.shadow
    override val onPrimaryColor: Long = t_2.e
    override val hintColor: Long = AppColors.hint
    override val disabledColor: Long = hintColor
    override val textColor: Long = AppColors.text
    override val backgroundBrush: s0_2 = s0_2(surfaceColor)
    override val secondaryBrush: s0_2 = s0_2(t_2.b)
    override val onBackgroundColor: Long = onPrimaryColor
    override val outlineColor: Long = AppColors.outline
    override val dividerColor: Long = AppColors.divider

    override val chipColors: i_2 = i_2(
        textColor, onBackgroundColor,
        t_2.b(0.4f, textColor),
        t_2.b(0.4f, onBackgroundColor)
    )
    override val buttonColors: i_2 = i_2(
        errorColor, onBackgroundColor,
        t_2.b(0.4f, errorColor),
        t_2.b(0.4f, onBackgroundColor)
    )
    /**
     * t_2.j is passed unchanged in both the first and third slots, while the other groups put a
     * t_2.b result in the third slot.
     */
    override val iconButtonColors: i_2 = i_2(
        t_2.j, onBackgroundColor,
        t_2.j,
        t_2.b(0.4f, onBackgroundColor)
    )
}

/*
 * Provides the night palette, the only object in these files whose brandColor is the t_2.b member
 * itself. surfaceColor copies it, and both brushes wrap surfaceColor, so they are built from the
 * same argument. The chip and button groups read LightTheme, so the first access to NightTheme
 * also initializes LightTheme.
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
 * Night theme with full [ThemeColors] implementation.
 *
 * ```kotlin
 * val bg = NightTheme.backgroundBrush
 * ```
 */
object NightTheme : ThemeColors {

    override val isDark: Boolean = true

    override val brandColor: Long = t_2.b
    override val primaryColor: Long = AppColors.nightPrimary
    override val accentColor: Long = AppColors.nightAccent
    override val borderColor: Long = primaryColor
    override val surfaceColor: Long = brandColor
    override val errorColor: Long = accentColor
    override val shadowColor: Long = AppColors.shadow
    override val onPrimaryColor: Long = t_2.e
    override val hintColor: Long = AppColors.hint
    override val disabledColor: Long = hintColor
    override val textColor: Long = AppColors.text
    override val backgroundBrush: s0_2 = s0_2(surfaceColor)
    override val secondaryBrush: s0_2 = s0_2(surfaceColor)
    override val onBackgroundColor: Long = onPrimaryColor
    override val outlineColor: Long = AppColors.outline
    override val dividerColor: Long = AppColors.divider

    /**
     * LightTheme.textColor is AppColors.text, the same value as this object's own textColor.
     */
    override val chipColors: i_2 = i_2(
        LightTheme.textColor, onBackgroundColor,
        t_2.b(0.4f, LightTheme.textColor),
        t_2.b(0.4f, onBackgroundColor)
    )
    /**
     * LightTheme.errorColor resolves through LightTheme.primaryColor to t_2.e, which is also this
     * object's onBackgroundColor, so both base colors of this group are t_2.e.
     */
    override val buttonColors: i_2 = i_2(
        LightTheme.errorColor, onBackgroundColor,
        t_2.b(0.4f, LightTheme.errorColor),
        t_2.b(0.4f, onBackgroundColor)
    )
    override val iconButtonColors: i_2 = i_2(
        t_2.j, onBackgroundColor,
        t_2.j,
        t_2.b(0.4f, onBackgroundColor)
    )
}

package theme

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/**
 * The colour roles the screens read (LocalAppTheme.current.colors), made from one of the app's
 * themes: text and icons in the theme's on-background colour, secondary text in its outline
 * colour, hints and inactive items in its disabled colour.
 */
class ThemeColors(theme: palette.ThemeColors) {
    val isDark: Boolean = theme.isDark
    val isDarkTheme: Boolean = theme.isDark

    val background: Color = Color(theme.surfaceColor.toULong())
    val surface: Color = Color(theme.primaryColor.toULong())
    val primary: Color = Color(theme.brandColor.toULong())
    val secondary: Color = Color(theme.accentColor.toULong())
    val accent: Color = secondary

    val textPrimary: Color = Color(theme.onBackgroundColor.toULong())
    val primaryText: Color = textPrimary
    val text: Color = textPrimary
    val onBackground: Color = textPrimary
    val onSurface: Color = textPrimary
    val contentColor: Color = textPrimary
    val onPrimary: Color = Color.White

    val textSecondary: Color = Color(theme.outlineColor.toULong())
    val secondaryText: Color = textSecondary
    val hintText: Color = Color(theme.disabledColor.toULong())
    val inactive: Color = hintText

    val icon: Color = textPrimary
    val iconTint: Color = textPrimary
    val iconSecondary: Color = textSecondary
    val outline: Color = textSecondary
    val border: Color = textSecondary
    val divider: Color = Color(theme.dividerColor.toULong())

    val card: Color = surface
    val cardBackground: Color = surface
    val sheetBackground: Color = surface
    val tileBackground: Color = surface
    val tileText: Color = textPrimary
    val fieldBackground: Color = Color(theme.shadowColor.toULong())
    val filterBackground: Color = fieldBackground
    val buttonBackground: Color = accent
    val buttonText: Color = Color.White

    val primaryButtonColors: ButtonColors = theme.buttonColors
    val secondaryButtonColors: ButtonColors = theme.chipColors
    val tertiaryButtonColors: ButtonColors = theme.iconButtonColors

    // The roles as the screens call them, as functions.
    fun textPrimary(): Color = textPrimary
    fun textSecondary(): Color = textSecondary
    fun primaryText(): Color = primaryText
    fun secondaryText(): Color = secondaryText
    fun background(): Color = background

    /** The background colour for the Java callers (packed, as `long`). */
    @JvmName("backgroundColor")
    fun backgroundColor(): Color = background
    fun surface(): Color = surface
    @JvmName("textColor")
    fun textColor(): Color = textPrimary
    @JvmName("primary")
    fun primary(): Color = primary
    fun onSurface(): Color = onSurface
    fun accent(): Color = accent
    fun contentColor(): Color = contentColor
    fun iconTint(): Color = iconTint
    fun outline(): Color = outline
    fun cardBackground(): Color = cardBackground
    fun sheetBackground(): Color = sheetBackground
    fun dialogBackground(): Color = sheetBackground
    fun tileBackground(): Color = tileBackground
    fun fieldBackground(): Color = fieldBackground
    @JvmName("isDarkRole")
    fun isDark(): Boolean = isDark
    @JvmName("isDarkThemeRole")
    fun isDarkTheme(): Boolean = isDarkTheme

    /** Whether the theme sets a background colour. */
    fun hasBackground(): Boolean = background.isSpecified

    companion object {
        /** The red of error badges (IndexedLambda's error card), the same in every theme. */
        val errorRed: Color get() = AppColors.Error
    }
}

/** The navigation bar is drawn in the background colour. */
fun ThemeColors.navigationBarColor(): Color = background

package palette

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Brush

/**
 * One of the app's colour themes (uz.atto.android.design.system.theme). Colours are packed
 * Compose colours, as the theme objects keep them.
 */
interface ThemeColors {
    val isDark: Boolean
    val brandColor: Long
    val primaryColor: Long
    val accentColor: Long
    val borderColor: Long
    val surfaceColor: Long
    val errorColor: Long
    val shadowColor: Long
    val onPrimaryColor: Long
    val hintColor: Long
    val disabledColor: Long
    val textColor: Long
    val backgroundBrush: Brush
    val secondaryBrush: Brush
    val onBackgroundColor: Long
    val outlineColor: Long
    val dividerColor: Long
    val chipColors: ButtonColors
    val buttonColors: ButtonColors
    val iconButtonColors: ButtonColors
}

package co

import androidx.compose.ui.graphics.Color

/** Colours of the travel search screen: texts, the last-search card, the selected transport chip. */
object ColorDefaults {
    val textPrimary = theme.AppColors.textPrimary
    val textSecondary = theme.AppColors.textSecondary
    val success = theme.AppColors.success
    val iconDefault = Color(0xFF8A94A3)
    val iconInactive = Color(0xFF8A94A3)
    val primaryActive = theme.AppColors.primary

    /** Bottom colour of the header's gradient. */
    val gradientEnd = Color(0xFF3378B8)
}

package app.colors

import androidx.compose.ui.graphics.Color

/** Base colours of the Material palettes in app.theme.AppTheme. */
object AppColors {
    val primary = Color(0xFF3378B8)

    val darkPrimaryVariant = Color(0xFF1C2430)
    val darkSecondary = Color(0xFF3D8BD9)
    val darkBackground = Color(0xFF121820)
    val darkSurface = Color(0xFF2A3442)
    val darkOnBackground = Color(0xFFE6EAF0)

    val lightPrimaryVariant = Color(0xFF255C8F)
    val lightSecondary = Color(0xFF33A57A)
    val lightBackground = Color(0xFFF2F4F7)
    val lightOnBackground = Color(0xFF1B1F24)
    val lightOnSurface = Color(0xFF2B3440)
}

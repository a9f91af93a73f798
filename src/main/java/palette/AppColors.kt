package palette

import androidx.compose.ui.graphics.Color

/**
 * The raw palette the theme objects are made of, as packed Compose colours. Light themes put dark
 * text on light surfaces, dark themes light text on dark ones.
 */
object AppColors {
    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    val text: Long = packed(0xFF2B3440)
    val hint: Long = packed(0xFF8A94A3)
    val shadow: Long = packed(0xFF10151C)
    val outline: Long = packed(0xFF6B7583)
    val divider: Long = packed(0xFF3A4350)

    val lightBrand: Long = packed(0xFF3378B8)
    val lightAccent: Long = packed(0xFF33A57A)
    val lightSurface: Long = packed(0xFFF2F4F7)
    val lightShadow: Long = packed(0xFFE1E5EB)
    val lightDisabled: Long = packed(0xFFB4BCC7)
    val lightOnBackground: Long = packed(0xFF1B1F24)

    val darkBrand: Long = packed(0xFF1C2430)
    val darkPrimary: Long = packed(0xFF2A3442)
    val darkAccent: Long = packed(0xFF3D8BD9)

    val classicBrand: Long = packed(0xFF0E3B5C)
    val classicPrimary: Long = packed(0xFF185A8A)
    val classicAccent: Long = packed(0xFF2E9BE6)
    val classicDivider: Long = packed(0xFF2C5878)

    val midnightBrand: Long = packed(0xFF0B0F1A)
    val midnightPrimary: Long = packed(0xFF1A2238)
    val midnightAccent: Long = packed(0xFF6C7BFF)

    val nightPrimary: Long = packed(0xFF1E1E1E)
    val nightAccent: Long = packed(0xFF43A047)
}

/*
 * Fixed colours in 0xAARRGGBB form and one corner radius, kept as top-level values that the
 * screens share.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Colours of single widgets, each named by the screen that uses it.
val SuccessTextColor = Color(0xFF2E9D5B)
val SelectionRangeColor = Color(0xFF1B1F24)
/**
 * An alpha byte below 0xFF lets what is underneath show through the scrim; AdScrimColor uses a
 * higher alpha, so it is darker.
 */
val ScrimColor = Color(0x99000000)
val ScreenBackground = Color(0xFFF2F4F7)
val MetroTabTextColor = Color(0xFF6B7583)
val MetroTabSelectedColor = Color(0xFFD32F2F)
val MetroAccentColor = Color(0xFFD32F2F)
val LinkColor = Color(0xFF2F80ED)
val InputBackground = Color(0xFFF2F4F7)
val GradientStart = Color(0xFF3378B8)
val GradientMiddle = Color(0xFF4FA3C4)
val GradientEnd = Color(0xFF73CEAF)
val BusTabSelectedColor = Color(0xFF2E9D5B)
val BusHandleColor = Color(0xFF2E9D5B)
val AdScrimColor = Color(0xCC000000)
val AccentColor = Color(0xFF2E7DD7)

val CardCornerRadius = androidx.compose.ui.unit.Dp(16f)

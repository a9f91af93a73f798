/*
 * Fixed ARGB colours for single widgets, as top-level values that stay the same whichever theme is
 * in force.
 */
package theme

import androidx.compose.ui.graphics.Color

// Colours of single widgets, each named by the screen that uses it.
val VehicleIconLight = Color(0xFF2B3440)
val VehicleIconDark = Color(0xFFE6EAF0)
val UnavailableCardBackground = Color(0xFFB4BCC7)
val TimerColor = Color(0xFF3378B8)
val TimerCaptionColor = Color(0xFF6B7583)
val TimerBackground = Color(0xFFE8F1FB)
val TextOnDark = Color(0xFFFFFFFF)
val RideCardLight = Color(0xFFFFFFFF)
val MonthlyFareAccentLight = Color(0xFFE3F4EC)
val FareTitleLight = Color(0xFF1B1F24)
val FareSubtitleLight = Color(0xFF6B7583)
val FareAccentLight = Color(0xFFE8F1FB)
val ErrorColor = Color(0xFFD32F2F)
val DisabledButton = Color(0xFFB4BCC7)
val DefaultBorderColor = Color(0xFFC9D0D9)
val CardShadow = Color(0x33000000)
/**
 * Same value as CardBorder below; they are separate values, so each must be changed on its own.
 */
val CardBorderColor = Color(0xFFD5DBE3)
val CardBorder = Color(0xFFD5DBE3)

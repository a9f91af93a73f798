/*
 * Fixed colours that the widgets importing them read directly; none depends on the theme in force,
 * so they look the same on light and dark themes.
 */
package co

import androidx.compose.ui.graphics.Color

// Colours of single widgets, each named by the screen that uses it.
val AccentColor = Color(0xFF2E7DD7)
/**
 * Same value as ScrimColor, but a separate constant, so changing one leaves the other as it is.
 */
val OverlayBackground = Color(0x99000000)
val BorderColor = Color(0xFFD5DBE3)
val SuccessColor = Color(0xFF2E9D5B)
val ScrimColor = Color(0x99000000)
val ReversedCardLight = Color(0xFFFDECEA)
val ReversedCardDark = Color(0xFF5C2B29)
val ProgressTrackColor = Color(0xFFE1E5EB)
val ProgressColor = Color(0xFF3378B8)
val ProgressActiveColor = Color(0xFF3378B8)
val NeutralStatusColor = Color(0xFF8A94A3)
/**
 * AppColor.SHEET_HANDLE reads this value, so changing it also recolours the sheet drag handle
 * there.
 */
val HandleColor = Color(0xFFC9D0D9)
val ErrorColor = Color(0xFFD32F2F)
val DisabledColor = Color(0xFFB4BCC7)
val CloseIconBackground = Color(0xFFEFF2F6)
val ChildIconColor = Color(0xFF3378B8)
val BackIconColor = Color(0xFF2B3440)

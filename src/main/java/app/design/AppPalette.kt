package app.design

import androidx.compose.ui.graphics.Color

/** Colours of the tickets screen's tabs and icons. */
object AppPalette {
    val Primary = theme.AppColors.primary
    val Inactive = Color(0xFFB4BCC7)
    val IconTint = Color(0xFF2B3440)
}

package theme

import androidx.compose.ui.graphics.Color

/** The primary text colour as the hub bodies read it from the colours object. */
fun AppColors.textPrimary(): Color = textPrimary

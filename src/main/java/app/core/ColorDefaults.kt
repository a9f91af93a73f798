package app.core

import androidx.compose.ui.graphics.Color

/** Colours of the companions screen's close button and primary button. */
object ColorDefaults {
    val closeButtonBackground = Color(0xFFEFF2F6)
    val primaryButton = theme.AppColors.primary
}

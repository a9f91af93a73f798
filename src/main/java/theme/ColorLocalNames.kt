package theme

import androidx.compose.ui.graphics.Color

/** The app's accent colour ([AppColors.Accent]). */
val Accent: Color get() = AppColors.Accent

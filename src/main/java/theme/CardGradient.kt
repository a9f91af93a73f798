package theme

import androidx.compose.ui.graphics.Brush

/** The brush card backgrounds and borders are drawn with: the primary blue through the AppColors gradient colours. */
val cardGradient: Brush = Brush.linearGradient(
    listOf(AppColors.primaryColor, AppColors.gradientColor2, AppColors.gradientColor3, AppColors.gradientColor4)
)

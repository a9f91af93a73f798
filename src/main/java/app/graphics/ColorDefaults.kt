package app.graphics

import androidx.compose.ui.graphics.Color

/** Colours the merged lambdas use. */
object ColorDefaults {
    /** The tint of the field and action icons (theme.AppColors.iconTint). */
    val iconColor: Color = theme.AppColors.iconTint
}

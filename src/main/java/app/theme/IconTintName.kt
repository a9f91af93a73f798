package app.theme

import androidx.compose.ui.graphics.Color

/** The tint of the screens' small icons (chevrons, field icons): theme.AppColors.IconTint. */
val IconTint: Color get() = theme.AppColors.IconTint

package app.palette

import androidx.compose.ui.graphics.Color

/** The tint of the plain icons (the clear buttons of the station search fields). */
val theme.Palette.iconTint: Color get() = theme.AppColors.iconTint

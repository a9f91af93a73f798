package app.ui.palette

import androidx.compose.ui.graphics.Color

/** The brand colour (the theme's primary blue, theme.AppColors.Primary) under the passenger form's names. */
object Colors {
    val brandBase: Color get() = theme.AppColors.Primary
    val textBrandBase: Color get() = theme.AppColors.Primary
}

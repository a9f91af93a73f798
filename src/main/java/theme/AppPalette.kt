package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the sheets and banners under the names the fare and top-up screens read. */
object AppPalette {
    /** The dimmed backdrop behind a modal sheet (AppColors.scrim). */
    val Scrim: Color = AppColors.scrim
    @get:JvmName("getScrimColor")
    val scrim: Color = Scrim

    /** The outline of the fare region banner. */
    val BannerBorder: Color = Color(0xFFE1E5EB)
}

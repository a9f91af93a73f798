package app.fonts

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The text size of each Material 3 type role; the defaults are Material 3's type scale. */
data class TextSizes(
    val displayLarge: TextUnit = 57.sp,
    val displayMedium: TextUnit = 45.sp,
    val displaySmall: TextUnit = 36.sp,
    val headlineLarge: TextUnit = 32.sp,
    val headlineMedium: TextUnit = 28.sp,
    val headlineSmall: TextUnit = 24.sp,
    val titleLarge: TextUnit = 22.sp,
    val titleMedium: TextUnit = 16.sp,
    val titleSmall: TextUnit = 14.sp,
    val bodyLarge: TextUnit = 16.sp,
    val bodyMedium: TextUnit = 14.sp,
    val bodySmall: TextUnit = 12.sp,
    val labelLarge: TextUnit = 14.sp,
    val labelMedium: TextUnit = 12.sp,
    val labelSmall: TextUnit = 11.sp,
)

/** The local that provides the screen's text sizes (the theme builds its typography from them). */
object TextSizeLocals {
    @JvmField
    val LocalTextSizes: ProvidableCompositionLocal<TextSizes> = staticCompositionLocalOf { TextSizes() }
}

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.parking.theme.LocalAppColors
import app.parking.theme.ParkingColorScheme

/** Text styles of the screens that read AppTheme.typography. */
class AppTypography(
    val title: TextStyle,
    val headline: TextStyle,
    val subtitle: TextStyle,
    val body: TextStyle,
    val caption: TextStyle,
)

val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf {
    AppTypography(
        title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
        headline = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        subtitle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
        body = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
        caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),
    )
}

/** The colour scheme and text styles in force, read in composable code or through a Composer. */
@OptIn(InternalComposeApi::class)
object AppTheme {
    val colors: ParkingColorScheme
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    /** The colour scheme in force, called as a function (the SMS code screen). */
    @Composable @ReadOnlyComposable
    fun colors(): ParkingColorScheme = LocalAppColors.current

    @JvmStatic
    fun colors(composer: Composer): ParkingColorScheme = composer.consume(LocalAppColors)

    @JvmStatic
    fun typography(composer: Composer): AppTypography = composer.consume(LocalAppTypography)
}

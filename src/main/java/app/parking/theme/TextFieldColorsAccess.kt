package app.parking.theme

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import app.common.AppTheme

/** The text fields' colours of the theme in force (apptheme.ThemeHolder's). */
@Composable
fun AppTheme.textFieldColors(): TextFieldColors = apptheme.ThemeHolder.textFieldColors(colors)

/** The text fields' colours made from [colors] (apptheme.ThemeHolder's). */
@Composable
fun appTextFieldColors(colors: ParkingColorScheme): TextFieldColors = apptheme.ThemeHolder.textFieldColors(colors)

/** The same colours under the name the SMS code screen calls them by. */
object TextFieldStyles {
    @Composable
    fun colors(colors: ParkingColorScheme): TextFieldColors = apptheme.ThemeHolder.textFieldColors(colors)
}

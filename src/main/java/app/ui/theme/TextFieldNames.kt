package app.ui.theme

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import app.parking.theme.ParkingColorScheme

/** The text fields' colours made from [colors] (app.parking.theme.appTextFieldColors). */
@Composable
fun appTextFieldColors(colors: ParkingColorScheme): TextFieldColors = app.parking.theme.appTextFieldColors(colors)

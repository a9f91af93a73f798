package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.TextUnit
import app.parking.theme.ParkingColorScheme

/** The app's colour scheme in force (app.common.appColors). */
@Composable
@ReadOnlyComposable
fun appColors(): ParkingColorScheme = app.common.appColors()

/** A text size of [size] sp that ignores the system font scale (app.util.textSize). */
@Composable
fun textSize(size: Int): TextUnit = app.util.textSize(size)

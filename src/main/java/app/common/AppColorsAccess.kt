package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.parking.theme.ParkingColorScheme

/** The app's colour scheme in force (text, surface, icon roles and the background). */
@Composable
@ReadOnlyComposable
fun appColors(): ParkingColorScheme = app.parking.theme.LocalAppColors.current

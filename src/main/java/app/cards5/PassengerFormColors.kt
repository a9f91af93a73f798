package app.cards5

import androidx.compose.ui.graphics.Color
import app.parking.theme.ParkingColorScheme

/** The passenger form's secondary text colour (the scheme's text.secondary). */
val ParkingColorScheme.secondary: Color get() = text.secondary

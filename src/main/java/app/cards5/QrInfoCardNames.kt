package app.cards5

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The recent QR payment card's background (Material 3 ColorScheme's R8 getter k): the surface colour; which role is a guess. */
fun ColorScheme.k(): Color = surface

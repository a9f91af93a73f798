package app.taps

import androidx.compose.ui.geometry.Offset

/** What a tap is handed to: the tap's position (ScooterActionLambda kind 1's TapCallback). */
typealias TapTarget = (Offset) -> Unit

package app.parking.theme

import androidx.compose.ui.graphics.Brush

/**
 * What the parking card draws over its check icon with BlendMode.SrcAtop (transfers
 * MultiActionLambda kinds 11 and 18): the cards' gradient (theme.cardGradient), as the railway
 * screens draw the same overlay (ScreenLambdas kind 28). A guess from that twin.
 */
object Overlays {
    @JvmField
    val contentOverlay: Brush = theme.cardGradient
}

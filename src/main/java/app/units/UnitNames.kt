package app.units

import androidx.compose.ui.unit.Density

/** The screen density (LocalDensity's value). */
typealias DensityScale = Density

/** A size in dp; `value` is the number of dp. */
typealias DpValue = androidx.compose.ui.unit.Dp

/** [px] pixels in dp, as a plain number. */
fun Density.toDp(px: Int): Float = px / density

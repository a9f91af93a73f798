package app.compose.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Compose UI's layout types under the names the amount section's measure block uses.

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Measurable = androidx.compose.ui.layout.Measurable

/** `Dp(value).roundToPx()`: a dp value given as its Float, in whole pixels. */
fun Density.roundToPx(dp: Float): Int = Dp(dp).roundToPx()

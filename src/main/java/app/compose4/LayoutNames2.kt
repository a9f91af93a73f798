package app.compose4

/** The inlined Box's measure policy under the name the ad screen uses. */
typealias BoxMeasure = layout.BoxPolicies

/** The arrangements of the ad screen's column (top) and header row (start). */
object Arrangement {
    @JvmField val columnArrangement: androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val rowArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val Top: androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val Start: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start
}

package app.compose4

/** A Box's measure policy. */
typealias BoxMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

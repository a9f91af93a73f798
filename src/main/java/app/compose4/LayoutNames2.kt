package app.compose4

/** The inlined Box's measure policy under the name the ad screen uses. */
typealias BoxMeasure = layout.BoxPolicies

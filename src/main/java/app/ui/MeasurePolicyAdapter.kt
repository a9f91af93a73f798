package app.ui

/** The inline ConstraintLayout's measure policy (contentTracker, measurer, constraint set, remeasure flag, kind) under the name AmountBadge uses. */
typealias MeasurePolicyAdapter = LayoutMeasurePolicy

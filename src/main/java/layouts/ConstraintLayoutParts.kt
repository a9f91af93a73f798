package layouts

// The inline ConstraintLayout's remembered parts under the names the parking card
// (app.parking.ParkingScreens2) gives them; the same classes as app.ui.ConstraintLayoutParts
// (same arguments, same order).

/** The measure policy over the measurer and the inline constraint set. */
typealias ConstraintMeasurePolicy = app.ui.LayoutMeasurePolicy

/** `onHelpersChanged`: remeasure and mark the constraints dirty. */
typealias ConstraintInvalidation = app.ui.StateLambda

/** `Modifier.semantics { designInfoProvider = measurer }`. */
typealias ConstraintSemantics = app.ui.SemanticsLambda

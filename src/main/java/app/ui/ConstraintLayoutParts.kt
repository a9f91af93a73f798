package app.ui

// The inline ConstraintLayout's remembered parts under the names the ticket screens
// (app.ui.flow.TicketScreensKt) give them; the same classes ContentLambda builds (same arguments, same order).

/** The measure policy over the measurer and the inline constraint set. */
typealias ConstraintMeasurePolicy = LayoutMeasurePolicy

/** `onHelpersChanged`: remeasure and mark the constraints dirty. */
typealias ConstraintInvalidateAction = StateLambda

/** `Modifier.semantics { designInfoProvider = measurer }`. */
typealias ConstraintSemanticsAction = SemanticsLambda

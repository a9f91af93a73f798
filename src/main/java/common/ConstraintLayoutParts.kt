package common

// The inline ConstraintLayout's remembered parts under the names BottomSheetContent gives them;
// app.ui holds them under the names its ContentLambda gives them (same arguments, same order).

/** The measure policy over the measurer and the inline constraint set. */
typealias ConstraintMeasurePolicy = app.ui.LayoutMeasurePolicy

/** `onHelpersChanged`: remeasure and mark the constraints dirty. */
typealias HelpersChangedAction = app.ui.StateLambda

/** `Modifier.semantics { designInfoProvider = measurer }`. */
typealias DesignInfoSemantics = app.ui.SemanticsLambda

package refs

/**
 * The constraint block placed by two references (app.ui.flow.ConstraintBlock2), under the name the
 * biometric payment sheet's content calls it (kind 6: the palm icon after the face icon, on the
 * background's bottom).
 */
typealias PairedConstraints = app.ui.flow.ConstraintBlock2

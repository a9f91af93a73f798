package constraint

/** The Row/Column weight helpers ([ConstraintUtils]) under the name the dialogs call them by. */
typealias LayoutHelpers = ConstraintUtils

package app.ui.flow

/**
 * The constraint block placed by two references (kind 5: a 100dp column under the first and beside
 * the second; kind 8: under the first, beside the second; other kinds as written there), under the
 * name the parking card's content calls it.
 */
typealias PairConstraints = ConstraintBlock2

package anchors

/**
 * The constraint block placed by one reference (app.parking.ConstraintBlock), under the name the
 * biometric payment sheet's content calls it (kinds 10-13: the description under the title, the
 * face icon at the background's bottom start, the hint under the background, the extra hint under
 * the hint).
 */
typealias AnchorConstraints = app.parking.ConstraintBlock

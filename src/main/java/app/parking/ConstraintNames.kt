package app.parking

// The parking card's constraint blocks under the names its content (ParkingDetailsContent) calls
// them.

/**
 * A block placed by one reference, chosen by kind (1: under it at the parent's end, 2: on its
 * baseline just after it, 3-9: under it at the parent's or its start, …).
 */
typealias AnchoredConstraints = ConstraintBlock

/** The price under the time value, 32dp below it when expanded (hourly), else 28dp. */
typealias PriceConstraints = ConstraintBlock3

/** The blocks placed by the parent alone (ConstraintBlock2's fixed instances). */
typealias ParentConstraints = ConstraintBlock2

/** The "you are in parking" label: the parent's top start (ConstraintBlock2 kind 5, no margins). */
val ConstraintBlock2.Companion.youInParking: ConstraintBlock2 get() = END_ANCHOR

/** The updated-time stamp: the parent's top end (ConstraintBlock2 kind 6, no margins). */
val ConstraintBlock2.Companion.updatedTime: ConstraintBlock2 get() = FILL_ANCHOR

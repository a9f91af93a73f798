package material

/** Material 2's colours, as the trip feedback screen casts the local's value. */
typealias ColorPalette = androidx.compose.material.Colors

/** Material 2's modal sheet values (Hidden, Expanded, HalfExpanded). */
typealias SheetPosition = androidx.compose.material.ModalBottomSheetValue

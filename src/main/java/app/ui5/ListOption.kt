package app.ui5

/** A tab's position in a Material tab row, as the tab indicator (ListItemSelector) picks it. */
typealias ListOption = androidx.compose.material.TabPosition

package app.layout

/** `columnMeasurePolicy(vertical, horizontal)`, remembered, as the inlined `Column` builds it ([column]). */
typealias ColumnPolicies = layout.ColumnPolicies

/** `rowMeasurePolicy(horizontal, vertical)`, remembered, as the inlined `Row` builds it ([row]). */
typealias RowPolicies = layout.RowPolicies

/** A spacer, and the insets of a screen that draws under no system bar. */
typealias LayoutHelpers = layout.LayoutHelpers

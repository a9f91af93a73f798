package layout

/** The inlined Column's and Row's measure policies under the names the ad screen uses. */
typealias ColumnMeasure = ColumnPolicies
typealias RowMeasure = RowPolicies

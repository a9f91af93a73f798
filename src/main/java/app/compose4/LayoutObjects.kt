package app.compose4

// Foundation's Arrangement constants and the Box, Column and Row measure policies under the names
// the date picker's, the ad screen's and CarDetailScreen's inlined layouts use.

typealias Arrangement = layout.Arrangements

typealias BoxLayout = layout.BoxLayout

typealias ColumnLayout = layout.ColumnPolicies

typealias RowLayout = layout.RowPolicies

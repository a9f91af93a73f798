package app.compose4

/** foundation-layout `ColumnScope` under its R8 name: the receiver of Tab and sheet content. */
typealias s_2 = androidx.compose.foundation.layout.ColumnScope

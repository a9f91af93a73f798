package app.compose4

/** The scope of Material 3 ModalBottomSheet's content: a Column. */
typealias ModalBottomSheetScope = androidx.compose.foundation.layout.ColumnScope

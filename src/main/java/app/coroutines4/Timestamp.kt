package app.coroutines4

/** A packed position (Compose's Offset), as StateSelectorLambda copies it. */
typealias Timestamp = androidx.compose.ui.geometry.Offset

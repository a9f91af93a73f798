package layout

/** Compose UI's Modifier, which the mappers import from here. */
typealias Modifier = androidx.compose.ui.Modifier

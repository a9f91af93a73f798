package modifier

/** Compose's Alignment (TopStart, Top, CenterHorizontally …) under the name the screens import. */
typealias Alignment = androidx.compose.ui.Alignment

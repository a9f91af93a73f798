package font

/** Compose's FontWeight (Medium, SemiBold …) under the name the screens import. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

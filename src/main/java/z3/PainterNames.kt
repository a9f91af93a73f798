package z3

/** Compose's Painter under its R8 name (androidx.compose.ui.graphics.painter.Painter), for the Kotlin files. */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter

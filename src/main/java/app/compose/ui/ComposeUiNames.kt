package app.compose.ui

// Compose UI's Modifier and Alignment under the names the ticket details screen's inlined layouts
// use.

typealias Modifier = androidx.compose.ui.Modifier

/** `Composer.materialize(modifier)`. */
typealias ModifierFactory = app.http2.ModifierMaterializer

/** The empty Modifier (the companion) that the layouts start their chains from. */
object ModifierCompanion {
    @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.Companion's constants. */
object Alignment {
    @JvmField val top: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}

package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Alignments and the empty modifier under the names the station search sheet (app.ui.flow.RouteSearchSheet) uses.

object Alignments {
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topStart: Alignment = Alignment.TopStart
}

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}

package app.coroutines4

import androidx.compose.ui.layout.Placeable

/** A layout's placement block with one child: kind 13 places [placeable] at the layout's origin. */
class PlacementBlock(private val kind: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}

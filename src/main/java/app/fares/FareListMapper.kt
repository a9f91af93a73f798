/*
 * Writes items into a target picked by kind: 0 into a FaresUiState as fare groups, 1 into a
 * LazyGridScope as grid cells, any other kind into a UiState's terminals.
 */
package app.fares

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.ui2.ReducerContext

private class FareListMapper(private val kind: Int, val items: List<Any>) : (Any) -> Any {
    override fun invoke(data: Any): Any = when (kind) {
        0 -> {
            // The second copy argument is true for a non-empty list, e.g. two groups give true and
            // an empty list gives false.
            val categories = items as List<FareGroup>
            ((data as ReducerContext<*>).state as FaresUiState).copy(categories, categories.isNotEmpty())
        }
        1 -> {
            (data as LazyGridScope).items(items) { item -> GridItem(item) }
            // Returns Unit because the grid items are added to the scope rather than returned.
            Unit
        }
        else -> ((data as ReducerContext<*>).state as UiState).copy(terminals = items)
    }

}

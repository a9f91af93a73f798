@file:Suppress("UNCHECKED_CAST")

package app.common

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object GridComposable {
    /**
     * `LazyVerticalGrid(columns, modifier, …, content)` in its R8 form: the optional arguments, the
     * composer, the change mask and the default-argument mask (bit 1 modifier; the others keep
     * their defaults).
     */
    @JvmStatic
    fun verticalGrid(
        columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Any?,
        verticalArrangement: Any?, horizontalArrangement: Any?, userScrollEnabled: Boolean, flingBehavior: Any?,
        content: (Any?) -> Unit, composer: Composer, changed: Int, mask: Int,
    ) {
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(columns, if (mask and 2 == 0 && modifier != null) modifier else Modifier) { content(this as LazyGridScope) }
        }
        (grid as (Composer, Int) -> Unit)(composer, 0)
    }
}

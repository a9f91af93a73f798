@file:Suppress("UNCHECKED_CAST")

package helpers

// Resource readers, a precondition and a lazy grid, called with the Composer the way the hub
// bodies call them.

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object Strings {
    /** `stringResource(id)`. */
    @JvmStatic
    fun string(composer: Composer, id: Int): String {
        val read: @Composable () -> String = { stringResource(id) }
        return (read as (Composer, Int) -> String)(composer, 0)
    }

    /** The same, under the name the inlined screens call it by. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = string(composer, id)

    /** The same, under the name the merged lambdas call it by. */
    @JvmStatic
    fun getString(composer: Composer, id: Int): String = string(composer, id)

    /** `stringResource(id)` in a composable, under the name the SMS code screens call it by. */
    @Composable
    fun get(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** `stringResource(id, *formatArgs)`. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer, formatArgs: Array<Any>): String {
        val read: @Composable () -> String = { androidx.compose.ui.res.stringResource(id, *formatArgs) }
        return (read as (Composer, Int) -> String)(composer, 0)
    }

    /** `stringResource(id, *formatArgs)` under the name the ticket details screen calls. */
    @JvmStatic
    fun format(id: Int, composer: Composer, formatArgs: Array<Any?>): String {
        val read: @Composable () -> String = { androidx.compose.ui.res.stringResource(id, *(formatArgs as Array<Any>)) }
        return (read as (Composer, Int) -> String)(composer, 0)
    }
}

object PainterResources {
    /** `painterResource(id)`. */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        return (read as (Composer, Int) -> Painter)(composer, changed)
    }

    /** The same, under the name the inlined screens call it by. */
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = painter(id, changed, composer)

    /** `painterResource(id)` called from a composable. */
    @Composable
    fun painterOf(id: Int): Painter = painterResource(id)
}

object Checks {
    /** Guava's `checkArgument(expression, message)`, message first. */
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }
}

object Grids {
    /**
     * `LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout,
     * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content)`;
     * the callers leave every argument but columns, modifier and content at its default.
     */
    @JvmStatic
    fun lazyGrid(
        columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?,
        horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(columns, modifier ?: Modifier, content = content as LazyGridScope.() -> Unit)
        }
        (grid as (Composer, Int) -> Unit)(composer, 0)
    }
}

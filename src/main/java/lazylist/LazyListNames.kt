@file:Suppress("ClassName", "UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Foundation's LazyListScope functions under their R8 names, as the list builders call them. */
object n_2 {
    /** `item(key = null, contentType = null, content)`: one item drawn by a composable lambda. */
    @JvmStatic
    fun r(scope: LazyListScope, content: Any) {
        scope.item(null, null, content as @Composable LazyItemScope.() -> Unit)
    }
}

/** `items(count, key, contentType, itemContent)`: [count] items drawn by a composable lambda of the index. */
fun LazyListScope.n(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}

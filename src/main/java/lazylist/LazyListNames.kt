@file:Suppress("ClassName", "UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// `item(content)` is lazylist.n_2.r (n_2.java, which also holds DrawScope's default-argument
// stubs); a second n_2 here would hide that class from the files that draw with it.

/** `items(count, key, contentType, itemContent)`: [count] items drawn by a composable lambda of the index. */
fun LazyListScope.n(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}

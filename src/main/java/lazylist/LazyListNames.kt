@file:Suppress("ClassName", "UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.compose.slotOf

// `item(content)` is lazylist.n_2.r (n_2.java, which also holds DrawScope's default-argument
// stubs); a second n_2 here would hide that class from the files that draw with it.

/** `items(count, key, contentType, itemContent)`: [count] items drawn by a composable lambda of the index. */
fun LazyListScope.n(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    val content: @Composable LazyItemScope.(Int) -> Unit = slotOf(itemContent)
    items(count, key, contentType, content)
}

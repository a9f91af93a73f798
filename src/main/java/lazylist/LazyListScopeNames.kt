@file:Suppress("UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

// Foundation's lazy list and grid scopes as the lambdas fill them: the item contents come as
// composable lambda objects (ComposableLambda), the keys and content types as plain functions.

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

/** `items(count, key, contentType, itemContent)` with the content as a composable lambda object. */
fun androidx.compose.foundation.lazy.LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )

object LazyScopeItems {
    /** `LazyListScope.item(content = content)`: one item with no key or content type. */
    @JvmStatic
    fun item(scope: androidx.compose.foundation.lazy.LazyListScope, content: Any) =
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)

    /**
     * `LazyGridScope.item(key, span, contentType, content)`; mask 1 = key, 2 = span, 4 = content
     * type keep their defaults (the callers pass no key or content type).
     */
    @JvmStatic
    fun gridItem(scope: LazyGridScope, span: Function1<*, *>?, content: Any, mask: Int) =
        scope.item(
            span = if (mask and 2 != 0 || span == null) null else span as LazyGridItemSpanScope.() -> GridItemSpan,
            content = content as @Composable LazyGridItemScope.() -> Unit,
        )
}

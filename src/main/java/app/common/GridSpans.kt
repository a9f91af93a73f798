package app.common

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** Foundation's `GridItemSpan(count)` (LazyGridSpanKt) under the names the span lambdas call. */
object GridSpans {
    /** A grid item that takes [count] cells of its line. */
    @JvmStatic
    fun span(count: Int): GridItemSpan = GridItemSpan(count)

    /** The same, under the other name the span lambdas use. */
    @JvmStatic
    fun spanOf(count: Int): GridItemSpan = GridItemSpan(count)
}

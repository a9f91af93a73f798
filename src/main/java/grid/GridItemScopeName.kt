package grid

/** The scope of a lazy grid item's content. */
typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope

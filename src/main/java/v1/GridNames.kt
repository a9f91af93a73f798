@file:Suppress("ClassName")

package v1

// foundation's lazy grid (androidx.compose.foundation.lazy.grid) under its R8 names.

/** The receiver of a grid item's content (`LazyGridScope.item { }`). */
typealias i_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope

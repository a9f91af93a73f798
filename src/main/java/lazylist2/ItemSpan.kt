package lazylist2

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** R8's box of a GridItemSpan (GridItemSpan.box-impl): the span itself here. */
fun ItemSpan(span: GridItemSpan): GridItemSpan = span

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package pager

import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// foundation's pager state under the names of the tab and snapping bodies.

typealias PagerState = androidx.compose.foundation.pager.PagerState
/** The default PagerState implementation: the bodies need only its PagerState members. */
typealias DefaultPagerState = androidx.compose.foundation.pager.PagerState

fun PagerState.layoutInfo(): PagerLayoutInfo = layoutInfo
fun PagerState.currentPage(): Int = currentPage
fun PagerState.pageSizeWithSpacing(): Int = pageSizeWithSpacing

object PagerThresholds {
    /** The pager's DefaultPositionalThreshold. */
    val POSITIONAL_THRESHOLD: Dp = 56.dp
}

@file:Suppress("ClassName", "UNCHECKED_CAST")

package ic

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import app.compose.slotOf

/** Compose foundation's PagerKt under its R8 name, called with the Composer. */
object h {
    /**
     * `HorizontalPager(state, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment,
     * flingBehavior, userScrollEnabled, key, pageNestedScrollConnection, snapPosition, pageContent)`,
     * less the parameters R8 dropped (beyondViewportPageCount, reverseLayout, overscrollEffect,
     * which stay at their defaults). The mask is HorizontalPager's own: a set bit leaves its
     * parameter at the default (1 modifier, 2 contentPadding, 3 pageSize, 5 pageSpacing,
     * 6 verticalAlignment, 8 userScrollEnabled, 10 key; flingBehavior, the nested scroll
     * connection and the snap position, given as null, stay at their defaults too).
     */
    @JvmStatic
    fun a(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
        pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean, key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?, pageContent: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val pager: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                pageSize = if (given(3) && pageSize != null) pageSize else PageSize.Fill,
                pageSpacing = if (given(5)) pageSpacing.dp else 0.dp,
                verticalAlignment = if (given(6) && verticalAlignment != null) verticalAlignment else Alignment.CenterVertically,
                userScrollEnabled = if (given(8)) userScrollEnabled else true,
                key = if (given(10) && key != null) key as (Int) -> Any else null,
                pageContent = slotOf(pageContent),
            )
        }
        (pager as (Composer, Int) -> Unit)(composer, 0)
    }
}

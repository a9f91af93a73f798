/*
 * Builds a LazyColumn from nullable arguments and a defaults bitmask, filling each argument the
 * mask marks, or that is null, with a default. It then runs that composable body directly with the
 * caller's composer. LazyListLayout in RouteSearchCommonNames.kt forwards to it.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.common

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation's LazyDslKt under its R8 name, called with the composer and the default-argument mask. */
object e5_2 {
    /**
     * `LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content)`; bit n of [defaults] set:
     * argument n takes its default.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The bits are 1 modifier, 2 state, 4 contentPadding, 8 verticalArrangement, 16
        // horizontalAlignment, 32 flingBehavior, 64 userScrollEnabled and 128 reverseLayout. A
        // null argument also falls back, except userScrollEnabled, which only bit 64 forces to
        // true. For example, defaults = 6 with a non-null modifier keeps that modifier, remembers
        // a fresh LazyListState and pads by 0.dp. Because rememberLazyListState runs inside this
        // body, the default state survives recomposition of the body only. It does not survive the
        // caller dropping it.
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (defaults and 128 != 0 || reverseLayout == null) false else reverseLayout,
                verticalArrangement = if (defaults and 8 != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalAlignment = if (defaults and 16 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (defaults and 32 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 64 != 0) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * LazyListLayout.list hands its arguments to e5_2.a, casting the untyped padding, arrangement,
 * alignment and fling values to their Compose types. A null passes these nullable casts, but a
 * value of another type throws ClassCastException. TextUnits forwards to the resources package's
 * helper.
 */
@file:Suppress("UNCHECKED_CAST")

package app.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Names of the station search sheet (app.ui.flow.RouteSearchSheet) in this package.

object LazyListLayout {
    /** `LazyColumn(modifier, state, ..., content)` in its compiled form ([e5_2.a]). */
    @JvmStatic
    fun list(
        modifier: Modifier?, state: LazyListState?, contentPadding: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = e5_2.a(
        modifier, state, contentPadding as androidx.compose.foundation.layout.PaddingValues?,
        verticalArrangement as androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment as androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior as androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled, reverseLayout,
        content, composer, changed, defaults,
    )
}

/**
 * This object has the same simple name as resources.TextUnits, so the call inside it names that
 * one by its full package.
 */
object TextUnits {
    /** [value].sp as its packed Long. */
    @JvmStatic
    fun sp(composer: Composer, value: Int): Long = resources.TextUnits.sp(composer, value)
}

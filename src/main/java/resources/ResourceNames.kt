@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package resources

// Compose resource readers and lazy lists, called with the Composer the way the decompiled files
// call them.

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

object Strings {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        val read: @Composable () -> String = { stringResource(id) }
        return (read as (Composer, Int) -> String)(composer, 0)
    }
}

object Painters {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        return (read as (Composer, Int) -> Painter)(composer, changed)
    }
}

object TextUnits {
    /** `value.sp`, packed. */
    @JvmStatic
    fun sp(composer: Composer, value: Int): Long = value.sp.packedValue
}

/** The lazily built `Icons.Filled` vectors the files cache themselves. */
object IconCache {
    @JvmField
    var checkCircle: ImageVector? = null
}

object LazyLists {
    /**
     * `LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content)`. [defaults] is LazyColumn's
     * mask: 1 modifier, 2 state, 4 contentPadding, 8 reverseLayout (always false here), 0x10
     * verticalArrangement, 0x20 horizontalAlignment, 0x40 flingBehavior, 0x80 userScrollEnabled,
     * 0x100 overscrollEffect; a set bit leaves that argument at its default. It is [app.common.e5_2.a]
     * with that mask moved to e5_2's order (the overscroll effect stays the default).
     */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = app.common.e5_2.a(
        modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        false, content, composer, changed, (defaults and 7) or ((defaults shr 1) and 0x78),
    )
}

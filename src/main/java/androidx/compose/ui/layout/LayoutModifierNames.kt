/*
 * Turns untyped callbacks into layout-observation modifiers chained onto the given modifier: d
 * reports the node's coordinates after each global placement, and f reports its new size in pixels
 * when that size changes.
 */
@file:Suppress("ClassName")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** Layout modifiers under the R8 name the decompiled files call. */
object a_2 {
    /** `onGloballyPositioned(onPositioned)`. */
    @JvmStatic
    fun d(modifier: Modifier, onPositioned: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onPositioned as (LayoutCoordinates) -> Unit
        return modifier.onGloballyPositioned(block)
    }

    /** `onSizeChanged(onSizeChanged)`. */
    @JvmStatic
    fun f(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier {
        // The cast checks no parameter type, so a callback that takes something other than IntSize
        // fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        val block = onSizeChanged as (IntSize) -> Unit
        return modifier.onSizeChanged(block)
    }
}

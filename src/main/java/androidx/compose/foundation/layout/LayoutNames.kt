@file:Suppress("ClassName")

package androidx.compose.foundation.layout

// foundation-layout's PaddingKt (a_2) and SizeKt (c_2) under their R8 names; the Float
// arguments are Dp values. The trailing Int of a `$default` form marks the arguments left at their
// defaults: bit 1 for the first, 2 for the second, and so on.

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** `padding(start, top, end, bottom)` with defaults. */
    @JvmStatic
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    /** `padding(start, top, end, bottom)`. */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** `padding(all)`. */
    @JvmStatic
    fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** `padding(horizontal, vertical)`. */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** `padding(horizontal, vertical)` with defaults. */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** `padding(paddingValues)`. */
    @JvmStatic
    fun m(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** `PaddingValues(start, top, end, bottom)` with defaults. */
    @JvmStatic
    fun e(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    /** `PaddingValues(horizontal, vertical)` with defaults. */
    @JvmStatic
    fun c(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
}

object c_2 {
    /** `fillMaxWidth()`. */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** `fillMaxHeight()`. */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** `fillMaxSize()`. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** `size(size)`. */
    @JvmStatic
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** `size(width, height)`. */
    @JvmStatic
    fun q(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** `width(width)`. */
    @JvmStatic
    fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** `height(height)`. */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}


@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Foundation-layout functions under the R8 names the decompiled files call (PaddingKt,
 * AspectRatioKt, IntrinsicKt merged into `a_2`; SizeKt as `c_2`; BoxScopeInstance as `b_2.a`).
 * Sizes are in dp; `mask` is the default-argument mask of the original `$default` method.
 */
object a_2 {
    /** `PaddingValues(horizontal, vertical)`. */
    @JvmStatic
    fun c(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** `PaddingValues(start, top, end, bottom)`. */
    @JvmStatic
    fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** `aspectRatio(ratio)`. */
    @JvmStatic
    fun f(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** `calculateEndPadding(layoutDirection)`, in dp. */
    @JvmStatic
    fun g(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** `calculateStartPadding(layoutDirection)`, in dp. */
    @JvmStatic
    fun h(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** `height(intrinsicSize)`. */
    @JvmStatic
    fun i(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    /** `padding(paddingValues)`. */
    @JvmStatic
    fun m(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** `padding(all)`. */
    @JvmStatic
    fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** `padding(horizontal, vertical)`. */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** `padding(horizontal, vertical)` with defaults. */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** `padding(start, top, end, bottom)`. */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** `padding(start, top, end, bottom)` with defaults. */
    @JvmStatic
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/** BoxScopeInstance, whose `a` is `align`. */
object b_2 {
    @JvmField
    val a: BoxScopeNames = BoxScopeNames()

    class BoxScopeNames : BoxScope by BoxScopeInstance {
        /** `Modifier.align(alignment)` in a box. */
        fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
    }
}

/** SizeKt: the fill elements and the size modifiers. */
object c_2 {
    @JvmField
    val a: FillElement = FillElement.width(1f)

    @JvmField
    val b: FillElement = FillElement.height(1f)

    @JvmField
    val c: FillElement = FillElement.size(1f)

    /** `defaultMinSize(minWidth, minHeight)`. */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** `fillMaxSize(fraction)`. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** `height(height)`. */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** `requiredHeight(height)`. */
    @JvmStatic
    fun k(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    /** `size(size)`. */
    @JvmStatic
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** `size(width, height)`. */
    @JvmStatic
    fun q(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** `width(width)`. */
    @JvmStatic
    fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** `wrapContentHeight()`. */
    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}

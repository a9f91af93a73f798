/*
 * Resolves lazy list item content with read observation held off, checks index pairs, builds
 * android Path geometry from rectangles and rounded rectangles, and bridges DrawScope calls whose
 * defaulted arguments are chosen by mask bits. The path helpers keep a RectF and a radii array on
 * the PathHolder and overwrite them on each call. The lazy list and grid helpers each add one
 * interval to the scope's intervals. No function here keeps state of its own; shared state lives
 * only in the holders and scopes passed in.
 */
package lazylist

import android.graphics.RectF
import app.coroutines.CallbackDispatcher
import app.coroutines2.ForwardingLambda
import app.onboarding.OnboardingLambda
import camera.CameraUpdate
import composables.ComposableLambda
import drawing.Callbacks
import drawing.DrawScope
import drawing.DrawStyle
import drawing.Fill
import geometry.Rect2
import geometry.RoundRect2
import graphics.AmountFormat
import graphics.CameraPreview
import graphics.ColorFilterHolder
import graphics.DateContent
import graphics.Diagnostics
import graphics.DrawEffect
import graphics.PathHolder
import graphics.SheetItemAction
import grid.ItemEntry
import lazylist2.LazyGridScope
import grid.NoKey
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import layout.ContentResult
import pairs.PairChecker
import shapes.ShapeHolder
import snapshots.QrEncoder
import transfers.MultiActionLambda

// Helpers of DrawHelpers that are library internals (Compose graphics DrawScope default-argument bridges and
// AndroidPath operations, lazy list/grid DSL internals, snapshot-observed item providers): they read the
// libraries' private state, so they can't compile outside them; no app code calls them. Moved here unchanged; this
// file stays out of the build (build/excluded.txt).

fun resolveContent(update: CameraUpdate, index: Int): ContentResult {
    // update.content must be an AppContent, or the cast throws before any observer state is
    // touched.
    val callback = update.content as AppContent
    val trace = QrEncoder.currentScope()
    // The current observer is saved before entering so the finally block can restore it; with no
    // current scope both trace and savedChecked are null.
    val savedChecked = trace?.readObserver()
    val token = QrEncoder.enterNonObservable(trace)
    // The helper is read without read observation; the previous state is restored afterwards.
    val value = try {
        callback.callbackHelper.value as CallbackHelper
    } finally {
        QrEncoder.restoreNonObservable(trace, token, savedChecked)
    }
    // The factory gets the index, the helper's itemContent and the item scope, plus a
    // MultiActionLambda that captures the same index and helper.
    return callback.contentFactory.create(index, value.itemContent, callback.itemScope, MultiActionLambda(index, value))
}

fun isPairAllowed(checker: PairChecker, i: Int, j: Int): Boolean {
    // (i, j) is tried first; the reverse is tried only for a symmetric checker. Example: a
    // symmetric checker that allows only (2, 5) gives true for (5, 2), and a non-symmetric one
    // gives false.
    return checker.isAllowed(i, j) || (checker.isSymmetric() && checker.isAllowed(j, i))
}

fun addPathTo(target: PathHolder, source: DateContent) {
    val path = target.path
    // Only a PathHolder's path can be appended, and it is added at offset (0, 0).
    val sourcePathHolder = (source as? PathHolder)
        ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    path.addPath(sourcePathHolder.path, 0f, 0f)
}

fun addRectPath(source: DateContent, rect: Rect2) {
    // The direction is fixed, so the when below always picks CCW.
    val direction = SheetItemAction.CounterClockwise
    source as PathHolder

    // Any NaN edge is reported through Diagnostics.reportError before the rectangle is set.
    if (rect.left.isNaN() || rect.top.isNaN() || rect.right.isNaN() || rect.bottom.isNaN()) {
        Diagnostics.reportError("Invalid rectangle, make sure no value is NaN")
    }
    // The RectF is made on the first call and stored on the holder, so each later call overwrites
    // the same object.
    val rectF = source.rect ?: RectF().also { source.rect = it }

    rectF.set(rect.left, rect.top, rect.right, rect.bottom)
    val dir = when (direction) {
        SheetItemAction.CounterClockwise -> android.graphics.Path.Direction.CCW
        SheetItemAction.Clockwise -> android.graphics.Path.Direction.CW
    }
    source.path.addRect(rectF, dir)
}

fun addRoundRectPath(source: DateContent, rr: RoundRect2) {
    val direction = SheetItemAction.CounterClockwise
    source as PathHolder

    val rectF = source.rect ?: RectF().also { source.rect = it }
    val left = rr.left
    val top = rr.top
    val right = rr.right
    val bottom = rr.bottom
    val topLeft = rr.topLeftCornerRadius
    val topRight = rr.topRightCornerRadius
    val bottomRight = rr.bottomRightCornerRadius
    val bottomLeft = rr.bottomLeftCornerRadius

    rectF.set(left, top, right, bottom)

    // Eight floats: the x then y radius of top-left, top-right, bottom-right and bottom-left, as
    // addRoundRect reads them. Each corner Long packs x's float bits in the upper 32 bits and y's
    // in the lower. Example: 0x4080000040800000 gives 4f and 4f.
    val radii = source.radii ?: FloatArray(8).also { source.radii = it }
    radii[0] = Float.fromBits((topLeft shr 32).toInt())
    radii[1] = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
    radii[2] = Float.fromBits((topRight shr 32).toInt())
    radii[3] = Float.fromBits((topRight and 0xFFFFFFFFL).toInt())
    radii[4] = Float.fromBits((bottomRight shr 32).toInt())
    radii[5] = Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
    radii[6] = Float.fromBits((bottomLeft shr 32).toInt())
    radii[7] = Float.fromBits((bottomLeft and 0xFFFFFFFFL).toInt())

    val dir = when (direction) {
        SheetItemAction.CounterClockwise -> android.graphics.Path.Direction.CCW
        SheetItemAction.Clockwise -> android.graphics.Path.Direction.CW
    }
    source.path.addRoundRect(rectF, radii, dir)
}

fun setRadiusDefaults(shape: ShapeHolder, radius: Float) {
    val state = shape.state

    // Width takes the radius and height is always reset to 0f.
    state.width.setValue(radius)
    state.height.setValue(0f)
}

// In the drawing helpers below, set bits of mask replace the matching arguments with their defaults.
fun drawWithAlpha(
    drawScope: DrawScope,
    color: Long,
    startAngle: Float,
    sweepAngle: Float,
    topLeft: Long,
    arcSize: Long,
    alpha: Float,
    style: Callbacks,
    mask: Int,
) {
    // Only bit 0x40 is consulted: with it set, alpha 0.5f becomes 1f.
    drawScope.drawArc(color, startAngle, sweepAngle, topLeft, arcSize, if ((mask and 0x40) != 0) 1f else alpha, style)
}

fun drawLine(
    drawScope: DrawScope,
    color: Long,
    radius: Float,
    center: Long,
    brush: DrawStyle,
    mask: Int,
) {
    // Bit 4 centres the circle on the scope's own center; bit 0x10 swaps the brush for
    // Fill.instance.
    drawScope.drawCircle(
        color,
        radius,
        if ((mask and 4) != 0) drawScope.center() else center,
        if ((mask and 0x10) != 0) Fill.instance else brush,
    )
}

fun drawImageAt(
    drawScope: DrawScope,
    image: CameraPreview,
    srcSize: Long,
    dstSize: Long,
    alpha: Float,
    colorFilter: ColorFilterHolder?,
    filterQuality: Int,
    mask: Int,
) {
    with(drawScope) {
        // The source offset is always 0L. Bit 0x10 makes the destination size equal to srcSize,
        // 0x20 sets alpha to 1f and 0x200 sets filter quality to 1.
        drawImageRect(
            image,
            0L,
            srcSize,
            if ((mask and 0x10) != 0) srcSize else dstSize,
            if ((mask and 0x20) != 0) 1f else alpha,
            colorFilter,
            if ((mask and 0x200) != 0) 1 else filterQuality,
        )
    }
}

fun drawImageScaled(
    drawScope: DrawScope,
    image: CameraPreview,
    topLeft: Long,
    alpha: Float,
    colorFilter: ColorFilterHolder?,
    mask: Int,
) {
    with(drawScope) {
        // Bit 2 places the image at 0L and bit 4 sets alpha to 1f; the last argument is always 3.
        drawImage(image, if ((mask and 2) != 0) 0L else topLeft, if ((mask and 4) != 0) 1f else alpha, colorFilter, 3)
    }
}

fun drawArc(
    drawScope: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
    cap: Int,
    pathEffect: DrawEffect?,
    mask: Int,
) {
    // Bit 0x10 sets cap to 0 and bit 0x20 drops the path effect.
    drawScope.drawLine(
        color,
        start,
        end,
        strokeWidth,
        if ((mask and 0x10) != 0) 0 else cap,
        if ((mask and 0x20) != 0) null else pathEffect,
    )
}

fun drawPainter(
    drawScope: DrawScope,
    path: DateContent,
    painter: AmountFormat,
    alpha: Float,
    callbacks: Callbacks,
    mask: Int,
) {
    with(drawScope) {
        // The last argument takes no caller value: it is 3 when bit 0x20 is set, else 0.
        drawPathWithBrush(
            path,
            painter,
            if ((mask and 4) != 0) 1f else alpha,
            if ((mask and 8) != 0) Fill.instance else callbacks,
            if ((mask and 0x20) != 0) 3 else 0,
        )
    }
}

fun drawPathStyled(
    drawScope: DrawScope,
    path: DateContent,
    color: Long,
    alpha: Float,
    style: DrawStyle,
    mask: Int,
) {
    drawScope.drawPath(path, color, if ((mask and 4) != 0) 1f else alpha, if ((mask and 8) != 0) Fill.instance else style)
}

fun drawPainterOffset(
    drawScope: DrawScope,
    painter: AmountFormat,
    topLeft: Long,
    rectSize: Long,
    alpha: Float,
    style: DrawStyle,
    blendMode: Int,
    mask: Int,
) {
    // The offset is resolved first because the default size (bit 4) is derived from the scope's
    // size and this offset.
    val offset = if ((mask and 2) != 0) 0L else topLeft
    with(drawScope) {
        drawRectWithBrush(
            painter,
            offset,
            if ((mask and 4) != 0) subtractPoints(drawScope.size(), offset) else rectSize,
            if ((mask and 8) != 0) 1f else alpha,
            if ((mask and 0x10) != 0) Fill.instance else style,
            if ((mask and 0x40) != 0) 3 else blendMode,
        )
    }
}

fun drawRectOffset(
    drawScope: DrawScope,
    color: Long,
    topLeft: Long,
    rectSize: Long,
    alpha: Float,
    mask: Int,
) {
    // As in drawPainterOffset, but the blend argument is 3 only with bit 0x40, otherwise 0.
    val offset = if ((mask and 2) != 0) 0L else topLeft
    with(drawScope) {
        drawRect(
            color,
            offset,
            if ((mask and 4) != 0) subtractPoints(drawScope.size(), offset) else rectSize,
            if ((mask and 8) != 0) 1f else alpha,
            if ((mask and 0x40) != 0) 3 else 0,
        )
    }
}

fun drawPainterSized(
    drawScope: DrawScope,
    painter: AmountFormat,
    topLeft: Long,
    rectSize: Long,
    cornerRadius: Long,
    style: DrawStyle,
    mask: Int,
) {
    val offset = if ((mask and 2) != 0) 0L else topLeft
    // Alpha is always 1f here; only bits 2, 4 and 0x20 are consulted.
    drawScope.drawRoundRectWithBrush(
        painter,
        offset,
        if ((mask and 4) != 0) subtractPoints(drawScope.size(), offset) else rectSize,
        cornerRadius,
        1f,
        if ((mask and 0x20) != 0) Fill.instance else style,
    )
}

fun drawCircleStyled(
    drawScope: DrawScope,
    color: Long,
    topLeft: Long,
    rectSize: Long,
    cornerRadius: Long,
    style: DrawStyle,
    mask: Int,
) {
    // Only bit 2 is consulted; the size, corner radius and style pass through unchanged.
    drawScope.drawRoundRect(color, if ((mask and 2) != 0) 0L else topLeft, rectSize, cornerRadius, style)
}

fun LazyListScope.addContentItem(
    content: ComposableLambda,
) {
    // One item with a null key; the content is wrapped in OnboardingLambda kind 2 inside a tracked
    // ComposableLambda with a fixed key.
    intervals.c(1, ContentEntry(null, MultiActionLambda(2), ComposableLambda(OnboardingLambda(2, content), -857469575, true)))
}

fun LazyGridScope.addLazyItem(
    id: Function1<*, *>?,
    content: Function3<*, *, *, *>,
    mask: Int,
) {
    // Bit 2 drops the id function; a null id falls back to the grid's defaultFunction.
    val function = if ((mask and 2) != 0) null else id
    val entryFunction = if (function != null) {
        ForwardingLambda(function, 5, 0.toByte())
    } else {
        LazyGridScope.defaultFunction
    }
    intervals.c(1, ItemEntry(
        null,
        entryFunction,
        MultiActionLambda(2),
        ComposableLambda(OnboardingLambda(3, content), -291643851, true),
    ))
    // The flag is set only after the interval is added and only for a caller-given id; it is never
    // cleared here.
    if (function != null) hasCustomEntries = true
}

fun LazyListScope.addContent(
    count: Int,
    transform: CallbackDispatcher?,
    content: ComposableLambda,
    mask: Int,
) {
    // Bit 2 drops the transform; every item gets DefaultItemType.instance as its type.
    addItems(count, if ((mask and 2) != 0) null else transform, DefaultItemType.instance, content)
}

fun LazyGridScope.addItem(
    count: Int,
    delegate: ComposableLambda,
) {
    // All count items share one entry with the default function and NoKey.instance.
    intervals.c(count, ItemEntry(null, LazyGridScope.defaultFunction, NoKey.instance, delegate))
}

/*
 * Implements one function object whose `kind`, fixed at construction, picks among Modifier
 * decorations, draw callbacks, a semantics setter and wheel-picker factories, all tinted with the
 * stored `color`. Several `CacheDrawScope` and Modifier kinds build a second `PickerLambda` of
 * another kind and hand it on as the real draw block, so these pairs must stay matched: 0 wraps 1,
 * 7 wraps 8, 13 wraps 12, 14 wraps 15, 17 wraps 16 and 20 wraps 19. Geometry is read from
 * `sizePacked` with `widthOf` and `heightOf`, and points are built with `packFloats`, which keeps
 * the first float in the high 32 bits. Kind 23 and every unlisted kind build a `WheelPicker` from
 * a Context.
 */
package app.ui

import android.content.Context
import app.coroutines4.DrawBrushCommand
import app.coroutines4.Placement
import app.text.FacePayUploadContinuation
import app.text.FacePayUploadLambda
import app.text.IdProvider
import app.text.TariffRepository
import app.ui.flow.OrderComposables
import app.core.AppColors
import app.parking.DropdownButton
import androidx.compose.foundation.background
import androidx.compose.ui.draw.drawBehind
import decoration.Borders
import lazylist.DrawHelpers
import modifier.Modifier
import shape.ShapeDefaults
import geometry.Size2
import graphics.ColorFilterHolder
import graphics.ColorUtils
import semantics.SemanticsScope
import drawing.Callbacks
import drawing.DrawScope
import drawcache.CacheDrawScope
import uz.genesis.asop.R
import picker.WheelPicker
import java.util.ArrayList
import java.util.Calendar

/** Shared lambda for modifiers, draw blocks and pickers; [kind] selects the behaviour. */
class PickerLambda(
    val kind: Int,
    val color: Long,
) : (Any?) -> Any? {
    /**
     * The argument is cast to the type each kind needs, so a mismatched argument throws
     * ClassCastException. The result is Unit for plain draw kinds, the decorated Modifier for
     * modifier kinds, whatever `onDrawBehind` or `onDrawWithContent` returns for cache kinds, and
     * a `WheelPicker` for the picker kinds.
     */
    override fun invoke(p1: Any?): Any? {
        // Every value not listed, including negatives and anything above 23, falls to the year
        // picker in the else branch.
        return when (kind) {
            // Drawing is deferred: the inner kind 1 instance runs on each draw pass with the same
            // color.
            0 -> (p1 as Modifier).drawBehind(PickerLambda(1, color))
            1 -> {
                val drawScope = (p1 as DrawScope)
                // The third argument is density times 16, and the point is the centre of the area;
                // for 300x40 px it packs as (150, 20).
                DrawHelpers.drawBorder(drawScope, color, drawScope.density * 16, packFloats(widthOf(drawScope.sizePacked) / 2f, heightOf(drawScope.sizePacked) / 2f), null, 120)
                // Draw kinds return Unit explicitly so every branch yields a value for the `Any?`
                // result.
                Unit
            }
            2 -> (p1 as Modifier).background(color, ShapeDefaults.shape)
            3 -> {
                val drawScope = p1 as CacheDrawScope
                // Half the width, for example 120 for a 240 px wide area, feeds both the brush and
                // the draw command.
                val radius = widthOf(drawScope.drawScope.sizePacked) / 2f
                val brush = IdProvider.brushFor(drawScope, radius)
                // The command receives the radius, the brush and a `ColorFilterHolder` built from
                // 5 and the stored color.
                drawScope.onDrawWithContent(ColorFilterHolder(5, color).let { DrawBrushCommand(radius, brush, it, 0) })
            }
            // Stores a `FacePayUploadLambda` under `TariffRepository.handleKey`, carrying
            // `Placement.Cursor`, the color, `Middle` and true.
            4 -> {
                (p1 as SemanticsScope).set(TariffRepository.handleKey, FacePayUploadLambda(Placement.Cursor, color, FacePayUploadContinuation.Middle, true))
                Unit
            }
            // Kinds 5 and 6 have identical bodies; both pass the color and
            // `ColorUtils.surfaceColor` to `background`.
            5 -> {
                (p1 as Modifier).background(color, ColorUtils.surfaceColor)
            }
            6 -> {
                (p1 as Modifier).background(color, ColorUtils.surfaceColor)
            }
            // Registers kind 8 as the draw-behind block for the cache scope.
            7 -> {
                (p1 as CacheDrawScope).onDrawBehind(PickerLambda(8, color))
            }
            // Kinds 10, 11, 12, 16 and 19 repeat this body exactly, so a change here must be
            // copied to all six to keep them alike.
            8 -> {
                val drawScope = p1 as DrawScope
                // Both values are dp converted to px; at density 2, `strokeWidth` is 4 and `inset`
                // is 16.
                val strokeWidth = drawScope.toPx(2f)
                val inset = drawScope.toPx(8f)
                // A horizontal segment across the vertical middle, inset at both ends: for a
                // 300x40 px area at density 2 it runs from (16, 20) to (284, 20).
                DrawHelpers.drawShadow(drawScope, color, packFloats(inset, heightOf(drawScope.sizePacked) / 2f), packFloats(widthOf(drawScope.sizePacked) - inset, heightOf(drawScope.sizePacked) / 2f), strokeWidth, 0, null, 496)
                // The left mark passes `inset`/2 (8 px in that example) and the point (8, 20), the
                // middle of the gap before the segment starts.
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(inset / 2f, heightOf(drawScope.sizePacked) / 2f), null, 120)
                // The right mark mirrors the left at (292, 20) in the same example, but passes a
                // `Callbacks` built from the stroke width, and 104 instead of 120.
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(widthOf(drawScope.sizePacked) - inset / 2f, heightOf(drawScope.sizePacked) / 2f), Callbacks(strokeWidth, 0.0f, 0, 0, 30), 104)
                Unit
            }
            // Returns the Modifier with the color as background in `OrderComposables.cardShape`.
            9 -> {
                (p1 as Modifier).background(color, OrderComposables.cardShape)
            }
            10 -> {
                val drawScope = (p1 as DrawScope)
                val strokeWidth = drawScope.toPx(2f)
                val inset = drawScope.toPx(8f)
                DrawHelpers.drawShadow(drawScope, color, packFloats(inset, heightOf(drawScope.sizePacked) / 2f), packFloats(widthOf(drawScope.sizePacked) - inset, heightOf(drawScope.sizePacked) / 2f), strokeWidth, 0, null, 496)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(inset / 2f, heightOf(drawScope.sizePacked) / 2f), null, 120)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(widthOf(drawScope.sizePacked) - inset / 2f, heightOf(drawScope.sizePacked) / 2f), Callbacks(strokeWidth, 0.0f, 0, 0, 30), 104)
                Unit
            }
            11 -> {
                val drawScope = (p1 as DrawScope)
                val strokeWidth = drawScope.toPx(2f)
                val inset = drawScope.toPx(8f)
                DrawHelpers.drawShadow(drawScope, color, packFloats(inset, heightOf(drawScope.sizePacked) / 2f), packFloats(widthOf(drawScope.sizePacked) - inset, heightOf(drawScope.sizePacked) / 2f), strokeWidth, 0, null, 496)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(inset / 2f, heightOf(drawScope.sizePacked) / 2f), null, 120)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(widthOf(drawScope.sizePacked) - inset / 2f, heightOf(drawScope.sizePacked) / 2f), Callbacks(strokeWidth, 0.0f, 0, 0, 30), 104)
                Unit
            }
            12 -> {
                val drawScope = (p1 as DrawScope)
                val strokeWidth = drawScope.toPx(2f)
                val inset = drawScope.toPx(8f)
                DrawHelpers.drawShadow(drawScope, color, packFloats(inset, heightOf(drawScope.sizePacked) / 2f), packFloats(widthOf(drawScope.sizePacked) - inset, heightOf(drawScope.sizePacked) / 2f), strokeWidth, 0, null, 496)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(inset / 2f, heightOf(drawScope.sizePacked) / 2f), null, 120)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(widthOf(drawScope.sizePacked) - inset / 2f, heightOf(drawScope.sizePacked) / 2f), Callbacks(strokeWidth, 0.0f, 0, 0, 30), 104)
                Unit
            }
            // Cache-scope wrapper that registers kind 12 as the draw-behind block.
            13 -> {
                (p1 as CacheDrawScope).onDrawBehind(PickerLambda(12, color))
            }
            // Cache-scope wrapper for kind 15, the bottom-edge line.
            14 -> {
                (p1 as CacheDrawScope).onDrawBehind(PickerLambda(15, color))
            }
            15 -> {
                val drawScope = (p1 as DrawScope)
                // Both points sit at y = height, the bottom edge; for 300x40 px they are (0, 40)
                // and (300, 40), drawn with a width of 1 dp.
                val start = packFloats(0.0f, heightOf(drawScope.sizePacked))
                val end = packFloats(widthOf(drawScope.sizePacked), heightOf(drawScope.sizePacked))
                DrawHelpers.drawShadow(drawScope, color, start, end, drawScope.toPx(1f), 0, null, 496)
                Unit
            }
            16 -> {
                val drawScope = (p1 as DrawScope)
                val strokeWidth = drawScope.toPx(2f)
                val inset = drawScope.toPx(8f)
                DrawHelpers.drawShadow(drawScope, color, packFloats(inset, heightOf(drawScope.sizePacked) / 2f), packFloats(widthOf(drawScope.sizePacked) - inset, heightOf(drawScope.sizePacked) / 2f), strokeWidth, 0, null, 496)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(inset / 2f, heightOf(drawScope.sizePacked) / 2f), null, 120)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(widthOf(drawScope.sizePacked) - inset / 2f, heightOf(drawScope.sizePacked) / 2f), Callbacks(strokeWidth, 0.0f, 0, 0, 30), 104)
                Unit
            }
            // Cache-scope wrapper for kind 16.
            17 -> {
                (p1 as CacheDrawScope).onDrawBehind(PickerLambda(16, color))
            }
            18 -> {
                val drawScope = (p1 as DrawScope)
                val size = drawScope.sizePacked
                // Passes 0L, which packs the origin (0, 0), together with the size returned by
                // `Size2.inset` for 2 dp in px.
                DrawHelpers.drawRectangle(drawScope, color, 0L, Size2.inset(drawScope.toPx(2f), size), 0.0f, 120)
                Unit
            }
            19 -> {
                val drawScope = (p1 as DrawScope)
                val strokeWidth = drawScope.toPx(2f)
                val inset = drawScope.toPx(8f)
                DrawHelpers.drawShadow(drawScope, color, packFloats(inset, heightOf(drawScope.sizePacked) / 2f), packFloats(widthOf(drawScope.sizePacked) - inset, heightOf(drawScope.sizePacked) / 2f), strokeWidth, 0, null, 496)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(inset / 2f, heightOf(drawScope.sizePacked) / 2f), null, 120)
                DrawHelpers.drawBorder(drawScope, color, inset / 2f, packFloats(widthOf(drawScope.sizePacked) - inset / 2f, heightOf(drawScope.sizePacked) / 2f), Callbacks(strokeWidth, 0.0f, 0, 0, 30), 104)
                Unit
            }
            // Cache-scope wrapper for kind 19.
            20 -> {
                (p1 as CacheDrawScope).onDrawBehind(PickerLambda(19, color))
            }
            21 -> {
                // Passes 1 together with the color and `DropdownButton.cornerShape` to
                // `Borders.border`.
                Borders.border(p1 as Modifier, 1, color, DropdownButton.cornerShape)
            }
            // A variant of kind 8 with the same segment inset but smaller, asymmetric end marks.
            22 -> {
                val drawScope = (p1 as DrawScope)
                val toPx = drawScope.toPx(4f)
                // Twice 4 dp is 8 dp, so the segment matches kind 8: at density 2 it runs from x =
                // 16 to width minus 16.
                val lineInset = 2f * toPx
                val start = packFloats(lineInset, heightOf(drawScope.sizePacked) / 2f)
                val end = packFloats(widthOf(drawScope.sizePacked) - lineInset, heightOf(drawScope.sizePacked) / 2f)
                DrawHelpers.drawShadow(drawScope, color, start, end, drawScope.toPx(2f), 0, null, 496)
                // The left mark uses 4 dp for both the third argument and x, for example 8 px at
                // (8, h/2).
                DrawHelpers.drawBorder(drawScope, color, toPx, packFloats(toPx, heightOf(drawScope.sizePacked) / 2f), null, 120)
                // The right mark uses 3 dp instead of 4 (6 px at density 2), centred at width
                // minus 4 dp, with a `Callbacks` stroke of 2 dp.
                val endRadius = drawScope.toPx(3f)
                val endCenter = packFloats(widthOf(drawScope.sizePacked) - toPx, heightOf(drawScope.sizePacked) / 2f)
                DrawHelpers.drawBorder(drawScope, color, endRadius, endCenter, Callbacks(drawScope.toPx(2f), 0.0f, 0, 0, 30), 104)
                Unit
            }
            // Month picker: builds a `WheelPicker` in the given Context.
            23 -> {
                val wheelPicker = p1 as Context
                WheelPicker(wheelPicker).also {
                    it.setAtmospheric(true)
                    it.setIndicator(true)
                    it.setCurved(true)
                    // The indicator uses the fixed accent color, while item text uses the stored
                    // color.
                    it.setIndicatorColor(ColorUtils.toArgb(AppColors.accent))
                    // 45 is passed as is, with no density conversion, unlike the `toPx` values in
                    // the draw kinds.
                    it.setItemTextSize(45)
                    it.setItemTextColor(ColorUtils.toArgb(color))
                    // Twelve entries from string resources in calendar order, so index 0 is
                    // January and index 11 is December; `getString` resolves them in the Context's
                    // locale.
                    it.setData(listOf(
                        wheelPicker.getString(R.string.january),
                        wheelPicker.getString(R.string.february),
                        wheelPicker.getString(R.string.march),
                        wheelPicker.getString(R.string.april),
                        wheelPicker.getString(R.string.may),
                        wheelPicker.getString(R.string.june),
                        wheelPicker.getString(R.string.july),
                        wheelPicker.getString(R.string.august),
                        wheelPicker.getString(R.string.september),
                        wheelPicker.getString(R.string.october),
                        wheelPicker.getString(R.string.november),
                        wheelPicker.getString(R.string.december),
                    ))
                }
            }
            else -> {
                val context: Context = p1 as Context
                val list = ArrayList<Int>()
                // Years run from 2019 through the current year on the device clock, inclusive. If
                // the current year is 2019 the list holds one entry, and a clock set before 2019
                // makes the range empty, so the picker gets no data.
                for (i in 2019..Calendar.getInstance().get(Calendar.YEAR)) {
                    list.add(i)
                }
                // Configured exactly like the month picker so the two wheels look alike; only the
                // data differs.
                WheelPicker(context).apply {
                    setAtmospheric(true)
                    setIndicator(true)
                    setCurved(true)
                    setIndicatorColor(ColorUtils.toArgb(AppColors.accent))
                    setItemTextSize(45)
                    setItemTextColor(ColorUtils.toArgb(color))
                    // The data is the Int list itself, not strings as in the month picker.
                    setData(list)
                }
            }
        }
    }
}

/** Packs two floats into one long, the first in the high 32 bits. */
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

/** Reads the first (high) float of a packed size. */
private fun widthOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/** Reads the second (low) float of a packed size. */
private fun heightOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/*
 * Holds eight untyped values and a kind selector and, when invoked with one argument, runs one of
 * two bodies chosen by kind. Kind 0 casts the values to a color style, six strings and a card
 * transfer, then passes fifteen cell contents in a fixed order to n_2.s with the grid scope
 * argument. Any other kind draws a square box, either filled or filled and bordered, and then a
 * three-point check path cut to a progress fraction.
 */
package app.transfer

import app.ui.GridLabelCell
import co.ColorStyle
import app.compose.TransferCellContent
import app.flow5.GridValueCell
import lazylist.n_2
import uz.atto.android.core.models.cards.CardTransfer

/**
 * Each branch reads the values by position, so the constructor must receive them in that branch's
 * order. In kind 0 every cast is nullable, so null values pass through. In the drawing branch the
 * casts are non-null, so a null or wrongly typed value makes invoke throw.
 */
class TransferGridLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val colors = first as ColorStyle?
                val sourceName = second as String?
                val targetName = third as String?
                val amount = fourth as String?
                val date = fifth as String?
                val status = sixth as String?
                val note = seventh as String?
                val transfer = eighth as CardTransfer?
                val gridScope = p1 as v1.g_2
                // Cells are added in groups of four, two labels followed by two values: labels 9
                // and 11 with the source and target names, then 5 and 6 with amount and date, then
                // 7 and 8 with status and note.
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridLabelCell(9, colors),
                        -1274560969,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridLabelCell(11, colors),
                        1095783598,
                        true,
                    ),
                    7,
                )
                // GridValueCell takes the colors first for value kinds 1, 3, 5 and 6 but the value
                // first for kinds 2 and 4; keep each kind's argument order when editing.
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridValueCell(colors, sourceName, 1),
                        -1038627153,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridValueCell(targetName, colors, 2),
                        1121929392,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridLabelCell(5, colors),
                        -1012481359,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridLabelCell(6, colors),
                        1148075186,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridValueCell(colors, amount, 3),
                        -986335565,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridValueCell(date, colors, 4),
                        1174220980,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridLabelCell(7, colors),
                        -960189771,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridLabelCell(8, colors),
                        1200366774,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridValueCell(colors, status, 5),
                        1621725594,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridValueCell(colors, note, 6),
                        -512685157,
                        true,
                    ),
                    7,
                )
                // Label 10 has no GridValueCell after it; the shared detailsGridItem content and
                // the TransferCellContent that receives the whole transfer follow instead.
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        GridLabelCell(10, colors),
                        1647871388,
                        true,
                    ),
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    TransfersComposableSingletons.detailsGridItem,
                    7,
                )
                n_2.s(
                    gridScope,
                    null,
                    j3.d_2(
                        TransferCellContent(12, transfer, colors),
                        1674017182,
                        true,
                    ),
                    7,
                )
                return Unit
            }

            else -> {
                // Five values share one state type. Their getValue results are cast again below:
                // to u3.t_2 for the colors, and to Number for the progress and centre values.
                val boxColorState = first as z2_2Alias
                val borderColorState = second as z2_2Alias
                val borderStroke = third as w3.h
                val checkColorState = fourth as z2_2Alias
                val checkProgressState = fifth as z2_2Alias
                val checkCenterState = sixth as z2_2Alias
                val checkStroke = seventh as w3.h
                val checkCache = eighth as x2.m_2
                val drawScope = p1 as w3.d_2

                // Box: filled when both colors match, otherwise an inner fill plus a border
                val boxColor = (boxColorState.getValue() as u3.t_2).a
                val borderColor = (borderColorState.getValue() as u3.t_2).a
                val radius = drawScope.c0(x2.s_2.c)
                val strokeWidth = borderStroke.a
                val halfStroke = strokeWidth / 2.0f
                // drawScope.g() returns a Long whose high 32 bits are reinterpreted as a float.
                // Only that one dimension is read and used for both sides, so the box is always
                // square.
                val width = Float.fromBits((drawScope.g() shr 32).toInt())
                val sameColor = u3.t_2.c(boxColor, borderColor)
                val fill = w3.g_2.a
                if (sameColor) {
                    // Offset, size and corner arguments each pack two floats into one Long, with
                    // the first in the high 32 bits and the second masked into the low 32 bits so
                    // that sign extension cannot spill. Here the offset is 0 and both size halves
                    // are width.
                    n_2.q(
                        drawScope,
                        boxColor,
                        0L,
                        (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xffffffffL),
                        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        226,
                    )
                } else {
                    val strokeBits = strokeWidth.toRawBits().toLong()
                    val strokeBitsInt = strokeWidth.toRawBits()
                    // Worked example: width 20, stroke 2 and radius 3 give an inner fill at offset
                    // (2, 2), sized 16 by 16, with corner radius 1.
                    val innerSize = width - 2 * strokeWidth
                    val innerSizePacked =
                        (innerSize.toRawBits().toLong() shl 32) or (innerSize.toRawBits().toLong() and 0xffffffffL)
                    // The radius is clamped at zero so that a stroke wider than the corner radius
                    // gives square inner corners; radius 1 with stroke 2 gives 0 rather than -1.
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    n_2.q(
                        drawScope,
                        boxColor,
                        (strokeBits shl 32) or (strokeBitsInt.toLong() and 0xffffffffL),
                        innerSizePacked,
                        (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        224,
                    )
                    // The border outline is inset by half a stroke and shrunk by a full stroke, so
                    // a stroke centred on it spans 0 to width. With the numbers above, it sits at
                    // (1, 1), sized 18 by 18, with radius 2.
                    val borderOffset =
                        (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val borderSize = width - strokeWidth
                    val borderSizeBits = borderSize.toRawBits().toLong()
                    val borderSizePacked = (borderSize.toRawBits().toLong() and 0xffffffffL) or (borderSizeBits shl 32)
                    val borderRadius = radius - halfStroke
                    val borderRadiusBits = borderRadius.toRawBits().toLong()
                    n_2.q(
                        drawScope,
                        borderColor,
                        borderOffset,
                        borderSizePacked,
                        (borderRadius.toRawBits().toLong() and 0xffffffffL) or (borderRadiusBits shl 32),
                        borderStroke,
                        224,
                    )
                }

                // Check mark, drawn up to the current progress of its path
                val checkColor = (checkColorState.getValue() as u3.t_2).a
                val checkFraction = (checkProgressState.getValue() as Number).toFloat()
                val crossCenter = (checkCenterState.getValue() as Number).toFloat()
                val checkWidth = Float.fromBits((drawScope.g() shr 32).toInt())
                // Each coordinate comes from gc.rd_2.b with two fractions and crossCenter. It is
                // then multiplied by checkWidth, so the points scale with the box, while the x
                // ends stay at 0.2 and 0.8.
                val cornerX = gc.rd_2.b(0.4f, 0.5f, crossCenter)
                val cornerY = gc.rd_2.b(0.7f, 0.5f, crossCenter)
                val startY = gc.rd_2.b(0.5f, 0.5f, crossCenter)
                val endY = gc.rd_2.b(0.3f, 0.5f, crossCenter)
                // The cached paths are rewound before reuse, so each invoke starts from empty
                // paths instead of adding to the ones built on the previous call.
                checkCache.a.a.rewind()
                val checkPath = checkCache.a
                checkPath.a.moveTo(0.2f * checkWidth, startY * checkWidth)
                checkPath.b(cornerX * checkWidth, cornerY * checkWidth)
                checkPath.b(0.8f * checkWidth, checkWidth * endY)
                val pathMeasure = checkCache.b
                pathMeasure.b(checkPath)
                val pathToDraw = checkCache.c
                pathToDraw.a.rewind()
                // The range passed runs from 0 to the measured length times checkFraction. For
                // example, a length of 30 and a fraction of 0.5 give 0 to 15, written into
                // pathToDraw, which is the path drawn next.
                pathMeasure.a(0.0f, pathMeasure.a.length * checkFraction, pathToDraw)
                n_2.m(drawScope, checkCache.c, checkColor, 0.0f, checkStroke, 52)
                return Unit
            }
        }
    }
}

private typealias z2_2Alias = b3.z2_2<*>

/*
 * Draws one of two decorations into a DrawScope, chosen by kind: kinds 0 and 1 draw a centred
 * circle, and other kinds draw a dashed line down the left edge. The scope size comes as one
 * packed Long, with the width's float bits in the high 32 bits and the height's in the low 32
 * bits. packOffset builds points in the same layout.
 */
package app.ui

import android.graphics.DashPathEffect
import co.ThemeColors
import drawing.Callbacks
import drawing.DrawScope
import graphics.DrawEffect
import lazylist.DrawHelpers

class DrawAction(
  val kind: Int,
  val brush: ThemeColors,
) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) = when (kind) {
    0 -> {
      val r = scope.toPx(1f)
      // The radius is half the width minus r, one dp in pixels. For example, a width of 100 px and
      // r of 3 px give a radius of 47.
      DrawHelpers.drawCircle(
        scope,
        brush.ringColor(),
        (Float.fromBits((scope.size() shr 32).toInt())) / 2f - r,
        packOffset(
          (Float.fromBits((scope.size() shr 32).toInt())) / 2f,
          (Float.fromBits((scope.size() and 0xffffffffL).toInt())) / 2f,
        ),
        Callbacks(r, 0f, 0, 0, 30),
        104,
      )
    }

    1 -> {
      val r = scope.toPx(1f)
      DrawHelpers.drawCircle(
        scope,
        brush.ringColor(),
        (Float.fromBits((scope.size() shr 32).toInt())) / 2f - r,
        packOffset(
          (Float.fromBits((scope.size() shr 32).toInt())) / 2f,
          (Float.fromBits((scope.size() and 0xffffffffL).toInt())) / 2f,
        ),
        Callbacks(r, 0f, 0, 0, 30),
        104,
      )
    }

    // The line runs from (0, 0) to (0, height), and the scope width is passed after the end point;
    // dash, gap and phase are fixed at 10 px.
    2 -> DrawHelpers.drawLine(
      scope,
      brush.dashColor(),
      packOffset(0f, 0f),
      packOffset(0f, Float.fromBits((scope.size() and 0xffffffffL).toInt())),
      Float.fromBits((scope.size() shr 32).toInt()),
      0,
      DrawEffect(DashPathEffect(floatArrayOf(10f, 10f), 10f)),
      464,
    )

    else -> {
      // Same line, but dash, gap and phase each equal 8 dp in pixels, so they scale with screen
      // density.
      val dash = scope.toPx(8f)
      DrawHelpers.drawLine(
        scope,
        brush.dashColor(),
        packOffset(0f, 0f),
        packOffset(0f, Float.fromBits((scope.size() and 0xffffffffL).toInt())),
        Float.fromBits((scope.size() shr 32).toInt()),
        0,
        DrawEffect(DashPathEffect(floatArrayOf(dash, dash), dash)),
        464,
      )
    }
  }

  // Packs x into the high 32 bits and y into the low 32 bits of one Long.
  private fun packOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

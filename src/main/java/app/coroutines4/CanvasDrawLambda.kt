/*
 * Bundles four one-argument callbacks that return a value; mode picks the branch, and a Long value
 * plus one target object are stored at construction. Three branches work on the scope passed in
 * and return Unit: a call made only when either holder flag is set, a label-area clip around
 * scope.a(), and a row of rings across the width with the selected one filled. The remaining
 * branch returns a copy of a QR UI state carrying a bitmap and an expiry time derived from value.
 * All casts are unchecked, so the mode must match the target and argument types.
 */
package app.coroutines4

import android.graphics.Bitmap
import app.cards5.cardTypes
import app.qrpayment.QrUiState
import app.reducer.ReducerAction

/** Function object shared by several call sites; [mode] selects the behaviour. */
class CanvasDrawLambda : (Any?) -> Any? {
    @JvmField val mode: Int
    /**
     * Its meaning depends on mode: passed straight to u1.n_2.o in mode 0 and used as the outer
     * ring argument in the last branch, a packed float pair in mode 1, and a count of seconds in
     * mode 2.
     */
    @JvmField val value: Long
    @JvmField val target: Any?

    constructor(value: Long, target: Any?, mode: Int) {
        this.mode = mode
        this.value = value
        this.target = target
    }

    /**
     * Stores the same three values as the constructor above; only the parameter order differs.
     */
    constructor(target: Any?, value: Long, mode: Int) {
        this.mode = mode
        this.target = target
        this.value = value
    }

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val holder = target as TextLayoutHolder
                val drawScope = arg as w3.d_2
                // value reaches u1.n_2.o only when at least one of the two state values, each cast
                // to Boolean, is true.
                if ((holder.primaryFlag.value as Boolean) || (holder.secondaryFlag.value as Boolean)) {
                    u1.n_2.o(drawScope, value, 0L, 0L, 0.0f, 126)
                }
                Unit
            }
            1 -> {
                // Clips out the area behind the label, mirrored for right-to-left layouts.
                val padding = target as s1.q0_2
                val scope = arg as n4.l0_2
                val labelSize = value
                // The high 32 bits of value hold the label width as float bits, and the low 32
                // bits hold its height.
                val labelWidth = Float.fromBits((labelSize shr 32).toInt())
                val zero = 0.0f
                // A width of zero or less skips the clipping rectangle and only runs scope.a().
                if (labelWidth > 0.0f) {
                    val labelPadding = scope.c0(q2.b3_2.a)
                    val canvasScope = scope.a
                    // Subtracting labelPadding can make startPadding negative, and a negative
                    // value then counts as 0 for the left edge.
                    val startPadding = scope.c0(padding.d(scope.layoutDirection)) - labelPadding
                    val two = 2f
                    // right is labelWidth + startPadding + 2 * labelPadding; for example, width
                    // 40, startPadding 8 and labelPadding 4 give 56.
                    var right = labelPadding * two + (labelWidth + startPadding)
                    val layoutDirection = scope.layoutDirection
                    val left: Float
                    when (layoutDirection) {
                        // For Rtl both edges are mirrored against the width taken from the high 32
                        // bits of B(): with width 300 and the example above, left becomes 244 and
                        // right becomes 292.
                        l5.m_2.Rtl -> left = Float.fromBits((canvasScope.i.B() shr 32).toInt()) - right
                        else -> left = if (startPadding < 0.0f) 0.0f else startPadding
                    }
                    when (scope.layoutDirection) {
                        l5.m_2.Rtl -> right = Float.fromBits((canvasScope.i.B() shr 32).toInt()) -
                                (if (!(startPadding < 0.0f)) startPadding else zero)
                        else -> {}
                    }
                    val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
                    // The rectangle is centred on y 0 and runs from -height/2 to height/2.
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val drawContext = canvasScope.i
                    // The saved size is passed back to g2.i_2.A in finally, which runs even when
                    // scope.a() throws.
                    val savedSize = drawContext.B()
                    drawContext.u().i()
                    try {
                        (drawContext.i as w.d_2).I(left, top, right, bottom, 0)
                        scope.a()
                    } finally {
                        g2.i_2.A(drawContext, savedSize)
                    }
                } else {
                    scope.a()
                }
                Unit
            }
            2 -> {
                val bitmap = target as Bitmap
                val state = (arg as ReducerAction).state as QrUiState
                val currentTimeMillis = System.currentTimeMillis()
                // value is in seconds, so 300 sets the expiry 300000 ms after the current time.
                state.copy(bitmap, expiresAt = value * 1000 + currentTimeMillis)
            }
            else -> {
                // Draws one ring per entry and fills the selected one with its color.
                val selected = target as b3.k1_2
                val drawScope = arg as w3.d_2
                // Radii and stroke width come from c0 applied to 14, 9 and 1.
                val outerRadius = drawScope.c0(14)
                val innerRadius = drawScope.c0(9)
                val strokeWidth = drawScope.c0(1)
                // centerY is half of the float held in the low 32 bits of g().
                val centerY = Float.fromBits((drawScope.g() and 0xffffffffL).toInt()) / 2
                val colors = cardTypes
                val size = colors.size
                var next: Int
                var position = 0
                while (position < size) {
                    next = position + 1
                    // Rings are spaced evenly: entry k, counting from 1, sits at width * k /
                    // (count + 1), so 3 types on a width of 400 centre at 100, 200 and 300.
                    val xBits = (Float.fromBits((drawScope.g() shr 32).toInt()) * next
                            / (colors.size + 1)).toRawBits().toLong()
                    val yBits = centerY.toRawBits()
                    val stroke = w3.h(strokeWidth, 0.0f, 0, 0, 30)
                    // The centre packs x float bits into the high 32 bits and y into the low 32
                    // bits.
                    val center = (yBits.toLong() and 0xffffffffL) or (xBits shl 32)
                    u1.n_2.h(drawScope, value, outerRadius, center, stroke, 104)
                    // The inner circle takes the entry's own color only when position equals
                    // selected.h(); every other entry uses u3.t_2.c.
                    u1.n_2.h(
                        drawScope,
                        if (position == selected.h()) (colors[position] as u3.t_2).a else u3.t_2.c,
                        innerRadius,
                        center,
                        w3.g_2.a,
                        104,
                    )
                    position = next
                }
                Unit
            }
        }
    }
}

/*
 * Applies borderBrush according to classId. For ids 0 and 1 the argument is a modifier, combined
 * with the passenger or order cardShape. Any other id treats the argument as a draw scope and
 * builds a BorderStyle whose width is b() times 8.
 */
package app.ui.flow

import app.core.BorderStyle
import r3.a
import r3.b

public final class ModifierAdapter(
    public final val borderBrush: u3.p_2,
    public final val classId: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (this.classId) {
            0 -> {
                val modifier = obj as n3.q_2
                return androidx.compose.foundation.a_2.a(modifier, borderBrush, PassengerScreensKt.cardShape, 4)
            }
            1 -> {
                val modifier = obj as n3.q_2
                return androidx.compose.foundation.a_2.a(modifier, borderBrush, OrderComposables.cardShape, 4)
            }
            else -> {
                val cacheDrawScope = obj as r3.d_2
                // Stroke width scales with the screen density.
                return cacheDrawScope.a(BorderStyle(borderBrush, cacheDrawScope.b() * 8, 1))
            }
        }
    }
}

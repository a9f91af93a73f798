/*
 * Supplies reusable constraint blocks for ConstraintLayout children: each instance is a function
 * over ConstrainScope, passed to Modifier.constrainAs, that applies the fixed set of links to the
 * parent chosen by its index. The companion holds six shared instances, so callers reuse them
 * instead of creating a new lambda on each call.
 */
package app.fenrafen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Each index selects one fixed set of constraints for a child of the payment section.
class ConstraintSetter(val layoutIndex: Int) : Function1<ConstrainScope, Unit> {
    /**
     * Indices 0, 2 and 4 anchor top and start, and 3 anchors top and end. Index 1 and every other
     * value, negatives included, link top, bottom and end, which centres the child vertically
     * between the 14dp insets. For example, SENARY_LAYOUT (5) falls into else and behaves the same
     * as SECONDARY_LAYOUT.
     */
    override fun invoke(constraintScope: ConstrainScope): Unit = with(constraintScope) {
        when (layoutIndex) {
            0 -> {
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start, 20.dp)
            }
            1 -> {
                top.linkTo(parent.top, 14.dp)
                end.linkTo(parent.end, 20.dp)
                bottom.linkTo(parent.bottom, 14.dp)
            }
            2 -> {
                top.linkTo(parent.top, 20.dp)
                start.linkTo(parent.start, 20.dp)
            }
            3 -> {
                top.linkTo(parent.top, 12.dp)
                end.linkTo(parent.end, 12.dp)
            }
            4 -> {
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start, 20.dp)
            }
            else -> {
                top.linkTo(parent.top, 14.dp)
                end.linkTo(parent.end, 20.dp)
                bottom.linkTo(parent.bottom, 14.dp)
            }
        }
    }

    companion object {
        @JvmField
        val PRIMARY_LAYOUT = ConstraintSetter(0)
        @JvmField
        val SECONDARY_LAYOUT = ConstraintSetter(1)
        @JvmField
        val TERTIARY_LAYOUT = ConstraintSetter(2)
        @JvmField
        val QUATERNARY_LAYOUT = ConstraintSetter(3)
        @JvmField
        val QUINARY_LAYOUT = ConstraintSetter(4)
        @JvmField
        val SENARY_LAYOUT = ConstraintSetter(5)
    }
}

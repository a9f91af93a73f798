/*
 * Supplies constraint blocks that pin a composable's top and one horizontal side, choosing the
 * side and margin by a type code fixed at construction.
 */
package actions

import androidx.compose.ui.unit.dp
import constraint.ConstrainScope

// Links the top anchor to the parent's top and a horizontal anchor to the parent's start or end.
internal class MarginConstraints(private val type: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrains: ConstrainScope) {
        when (type) {
            // Type 1 adds a 5.dp margin to both links, while type 0 links with no margin.
            1 -> {
                val m0 = constrains.refs
                constrains.top.linkTo(m0.topRef, 5.dp)
                constrains.start.linkTo(m0.startRef, 5.dp)
            }

            0 -> {

                val m1 = constrains.refs
                constrains.top.linkTo(m1.topRef)
                constrains.start.linkTo(m1.startRef)
            }

            else -> {
                // Any type other than 0 or 1 pins the end side instead of the start.
                val m2 = constrains.refs
                constrains.top.linkTo(m2.topRef)
                constrains.end.linkTo(m2.endRef)
            }
        }
    }

    /**
     * One shared instance per variant.
     */
    companion object {
        val smallMargin = MarginConstraints(1)
        val startMargin = MarginConstraints(0)
        val endMargin = MarginConstraints(2)
    }
}

/*
 * Applies one of ten fixed ConstraintLayout placements to a child, chosen by the variant given at
 * construction. Each call reads the child's four anchors and the parent reference from the scope,
 * then links the anchors for that variant. The companion object holds one shared instance per
 * variant, for use wherever a constraint block is expected.
 */
package app.ui.flow

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Because it implements the function type, an instance can be passed directly where a
 * ConstrainScope lambda is expected.
 */
internal class ConstraintBlock(private val variant: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        val start = scope.start
        val end = scope.end
        val bottom = scope.bottom
        val parent = scope.parent

        when (variant) {
            0 -> {
                // fillToConstraints stretches the width from the start link to the end link, so
                // the child spans the parent's width at its top.
                scope.width = Dimension.fillToConstraints
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            // Linking both top and bottom centres the child vertically, 12 dp in from the end.
            1 -> {
                top.linkTo(parent.top)
                end.linkTo(parent.end, margin = 12.dp)
                bottom.linkTo(parent.bottom)
            }

            2 -> {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }

            3 -> {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }

            4 -> {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }

            5 -> {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }

            6 -> {
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start, margin = 20.dp)
            }

            7 -> {
                top.linkTo(parent.top, margin = 12.dp)
                end.linkTo(parent.end, margin = 12.dp)
            }

            8 -> {
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start, margin = 20.dp)
            }

            else -> {
                top.linkTo(parent.top, margin = 12.dp)
                end.linkTo(parent.end, margin = 12.dp)
            }
        }


    }

    companion object {
        val centeredConstraints = ConstraintBlock(0)
        val bottomEndConstraints = ConstraintBlock(1)
        val paddedStartConstraints = ConstraintBlock(2)
        val paddedEndConstraints = ConstraintBlock(3)
        val paddedTopConstraints = ConstraintBlock(4)
        val trailingPaddedConstraints = ConstraintBlock(5)
        val spreadConstraints = ConstraintBlock(6)
        val rowConstraints = ConstraintBlock(7)
        val startAlignedConstraints = ConstraintBlock(8)
        val bottomStartConstraints = ConstraintBlock(9)
    }
}

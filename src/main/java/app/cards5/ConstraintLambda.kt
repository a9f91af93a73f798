package app.cards5

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Mode 0 pins the element to the parent's top-end corner, any other mode to its bottom-start corner.
 */
class ConstraintLambda(
    val mode: Int,
    val margin: Dp
) : (ConstrainScope) -> Unit {

    /**
     * The same margin is applied to both linked edges. For example, 16.dp places the element 16dp
     * in from both top and end.
     */
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                scope.top.linkTo(scope.parent.top, margin = margin)
                scope.end.linkTo(scope.parent.end, margin = margin)
            }
            else -> {
                scope.bottom.linkTo(scope.parent.bottom, margin = margin)
                scope.start.linkTo(scope.parent.start, margin = margin)
            }
        }
    }
}

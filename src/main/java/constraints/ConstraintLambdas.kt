package constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A child's constraints placed relative to [ref], picked by [kind] (the payment section's
 * constrainAs blocks). Kind 24: under [ref] with a 4dp gap, 20dp from the parent's start (a
 * subtitle under its label, as app.ui.ConstraintBlock2's kind 24 and its twin 27 place it).
 */
class ConstraintLambdas(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            24 -> {
                scope.top.linkTo(ref.bottom, 4.dp)
                scope.start.linkTo(scope.parent.start, 20.dp)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

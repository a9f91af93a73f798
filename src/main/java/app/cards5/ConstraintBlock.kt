package app.cards5

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block for `constrainAs`, chosen by [mode]: mode 0 pins the element to the
 * parent's top and start with margin [x], ends it at the start of [refs] and stretches its
 * width; every other mode places it below [refs], [x] from the parent's start.
 */
class ConstraintBlock(
    private val refs: ConstrainedLayoutReference,
    private val x: Float,
    private val mode: Int,
) : (ConstrainScope) -> Unit {

    /**
     * Takes x first and always uses mode 0.
     */
    constructor(x: Float, refs: ConstrainedLayoutReference) : this(refs, x, 0)

    override fun invoke(b: ConstrainScope) {
        when (mode) {
            0 -> {
                b.top.linkTo(b.parent.top, x.dp)
                b.start.linkTo(b.parent.start, x.dp)
                // The 8dp gap to refs plus fillToConstraints width lets the element shrink to fit
                // between the parent's start and refs instead of overlapping refs.
                b.end.linkTo(refs.start, 8.dp)
                b.width = Dimension.fillToConstraints
            }

            1 -> {
                // Sits directly under refs with no top margin.
                b.top.linkTo(refs.bottom)
                b.start.linkTo(b.parent.start, x.dp)
            }

            2 -> {
                b.top.linkTo(refs.bottom)
                b.start.linkTo(b.parent.start, x.dp)
            }

            else -> {
                b.top.linkTo(refs.bottom)
                b.start.linkTo(b.parent.start, x.dp)
            }
        }
    }
}

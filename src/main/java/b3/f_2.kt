package b3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A constraint block placed by the biometric payment sheet's text references, chosen by [kind].
 * Kind 1, the activate button: under the extra hint when [text] (the extra hint) is shown, else
 * under the hint, full width between the parent's sides. The margins (24dp, 20dp above) are a
 * guess: the sheet's other rows keep 24dp from the sides.
 */
class f_2(
    private val text: String?,
    private val extraHintRef: ConstrainedLayoutReference,
    private val hintRef: ConstrainedLayoutReference,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            1 -> with(scope) {
                width = Dimension.fillToConstraints
                top.linkTo(if (text.isNullOrEmpty()) hintRef.bottom else extraHintRef.bottom, 20.dp)
                start.linkTo(parent.start, 24.dp)
                end.linkTo(parent.end, 24.dp)
                bottom.linkTo(parent.bottom, 24.dp)
            }
            else -> throw IllegalStateException("f_2: no constraint block of kind $kind")
        }
    }
}

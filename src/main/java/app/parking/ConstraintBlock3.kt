/*
 * Constraint block that links the scope's e to anchorRef's f with a 32 dp margin when isExpanded
 * is true, or 28 dp otherwise, and links d to c's c.
 */
package app.parking

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import r5.c
import r5.d
import r5.e
import r5.f

class ConstraintBlock3(
    val anchorRef: ConstrainedLayoutReference,
    val isExpanded: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.e.linkTo(
            anchorRef.f,
            if (isExpanded) 32.dp else 28.dp
        )
        scope.d.linkTo(scope.c.c)
    }
}

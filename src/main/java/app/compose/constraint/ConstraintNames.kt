@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.constraint

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// ConstraintLayout Compose under the names the amount section's close button uses.

/** The scope of a ConstraintLayout's content (createRef, constrainAs). */
typealias ConstraintSetState = ConstraintLayoutScope

/**
 * `Modifier.constrainAs(ref, block)`: the modifier that places a child by [block]'s constraints.
 * Outside animated changes constrainAs reads nothing of its scope, so a fresh scope builds it.
 */
fun ConstrainAsElement(ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    with(ConstraintLayoutScope()) { Modifier.constrainAs(ref, block as ConstrainScope.() -> Unit) }

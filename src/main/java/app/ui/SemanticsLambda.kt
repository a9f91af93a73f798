package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * The inline ConstraintLayout's `Modifier.semantics { designInfoProvider = measurer }` block
 * (r5.t_2.a). Every kind does the same; kind is the R8 tag of the screen that built it.
 */
class SemanticsLambda(
    private val measurer: DesignInfoProvider,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        r5.t_2.a(receiver, measurer)
    }
}

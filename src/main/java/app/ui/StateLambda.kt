@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * The inline ConstraintLayout's `onHelpersChanged`: flips [remeasureState] so the layout measures
 * again, and marks [constraintSet] dirty so that measure applies the constraints anew. Every kind
 * does the same; kind is the R8 tag of the screen that built it (0: ContentLambda, 16:
 * BottomSheetContent).
 */
class StateLambda(
    private val remeasureState: MutableState<*>,
    private val constraintSet: ConstraintSet,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = remeasureState as MutableState<Any?>
        state.value = !(state.value as Boolean)
        (constraintSet as ConstraintSetForInlineDsl).knownDirty = true
    }
}

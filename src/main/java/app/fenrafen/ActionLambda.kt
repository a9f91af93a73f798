package app.fenrafen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * One callable for three actions, chosen by kind: 0 toggles a seat, 1 syncs pull-to-refresh state
 * (a library case, in ActionLambdaLibraryCases.kt),
 * and any other value navigates (nothing builds that kind; in ActionLambdaUnreachedCases.kt).
 * Fields are cast per kind, so mismatched types throw ClassCastException on invoke.
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
    val other: Any?,
    val flag: Boolean,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val checked = target as MutableState<Boolean>
                val selectedSeats = extra as Map<Int?, MutableState<Boolean>>
                val selectedSeatsCount = other as MutableIntState
                // When flag is true, the toggle does nothing and the count is left unchanged.
                if (flag) return
                checked.value = !checked.value

                // Counted from all states rather than incremented, so with 3 of 5 true the count
                // is 3.
                selectedSeatsCount.intValue = selectedSeats.values.count { it.value }
            }
            // Any other kind (navigation through NavigationHelper; nothing builds it) is in
            // ActionLambdaUnreachedCases.kt.
        }
    }
}

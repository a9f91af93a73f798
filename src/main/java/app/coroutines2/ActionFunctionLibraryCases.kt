package app.coroutines2

import androidx.compose.runtime.MutableState
import app.callbacks.ResultCallback
import app.stdlib.BuildersKt
import kotlinx.coroutines.CoroutineScope

// Cases of ActionFunction that are library internals: kind 6 (Compose animation's InfiniteTransition: a TransitionAnimationState taking new initial/target values), kinds 14 and 15 (Material 3's ModalBottomSheet: the sheet state's anchor setup and its dismiss request, which springs back to PartiallyExpanded or hides the sheet and then calls onDismissRequest). They read the libraries' private state, so they can't compile outside them; only the libraries start them. Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case6() {
            6 -> {
                val minValue = first as Number?
                val viewModel = second as i1.e0_2
                val maxValue = third as Number?
                val state = fourth as i1.d0_2

                // The bounds are boxed Numbers compared with equals, so an Int 5 and a Double 5.0
                // count as different and trigger a recompute. When neither bound changed, nothing
                // is touched.
                if (minValue != viewModel.a || maxValue != viewModel.i) {
                    viewModel.a = minValue
                    viewModel.i = maxValue
                    // z is rebuilt from the new bounds after a and i are assigned, so it always
                    // reflects the values just stored.
                    viewModel.z = i1.k1_2(state, viewModel.x, minValue, maxValue, null)
                    viewModel.L.b.value = true
                    viewModel.D = false
                    viewModel.H = true
                }
            }
}

private fun case14() {
            14 -> {
                val navigationState = first as x2.a5_2
                val menu = second as i1.y_2
                val privacy = third as i1.y_2
                val terms = fourth as i1.y_2

                navigationState.e = menu
                navigationState.f = privacy
                navigationState.c = terms
            }
}

private fun case15() {
            15 -> {
                val navigationState = first as x2.a5_2
                val coroutineScope = second as CoroutineScope
                val displayDate = third as i1.b_2
                val onFinish = fourth as Function0<Unit>

                val sheetState = navigationState.d
                val currentValue = sheetState.g.value

                // Both launches are started only when the sheet is Expanded and a
                // PartiallyExpanded anchor exists; they run independently of each other.
                if (currentValue == x2.b5_2.Expanded &&
                    sheetState.d().a.containsKey(x2.b5_2.PartiallyExpanded)
                ) {
                    BuildersKt.c(
                        coroutineScope,
                        null,
                        null,
                        x2.p2_2(displayDate, null, 1),
                        3
                    )
                    BuildersKt.c(
                        coroutineScope,
                        null,
                        null,
                        SuspendingTask(navigationState, null, 2),
                        3
                    )
                } else {
                    // Only this branch attaches the onFinish callback to the launched job; the
                    // other branch never calls onFinish.
                    val coroutine = BuildersKt.c(
                        coroutineScope,
                        null,
                        null,
                        SuspendingTask(navigationState, null, 3),
                        3
                    )
                    coroutine.S(ResultCallback(9, onFinish))
                }
            }
}

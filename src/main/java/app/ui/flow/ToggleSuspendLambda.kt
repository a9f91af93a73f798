/*
 * Calls f on the held action when the state's boolean is true and c when it is false. Every kind
 * value takes the same path. The state is read once, at the moment run is called, so later changes
 * to it do not affect a call already made.
 */
package app.ui.flow

import androidx.compose.runtime.MutableState
import app.coroutines2.c
import app.coroutines2.f

class ToggleSuspendLambda(
    val action: x2.a5_2,
    val state: MutableState<Boolean>,
    val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                if (state.value) action.f() else action.c()
                Unit
            }

            1 -> {
                if (state.value) action.f() else action.c()
                Unit
            }

            2 -> {
                if (state.value) action.f() else action.c()
                Unit
            }

            else -> {
                if (state.value) action.f() else action.c()
                Unit
            }
        }
    }
}

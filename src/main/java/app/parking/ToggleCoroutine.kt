/*
 * Calls navigationState.f() when a flag in state is true and c() otherwise. Type 0 checks
 * brands.enabled, 1 checks models.enabled, and any other type checks showDeleteConfirmation.
 */
package app.parking

import parking.UiState
import app.scanner.codec.a5_2

suspend fun toggleCoroutine(state: UiState, navigationState: a5_2, type: Int) {
    when (type) {
        0 -> if (state.brands.enabled) navigationState.f() else navigationState.c()
        1 -> if (state.models.enabled) navigationState.f() else navigationState.c()
        else -> if (state.showDeleteConfirmation) navigationState.f() else navigationState.c()
    }
}

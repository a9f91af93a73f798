package app.transit

import app.cards4.UiState
import app.state.ReducerAction

// Sets the balance visibility flag, on the home state or on the user info, selected by kind
class StateUpdater(
    val kind: Int,
    val flag: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 expects a HomeState; any other kind expects a reducer action.
        return when (kind) {
            0 -> {
                val state = p1 as HomeState
                state.copy(isBalanceShown = flag)
            }
            else -> {
                val uiState = (p1 as ReducerAction<*>).state as UiState
                val userInfo = uiState.userInfo
                // A null userInfo stays null, so the flag is then dropped.
                uiState.copy(
                    userInfo = userInfo?.copy(isBalanceVisible = flag)
                )
            }
        }
    }
}

package mvi

import app.cards4.UiState

/**
 * What the cards view model's intents may do: read the screen state, replace it by a reduced
 * copy, and send a one-shot event to the screen.
 */
interface StateSyntax {
    fun currentState(): UiState

    suspend fun execute(reducer: UiState.() -> UiState)

    suspend fun emit(event: Any)
}

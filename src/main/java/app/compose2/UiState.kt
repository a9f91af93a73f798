/*
 * Immutable terminal list; updates replace it through copy.
 */
package app.compose2

import uz.atto.android.core.models.Terminal

data class UiState(val terminals: List<Terminal>)

/*
 * Pairs a history order with its reversal info, either possibly null; toString labels it UiState.
 */
package app.railways

import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.ReversalInfo

data class ReversalUiState(
    val order: HistoryOrder?,
    val reversalInfo: ReversalInfo?,
) {
    override fun toString(): String = "UiState(order=$order, reversalInfo=$reversalInfo)"
}

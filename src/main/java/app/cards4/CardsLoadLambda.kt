package app.cards4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend block (view model, no continuation, kind), as launch takes it. Kind 2: the cards
 * reload CardsFlowCollector starts after a card read failed for want of the usage-stats permission.
 */
class CardsLoadLambda(
    private val viewModel: CardsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.loadCards()
            else -> throw IllegalStateException("CardsLoadLambda: no block of kind $kind")
        }
    }
}

/*
 * Runs one CardApi call with the given CardRequest and returns its result, the call being picked
 * by caseIndex.
 */
package app.remote

import app.api.CardApi
import uz.atto.android.core.models.cards.CardRequest

class CardRequestLambda(
    private val cardApi: TransportRepository,
    private val cardRequest: CardRequest,
    private val caseIndex: Int,
) {
    // caseIndex picks which CardApi call this instance runs.
    suspend fun invokeSuspend(): Any? {
        val api = cardApi.api as CardApi
        return when (caseIndex) {
            // Any caseIndex but 0, negatives included, runs remakeKinopayPaymentCard.
            0 -> api.setMainCard(cardRequest)
            else -> api.remakeKinopayPaymentCard(cardRequest)
        }
    }
}

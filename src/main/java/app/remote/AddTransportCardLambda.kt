/*
 * Each invoke sends the request through holder.api cast to CardApi, so another API type throws
 * ClassCastException.
 */
package app.remote

import app.api.CardApi
import uz.atto.android.core.models.cards.AddTransportCardRequest

internal class AddTransportCardLambda(private val holder: TransportRepository, private val request: AddTransportCardRequest, private val kind: Int) {
    /**
     * Only kind 0 calls addTransportCard; every other kind calls getTransportCardCode.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> (holder.api as CardApi).addTransportCard(request)
        else -> (holder.api as CardApi).getTransportCardCode(request)
    }
}

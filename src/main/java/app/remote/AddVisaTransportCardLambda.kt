/*
 * Same dispatch for Visa requests: each invoke casts owner.api to CardApi and sends the request
 * once.
 */
package app.remote

import app.api.CardApi
import uz.atto.android.core.models.cards.AddVisaTransportCardRequest

internal class AddVisaTransportCardLambda(private val owner: TransportRepository, private val request: AddVisaTransportCardRequest, private val kind: Int) {
    /**
     * Only kind 0 calls addVisaTransportCard; every other kind calls getVisaTransportCardCode.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> (owner.api as CardApi).addVisaTransportCard(request)
        else -> (owner.api as CardApi).getVisaTransportCardCode(request)
    }
}

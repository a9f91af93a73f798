package app.remote

import app.api.JalreVoApi
import uz.atto.android.core.models.palm_pay.JalreVoRequest

class JalreVoLambda(
    private val repository: TransportRepository,
    private val request: JalreVoRequest,
    private val variant: Int
) {
    /**
     * repository.api must implement JalreVoApi, or the cast throws. Variant 0 binds a card; any
     * other value creates a payment.
     */
    suspend operator fun invoke(): Any {
        return when (variant) {
            0 -> (repository.api as JalreVoApi).bindJalreVoCard(request)
            else -> (repository.api as JalreVoApi).createJalreVo(request)
        }
    }
}

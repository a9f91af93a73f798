/*
 * Sends the stored card request to the repository's card service to lock or unlock a transport
 * card and returns the response untyped.
 */
package app.remote

import app.api.CardApi
import uz.atto.android.core.models.cards.CardLockRequest

/**
 * Lambda wrapper for card lock/unlock operations.
 */
class CardLockLambda(
    private val repository: TransportRepository,
    private val request: CardLockRequest,
    private val mode: Int
) {
    /**
     * Only mode 0 locks; any other value, MODE_UNLOCK or not, unlocks. The service is cast to
     * CardApi on each call.
     */
    suspend operator fun invoke(): Any = when (mode) {
        MODE_LOCK -> (repository.api as CardApi).lockTransportCard(request)
        else -> (repository.api as CardApi).unlockTransportCard(request)
    }

    companion object {
        const val MODE_LOCK = 0
        const val MODE_UNLOCK = 1
    }
}

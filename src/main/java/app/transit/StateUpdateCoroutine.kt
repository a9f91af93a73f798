/*
 * Suspend function object that runs one of two MainViewModel loads chosen by variant. It writes
 * the result to a state field, reports failures to errorHandler and releases loadingHandler in
 * every case.
 */
package app.transit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateUpdateCoroutine(
    val owner: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0 fills activeTicketsState, and any other value fills cardsState from faresRepo.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            when (variant) {
                0 -> {
                    try {
                        activeTicketsState.value = ticketsRepo.getActiveTransportTickets()
                    } catch (e: Exception) {
                        errorHandler.handle(e)
                    } finally {
                        // Placed in finally so that a failed request still releases the loading
                        // hold.
                        loadingHandler.release()
                    }
                }
                else -> {
                    try {
                        cardsState.value = faresRepo.getStationsAndRoutes()
                    } catch (e: Exception) {
                        errorHandler.handle(e)
                    } finally {
                        loadingHandler.release()
                    }
                }
            }
        }
    }
}

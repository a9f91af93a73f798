/*
 * Removes a ticket (mode 0) or a card (any other mode) by id through the view model, then reports
 * completion and refreshes. Failures go to the error handler.
 */
package app.transit

import kotlinx.coroutines.CoroutineScope

class BalanceLoadLambda(
    private val viewModel: TicketsViewModel,
    private val id: Long,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> try {
                // The event and refresh follow only when remove returns true. A false result ends
                // quietly.
                if (viewModel.ticketsRepo.remove(id)) {
                    viewModel.sendEvent(ActionCompletedEvent(1))
                    viewModel.refresh()
                }
            } catch (e: Exception) {
                viewModel.errorHandler.handle(e)
            } finally {
                // Runs after success or failure alike, so the loading indicator is hidden either
                // way.
                viewModel.loading.hide()
            }
            else -> try {
                viewModel.cardsRepo.removeCard(id)
                viewModel.sendEvent(ActionCompletedEvent(2))
                viewModel.refresh()
            } catch (e: Exception) {
                viewModel.errorHandler.handle(e)
            } finally {
                viewModel.loading.hide()
            }
        }
    }
}

package app.tickets

import app.railways.AlbumSaveTask
import app.railways.BookingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a booking event (kind 6: OrderCreated, OpenInBrowser) to the booking screen through the
 * view model's events. completion is the merged lambda's.
 */
class OrderUseCase(
    private val viewModel: BookingViewModel,
    private val task: AlbumSaveTask,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._events.emit(task)
    }
}

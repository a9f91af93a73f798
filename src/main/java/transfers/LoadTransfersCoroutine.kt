/*
 * Loads the next page of transfers in one direction and appends it to a shared list state. It
 * first sets mutableState to true through l and reads the current list size to use as the offset.
 * It then calls the repository API through the request executor and records whether more pages
 * remain for that direction. Finally it appends the items in a loop that repeats until j returns
 * true. Any exception goes to the view model's error handler, and finally sets the flag back to
 * false whether or not the request succeeded.
 */
package transfers

import kotlinx.coroutines.CoroutineScope
import app.flow4.o1_2
import app.flow4.t0_2
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.cards.TransferType
import app.api.RequestExecutor

class LoadTransfersCoroutine(
    val mutableState: o1_2<Boolean>,
    val viewModel: TransferViewModel,
    val transferType: TransferType,
    val loadTransfers: t0_2<List<Any?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            mutableState.l(null, true)
            val repository = viewModel.transfersRepository
            val cardIds = viewModel.cache.keys
            // The offset is the number of items already loaded: with 40 items and pageSize 20, the
            // call asks for offset 40 and limit 20.
            val offset = (loadTransfers as o1_2<List<Any?>>).value.size
            val limit = viewModel.pageSize
            val listResponse = (repository.requestExecutor as RequestExecutor).execute {
                repository.api.getTransfers(cardIds, transferType, offset, limit)
            } as ListResponse<*>
            when (transferType) {
                // Only an explicit true in last turns the flag off, so a null last still counts as
                // more pages remaining.
                TransferType.Outgoing -> viewModel.outgoingHasMore = listResponse.last != true
                TransferType.Incoming -> viewModel.incomingHasMore = listResponse.last != true
            }
            val items = listResponse.items
            // A null or empty page leaves the list untouched, though the has-more flag above is
            // still updated.
            if (!items.isNullOrEmpty()) {
                val transfers = loadTransfers as o1_2<List<Any?>>
                // Appends the loaded page, retrying until the state update succeeds.
                do {
                    val currentList = transfers.value
                    // Builds a copy so the list read as currentList is never changed in place.
                    val newList = currentList.toMutableList()
                    newList.addAll(listResponse.items!!)
                } while (!transfers.j(currentList, newList))
            }
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        } finally {
            mutableState.l(null, false)
        }
    }
}

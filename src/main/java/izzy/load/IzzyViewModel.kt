/*
 * Keeps two lists of ride pages as state flows. Each list is filled by its own method, which asks
 * the repository for the next page through PagedRidesLambda, uses the current list size as the
 * offset and appends the result. A flag per method blocks a second request while one runs, and an
 * empty page stops further requests for that list. Failures go to the errors flow, and the shared
 * gate stays locked for the length of each request.
 */
package izzy.load

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.JobMutex
import kotlinx.coroutines.flow.MutableStateFlow
import app.remote.IzzyScooterRepository
import app.remote.PagedRidesLambda
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.base.flow
import app.base.lock
import app.base.unlock
import app.remote.executeCall

class IzzyViewModel(private val izzyRepo: IzzyScooterRepository): ViewModel() {
    private val primaryItems       = MutableStateFlow<List<Any>>(emptyList())
    private val primaryFlow        = primaryItems.asStateFlow()
    private var hasItems           = true
    private var loadingFirst       = false

    private val secondaryItems     = MutableStateFlow<List<Any>>(emptyList())
    private val secondaryFlow      = secondaryItems.asStateFlow()
    private var hasMore            = true
    private var loadingMore        = false
    private val errors             = MutableStateFlow<Exception?>(null)
    private val errorFlow          = errors.asStateFlow()
    private val gate               = JobMutex()
    private val gateFlow           = gate.flow

    /**
     * Runs only while the previous page was non-empty and no refresh is in flight; fetches with
     * last argument 1 and appends to secondaryItems.
     */
    fun refresh() {
        if(hasItems && ! loadingFirst) {
            loadingFirst = true
            gate.lock()
            viewModelScope.launch {
                try {
                    val offset = secondaryFlow.value.size
                    val result = izzyRepo.callHandler.executeCall(PagedRidesLambda(izzyRepo, offset, null, 1))
                    if(result.isNotEmpty()) {
                        // Retries the copy-and-append until compareAndSet succeeds, so an update
                        // made between reading and writing the list is not lost.
                        do {
                            val oldItems = secondaryItems.value
                            val newItems = oldItems.toMutableList()
                            newItems.addAll(result)
                        } while (! secondaryItems.compareAndSet(oldItems, newItems))
                        hasItems = true
                    } else
                        hasItems = false
                } catch(e: Exception) {
                    // hasItems keeps its previous value on failure, so a later call can try again.
                    errors.value = e
                } finally {
                    // Cleared and unlocked in finally, so each lock is paired with an unlock even
                    // when the call throws.
                    loadingFirst = false
                    gate.unlock()
                }
            }
        }
    }

    /**
     * Same flow as refresh but for primaryItems, with last argument 0 and its own hasMore and
     * loadingMore flags.
     */
    fun loadMore() {
        if(hasMore && ! loadingMore) {
            loadingMore = true
            gate.lock()
            viewModelScope.launch {
                try {
                    val offset = primaryFlow.value.size
                    val result = izzyRepo.callHandler.executeCall(PagedRidesLambda(izzyRepo, offset, null, 0))
                    if (result.isNotEmpty()) {
                        do {
                            val oldItems = primaryItems.value
                            val newItems = oldItems.toMutableList()
                            newItems.addAll(result)
                        } while (!primaryItems.compareAndSet(oldItems, newItems))
                        hasMore = true
                    } else
                        hasMore = false
                } catch(e: Exception) {
                    errors.value = e
                } finally {
                    loadingMore = false
                    gate.unlock()
                }
            }
        }
    }
}

/*
 * A list of errors held as a StateFlow, with the newest at index 0. Each change copies the list,
 * so every collector gets a new list value. dismissCurrent removes the newest error, and on an
 * empty list it leaves the list unchanged.
 */
package app.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ErrorQueue {
    private val _items = MutableStateFlow(emptyList<Exception>())
    val items: StateFlow<List<Exception>> = _items.asStateFlow()

    fun prependError(error: Exception) {
        _items.update { list ->
            list
                .toMutableList()
                .also { it.add(0, error) }
        }
    }

    fun dismissCurrent() {
        _items.update { list ->
            list
                .toMutableList()
                .apply { if (isNotEmpty()) removeAt(0) }
        }
    }

    /** Queues an error: the name the transport view models call it by. */
    fun handle(error: Exception) = prependError(error)

    fun clear() {
        _items.value = emptyList()
    }
}

package app.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the loads going on for a screen; loading is true while at least one is. Each start is
 * ended by one stop (stopLoading, hideLoading, hide or release).
 */
open class LoadingHandler {
    private val count = AtomicInteger(0)
    private val state = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = state.asStateFlow()

    fun loadingFlow(): StateFlow<Boolean> = loading

    fun loadingState(): StateFlow<Boolean> = loading

    fun startLoading() {
        state.value = count.incrementAndGet() > 0
    }

    fun stopLoading() {
        state.value = count.updateAndGet { if (it > 0) it - 1 else 0 } > 0
    }

    fun showLoading() = startLoading()

    fun hideLoading() = stopLoading()

    fun hide() = stopLoading()

    fun release() = stopLoading()
}

/** The view models' own loading handler, under the name UseCaseViewModel gives it. */
typealias CallbackHelper = LoadingHandler

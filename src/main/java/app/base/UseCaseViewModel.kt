package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.capture.ScopedBlock
import app.flow2.ProviderBlock
import app.flow2.StateHolder
import com.google.android.gms.internal.mlkit_vision_face_bundled.tc_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs work with loading and error reporting.
 */
abstract class UseCaseViewModel : ViewModel() {
    internal val errorHandler = ErrorQueue()

    private val defaultLoadingHandler = CallbackHelper()

    suspend fun runFlow(block: suspend CoroutineScope.() -> Unit) {
        getFlowProvider().runInScope(ProviderBlock(block, null, 1))
    }

    fun launchWithLoading(
        loadingHandler: LoadingHandler = getDefaultLoadingHandler(),
        block: suspend CoroutineScope.() -> Unit
    ) = tc_2.a(this, ScopedBlock(
        loadingHandler,
        block,
        getErrorHandler(),
        null
    ))

    fun launchAction(
        loadingHandler: LoadingHandler = getDefaultLoadingHandler(),
        block: suspend () -> Unit
    ): Job {
        val errorHandler = getErrorHandler()
        // Shown synchronously, before the coroutine starts. The finally block hides it on success,
        // failure or cancellation.
        loadingHandler.showLoading()
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // CancellationException is an Exception, so cancellation is queued too. The
                // rethrow still ends the job.
                errorHandler.prependError(e)
                throw e
            } finally {
                loadingHandler.hideLoading()
            }
        }
    }

    fun clearErrors() {
        // Removes only the newest error.
        getErrorHandler().dismissCurrent()
    }

    open fun getErrorHandler(): ErrorQueue = errorHandler

    val errors: StateFlow<List<Exception>>
        get() = getErrorHandler().items

    open fun getDefaultLoadingHandler(): LoadingHandler {
        return defaultLoadingHandler
    }

    val loadingState: StateFlow<Boolean>
        get() = getDefaultLoadingHandler().loadingState()

    abstract fun getFlowProvider(): StateHolder
}

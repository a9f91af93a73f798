package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow2.ProviderBlock
import app.flow2.StateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs work with loading and error reporting.
 */
abstract class UseCaseViewModel : ViewModel() {
    open val errorHandler = ErrorQueue()

    open val defaultLoadingHandler: LoadingHandler = CallbackHelper()

    suspend fun runFlow(block: suspend CoroutineScope.() -> Unit) {
        flowProvider.runInScope(ProviderBlock(block, null, 1))
    }

    fun launchWithLoading(
        loadingHandler: LoadingHandler = getDefaultLoadingHandler(),
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val errorHandler = getErrorHandler()
        // The body ScopedBlock runs for launchWithLoading: errors are queued, not rethrown.
        return viewModelScope.launch {
            loadingHandler.startLoading()
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorHandler.prependError(e)
            } finally {
                loadingHandler.stopLoading()
            }
        }
    }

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
            } catch (e: CancellationException) {
                // Cancellation just ends the job; it is no failure to show.
                throw e
            } catch (e: Exception) {
                // A failure is queued for the screen to show, and ends there.
                errorHandler.prependError(e)
            } finally {
                loadingHandler.hideLoading()
            }
        }
    }

    fun clearErrors() {
        // Removes only the newest error.
        getErrorHandler().dismissCurrent()
    }

    @JvmName("errorQueue")
    fun getErrorHandler(): ErrorQueue = errorHandler

    val errors: StateFlow<List<Exception>>
        get() = getErrorHandler().items

    @JvmName("loadingHandler")
    fun getDefaultLoadingHandler(): LoadingHandler {
        return defaultLoadingHandler
    }

    val loadingState: StateFlow<Boolean>
        get() = getDefaultLoadingHandler().loadingState()

    abstract val flowProvider: StateHolder

    /** launchAction with the default loading handler, under the name the view models pass the action by. */
    fun launchAction(userAction: suspend () -> Unit): Job = launchAction(block = userAction)

    /** launchAction's synthetic default-arguments form, as the merged lambdas call it statically. */
    companion object {
        /** Bit 0 of mask (or a null handler) leaves loadingHandler at the view model's default. */
        @JvmStatic
        fun launch(viewModel: UseCaseViewModel, loadingHandler: LoadingHandler?, block: suspend () -> Unit, mask: Int): Job =
            viewModel.launchAction(
                if ((mask and 1) != 0 || loadingHandler == null) viewModel.getDefaultLoadingHandler() else loadingHandler,
                block
            )
    }
}

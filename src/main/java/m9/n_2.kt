@file:Suppress("ClassName")

package m9

import app.base.UseCaseViewModel
import kotlinx.coroutines.CoroutineScope
import parking.StateUpdateLambda
import kotlin.coroutines.cancellation.CancellationException

/**
 * A merged suspend block (captures, no continuation, kind), as `launch` takes it. Kind 25: a view
 * model's start lambda run in its scope (NearbyParkingViewModel.launchInViewModelScope); a failure
 * is queued on the view model's errors, as launchWithLoading does.
 */
class n_2(
    private val owner: Any?,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                val viewModel = owner as UseCaseViewModel
                // Launched with a LoadingContext, the block runs under that loading indicator.
                val loading = scope.coroutineContext[app.base.LoadingContext]?.handler
                loading?.startLoading()
                try {
                    when (block) {
                        is StateUpdateLambda -> block()
                        is Function2<*, *, *> -> (block as suspend CoroutineScope.() -> Unit)(scope)
                        is Function1<*, *> -> (block as suspend () -> Unit)()
                        else -> (block as () -> Any?)()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.getErrorHandler().prependError(e)
                } finally {
                    loading?.stopLoading()
                }
            }
            else -> throw IllegalStateException("m9.n_2: no block of kind $kind")
        }
    }
}

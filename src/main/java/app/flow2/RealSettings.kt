/*
 * Bundles configuration values with defaults for dispatching, side-effect buffering, idling and
 * exception handling; as a data class it can be copied with single fields changed.
 */
package app.flow2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.orbitmvi.orbit.idling.IdlingResource
import org.orbitmvi.orbit.idling.NoopIdlingResource

data class RealSettings(
    val sideEffectBufferSize: Int = Channel.BUFFERED,
    val idlingRegistry: IdlingResource = NoopIdlingResource(),
    val eventLoopDispatcher: CoroutineDispatcher = Dispatchers.Default,
    val intentLaunchingDispatcher: CoroutineDispatcher = Dispatchers.Unconfined,
    val exceptionHandler: CoroutineExceptionHandler? = null,
    val repeatOnSubscribedStopTimeout: Long = 100L,
)
